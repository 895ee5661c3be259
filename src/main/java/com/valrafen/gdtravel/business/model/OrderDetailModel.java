/*
 * Fetches an order preview by posting JSON to a fixed path through OkHttpUtils. Among its
 * parameters, the class comes before the JSON.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.contracts.OrderDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class OrderDetailModel implements OrderDetailContracts.Model {

    @Override
    public void queryOrderDetail(Class<?> classObj, JSONObject json, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/previewOrder",json,callback,classObj);
    }
}
