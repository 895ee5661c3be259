/*
 * Runs a terminal lookup through the model and relays each callback stage to the view: loading
 * starts, the terminal and station are shown on success, the message is passed on failure, and
 * loading ends afterwards. The two query methods are identical apart from which model method they
 * call. mModel and mView are inherited and used without null checks, so both must be attached
 * before a query starts.
 */
package com.valrafen.gdtravel.business.charge.presenter;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.charge.beans.TerminalBean;
import com.valrafen.gdtravel.business.charge.contracts.ChargeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class ChargePresenter extends ChargeContracts.Presenter {

    @Override
    public void onStart() {

    }

    public void queryByUrl(HttpParams httpParams){
        // AllEntity.TerminalEntity is handed to the model as the response entity class, the same
        // for both lookups.
        mModel.queryByUrl(httpParams, new OKHttpCallback() {
            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }
            @Override
            public void onSuccess(Object wrapper, Object payLoad) {
                super.onSuccess(wrapper,payLoad);
                // The callback's first argument is cast to the terminal and the second to its
                // station, so any other runtime types make these casts throw.
                TerminalBean info = (TerminalBean) wrapper;
                StationInfo.StationBean station = (StationInfo.StationBean) payLoad;
                mView.initPileInfo(info,station);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        }, AllEntity.TerminalEntity.class);
    }
    public void queryByCode(HttpParams httpParams){
        mModel.queryByCode(httpParams, new OKHttpCallback() {
            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }
            @Override
            public void onSuccess(Object wrapper, Object payLoad) {
                super.onSuccess(wrapper,payLoad);
                TerminalBean info = (TerminalBean) wrapper;
                StationInfo.StationBean station = (StationInfo.StationBean) payLoad;
                mView.initPileInfo(info,station);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        }, AllEntity.TerminalEntity.class);
    }
}
