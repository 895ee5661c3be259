/*
 * Sends violation detail and payment requests as JSON POSTs through OkHttpUtils. Each method uses
 * its own relative path and forwards the caller's params, callback and response entity Class.
 */
package com.valrafen.gdtravel.business.system.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.system.contracts.ViolationDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class ViolationDetailModel implements ViolationDetailContracts.Model {

    @Override
    public void violationPay(JSONObject params, Class<?> c, OKHttpCallback callback) {
        // Serves both payment flows; ViolationDetailPresenter passes a different entity Class for
        // each.
        OkHttpUtils.postJSonParams(this, "m/car/violationRecords/pay", params, callback, c);
    }

    @Override
    public void violationDetail(JSONObject params, Class<?> c, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/car/violationRecords/queryById", params, callback, c);

    }


}
