/*
 * Posts a JSON envelope built by OKRequestBody and turns the server's reply into calls on an
 * OKHttpCallback. The reply is parsed as BaseEntity and routed by its code: 0 is success, -1
 * carries an error message, and 701 starts a silent login through OkHttpUtils followed by a resend
 * of the same request. The full variant also relays the lifecycle hooks and maps transport
 * failures to the no-network text. onlyPostString relays just the success and -1 outcomes, and the
 * silent login itself uses it.
 */
package com.valrafen.gdtravel.httpUtils;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.valrafen.gdtravel.business.beans.BaseEntity;
import com.valrafen.gdtravel.business.beans.MessageBean;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;

import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Response;

public class OKHttpMa {

    /**
     * Sends requestBody.params as the JSON body, tagged with requestBody.tag, and reports to
     * anInterface. A reply whose code is none of 0, -1 or 701 produces no success or error call,
     * only onBefore and onAfter.
     */
    public static void postStringAndHandlingException(final OKRequestBody requestBody, final OKHttpCallback anInterface) {
        ((PostRequest) OkGo.post(requestBody.url).tag(requestBody.tag)
                .upJson(requestBody.params))
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        anInterface.onBefore();
                    }

                    @Override
                    public void onSuccess(String resultStr, Call call, Response response) {

                        BaseEntity resultObj = JSON.parseObject(resultStr, BaseEntity.class);

                        if (resultObj.code == 0) {
                            // Content that is present and not empty goes to the one-argument
                            // onSuccess, while null or empty content goes to the no-argument one,
                            // so a callback must override both to see every success.
                            if (resultObj.content != null && !resultObj.content.isEmpty()) {
                                anInterface.onSuccess(resultObj.content);
                            } else {
                                anInterface.onSuccess();
                            }
                        }
                        // Code -1 expects content to hold a MessageBean, and that bean's data
                        // message becomes the error text.
                        if (resultObj.code == -1) {
                            MessageBean messageBean = JSON.parseObject(resultObj.content.toString(), MessageBean.class);
                            anInterface.onError(messageBean.getData().getMessage());
                        } else if (resultObj.code == 701) {
                            // Code 701: after a successful silent login, update() rebuilds the
                            // envelope so the resend rereads the stored token and gets a fresh
                            // transaction id from CommonUtils.timestampStr; a failed login reports
                            // its message instead.
                            OkHttpUtils.silentLogin(requestBody.tag, new OkHttpUtils.SilentLoginInterface() {
                                @Override
                                public void silentLoginSuccess() {
                                    postStringAndHandlingException(requestBody.update(), anInterface);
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
                        // Errors with no message, unresolved-host, failed-connect and timeout
                        // errors become the no-network text. Any other error passes its message
                        // to onError.
                        if (e == null || CommonUtils.isEmpty(e.getMessage()))
                            anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                        else if (e.getMessage().indexOf("Unable to resolve host") >= 0)
                            anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                        else if (e.getMessage().indexOf("Failed to connect to") >= 0)
                            anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                        else if (e instanceof SocketTimeoutException || e.getMessage().indexOf("time out") >= 0)
                            anInterface.onError(CommonContant.MSG_NO_NET_WORK);
                        else
                            anInterface.onError(e.getMessage());
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        anInterface.onAfter();
                    }

                });
    }


    /**
     * No onBefore, onAfter or network-error calls reach anInterface here.
     */
    public static void onlyPostString(final OKRequestBody requestBody, final OKHttpCallback anInterface) {

        ((PostRequest) OkGo.post(requestBody.url).tag(requestBody.tag)
                .upJson(requestBody.params))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String resultStr, Call call, Response response) {

                        BaseEntity resultObj = JSON.parseObject(resultStr, BaseEntity.class);

                        // Unlike the full variant, a success with null or empty content is still
                        // passed to the one-argument onSuccess, and codes other than 0 and -1,
                        // including 701, are ignored.
                        if (resultObj.code == 0) {


                            anInterface.onSuccess(resultObj.content);

                        }

                        else if (resultObj.code == -1) {
                            MessageBean messageBean = JSON.parseObject(resultObj.content.toString(), MessageBean.class);

                            anInterface.onError(messageBean.getData().getMessage());
                        }

                    }

                });
    }


}
