/*
 * Network calls for cancelling an order. Each method posts the caller's JSON to a fixed server
 * path through OkHttpUtils.postJSonParams, with this model as the first argument. The entity class
 * and callback pass through unchanged, so parsing and delivery are settled by the caller.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.contracts.CancelOrderContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CancelOrderModel implements CancelOrderContracts.Model{

    @Override
    public void queryOrderFee(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        // This is the same realtime-calculation path that CarFindModel.loadOrderInfo and
        // ReturnCarModel.loadOrderInfo use. Only the entity class the caller supplies differs.
        OkHttpUtils.postJSonParams(this,"m/rent/order160/orderRealtimeCalc",json,callback,classObj);
    }

    @Override
    public void requestCancelOrder(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/cancelOrder",json,callback,classObj);
    }

    @Override
    public void queryCancelMessage(JSONObject json, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/cancelOrderMsgDaily",json,callback,classObj);
    }
}
