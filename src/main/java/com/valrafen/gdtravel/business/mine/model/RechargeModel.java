/*
 * Serves the recharge screen. It loads recharge policies, posts the chosen payment data, and
 * refreshes member data by GET from the same endpoint AuditModel.refresh uses. Every reply is
 * mapped into the class the caller passes.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.RechargeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class RechargeModel implements RechargeContracts.Model {
    @Override
    public void loadRechargeCardList(Class<?> clzz, OKHttpCallback callback) {
        // The policy list is requested with an empty JSON body, so the caller supplies no filters.
        OkHttpUtils.postJSonParams(this, "m/mm/rechargePolicy/queryRechargePolicy",new JSONObject(), callback, clzz);
    }

    @Override
    public void loadPayInfo(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(jsonObject,"m/mm/recharge/rechargePay",jsonObject,callback,clzz);
    }

    @Override
    public void refresh(Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", callback,clzz);
    }
}
