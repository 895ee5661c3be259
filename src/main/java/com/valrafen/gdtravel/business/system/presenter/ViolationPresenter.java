/*
 * Runs the three listing queries behind the violation screens. Each method calls the same-named
 * Model method with an entity Class and a callback. That callback overrides the two-argument
 * onSuccess, casts data to a list of the expected bean and passes it to the matching View method.
 * The before, after and error events are relayed to mView after the super call in every case. The
 * violation list and fee queries parse with the same ViolationListEntity and differ only in
 * endpoint and View callback.
 */
package com.valrafen.gdtravel.business.system.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.LossAssessment;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.business.system.contracts.ViolationContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class ViolationPresenter extends ViolationContracts.Presenter {

    @Override
    public void onStart() {
    }

    @Override
    public void queryViolationList(JSONObject jsonObject) {
        // Results arrive through onSuccess(data, total), so the entity's count reaches this method
        // as total.
        mModel.queryViolationList(jsonObject, AllEntity.ViolationListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data, Object total) {
                super.onSuccess(data);
                // The unchecked cast relies on ViolationListEntity yielding a List of Violation.
                List<Violation> violations = (List<Violation>) data;
                // (int) on an Object casts it to Integer and then unboxes it, so total must be a
                // non-null Integer; a Long, for example, would throw ClassCastException.
                int t = (int) total;
                mView.initViolationList(violations, t);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mView.onError(errMsg);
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
    public void queryLossAssessList(JSONObject jsonObject) {
        // Uses the two-argument onSuccess like the other queries, but ignores total and passes
        // only the list to the view.
        mModel.queryLossAssessList(jsonObject, AllEntity.LossAssessListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data, Object total) {
                super.onSuccess(data, total);
                List<LossAssessment> lossAssessments = (List<LossAssessment>) data;
                mView.initLossAssessList(lossAssessments);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mView.onError(errMsg);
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
    public void queryViolationFee(JSONObject jsonObject) {
        // Parses with the same ViolationListEntity as queryViolationList, so the data and total
        // casts below follow the same rules.
        mModel.queryViolationFee(jsonObject, AllEntity.ViolationListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data, Object total) {
                super.onSuccess(data, total);
                List<Violation> violations = (List<Violation>) data;
                // The same rule applies: total must be a non-null Integer for this cast to
                // succeed.
                int t = (int) total;
                mView.initViolationFee(violations, t);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mView.onError(errMsg);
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
