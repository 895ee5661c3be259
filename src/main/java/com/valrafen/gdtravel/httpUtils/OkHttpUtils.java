/*
 * Entry points for the app's HTTP calls and for the silent login that both request paths fall back
 * on. The postObject overloads build an OKRequestBody envelope and go through OKHttpMa. The other
 * methods build an OKRequestBodyJames and, through OkHttpJames, set up the callback and send in
 * one step, which keeps the required setup-before-send order. silentLogin sends the stored phone
 * number to get a code, exchanges that code for a member record, stores it and reports back, or
 * asks the UI to log in again when no login is recorded.
 */
package com.valrafen.gdtravel.httpUtils;

import android.content.Intent;
import android.support.v4.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.CodeContent;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;

import java.util.Map;

public class OkHttpUtils {
    public static void postObject(Object tag, String url, String method, Map<String, Object> params, OKHttpCallback anInterface) {
        OKHttpMa.postStringAndHandlingException(new OKRequestBody(url, tag, method, params), anInterface);
    }

    public static void postNoParam(Object tag, String url, OKHttpCallback anInterface) {
        // Uses the JSON-post type with no JSON string set, so okPostString is given a null
        // jsonString.
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag), anInterface, null, OkHttpJames.RequestType.PostString);
        OkHttpJames.okPostString();
    }

    /**
     * Sends a content map holding the single key and value.
     */
    public static void postObject(Object tag, String url, String method, String key, Object obj, OKHttpCallback anInterface) {
        OKHttpMa.postStringAndHandlingException(new OKRequestBody(url, tag, method, key, obj), anInterface);
    }

    /**
     * A fastjson JSONObject is itself a Map<String, Object>, so it becomes the envelope's content
     * directly.
     */
    public static void postObject(Object tag, String url, String method, JSONObject content, OKHttpCallback anInterface) {
        OKHttpMa.postStringAndHandlingException(new OKRequestBody(url, tag, method, content), anInterface);
    }

    /**
     * When resultClass is not null, it picks the JamesEntity subclass the reply is parsed into.
     */
    public static void getHttpParams(Object tag, String url, HttpParams params, OKHttpCallback anInterface, Class<?> resultClass) {
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag, params), anInterface, resultClass, OkHttpJames.RequestType.GetParams);
        OkHttpJames.okGet();
    }

    public static void getHttpParams(Object tag, String url, OKHttpCallback anInterface, Class<?> resultClass) {
        // Without params, okGet is given a null params field.
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag), anInterface, resultClass, OkHttpJames.RequestType.GetParams);
        OkHttpJames.okGet();
    }

    public static void postHttpParams(Object tag, String url, HttpParams params, OKHttpCallback anInterface, Class<?> resultClass) {
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag, params), anInterface, resultClass, OkHttpJames.RequestType.PostParams);
        OkHttpJames.okPost();
    }

    public static void postJSonParams(Object tag, String url, JSONObject jsonObject, OKHttpCallback anInterface, Class<?> resultClass) {
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag, jsonObject), anInterface, resultClass, OkHttpJames.RequestType.PostString);
        OkHttpJames.okPostString();
    }

    public static void postHttpParams(Object tag, String url, OKHttpCallback anInterface, Class<?> resultClass) {
        OkHttpJames.setHttpParamsAndHandlingException(new OKRequestBodyJames(url, tag), anInterface, resultClass, OkHttpJames.RequestType.PostParams);
        OkHttpJames.okPost();
    }

    //静默登录
    public static void silentLogin(Object tag, SilentLoginInterface anInterface) {
        // A missing flag reads as false.
        Boolean loginFlag = (Boolean) SPUtils.get(GdTravelApp.getContext(), "loginFlag", false);
        // When not logged in, a broadcast with type ReLogin is sent and neither callback of
        // anInterface is invoked, so the pending request is not resent.
        if (!loginFlag) {
            Intent intent = new Intent("com.valrafen.gdtravel.CustomActivity");
            intent.putExtra("type", "ReLogin");
            GdTravelApp.getContext().sendBroadcast(intent);
        } else {
            // Both steps go through onlyPostString, which ignores code 701, so a login-required
            // reply here cannot start a nested silent login.
            Map<String, Object> memberBean = new ArrayMap<>();
            memberBean.put("appid", "YOUR_APP_ID");
            memberBean.put("clientid", SPUtils.get(GdTravelApp.getContext(), "phoneno", ""));
            // Step one posts method authorize to sys with appid and the stored phone number as
            // clientid, and reads the code from its success content. Errors from this step hit the
            // empty default onError and reach no method of anInterface.
            OKHttpMa.onlyPostString(new OKRequestBody("sys", tag, "authorize", memberBean), new OKHttpCallback() {
                        @Override
                        public void onSuccess(JSONObject result) {
                            CodeContent codeContent = JSON.parseObject(result.toString(), CodeContent.class);
                            Map<String, Object> memberBean = new ArrayMap<>();
                            memberBean.put("appid", "YOUR_APP_ID");
                            memberBean.put("secret", "YOUR_APP_SECRET");
                            memberBean.put("clientid", SPUtils.get(GdTravelApp.getContext(), "phoneno", ""));
                            memberBean.put("code", codeContent.getCode());
                            // Step two posts method access_token with appid, secret, clientid and
                            // the step-one code, and its success content is parsed as the member
                            // record.
                            OKHttpMa.onlyPostString(new OKRequestBody("sys", tag, "access_token", memberBean), new OKHttpCallback() {
                                        @Override
                                        public void onSuccess(JSONObject data) {
                                            MemberBean memberBean = JSON.parseObject(data.toString(), MemberBean.class);
                                            //存储用户
                                            UserUtils.setUser(memberBean);
                                            // Reported only after the member is stored, so the
                                            // resend this triggers starts after UserUtils.setUser
                                            // returns.
                                            anInterface.silentLoginSuccess();
                                        }

                                        @Override
                                        public void onError(String msg) {
                                            super.onError(msg);
                                            anInterface.silentLoginError(msg);
                                        }
                                    }
                            );
                        }
                    }
            );
        }
    }

    /**
     * Runs the same two steps as silentLogin but without the loginFlag check or any result
     * callback; a success only stores the member record, and errors at either step are dropped.
     */
    public static void silentLoginNoRetry(Object tag) {
        Map<String, Object> memberBean = new ArrayMap<>();
        memberBean.put("appid", "YOUR_APP_ID");
        memberBean.put("clientid", SPUtils.get(GdTravelApp.getContext(), "phoneno", ""));
        OKHttpMa.onlyPostString(new OKRequestBody("sys", tag, "authorize", memberBean), new OKHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject result) {
                        CodeContent codeContent = JSON.parseObject(result.toString(), CodeContent.class);
                        Map<String, Object> memberBean = new ArrayMap<>();
                        memberBean.put("appid", "YOUR_APP_ID");
                        memberBean.put("secret", "YOUR_APP_SECRET");
                        memberBean.put("clientid", SPUtils.get(GdTravelApp.getContext(), "phoneno", ""));
                        memberBean.put("code", codeContent.getCode());
                        OKHttpMa.onlyPostString(new OKRequestBody("sys", tag, "access_token", memberBean), new OKHttpCallback() {
                                    @Override
                                    public void onSuccess(JSONObject data) {
                                        MemberBean memberBean = JSON.parseObject(data.toString(), MemberBean.class);
                                        //存储用户
                                        UserUtils.setUser(memberBean);
                                    }
                                }
                        );
                    }
                }
        );
    }

    /**
     * Carries the outcome of silentLogin: success lets the caller resend its request, and error
     * passes the message on.
     */
    public interface SilentLoginInterface {
        void silentLoginSuccess();

        void silentLoginError(String msg);
    }
}
