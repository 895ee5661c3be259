/*
 * Forwards three server requests from the car-finding screen to the model and relays each outcome
 * to the view. Every request passes an OKHttpCallback whose onBefore, onSuccess, onError and
 * onAfter hooks first call the base callback and then the matching view method. As a result, the
 * view gets an onBefore/onAfter pair around each request and an onError with the error text on
 * failure. The shared mModel and mView come from the contract's Presenter base, so both must be
 * set before any load method is called.
 */
package com.valrafen.gdtravel.business.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.contracts.CarFindContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class CarFindPresenter extends CarFindContracts.Presenter{

    @Override
    public void loadSiteInfo(JSONObject paramsObject){
        mModel.loadSiteInfo(paramsObject, AllEntity.StationInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                // The model is asked to parse a StationInfoEntity, but the success object is cast
                // to StationBean, and any other type here throws ClassCastException. The bean is
                // wrapped in a fresh StationInfo because initSiteInfo takes the wrapper.
                StationInfo.StationBean stationInfo = (StationInfo.StationBean)object;
                StationInfo info = new StationInfo();
                info.setStation(stationInfo);
                mView.initSiteInfo(info);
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
    public void loadOrderInfo(JSONObject paramsObject){
        mModel.loadOrderInfo(paramsObject, AllEntity.OrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                OrderBean orderBean = (OrderBean)object;
                mView.initOrderInfo(orderBean.getOrder());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Only the order request passes true to onBefore; the site info and server time
                // requests pass false.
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
    public void getServerTime() {
        mModel.getServerTime(new OKHttpCallback() {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                // The server time arrives as a plain String and is handed to the view without
                // parsing.
                String time = (String) object;
                mView.initServerTime(time);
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

    /**
     * Nothing is started here; each request runs only when its load method is called.
     */
    @Override
    public void onStart() {
    }
}
