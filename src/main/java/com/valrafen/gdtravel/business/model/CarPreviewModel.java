/*
 * Requests for previewing a car and placing an hourly order. Car info is a GET built from
 * HttpParams, while ordering and the two authFreeze calls post JSON. All of them go through
 * OkHttpUtils with the caller's entity class and callback.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.contracts.CarPreviewContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CarPreviewModel implements CarPreviewContracts.Model {

    @Override
    public void loadCarInfo(HttpParams params, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this,"m/car/car/queryCarRemindInfoBycarId",params,callback,classObj);
    }

    @Override
    public void addOrder(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/hourlyRentOrder",json,callback,classObj);
    }

    @Override
    public void authFreeze(Class<?> classObj, JSONObject json, OKHttpCallback callback) {
        // The parameter order here is class, then JSON, which is the reverse of addOrder.
        // authFreezeCallback below keeps the same order.
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/getAuthOrderFreeze",json,callback,classObj);
    }

    @Override
    public void authFreezeCallback(Class<?> classObj, JSONObject json, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/freezeFailBack",json,callback,classObj);
    }
}
