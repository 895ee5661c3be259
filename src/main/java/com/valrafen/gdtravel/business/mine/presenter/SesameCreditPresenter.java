/*
 * Requests sesame credit information through the model and, on success, passes the result to the
 * view as a String. Only success reaches the view; errors and the onBefore and onAfter hooks go no
 * further than the OKHttpCallback superclass.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.SesameCreditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class SesameCreditPresenter extends SesameCreditContracts.Presenter {
    @Override
    public void onStart() {

    }

    /**
     * 申请芝麻分信息
     */
    @Override
    public void requestSesameCredit() {
        mModel.requestSesameCredit(AllEntity.EmptyEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                // The bean is cast to String even though EmptyEntity is the entity class given; a
                // non-String bean throws ClassCastException.
                String result = (String) bean;
                mView.requestSesameCredit(result);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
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
