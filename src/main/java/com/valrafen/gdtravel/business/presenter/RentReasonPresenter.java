/*
 * Loads the list of request types through the model and passes it to the view, forwarding begin
 * (flag false), error and end events.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.contracts.RentReasonContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class RentReasonPresenter extends RentReasonContracts.Presenter {

    @Override
    public void loadRequestTypeList(JSONObject params) {
        mModel.loadRequestTypeList(params, AllEntity.RequestTypeListEntity.class, new OKHttpCallback(){
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The reply is cast to a raw List, so element types are not checked here; a wrong
                // element type only fails where the view reads it.
                mView.initData((List) data);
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
    public void onStart() {

    }
}
