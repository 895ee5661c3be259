/*
 * Turns each login action into a model request and routes the callback events back to the view.
 * Every request wraps onBefore and onAfter around the call, so the view is told when each request
 * starts and ends. Error text is forwarded unchanged through onError. On success the presenter
 * either notifies the view or, for login, saves the member first. mModel and mView must be set
 * through BasePresenter before any action is called.
 */
package com.valrafen.gdtravel.business.login.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.login.contracts.LoginContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.UserUtils;

/**
 * @ClassName: LoginPresenter
 */

public class LoginPresenter extends LoginContracts.Presenter {

    @Override
    public void onStart() {
    }

    @Override
    public void getPhoneCode(JSONObject jsonObject) {

        // EmptyEntity is passed because only success matters here: the success handler ignores the
        // returned object and just tells the view the SMS went out.
        mModel.getPhoneCode(AllEntity.EmptyEntity.class, jsonObject, new OKHttpCallback() {

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                mView.sendSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void checkPhoneCode(JSONObject jsonObject) {
        mModel.checkPhoneCode(AllEntity.EmptyEntity.class, jsonObject, new OKHttpCallback() {

            // Unlike the other requests, this overrides the no-argument onSuccess, so no parsed
            // result is read and the view only learns that the code was accepted.
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.isValidCode();
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void login(JSONObject jsonObject) {
        mModel.login(AllEntity.LoginEntity.class, jsonObject, new OKHttpCallback() {
            // The returned object is cast to MemberBean, so the LoginEntity class passed above
            // must yield that type. A present member means success: it is stored through UserUtils
            // before the view is notified and the success text is sent. A null member means the
            // login was rejected, and the message in the data part becomes the error.
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);

                MemberBean memberBean = (MemberBean) o;
                if (memberBean.getMember() != null) {
                    UserUtils.setUser(memberBean);
                    mView.loginSuccess(memberBean);
                    mView.onMessage("登录成功");
                } else {
                    mView.onError(memberBean.getData().getMessage());
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void loadAuditStatus() {
        mModel.loadAuditStatus(AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                UserAuditInfo userAuditInfo = (UserAuditInfo) o;
                mView.initAuditStatusData(userAuditInfo);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Passes false here, while the three user-triggered requests pass true, so the
                // view can tell this refresh apart from them.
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
