/*
 * Presenter for finding a car: it loads station info, order info and the server time through
 * mModel. Every callback calls super, shows progress on mView before the request, clears it
 * afterwards, and passes errors to mView.onError. Station replies are wrapped before display,
 * order replies are unwrapped, and the server time is handed over as a plain string.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.contracts.CarFindContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class CarFindPresenter extends CarFindContracts.Presenter {
    @Override
    public void onStart() {

    }


    @Override
    public void loadSiteInfo(JSONObject json) {
        mModel.loadSiteInfo(json, AllEntity.StationInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The reply arrives as the inner StationBean, so a new StationInfo is built around
                // it with setStation before being passed to initSiteInfo.
                StationInfo.StationBean station = (StationInfo.StationBean) result;
                StationInfo bean = new StationInfo();
                bean.setStation(station);
                mView.initSiteInfo(bean);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Passes false, as getServerTime does; loadOrderInfo passes true.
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
    public void loadOrderInfo(JSONObject json) {
        mModel.loadOrderInfo(json, AllEntity.OrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                OrderBean bean = (OrderBean) result;
                // Only the order held inside OrderBean is handed to the view.
                mView.initOrderInfo(bean.getOrder());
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
    public void getServerTime() {
        mModel.getServerTime(new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The cast expects the callback to deliver the server time as a String for the
                // EmptyEntity request that CarFindModel.getServerTime makes.
                String  msg = (String) result;
                mView.initServerTime(msg);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
