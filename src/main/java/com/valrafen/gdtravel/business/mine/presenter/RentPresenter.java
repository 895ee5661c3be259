/*
 * Serves the rental order screens with two list loads and an order delete. Each is forwarded to
 * the model with an OKHttpCallback that brackets the request on the view with onBefore(true) and
 * onAfter, passes error messages to it, and delivers the result on success. Both list loads use
 * MineOrderEntity and a MineOrder result but feed different view hooks. Deletion uses EmptyEntity
 * and reports success with no data.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.mine.contracts.RentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class RentPresenter extends RentContracts.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void loadOrderList(JSONObject params) {
        // params is passed to the model as given, and the presenter adds no keys of its own.
        mModel.loadOrderList(AllEntity.MineOrderEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                MineOrder order = (MineOrder) bean;
                mView.initOrderList(order);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
    public void loadOrderEditList(JSONObject params) {
        // Same request shape as loadOrderList through a separate model method; the result goes to
        // initOrderEditList instead of initOrderList.
        mModel.loadOrderEditList(AllEntity.MineOrderEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                MineOrder order = (MineOrder) bean;
                mView.initOrderEditList(order);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
    public void deleteOrder(JSONObject params) {
        // EmptyEntity is paired with the no-argument onSuccess, so the view only gets
        // deleteSuccess, and any order list it shows is not reloaded here.
        mModel.deleteOrder(AllEntity.EmptyEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.deleteSuccess();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
}
