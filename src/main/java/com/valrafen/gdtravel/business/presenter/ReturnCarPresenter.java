/*
 * Drives the return-car flow: loading the order, updating it, posting the return, fetching the fee
 * summary and charging state, and submitting an evaluation, each through the model with an
 * anonymous OKHttpCallback. Only updateOrder forwards the begin, end and error events to the view;
 * the other requests forward only their results, and postReturnCar turns an error into
 * initReturnCarError. mModel and mView come from the contract's Presenter, so both must be in
 * place before any call.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.business.contracts.ReturnCarContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.Map;

public class ReturnCarPresenter extends ReturnCarContracts.Presenter {
    @Override
    public void loadOrderInfo(JSONObject params) {
        // Same request as the car-rent screen's order load, but the view's onError, onBefore and
        // onAfter are not called, so only a successful OrderBean reaches it.
        mModel.loadOrderInfo(params, AllEntity.OrderEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.initOrderInfo(((OrderBean) data).getOrder());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void updateOrder(JSONObject bean) {
        // This contract's updateOrder takes no extend string; the reply's inner order goes to the
        // view's updateOrder.
        mModel.updateOrder(bean, AllEntity.OrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.updateOrder(((OrderBean) data).getOrder());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void postReturnCar(JSONObject params, String orderId) {
        // Both success overloads are handled: the no-argument one sends null to
        // initReturnCarResult, so the view must accept a null OrderStatusBean.
        mModel.postReturnCar(params, orderId, AllEntity.OrderStatusEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initReturnCarResult(null);
            }

            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.initReturnCarResult((OrderStatusBean) data);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // The error text is dropped; the view only learns through initReturnCarError that
                // the return failed.
                mView.initReturnCarError();
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void loadConsumeInfo(JSONObject params) {
        mModel.loadConsumeInfo(params, AllEntity.OrderFeeEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The cast is to the nested OrderFeeBean.OrderFee, not OrderFeeBean itself, so the
                // callback must deliver the inner fee object.
                mView.initConsumeInfo((OrderFeeBean.OrderFee) data);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void queryChargingStatus(Map<String, Object> params) {
        mModel.queryChargingStatus(params, new OKHttpCallback(){
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // Same JSON-to-bean binding as the car-rent screen: the JSONObject is written back
                // to text and parsed into ChargingInfoBean by fastjson.
                ChargingInfoBean info = JSON.parseObject(data.toString(), ChargingInfoBean.class);
                mView.initChargingStatus(info);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void submitEvaluation(JSONObject params) {
        mModel.submitEvaluation(params, AllEntity.EmptyEntity.class, new OKHttpCallback(){
            // With EmptyEntity as the type, completion is taken through the no-argument onSuccess
            // and initSubmitEvaluation gets no data.
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initSubmitEvaluation();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void onStart() {

    }
}
