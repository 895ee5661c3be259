/*
 * Holds one request for the OkHttpJames path and pins a session cookie for it. Each constructor
 * resolves a relative URL against API.HOST_URL_NEW and keeps either form params or a JSON string,
 * depending on the overload. It then stores a cookie in OkGo's cookie store, named
 * JamesEntity.SessionIDName, valued from the saved JSSID entry (default "1") and scoped to the
 * URL's host. update() repeats the cookie step so a retry after silent login sends the current
 * JSSID.
 */
package com.valrafen.gdtravel.httpUtils;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.JamesEntity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.utils.SPUtils;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class OKRequestBodyJames {
    public String url;

    public Object tag;

    private Cookie cookie;

    /**
     * Shared by the constructors and update(); each use sets name, value and domain again before
     * build().
     */
    private Cookie.Builder builder = new Cookie.Builder();
    public HttpParams params;
    public String jsonString;

    OKRequestBodyJames(String url, Object tag) {
        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = API.HOST_URL_NEW + url;
        }

        this.tag = tag;

        // The resolved URL must parse, since host() is called on the result right away.
        HttpUrl httpUrl = HttpUrl.parse(this.url);
        cookie = builder
                .name(JamesEntity.SessionIDName)
                .value((String) SPUtils.get(GdTravelApp.getContext(), "JSSID", "1"))
                .domain(httpUrl.host()).build();
        OkGo.getInstance().getCookieJar().getCookieStore().saveCookie(httpUrl, cookie);
    }

    OKRequestBodyJames(String url, Object tag, JSONObject params) {

        if (url.startsWith("http")) {
            this.url = url;
        } else {
            this.url = API.HOST_URL_NEW + url;
        }
        this.tag = tag;

        // Only this overload sets jsonString, which okPostString sends; params stays null here.
        this.jsonString = params.toJSONString();

        HttpUrl httpUrl = HttpUrl.parse(this.url);
        cookie = builder
                .name(JamesEntity.SessionIDName)
                .value((String) SPUtils.get(GdTravelApp.getContext(), "JSSID", "1"))
                .domain(httpUrl.host()).build();
        OkGo.getInstance().getCookieJar().getCookieStore().saveCookie(httpUrl, cookie);
    }

    OKRequestBodyJames(String url, Object tag, HttpParams params) {
        if (url.startsWith("http"))
            this.url = url;
        else
            this.url = API.HOST_URL_NEW + url;

        this.tag = tag;

        // Only this overload sets params, which okGet and okPost use.
        this.params = params;

        HttpUrl httpUrl = HttpUrl.parse(this.url);
        cookie = builder
                .name(JamesEntity.SessionIDName)
                .value((String) SPUtils.get(GdTravelApp.getContext(), "JSSID", "1"))
                .domain(httpUrl.host()).build();
        OkGo.getInstance().getCookieJar().getCookieStore().saveCookie(httpUrl, cookie);
    }

    public OKRequestBodyJames update() {
        HttpUrl httpUrl = HttpUrl.parse(this.url);
        cookie = builder
                .name(JamesEntity.SessionIDName)
                .value((String) SPUtils.get(GdTravelApp.getContext(), "JSSID", "1"))
                .domain(httpUrl.host()).build();
        OkGo.getInstance().getCookieJar().getCookieStore().saveCookie(httpUrl, cookie);
        return this;
    }
}
