/*
 * Builds one OkGo StringCallback per request and fires it as a GET, a form POST or a JSON POST.
 * setHttpParamsAndHandlingException stores the request and callback in static fields. okGet,
 * okPost or okPostString then sends whatever was stored last, so the setup call must come right
 * before the matching send. The callback parses replies as JamesEntity and reports success or
 * error codes to the OKHttpCallback. On a login-required code it runs a silent login and reissues
 * the same request type, bounded by a shared retry counter.
 */
package com.valrafen.gdtravel.httpUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.valrafen.gdtravel.business.beans.JamesEntity;
import com.valrafen.gdtravel.common.CommonContant;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public class OkHttpJames {
    /**
     * Holds the last request and callback set up; every send method reads these, so a second setup
     * before sending replaces the first.
     */
    private static OKRequestBodyJames requestBodyJames;

    private static StringCallback callback;

    /**
     * Counts consecutive login retries across all requests, shared because it is static. It rises
     * after each reissue, returns to 0 on Code_OK, and is reset at setup once it reaches
     * maxReLogin. Example: three Code_Login replies in a row take it to 1, 2, 3; a fourth is not
     * retried and produces no error call, and the next setup starts again from 0.
     */
    private static int login;
    private static int maxReLogin = 3;

    private OkHttpJames(OKRequestBodyJames requestBody, StringCallback callback) {
        OkHttpJames.requestBodyJames = requestBody;
        OkHttpJames.callback = callback;
    }

    static OkHttpJames setHttpParamsAndHandlingException(final OKRequestBodyJames requestBody, final OKHttpCallback anInterface, final Class<?> resultClass, final RequestType type) {

        if (login == maxReLogin)
            login = 0;

        final StringCallback callback = new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                if (anInterface != null)
                    anInterface.onBefore();
            }

            @Override
            public void onSuccess(String resultStr, Call call, Response response) {

                // With no listener the reply is not parsed, so no retry happens either.
                if (anInterface == null) return;
                JamesEntity resultObj;
                // resultClass must be JamesEntity or a subclass, because the parsed object is cast
                // to it.
                if (resultClass != null)
                    resultObj = (JamesEntity) JSON.parseObject(resultStr, resultClass);
                else
                    resultObj = JSON.parseObject(resultStr, JamesEntity.class);


                if (resultObj.code == JamesEntity.Code_OK) {
                    login = 0;
                    // Without data the no-argument onSuccess is called; with data and ex-data the
                    // two-argument one; with data only the one-argument one.
                    if (resultObj.getDataAsObject() == null) {
                        anInterface.onSuccess();
                    } else {
                        if (resultObj.getExDataAsObject() != null) {
                            anInterface.onSuccess(resultObj.getDataAsObject(), resultObj.getExDataAsObject());

                        } else {
                            anInterface.onSuccess(resultObj.getDataAsObject());
                        }
                    }
                }

                // Codes other than OK, error, fatal and login produce no result call.
                if (resultObj.code == JamesEntity.Code_error) {
                    anInterface.onError(resultObj.msg);
                } else if (resultObj.code == JamesEntity.Code_fatal) {
                    anInterface.onError(resultObj.msg);
                } else if (resultObj.code == JamesEntity.Code_Login && login < maxReLogin) {
                    OkHttpUtils.silentLogin(requestBody.tag, new OkHttpUtils.SilentLoginInterface() {
                        @Override
                        public void silentLoginSuccess() {

                            // Setup is redone with update(), which re-saves the JSSID cookie,
                            // before the send that matches the original type; the counter is
                            // raised only after that send is started.
                            switch (type) {
                                case GetParams: {
                                    setHttpParamsAndHandlingException(requestBody.update(), anInterface, resultClass, type);
                                    okGet();
                                    break;
                                }
                                case PostParams: {
                                    setHttpParamsAndHandlingException(requestBody.update(), anInterface, resultClass, type);
                                    okPost();
                                    break;
                                }
                                case PostString: {
                                    setHttpParamsAndHandlingException(requestBody.update(), anInterface, resultClass, type);
                                    okPostString();
                                    break;
                                }
                            }

                            login++;
                        }

                        @Override
                        public void silentLoginError(String msg) {
                            anInterface.onError(msg);
                        }
                    });
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A null listener or a message-less error is dropped. Only host, connect and
                // timeout errors reach onError as the no-network text.
                if (e == null || e.getMessage() == null || anInterface == null)
                    return;
                if (e.getMessage().indexOf("Unable to resolve host") >= 0)
                    anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                else if (e.getMessage().indexOf("Failed to connect to") >= 0)
                    anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                else if (e instanceof SocketTimeoutException || e.getMessage().indexOf("timeout") >= 0 || e.getMessage().indexOf("time out") >= 0)
                    anInterface.onError(CommonContant.MSG_NO_NET_WORK);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                if (anInterface != null)
                    anInterface.onAfter();
            }
        };

        return new OkHttpJames(requestBody, callback);
    }

    /**
     * Sends requestBodyJames.params as query parameters to its url.
     */
    public static void okGet() {
        ((GetRequest) OkGo.get(requestBodyJames.url)
                .tag(requestBodyJames.tag)
                .params(requestBodyJames.params))
                .execute(callback);
    }

    public static void okPost() {
        ((PostRequest) OkGo.post(requestBodyJames.url)
                .tag(requestBodyJames.tag)
                .params(requestBodyJames.params))
                .execute(callback);
    }

    public static void okPostString() {
        ((PostRequest) OkGo.post(requestBodyJames.url)
                .tag(requestBodyJames.tag)
                .upJson(requestBodyJames.jsonString))
                .execute(callback);
    }

    /**
     * Chooses which send method a retry after silent login reissues.
     */
    public enum RequestType {
        PostParams,
        GetParams,
        PostString
    }
}
