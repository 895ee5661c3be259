/*
 * Loads the list of request types for a rental by posting the caller's JSON to a fixed path.
 * Parsing and delivery are left to the caller's entity class and callback.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.contracts.RentReasonContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class RentReasonModel implements RentReasonContracts.Model {
    @Override
    public void loadRequestTypeList(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/queryRequestTypeList",json,callback,classObj);
    }
}
