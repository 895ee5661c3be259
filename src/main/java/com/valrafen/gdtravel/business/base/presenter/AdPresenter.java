/*
 * Wires the splash-ad request to the view: it asks mModel for a SplashAdEntity and forwards
 * success, error and the before/after lifecycle to mView, both fields coming from BasePresenter.
 */
package com.valrafen.gdtravel.business.base.presenter;

import com.valrafen.gdtravel.business.base.contracts.AdContracts;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class AdPresenter extends AdContracts.Presenter {
    @Override
    public void onStart() {

    }

    @Override
    public void loadSplashAd() {
        mModel.loadSplashAd(AllEntity.SplashAdEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The cast assumes the callback delivers the ActivityBean payload rather than the
                // SplashAdEntity wrapper; any other type throws ClassCastException.
                ActivityBean activityBean = (ActivityBean) o;
                mView.initSplashAd(activityBean);
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                mView.onError(e);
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
