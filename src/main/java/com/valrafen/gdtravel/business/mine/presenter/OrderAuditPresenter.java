/*
 * Sends three requests about one audit record: a query, a refusal and an agreement. All three
 * parse the response with AuditBeanEntity and cast the single success value to AuditBean. Each
 * then hands the result to a different view method, so the view can tell which action produced it
 * by the method it receives.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuditBean;
import com.valrafen.gdtravel.business.mine.contracts.OrderAuditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class OrderAuditPresenter extends OrderAuditContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void queryInfo(JSONObject object) {
        // The queried details go to initData. The request is bracketed by onBefore(true) and
        // onAfter, with errors forwarded to onError.
        mModel.queryInfo(AllEntity.AuditBeanEntity.class, object, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                AuditBean data = (AuditBean) o;
                mView.initData(data);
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
/*
获取拒绝结果
 */
    @Override
    public void refuseQuest(JSONObject object) {
        // The refusal response is parsed the same way as the query but delivered to refuseResult,
        // which keeps this outcome apart from the query result in the view.
        mModel.refuseQuest(AllEntity.AuditBeanEntity.class, object, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                AuditBean data = (AuditBean) o;
                mView.refuseResult(data);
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
//获取接受结果
    @Override
    public void agreeQuest(JSONObject object) {
        // The agreement response uses the same parse and cast as the other two calls, and the
        // resulting AuditBean is passed to agreeResult.
        mModel.agreeQuest(AllEntity.AuditBeanEntity.class, object, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                AuditBean data = (AuditBean) o;
                mView.agreeResult(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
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
}
