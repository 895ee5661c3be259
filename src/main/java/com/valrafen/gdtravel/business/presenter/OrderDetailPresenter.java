/*
 * Fetches one order's details through the model and passes them to the view, forwarding begin
 * (with flag true), error and end events.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.business.contracts.OrderDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class OrderDetailPresenter extends OrderDetailContracts.Presenter {
    @Override
    public void queryOrderDetail(JSONObject params) {
        // The argument order here is entity class first, then params, unlike the other presenters;
        // the success cast assumes the callback delivers an OrderDetail.
        mModel.queryOrderDetail(AllEntity.OrderDetailEntity.class, params, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                mView.initOrderDetail((OrderDetail) data);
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
     * Empty; the detail load starts only when queryOrderDetail is called.
     */
    @Override
    public void onStart() {

    }
}
