/*
 * Sends loss-assessment requests as JSON POSTs through OkHttpUtils, one relative path per method.
 * Each call passes this model, the caller's params, the callback and the entity Class that the
 * response is parsed into.
 */
package com.valrafen.gdtravel.business.system.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.system.contracts.LossDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class LossDetailModel implements LossDetailContracts.Model {

    @Override
    public void lossPay(JSONObject params, Class<?> c, OKHttpCallback callback) {
        // Both the WeChat and the Ali payment flows in LossDetailPresenter use this path; only the
        // Class differs.
        OkHttpUtils.postJSonParams(this, "m/car/lossAssessment/pay", params, callback, c);
    }

    @Override
    public void lossDetail(JSONObject params, Class<?> c, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/car/lossAssessment/queryLossDetail", params, callback, c);
    }
}
