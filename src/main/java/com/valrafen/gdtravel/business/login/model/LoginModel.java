/*
 * Maps each login request onto a server endpoint by forwarding the caller's payload, callback and
 * result class to OkHttpUtils; it keeps no state of its own. Sending a phone code, validating it
 * and logging in go out as JSON POSTs. The authorize call is a posted map, and the audit refresh
 * is a GET with no body.
 */
package com.valrafen.gdtravel.business.login.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.login.contracts.LoginContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

import java.util.Map;

/**
 * @ClassName: LoginModel
 */

public class LoginModel implements LoginContracts.Model {

    @Override
    public void getPhoneCode(Class<?> cls, JSONObject jsonObject, OKHttpCallback httpCallback) {
        // Paths are given relative, with no leading slash, and the model passes itself as the
        // first argument of every helper call.
        OkHttpUtils.postJSonParams(this, "m/mm/memberStatus/sendPhoneCode", jsonObject, httpCallback, cls);
    }

    @Override
    public void checkPhoneCode(Class<?> cls, JSONObject jsonObject, OKHttpCallback httpCallback) {
        OkHttpUtils.postJSonParams(this, "m/mm/memberStatus/validPhoneCode", jsonObject, httpCallback, cls);
    }

    @Override
    public void getCode(Map<String, Object> map, OKHttpCallback httpCallback) {
        OkHttpUtils.postObject(this, "sys", "authorize", map, httpCallback);
    }

    @Override
    public void login(Class<?> cls, JSONObject jsonObject, OKHttpCallback httpCallback) {
        OkHttpUtils.postJSonParams(this, "m/mm/member/loginByPhoneCode", jsonObject, httpCallback, cls);
    }

    @Override
    public void loadAuditStatus(Class<?> cls, OKHttpCallback httpCallback) {
        OkHttpUtils.getHttpParams(this,"m/mm/member/refresh",httpCallback,cls);
    }


}
