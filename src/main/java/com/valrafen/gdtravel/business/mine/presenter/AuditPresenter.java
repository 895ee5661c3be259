/*
 * Connects the audit screen to its model. Each method starts one asynchronous model request and
 * passes an OKHttpCallback that relays the request's lifecycle to the view held in the inherited
 * mView field. The view is told onBefore(true) when the request starts, then gets either the
 * result or the error message, then onAfter. Every hook calls its super method first, so the base
 * callback's own handling runs before the view is touched.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.mine.contracts.AuditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class AuditPresenter extends AuditContracts.Presenter {

    @Override
    public void onAudit(HttpParams params) {
        // Submission returns no payload that the presenter reads, so only the no-argument success
        // hook is overridden and the view is simply told to show the result.
        mModel.onAudit(params,new OKHttpCallback(){
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initAuditResult();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
    public void onStart() {

    }

    @Override
    public void refreshAuditResult() {
        // The model gets the entity class to parse into. The success value is cast to
        // UserAuditInfo, so a model that delivered another type would throw ClassCastException
        // here, before the view is reached.
        mModel.refresh(AllEntity.UserAuditInfoEntity.class,new OKHttpCallback(){
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                UserAuditInfo data = (UserAuditInfo) o;
                mView.initRefreshData(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
