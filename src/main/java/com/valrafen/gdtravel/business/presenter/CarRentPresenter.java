/*
 * Turns car-rental screen actions into model requests and routes each OKHttpCallback event back to
 * the view. Each method builds an anonymous callback that first runs the base implementation, then
 * maps begin, success, error and end to view calls, except updateControlHistory, which forwards
 * only success. mModel and mView are inherited from the contract's Presenter, so both must be set
 * before any request starts. Replies arrive untyped and are cast to the bean the view expects.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.contracts.CarRentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.Map;

public class CarRentPresenter extends CarRentContracts.Presenter{

    @Override
    public void loadOrderInfo(JSONObject params) {
        // Names AllEntity.OrderEntity as the reply type, yet the success cast expects an
        // OrderBean; any other delivered type throws ClassCastException inside the callback.
        mModel.loadOrderInfo(params, AllEntity.OrderEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // Only the inner order from getOrder() reaches the view.
                mView.initOrderInfo(((OrderBean) data).getOrder());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Passes true, while updateOrder and getServerTime pass false; what the flag
                // changes is up to the view.
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void updateOrder(JSONObject bean, String extend) {
        // Sends the extend string with the order JSON; the reply is read as in loadOrderInfo but
        // goes to updateOrder instead of initOrderInfo.
        mModel.updateOrder(bean, extend, AllEntity.OrderEntity.class, new OKHttpCallback() {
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
    public void postReturnCar(JSONObject params) {
        mModel.postReturnCar(params, AllEntity.StationEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The reply is typed as AllEntity.StationEntity, and its station, not an order,
                // goes to initReturnStation.
                mView.initReturnStation(((StationInfo) data).getStation());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void queryRenewalStatus(JSONObject params) {
        // EmptyEntity is the reply type, so nothing is read on success; reaching onSuccess alone
        // triggers initRenewalStatus.
        mModel.queryRenewalStatus(params, AllEntity.EmptyEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.initRenewalStatus();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void queryChargingStatus(Map<String, Object> params) {
        // This callback overrides only the onSuccess(JSONObject) overload, so the result is
        // handled only when the model delivers raw JSON.
        mModel.queryChargingStatus(params, new OKHttpCallback(){
            @Override
            public void onSuccess(JSONObject data) {
                super.onSuccess(data);
                // fastjson writes the JSONObject back to text and binds it to ChargingInfoBean by
                // property name, ignoring keys with no matching property.
                ChargingInfoBean info = JSON.parseObject(data.toString(), ChargingInfoBean.class);
                mView.initChargingStatus(info);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    /**
     * Empty; requests start only when their own methods are called.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void updateControlHistory(JSONObject params) {
        // Success comes through the no-argument onSuccess, so no reply body is read before
        // initUpdateControlResult.
        mModel.updateControlHistory(params, new OKHttpCallback(){
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initUpdateControlResult();
            }

            // Errors and begin/end events stay in the base callback; the view's onError, onBefore
            // and onAfter are not called here.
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
    public void getServerTime() {
        mModel.getServerTime(new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The reply is cast straight to String; a non-string reply throws
                // ClassCastException.
                mView.initServerTime((String) data);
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
}
