/*
 * Calls for returning a car: realtime order calculation, an hourly order query, the return itself,
 * consumption details, charging status and saving an evaluation. All of them except charging
 * status post JSON through OkHttpUtils.postJSonParams. Charging status uses postObject with a map.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.contracts.ReturnCarContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

import java.util.Map;

public class ReturnCarModel implements ReturnCarContracts.Model {
    @Override
    public void loadOrderInfo(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        // Same path as CarFindModel.loadOrderInfo and CancelOrderModel.queryOrderFee.
        OkHttpUtils.postJSonParams(this,"m/rent/order160/orderRealtimeCalc",json,callback,classObj);
    }

    @Override
    public void updateOrder(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/queryHourlyOrder",json,callback,classObj);
    }

    @Override
    public void postReturnCar(JSONObject json,String url, Class<?> classObj, OKHttpCallback callback) {
        // The caller chooses the return path here, whereas CarRentModel.postReturnCar uses a fixed
        // one.
        OkHttpUtils.postJSonParams(this,url,json,callback,classObj);
    }

    @Override
    public void loadConsumeInfo(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/backCarConsumerMsgDaily",json,callback,classObj);
    }

    @Override
    public void queryChargingStatus(Map<String, Object> map, OKHttpCallback callback) {
        OkHttpUtils.postObject(this,"chargingpileapp","queryByOrderId",map,callback);
    }

    @Override
    public void submitEvaluation(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order/save",json,callback,classObj);
    }
}
