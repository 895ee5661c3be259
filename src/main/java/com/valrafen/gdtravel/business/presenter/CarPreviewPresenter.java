/*
 * Presenter for the car preview and ordering flow: it loads car info with its price, places an
 * hourly order, and requests an authFreeze through mModel. Each reply is turned into typed beans
 * for mView. Car info and order replies arrive through the two-result onSuccess, and the
 * authFreeze reply through the single-result one.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.CarInfo;
import com.valrafen.gdtravel.business.beans.CarPrice;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.contracts.CarPreviewContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class CarPreviewPresenter extends CarPreviewContracts.Presenter{

    @Override
    public void onStart() {
    }

    @Override
    public void loadCarInfo(HttpParams params) {
        mModel.loadCarInfo(params, AllEntity.CarEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result1, Object result2) {
                super.onSuccess(result1, result2);
                CarInfo info = (CarInfo) result1;
                CarPrice price = (CarPrice) result2;
                mView.onCarInfoResult(info,price);
            }

            // Error, start and finish only defer to the base callback, so the view gets no
            // progress or error signal for this request.
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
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
    public void addOrder(JSONObject json) {
        mModel.addOrder(json, AllEntity.PlaceOrderEntity.class, new OKHttpCallback() {
            // Unlike the other handlers in this class, these overrides do not call super.
            @Override
            public void onSuccess(Object result1, Object result2) {
                // result1 is a SimpleOrder and result2 a MsgExData. The view receives getOrder()
                // of the first and the second unchanged.
                SimpleOrder order = (SimpleOrder) result1;
                MsgExData orderT = (MsgExData) result2;
                mView.onAddOrderResult(order.getOrder(),orderT);
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void authFreeze(JSONObject json) {
        // The class comes before the JSON here, matching the parameter order of the model's
        // authFreeze.
        mModel.authFreeze(AllEntity.AuthFreezeEntity.class,json, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                AuthFreeze bean = (AuthFreeze) result;
                mView.initAuthFreeze(bean);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void authFreezeCallback(JSONObject json) {

    }
}
