/*
 * Runs the car-list screen's three loads through CarListContracts.Model. Each gets an anonymous
 * OKHttpCallback that casts the parsed result and hands it to mView. The station and car loads
 * pass false to the view's onBefore and end with onAfter. The price load reports only errors and
 * the price itself, leaving the view's loading hooks untouched.
 */
package com.valrafen.gdtravel.business.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.home.contracts.CarListContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class CarListPresenter extends CarListContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadStation(JSONObject params) {
        mModel.loadStationByDistance(params, AllEntity.StationListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                // StationListEntity was given as the parse class, so entity must be a List here;
                // any other type throws ClassCastException.
                List list = (List) entity;
                mView.initStationData(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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
    public void loadCarList(String params) {
        // params is a bare station id; the model wraps it into the JSON body.
        mModel.loadCarListByStation(params, AllEntity.CarListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                mView.initCarData(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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
    public void carTypePrice(HttpParams params) {
        // The callback comes before the parse class here, matching the model's carTypePrice
        // signature rather than the order the load methods use.
        mModel.carTypePrice(params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                CarTypePrice price = (CarTypePrice) entity;
                mView.initCarTypePrice(price);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            // onBefore and onAfter only call super, so the view is told neither when this request
            // starts nor when it ends.
            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.CarTypePriceEntity.class);
    }
}
