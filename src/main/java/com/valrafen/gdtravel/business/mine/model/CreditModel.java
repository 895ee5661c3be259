/*
 * Forwards points and reward-withdrawal requests to the server and keeps no state. Four methods
 * send a fastjson JSONObject as a JSON POST body, and the record list sends HttpParams by GET.
 * Each call takes the class the reply is mapped into and reports through the callback.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.mine.contracts.CreditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CreditModel implements CreditContracts.Model {


    @Override
    public void loadCreditList(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mkt/integralRules/getOneRule",jsonObject,callback,clzz);
    }

    @Override
    public void exchangeCoupon(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mkt/userIntegralRec/updateIntegralExchange",jsonObject,callback,clzz);
    }

    @Override
    public void creditRecord(HttpParams httpParams, Class<?> clzz, OKHttpCallback callback) {
        // This is the only GET here, so its filters travel as query parameters in HttpParams
        // rather than in a JSON body.
        OkHttpUtils.getHttpParams(this, "m/mkt/userIntegralRec/queryList",httpParams,callback,clzz);
    }

    @Override
    public void checkToRecharge(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        // This and checkToAliPay share the rewardExtractRecord path and differ only in the
        // endpoint they post to.
        OkHttpUtils.postJSonParams(this,"m/mm/rewardExtractRecord/updateToRecharge",jsonObject,callback,clzz);
    }

    @Override
    public void checkToAliPay(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/rewardExtractRecord/updateToAlipay",jsonObject,callback,clzz);
    }
}
