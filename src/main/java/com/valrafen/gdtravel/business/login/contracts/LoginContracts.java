/*
 * Defines the login screen's three roles as one contract. The Model sends the network requests.
 * The abstract Presenter exposes the actions a screen can trigger. The View receives each outcome
 * as a callback.
 */
package com.valrafen.gdtravel.business.login.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.Map;

/**
 * @ClassName: LoginContracts
 */

public interface LoginContracts {

    /**
     * The presenter calls these once a request finishes. sendSuccess answers getPhoneCode, and
     * isValidCode answers checkPhoneCode. loginSuccess and initAuditStatusData carry the parsed
     * login and audit results.
     */
    interface View extends BaseView {

        void sendSuccess();

        void isValidCode();

        void loginSuccess(MemberBean order);

        void initAuditStatusData(UserAuditInfo userAuditInfo);
    }

    interface Model extends BaseModel {
        void getPhoneCode(Class<?> cls, JSONObject jsonObject, OKHttpCallback httpCallback);
        void checkPhoneCode(Class<?> cls,JSONObject jsonObject, OKHttpCallback httpCallback);
        void getCode(Map<String,Object> map, OKHttpCallback httpCallback);
        void login(Class<?> cls, JSONObject jsonObject, OKHttpCallback httpCallback);
        void loadAuditStatus(Class<?> cls, OKHttpCallback httpCallback);
    }

    /**
     * Ties the Model and View types through BasePresenter's type parameters, so a subclass gets
     * typed access to both.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPhoneCode(JSONObject phone);
        public abstract void checkPhoneCode(JSONObject jsonObject);
        public abstract void login(JSONObject jsonObject);
        public abstract void loadAuditStatus();

    }
}
