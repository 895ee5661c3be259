/*
 * Base listener for the request helpers: each hook is an empty default, so a subclass overrides
 * only the lifecycle, success or error variants its request path calls.
 */
package com.valrafen.gdtravel.httpUtils;

import com.alibaba.fastjson.JSONObject;

public abstract class OKHttpCallback {
    public void onBefore() {
    }

    public void onAfter() {
    }

    public void onSuccess() {
    }

    public void onSuccess(Object dataObj) {
    }

    public void onSuccess(JSONObject dataObj) {
    }

    public void onSuccess(Object dataObj, Object exObj) {
    }

    public void onSuccess(JSONObject dataObj, JSONObject exObj) {
    }

    public void onSuccess(String result) {
    }

    public void onError(String msg) {
    }
}
