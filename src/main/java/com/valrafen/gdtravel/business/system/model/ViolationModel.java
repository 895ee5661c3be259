/*
 * Sends the three violation-listing queries as JSON POSTs through OkHttpUtils, each to its own
 * relative path. The params, callback and response entity Class come straight from the caller.
 */
package com.valrafen.gdtravel.business.system.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.system.contracts.ViolationContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class ViolationModel implements ViolationContracts.Model {
    @Override
    public void queryViolationList(JSONObject params, Class<?> c, OKHttpCallback okHttpCallback) {
        OkHttpUtils.postJSonParams(this, "m/car/violationRecords/queryVioationList", params, okHttpCallback, c);
    }

    @Override
    public void queryLossAssessList(JSONObject jsonObject, Class<?> c, OKHttpCallback okHttpCallback) {
        OkHttpUtils.postJSonParams(this, "m/car/lossAssessment/getStatusByLossList", jsonObject, okHttpCallback, c);

    }

    @Override
    public void queryViolationFee(JSONObject jsonObject, Class<?> c, OKHttpCallback okHttpCallback) {
        // This path differs from the violation list's, yet ViolationPresenter parses both
        // responses with ViolationListEntity.
        OkHttpUtils.postJSonParams(this, "m/car/violationRecords/queryVioationProxyList", jsonObject, okHttpCallback, c);

    }
}
