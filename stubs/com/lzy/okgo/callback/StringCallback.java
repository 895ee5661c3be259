// OkGo 2.x stand-in: receives a request's reply body as a String, on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * In OkGo 2.x this extends AbsCallback, which adds cache and progress callbacks.
 */
public abstract class StringCallback {
    /**
     * Called on the calling thread before the request is sent.
     */
    public void onBefore(BaseRequest request) {
    }

    public abstract void onSuccess(String s, Call call, Response response);

    /**
     * Transport failure or a non-2xx reply; response is null when no reply came.
     */
    public void onError(Call call, Response response, Exception e) {
    }

    /**
     * Called after onSuccess (with the body) or onError (with the exception).
     */
    public void onAfter(String s, Exception e) {
    }
}
