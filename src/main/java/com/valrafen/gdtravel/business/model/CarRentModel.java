/*
 * Server calls for an active rental: order lookup, returning to a station, renewal status,
 * control-command reporting and server time. These go through OkHttpUtils, and charging status
 * goes through postObject with a map instead of JSON. Every method returns void and answers
 * through the supplied callback.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.contracts.CarRentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

import java.util.Map;

public class CarRentModel implements CarRentContracts.Model{

    @Override
    public void loadOrderInfo(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/queryOrderById",json,callback,classObj);
    }

    @Override
    public void updateOrder(JSONObject json,String url, Class<?> classObj, OKHttpCallback callback) {
        // The path comes from the caller, so this one method serves whichever update path the
        // presenter passes in. ReturnCarModel does the same for postReturnCar instead.
        OkHttpUtils.postJSonParams(this,url,json,callback,classObj);
    }

    @Override
    public void postReturnCar(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/backCarStation",json,callback,classObj);
    }

    @Override
    public void queryRenewalStatus(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/queryRenewSumAndTimeout",json,callback,classObj);
    }

    @Override
    public void queryChargingStatus(Map<String, Object> map, OKHttpCallback callback) {
        // This call takes two fixed strings and a map but no entity class, unlike the JSON posts
        // here. ReturnCarModel.queryChargingStatus makes the identical call.
        OkHttpUtils.postObject(this,"chargingpileapp","queryByOrderId",map,callback);
    }

    @Override
    public void updateControlHistory(JSONObject json, OKHttpCallback callback) {
        // The entity class is fixed to EmptyEntity, so callers supply only the JSON and the
        // callback.
        OkHttpUtils.postJSonParams(this,"m/car/control/reportControlCmd",json,callback, AllEntity.EmptyEntity.class);
    }

    @Override
    public void getServerTime(OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this,"m/sys/util/getServerTime",null,callback, AllEntity.EmptyEntity.class);
    }

}
