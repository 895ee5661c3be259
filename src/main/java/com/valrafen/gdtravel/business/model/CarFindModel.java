/*
 * Requests for the car-finding screen: a station lookup and an order calculation, both sent as
 * JSON posts, and a GET of the server time with no parameters. Each result goes to the callback
 * the caller supplies.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.contracts.CarFindContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CarFindModel implements CarFindContracts.Model {
    @Override
    public void loadSiteInfo(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/pile/station/stationInfoById ",json,callback,classObj);
    }

    @Override
    public void loadOrderInfo(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/orderRealtimeCalc",json,callback,classObj);
    }

    @Override
    public void getServerTime(OKHttpCallback callback) {
        // Null params gives a GET with no query parameters. EmptyEntity is fixed as the class, and
        // CarFindPresenter.getServerTime reads the result as a String.
        OkHttpUtils.getHttpParams(this,"m/sys/util/getServerTime",null,callback, AllEntity.EmptyEntity.class);
    }
}
