// OkGo 2.x stand-in: builds requests that OkHttp sends; cookies come from the store set with setCookieStore.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.CookieStore;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static OkGo instance;

    private OkHttpClient okHttpClient = new OkHttpClient();
    private CookieJarImpl cookieJar;

    /**
     * Called once from the Application; starts a fresh client with no cookie store (the previous client's
     * requests are cancelled, so their callbacks never reach the new application).
     */
    public static void init(Application app) {
        // App is not kept, unlike OkGo 2.x, which stores the Application as its context; here init
        // only cancels the old client's calls and makes a new instance.
        if (instance != null)
            instance.okHttpClient.dispatcher().cancelAll();
        instance = new OkGo();
    }

    public static synchronized OkGo getInstance() {
        if (instance == null)
            instance = new OkGo();
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public OkGo setCookieStore(CookieStore cookieStore) {
        cookieJar = new CookieJarImpl(cookieStore);
        okHttpClient = okHttpClient.newBuilder().cookieJar(cookieJar).build();
        return this;
    }

    /**
     * Null until setCookieStore is called.
     */
    public CookieJarImpl getCookieJar() {
        return cookieJar;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Cancels the queued and running requests sent with this tag.
     */
    public void cancelTag(Object tag) {
        if (tag == null)
            return;
        for (Call call : okHttpClient.dispatcher().queuedCalls())
            if (tag.equals(call.request().tag()))
                call.cancel();
        for (Call call : okHttpClient.dispatcher().runningCalls())
            if (tag.equals(call.request().tag()))
                call.cancel();
    }
}
