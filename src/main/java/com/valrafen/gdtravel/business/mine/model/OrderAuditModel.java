/*
 * Handles approval of a rental order. Each method posts the caller's JSON body to an order160
 * audit endpoint and maps the reply into the given class: queryInfo to auditRentOrder, refuseQuest
 * to auditRefuse and agreeQuest to auditAgree. The model enforces no call order and keeps no
 * state, so any sequencing is up to the caller.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.OrderAuditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class OrderAuditModel implements OrderAuditContracts.Model {
    @Override
    public void queryInfo(Class<?> clzz,JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/auditRentOrder", jsonObject, callback, clzz);
    }

    @Override
    public void refuseQuest(Class<?> clzz,JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/auditRefuse", jsonObject, callback, clzz);
    }

    @Override
    public void agreeQuest(Class<?> clzz,JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/auditAgree", jsonObject, callback, clzz);
    }
}
