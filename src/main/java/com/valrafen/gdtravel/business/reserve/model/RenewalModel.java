/*
 * Implements the renewal Model through OkHttpUtils. The two payment methods post to the same paths
 * as the matching methods of OrderPreviewModel, and refreshBalance issues a GET without
 * parameters.
 */
package com.valrafen.gdtravel.business.reserve.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.reserve.contracts.RenewalContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class RenewalModel implements RenewalContracts.Model {
    @Override
    public void onBalancePay(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/rent/orderPay/callBalanceBack", jsonObject,cb,cls);
    }

    @Override
    public void queryPayInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/rent/orderPay/pay", jsonObject,cb,cls);
    }

    @Override
    public void refreshBalance(Class<?> cls, OKHttpCallback cb) {
        // Takes only the entity class and the callback, because the refresh request has no body.
        OkHttpUtils.getHttpParams(this,"m/mm/member/refresh", cb, cls);
    }

}
