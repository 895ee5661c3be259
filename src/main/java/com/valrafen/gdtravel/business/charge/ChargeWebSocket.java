/*
 * Keeps one OkHttp WebSocket to the charging server, sends start, stop and reconnect commands as
 * JSON built by ChargeControlMessage, and routes the server's replies by command to a
 * ChargeCallback on the main thread. The socket is created lazily by initWebSocket and cleared in
 * onClosed and onFailure, so the next send opens a fresh connection. A message that cannot be sent
 * is held in defaultRequest and resent when the new socket reaches onOpen. The host is expected to
 * call onResume to connect and onPause to close. Connection failures become short Chinese hints,
 * or null, passed to onError.
 */
package com.valrafen.gdtravel.business.charge;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.valrafen.gdtravel.business.charge.beans.AppISCommandReplyType;
import com.valrafen.gdtravel.business.charge.beans.AppISCommandType;
import com.valrafen.gdtravel.business.charge.beans.ChargeControlMessage;
import com.valrafen.gdtravel.business.charge.beans.PileChargeStatusMessage;
import com.valrafen.gdtravel.business.charge.beans.PileChargeUpdateMessage;
import com.valrafen.gdtravel.business.charge.beans.WSBaseMessage;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * <p>文件描述：充电WebSocket，用于从服务端接收充电信息或发送指令<p>
 */

public class ChargeWebSocket {
    /**
     * Log tag chosen by the caller; it is also passed to OkHttpUtils.silentLogin.
     */
    private java.lang.String TAG;
    private Context mContext;
    private WebSocket socket;
    /**
     * The success handlers check this for null before calling it.
     */
    private ChargeCallback result;
    /**
     * Set only when socket.send returns false, and cleared after any accepted send, so only the
     * most recent failed message is kept.
     */
    private String defaultRequest;//当第一次连接时，默认的消息发送

    public ChargeWebSocket(final Context mContext, final ChargeCallback result, String TAG) {
        this.mContext = mContext;
        this.result = result;
        this.TAG = TAG;
    }

    /**
     * Opens a connection only if none is held; otherwise initWebSocket just returns the current
     * socket.
     */
    public void onResume() {
        initWebSocket();
    }

    /**
     * Code 1000 is the normal-closure status; the socket field is cleared later, when onClosed
     * runs.
     */
    public void onPause() {
        if (null != socket)
            socket.close(1000, "finish");
    }

    /**
     * The reply comes back asynchronously as command 31 and reaches chargeStarted or
     * doHandleErrors.
     */
    public void startCharge(int terminalId, int carId, int keyId, String uin) {
        ChargeControlMessage chargeControlMessage = new ChargeControlMessage(AppISCommandType.StartCharge, terminalId, carId, keyId, uin);
        String msg = chargeControlMessage.toJsonString();
        sendMessage(msg);
    }

    public void stopCharge(int terminalId, int keyId,int operateId) {
        // This constructor leaves carId at 0 and uin null.
        ChargeControlMessage chargeControlMessage = new ChargeControlMessage(AppISCommandType.EndCharge, terminalId, keyId,operateId);
        String msg = chargeControlMessage.toJsonString();
        sendMessage(msg);
    }

    /**
     * A reply that carries command 34 is dropped in onMessage without any action.
     */
    public void reLink(int terminalId, int keyId) {
        ChargeControlMessage chargeControlMessage = new ChargeControlMessage(AppISCommandType.waitChargeStatus, terminalId, keyId);
        String msg = chargeControlMessage.toJsonString();
        sendMessage(msg);
    }

    private void sendMessage(String message) {
        // Reuses the held socket or starts a new one. OkHttp queues messages sent before the
        // handshake completes, so sending right after creation is allowed.
        socket = initWebSocket();
        L.i(TAG, "send====>" + message);
        // OkHttp's send returns false when the socket is closing or closed or its outgoing queue
        // is full.
        if (socket.send(message)) {
            defaultRequest = null;
        } else {
            // Clearing the field first is required, because initWebSocket returns any non-null
            // socket unchanged and would otherwise hand back the dead one.
            socket = null;
            defaultRequest = message;
            initWebSocket();
        }
    }

    //请在Context resume的时候调用
    private WebSocket initWebSocket() {
        // Reuse keeps one connection per instance as long as the field has not been cleared.
        if (null != socket)
            return socket;
        // Each connection gets its own client, so onClosed and onFailure can shut down that
        // client's executor without touching other connections. Silence longer than the 120 s read
        // timeout ends the connection through onFailure.
        final OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120L, TimeUnit.SECONDS)
                .build();
        // The URL joins API.CHARGE_WS_URL with "pile/op" and query values read from SPUtils,
        // memberId and JSSID, each defaulting to "" when absent, plus a fixed userType of 5.
        socket = client.newWebSocket(new Request.Builder().url(API.CHARGE_WS_URL + "pile/op?guserId="
                        + SPUtils.get(mContext, "memberId", "") + "&userType=5&__sk="
                        + SPUtils.get(mContext, "JSSID", ""))
                        .build(),
                new WebSocketListener() {
                    @Override
                    public void onOpen(final WebSocket webSocket, Response response) {
                        super.onOpen(webSocket, response);
                        L.i(TAG, "opened");
                        // Points the field at the socket that actually opened.
                        socket = webSocket;
                        // Resends the pending message from sendMessage; it is cleared only if
                        // OkHttp accepts it, so a second failure keeps it for the next open.
                        if (!CommonUtils.isEmpty(defaultRequest) && socket.send(defaultRequest))
                            defaultRequest = null;
                    }

                    @Override
                    public void onMessage(WebSocket webSocket, final String content) {
                        super.onMessage(webSocket, content);
                        L.i(TAG, "onMessage====>" + content);
                        // onMessage runs on OkHttp's reader thread, so the content is moved to the
                        // main thread before any callback or toast. Null content completes without
                        // emitting anything.
                        Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                if (null == content) {
                                    subscriber.onCompleted();
                                } else {
                                    subscriber.onNext(content);
                                }
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(final String reqContent) {
                                        // The first parse reads only the shared header needed for
                                        // dispatch; start and update replies are parsed again into
                                        // their full types from the raw string.
                                        WSBaseMessage baseMessage = JSON.parseObject(reqContent, WSBaseMessage.class);
                                        switch (baseMessage.command) {
                                            case AppISCommandType.StartCharge:
                                                startCharge_Resp(reqContent);
                                                break;
                                            case AppISCommandType.EndCharge:
                                                stopCharge_Resp(baseMessage);
                                                break;
                                            case AppISCommandType.waitChargeStatus:
                                                // The reply to a reconnect request is ignored.
                                                break;
                                            case AppISCommandType.UpdateChargeStatus:
                                                updateChargeChange_Resp(reqContent);
                                                break;
                                            case AppISCommandType.Auth:
                                                auth_Resp(baseMessage);
                                                break;
                                            default:
                                                // Any other command, for example 91's neighbour 83,
                                                // closes the connection with code 1000, which leads
                                                // to onClosed clearing the socket.
                                                socket.close(1000, "error");
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        super.onClosing(webSocket, code, reason);
                    }


                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        super.onClosed(webSocket, code, reason);
                        // Stopping this client's threads is possible because the client is used by
                        // this socket only; clearing the field makes the next send reconnect.
                        client.dispatcher().executorService().shutdownNow();
                        socket = null;
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                        super.onFailure(webSocket, t, response);
                        L.i(TAG, "onFailure");
                        client.dispatcher().executorService().shutdownNow();
                        // Compares references so that a failure reported by an older socket does
                        // not drop a newer one already stored.
                        if (socket == webSocket)
                            socket = null;
                        // Maps the failure text to a user hint: "Unable to resolve host" gives the
                        // network-check hint, "failed to connect to" the server hint, and "time
                        // out" the timeout hint. A null throwable or empty message emits null, so
                        // onError(null) is called; a message matching none of the three emits
                        // nothing and onError is not called.
                        Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                if (null == t || CommonUtils.isEmpty(t.getMessage()))
                                    subscriber.onNext(null);
                                else {
                                    if (t.getMessage().indexOf("Unable to resolve host") >= 0) {
                                        subscriber.onNext("请检查您的网络连接状态");
                                    } else if (t.getMessage().indexOf("failed to connect to") >= 0) {
                                        subscriber.onNext("未能连接到服务器");
                                    } else if (t.getMessage().indexOf("time out") >= 0) {
                                        subscriber.onNext("连接超时");
                                    }
                                    subscriber.onCompleted();
                                }
                                subscriber.onCompleted();
                            }
                        }).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<String>() {
                                    @Override
                                    public void call(String s) {
                                        result.onError(s);
                                    }
                                });
                    }
                });
        return socket;
    }

    /**
     * Handles every reply that the caller did not treat as success. OK (1) and Success (9) only
     * show msg as a toast, Error (2) goes to onError, and Bug (3) or any unknown code shows a
     * toast and closes the socket through onPause. For example, a start reply with reply 1 is not
     * Success, so it lands here and only shows a toast.
     */
    private void doHandleErrors(WSBaseMessage wsMessage) {
        switch (wsMessage.reply) {
            case AppISCommandReplyType.OK:
                T.showShort(mContext, wsMessage.msg);
                break;
            case AppISCommandReplyType.Error:
                result.onError(wsMessage.msg);
                break;
            case AppISCommandReplyType.Bug:
                T.showShort(mContext, wsMessage.msg + "\n请稍等再试，或者联系客服");
                onPause();
                break;
            case AppISCommandReplyType.Success:
                T.showShort(mContext, wsMessage.msg);
                break;
            default:
                T.showShort(mContext, wsMessage.msg + "\n 不支持的相应类型，请联系开发人员");
                onPause();
                break;
        }
    }

    /**
     * Reply code ReLogin (10) starts a silent login. On success initWebSocket opens a new
     * connection only if the current socket has already been cleared. On error a broadcast with
     * action com.valrafen.gdtravel.CustomActivity and extra type "ReLogin" is sent. Any other
     * reply code just shows msg.
     */
    private void auth_Resp(WSBaseMessage wsMessage) {
        if (wsMessage.reply == AppISCommandReplyType.ReLogin) {
            OkHttpUtils.silentLogin(TAG, new OkHttpUtils.SilentLoginInterface() {
                @Override
                public void silentLoginSuccess() {
                    initWebSocket();
                }

                @Override
                public void silentLoginError(String message) {
                    Intent intentLogin = new Intent("com.valrafen.gdtravel.CustomActivity");
                    intentLogin.putExtra("type", "ReLogin");
                    mContext.sendBroadcast(intentLogin);
                }
            });
        } else {
            T.showShort(mContext, wsMessage.msg);
        }
    }

    private void startCharge_Resp(String resp) {
        String startChargeMessage = resp;
        // Parses the full reply from the raw string so that the start-specific fields are filled
        // in.
        PileChargeUpdateMessage wsMessage = JSON.parseObject(startChargeMessage, PileChargeUpdateMessage.class);
        // Only Success (9) counts as started; every other code goes to doHandleErrors.
        if (wsMessage.reply == AppISCommandReplyType.Success) {
            if (null != result)
                result.chargeStarted(wsMessage);
        } else {
            doHandleErrors(wsMessage);
        }
    }

    private void updateChargeChange_Resp(String resp) {
        String updateChargeMessage = resp;
        PileChargeStatusMessage wsMessage = JSON.parseObject(updateChargeMessage, PileChargeStatusMessage.class);
        // Status pushes use OK (1) as their success code, not Success (9) as the start and stop
        // replies do.
        if (wsMessage.reply == AppISCommandReplyType.OK) {
            if (null != result)
                result.updateChargeInfo(wsMessage);
        } else {
            doHandleErrors(wsMessage);
        }
    }

    private void stopCharge_Resp(WSBaseMessage wsBaseMessage) {
        // The stop reply needs no extra fields, so the header parsed in onMessage is passed on as
        // it is.
        if (wsBaseMessage.reply == AppISCommandReplyType.Success) {
            if (null != result)
                result.chargeEnded(wsBaseMessage);
        } else {
            doHandleErrors(wsBaseMessage);
        }
    }

    public void onDestroy() {
    }

    /**
     * Every method is called on the main thread: replies come through the observeOn(mainThread)
     * chain in onMessage, and failures through the same kind of chain in onFailure.
     */
    public interface ChargeCallback {
        void chargeStarted(PileChargeUpdateMessage message);

        void updateChargeInfo(PileChargeStatusMessage wsMessage);

        void chargeEnded(WSBaseMessage wsMessage);

        void onError(String content);
    }
}
