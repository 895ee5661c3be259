/*
 * Connects the activity screen to its model. The list request's callback forwards results, errors
 * and the loading start and end to the view, while click reporting is passed straight to the model
 * with no view feedback.
 */
package com.valrafen.gdtravel.business.home.presenter;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.home.contracts.ActivityContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class ActivityPresenter extends ActivityContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadActivityList(HttpParams params) {
        mModel.loadActivityList(params, new OKHttpCallback() {
            // Overrides the two-argument success form; extra must arrive as an Integer, because a
            // null would throw when unboxed, and it reaches the view next to the list as the from
            // value.
            @Override
            public void onSuccess(Object entity, Object extra) {
                super.onSuccess(entity);
                List list = (List) entity;
                int from = (Integer) extra;
                mView.initActivities(list, from);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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
        }, AllEntity.ActivityEntity.class);
    }

    @Override
    public void updateClickCount(HttpParams params) {
        mModel.updateClickCount(params);
    }
}
