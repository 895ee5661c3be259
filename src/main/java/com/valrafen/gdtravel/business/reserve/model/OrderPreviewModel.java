/*
 * Implements the order preview Model by posting each JSON request body to a fixed server path
 * through OkHttpUtils. Each call passes itself, the callback and the caller's entity class; only
 * getServerTime is a GET, and it sends no parameters. Nothing is returned or stored here, so all
 * results and errors go to the callback.
 */
package com.valrafen.gdtravel.business.reserve.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.reserve.contracts.OrderPreviewContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

/**
 * 订单预览
 */
public class OrderPreviewModel implements OrderPreviewContracts.Model {

    @Override
    public void queryOrderInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/previewOrder",jsonObject,cb,cls);
    }

    @Override
    public void synchronizeOrder(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        // Posts to the same path that OrderReserveEditModel.addOrder uses to place an order.
        OkHttpUtils.postJSonParams(this, "m/rent/order160/dailyRentOrder", jsonObject, cb, cls);
    }

    @Override
    public void modifyCoupon(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/countOrderAmt",jsonObject,cb,cls);
    }

    //余额支付
    @Override
    public void onBalancePay(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this, "m/rent/orderPay/callBalanceBack", jsonObject, cb, cls);
    }

    //查询支付信息
    @Override
    public void queryPayInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this, "m/rent/orderPay/pay", jsonObject, cb, cls);
    }

    @Override
    public void getServerTime(OKHttpCallback cb) {
        // The entity class is fixed here rather than supplied by the caller, because the interface
        // method takes only a callback.
        OkHttpUtils.getHttpParams(this, "m/sys/util/getServerTime", null, cb, AllEntity.EmptyEntity.class);
    }
}
