/*
 * Keeps a WebSocket link to the car-control endpoint and turns honk, open, close and stop-rent
 * requests into encrypted command messages, reporting outcomes through a CarControlWSResult
 * callback. The host calls onResume to connect, onPause to close and onDestroy to drop the
 * callback. When the socket opens, an auth message is sent. The AUTH reply is decrypted to get a
 * session key, after which the link counts as open and any command queued in controlType and
 * defaultOrder is replayed. Replies are parsed on an IO thread into ControlBean values and handled
 * on the main thread, where the progress dialog and the 50-second timeout are cleared.
 */
package com.valrafen.gdtravel.command;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.ArrayMap;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.WSCarControlBean;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.common.WebSCommand;
import com.valrafen.gdtravel.enums.CarControlType;
import com.valrafen.gdtravel.enums.WSLinkStatus;
import com.valrafen.gdtravel.tcpbean.ControlBody;
import com.valrafen.gdtravel.tcpbean.MsgType;
import com.valrafen.gdtravel.tcpbean.RespBody;
import com.valrafen.gdtravel.utils.AES;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;

import java.util.Map;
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
 * 车辆控制WS
 */

public class CarControlWS {
    private Context mContext;
    private WebSocket webSocketClient;
    /**
     * Maps a reply id to the command number it carried. Each entry lives only while one reply is
     * parsed, so a CONTROL_BACKPACK success can report the command number as the ControlBean id.
     */
    private Map<String, Integer> idMap = new ArrayMap<>();
    /**
     * The command waiting to be sent. Default means nothing is pending; any other value is
     * replayed once AUTH completes.
     */
    private CarControlType controlType = CarControlType.Default;
    /**
     * Moves from isClose to isCreate on open, then to isOPen after AUTH, or to isFailed on
     * failure. Only isOPen lets controlCar send directly.
     */
    private WSLinkStatus linkStatus = WSLinkStatus.isClose;
    /**
     * The order paired with the pending controlType, used when the command is replayed.
     */
    private OrderBean.Order defaultOrder;
    private WebSCommand webSCommand;
    private CarControlWSResult result;
    private ProgressDialog dialog;
    private String TAG;

    /**
     * The dialog is built once here and reused by every request; TAG is used only for logging.
     */
    public CarControlWS(Context context, CarControlWSResult result, String TAG) {
        this.mContext = context;
        this.result = result;
        this.webSCommand = WebSCommand.getInstance();
        initDialog();
        this.TAG = TAG;
    }

    /**
     * Each call builds a new client and socket; webSocketClient is assigned only when onOpen
     * fires.
     */
    public void onResume() {
        initWebSocket();
    }

    public void onPause() {
        // 1001 is the standard WebSocket "going away" code; onClosed then clears the client and
        // resets the status.
        if (webSocketClient != null)
            webSocketClient.close(1001, "finish");
    }

    /**
     * With result null, the timeout runnable and every success or error callback become no-ops.
     */
    public void onDestroy() {
        webSocketClient = null;
        result = null;
    }

    /**
     * Created on the first controlCar call, on the thread that makes that call.
     */
    private Handler handler;
    /**
     * Runs 50 seconds after a command unless requestFinish removes it first. It closes the dialog,
     * shows a timeout toast and reports the error.
     */
    private Runnable timeOutRun = new Runnable() {
        @Override
        public void run() {
            if (result != null && handler != null) {
                dialogCancel();
                T.showShort(mContext, "请求超时，请重试");
                result.onControlError();
            }
        }
    };

    private void initWebSocket() {


        // Uses a 120-second read timeout. Each connect gets its own client, and onClosed shuts
        // down that client's dispatcher executor.
        final OkHttpClient client = new OkHttpClient.Builder().readTimeout(120L, TimeUnit.SECONDS).build();
        client.newWebSocket(new Request.Builder().url(API.WS_URL + "carcontrol/websocket").build(),

                new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket webSocket, Response response) {
                        super.onOpen(webSocket, response);
                        CarControlWS.this.webSocketClient = webSocket;
                        linkStatus = WSLinkStatus.isCreate;
                        // Auth is sent only when a memberId is stored. Without one, the link stays
                        // at isCreate and controlCar cannot send.
                        if (!CommonUtils.isEmpty((String) SPUtils.get(mContext, "memberId", "")))
                            CarControlWS.this.webSocketClient.send(webSCommand.authMessage((String) SPUtils.get(mContext, "memberId", "")));
                    }

                    @Override
                    public void onMessage(final WebSocket webSocket, final String content) {
                        super.onMessage(webSocket, content);
                        // Parsing and decryption run on an IO thread. Each message yields at most
                        // one ControlBean, which is handled on the main thread.
                        Observable.create(new Observable.OnSubscribe<ControlBean>() {
                            @Override
                            public void call(Subscriber<? super ControlBean> subscriber) {
                                // An empty frame becomes id -1, which falls into the default
                                // branch below and ends the request with an error.
                                if (CommonUtils.isEmpty(content)) {
                                    subscriber.onNext(new ControlBean(-1, "请求失败，请稍后重试", 0));
                                    subscriber.onCompleted();
                                } else {
                                    WSCarControlBean wsCarControlBean = JSON.parseObject(content, WSCarControlBean.class);
                                    switch (wsCarControlBean.getCode()) {
                                        case 0:
                                            MsgType msgType = MsgType.forValue(wsCarControlBean.getType());
                                            switch (msgType) {
                                                case CONTROL:
                                                    // For CONTROL the ControlBean id is the err value,
                                                    // so a zero err gives id 0, which only shows the
                                                    // message.
                                                    ControlBody body_control = getControlBody(wsCarControlBean.getContent());
                                                    idMap.put(body_control.getId(), body_control.getCmd());
                                                    if (body_control.getErr() != 0) {
                                                        subscriber.onNext(new ControlBean(body_control.getErr(), body_control.getMsg(), msgType.getValue()));
                                                    } else {
                                                        subscriber.onNext(new ControlBean(body_control.getErr(), body_control.getMsg(), msgType.getValue()));
                                                    }
                                                    idMap.remove(body_control.getId());
                                                    subscriber.onCompleted();
                                                    break;
                                                case CONTROL_BACKPACK:
                                                    ControlBody body_control_backack = getControlBody(wsCarControlBean.getContent());
                                                    idMap.put(body_control_backack.getId(), body_control_backack.getCmd());
                                                    if (body_control_backack.getErr() != 0) {
                                                        // An error here is mapped to id -1, so the
                                                        // main-thread handler ends the request and reports a
                                                        // control error.
                                                        subscriber.onNext(new ControlBean(-1, body_control_backack.getMsg(), msgType.getValue()));
                                                    } else {
                                                        // The timestamp and token are stored only when both
                                                        // are present.
                                                        if (body_control_backack.getTimestamp() != null && body_control_backack.getToken() != null) {
                                                            CustomSPUtil.put(mContext, "carTimeStamp", body_control_backack.getTimestamp());
                                                            CustomSPUtil.put(mContext, "carToken", body_control_backack.getToken());
                                                        }
                                                        requestFinish();
                                                        // The id is the command number saved just above. For
                                                        // example, a reply carrying cmd 12 reaches case 12
                                                        // and, being CONTROL_BACKPACK, calls
                                                        // onRentCarSuccess.
                                                        subscriber.onNext(new ControlBean(idMap.get(body_control_backack.getId()), body_control_backack.getMsg(), msgType.getValue()));
                                                    }
                                                    idMap.remove(body_control_backack.getId());
                                                    subscriber.onCompleted();

                                                    break;
                                                case AUTH:

                                                    // Needs both the private key and a payload. The
                                                    // payload is Base64 of encrypted JSON, and its
                                                    // session_key becomes AES_OPENKEY, which
                                                    // getControlBody uses to decrypt and controlCar
                                                    // checks before sending.
                                                    if (!CommonUtils.isEmpty(CommonContant.AES_PRIVITEKEY) && !CommonUtils.isEmpty(wsCarControlBean.getContent())) {
                                                        AES tes = new AES(CommonContant.AES_PRIVITEKEY.getBytes());
                                                        byte[] bb = tes.decrypt(Base64.decode(wsCarControlBean.getContent(), Base64.NO_WRAP), CommonContant.AES_PRIVITEKEY.getBytes());
                                                        String openkey = new String(bb);
                                                        CommonContant.AES_OPENKEY = JSON.parseObject(openkey, RespBody.class).getSession_key();


                                                        linkStatus = WSLinkStatus.isOPen;

                                                        // Replays a command queued before auth. The values
                                                        // are captured now and posted to the main looper,
                                                        // because controlCar shows a dialog and may create a
                                                        // Handler, which needs a Looper thread.
                                                        if (controlType != CarControlType.Default) {
                                                            final int pendingType = controlType.getValue();
                                                            final OrderBean.Order pendingOrder = defaultOrder;
                                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    controlCar(pendingType, pendingOrder);
                                                                }
                                                            });
                                                        }

                                                        subscriber.onCompleted();
                                                    } else {
                                                        // Without a key or payload, the auth message is sent
                                                        // again. Nothing is emitted, so the request stays
                                                        // open until a later reply or the timeout.
                                                        String authMessage = webSCommand.authMessage((String) SPUtils.get(mContext, "memberId", ""));
                                                        CarControlWS.this.webSocketClient.send(authMessage);
                                                    }
                                                    break;
                                                default:
                                                    break;
                                            }
                                            break;
                                        default:
                                            // Any non-zero code is reported as a failure with id
                                            // -1.
                                            subscriber.onNext(new ControlBean(-1, "请求失败，请稍后重试", 0));
                                            subscriber.onCompleted();
                                            break;
                                    }

                                }
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ControlBean>() {
                            @Override
                            public void call(ControlBean controlBean) {
                                // Every ControlBean shows its message, including id 0, which
                                // triggers nothing else.
                                T.showShort(mContext, controlBean.msg);
                                MsgType msgType = MsgType.forValue(controlBean.type);
                                // Dispatches on the id. Ids 8 and 12 call different callbacks
                                // depending on whether the reply was CONTROL or CONTROL_BACKPACK.
                                switch (controlBean.id) {
                                    case 0:
                                        break;
                                    case 1:
                                        if (!CommonUtils.isEmpty(result))
                                            result.onHonkSuccess();
                                        break;
                                    case 2:
                                        if (!CommonUtils.isEmpty(result))
                                            result.onOpenSuccess();
                                        break;
                                    case 3:
                                        if (!CommonUtils.isEmpty(result))
                                            result.onCloseSuccess();
                                        break;
                                    case 8:
                                        switch (msgType) {
                                            case CONTROL:
                                                if (!CommonUtils.isEmpty(result))
                                                    result.onCloseSuccess();
                                                break;
                                            case CONTROL_BACKPACK:
                                                if (!CommonUtils.isEmpty(result))
                                                    result.onStopRentSuccess();
                                                break;
                                        }
                                        break;
                                    case 12:
                                        switch (msgType) {
                                            case CONTROL:
                                                if (!CommonUtils.isEmpty(result))
                                                    result.onOpenSuccess();
                                                break;
                                            case CONTROL_BACKPACK:
                                                if (!CommonUtils.isEmpty(result))
                                                    result.onRentCarSuccess();
                                                break;
                                        }
                                        break;
                                    case 13:
                                        if (!CommonUtils.isEmpty(result))
                                            result.onBeforeRent();
                                        break;
                                    // 401 ends the request and reports onOrderFailed instead of
                                    // the generic control error.
                                    case 401:
                                        requestFinish();
                                        if (!CommonUtils.isEmpty(result))
                                            result.onOrderFailed();
                                        break;
                                    // Covers -1 and any error code not listed above: the dialog
                                    // and timeout are cleared and the error is reported.
                                    default:
                                        requestFinish();
                                        controlError();
                                        break;
                                }
                            }


                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Failures while parsing or decrypting are only logged; the dialog
                                // stays up until the timeout fires.
                                L.i(TAG, String.valueOf(throwable));
                            }
                        });

                    }

                    @Override
                    public void onClosing(WebSocket webSocket, int code, String reason) {
                        super.onClosing(webSocket, code, reason);
                        L.i(TAG, "onClosing");
                    }

                    @Override
                    public void onClosed(WebSocket webSocket, int code, String reason) {
                        super.onClosed(webSocket, code, reason);
                        L.i(TAG, "onClosed---WS关闭");
                        // Shuts down the executor of this connection's own client; a later
                        // initWebSocket builds a fresh one.
                        client.dispatcher().executorService().shutdownNow();
                        CarControlWS.this.webSocketClient = null;
                        linkStatus = WSLinkStatus.isClose;
                    }

                    @Override
                    public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                        super.onFailure(webSocket, t, response);
                        // A failed link never reaches isOPen, so the next controlCar call starts a
                        // new connection.
                        linkStatus = WSLinkStatus.isFailed;
                        Observable.create(new Observable.OnSubscribe<String>() {
                            @Override
                            public void call(Subscriber<? super String> subscriber) {
                                // Maps known failure texts to user messages. A message matching
                                // none of them emits nothing, so controlError is not called for
                                // it.
                                if (t != null && !CommonUtils.isEmpty(t.getMessage())) {
                                    if (t.getMessage().contains("Unable to resolve host")) {
                                        subscriber.onNext("请检查您的网络连接状态");
                                    } else if (t.getMessage().contains("failed to connect to")) {
                                        subscriber.onNext("未能连接到服务器");
                                    } else if (t.getMessage().contains("time out")) {
                                        subscriber.onNext("连接超时");
                                    }
                                    subscriber.onCompleted();
                                } else {
                                    // A null throwable or empty message still emits a value, so
                                    // controlError runs and the request is ended.
                                    subscriber.onNext(null);
                                }
                                subscriber.onCompleted();

                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                            @Override
                            public void call(String msg) {
                                T.showShort(mContext, msg);
                                controlError();
                            }
                        });

                    }

                });
    }

    /**
     * Each public action only chooses a command number; sending, queueing and reconnecting are all
     * handled in controlCar.
     */
    public void honkingCar(OrderBean.Order data) {
        controlCar(CarControlType.Honk.getValue(), data);
    }

    public void openDoor(OrderBean.Order data) {
        controlCar(CarControlType.OpenDoor.getValue(), data);
    }

    public void closeDoor(OrderBean.Order data) {
        controlCar(CarControlType.CloseDoor.getValue(), data);
    }

    public void stopRent(OrderBean.Order data) {
        controlCar(CarControlType.StopRent.getValue(), data);
    }

    /**
     * Shows the dialog, arms the timeout and records the command as pending. It sends immediately
     * only on an authenticated link; otherwise it starts a new connection, and the AUTH handler
     * replays the command.
     */
    private void controlCar(int cmd, OrderBean.Order data) {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            dialog.setMessage("请求网络中...");
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Each call schedules another timeout run, and requestFinish removes all of them together.
        handler.postDelayed(timeOutRun, 50000);
        defaultOrder = data;
        // The command is recorded before any send attempt so that AUTH can replay it if it is not
        // sent now.
        controlType = CarControlType.forValue(cmd);
        if (webSocketClient != null && linkStatus != WSLinkStatus.isClose) {

            // Sending needs both a session key and the isOPen status set by AUTH.
            if (!CommonContant.AES_OPENKEY.isEmpty() && linkStatus == WSLinkStatus.isOPen) {
                String message = webSCommand.ControlMessage(cmd, 0, data.getCarId(), data.getOrderId(), data.getOrderType(),data.getCarTypeId(),(String) SPUtils.get(mContext, "memberId", ""));
                if (webSocketClient.send(message)) {
                    // Clearing the pending command stops a later AUTH from sending it a second
                    // time.
                    controlType = CarControlType.Default;
                } else {

                    // A failed send leaves controlType set, so the command is replayed after the
                    // new link authenticates.
                    initWebSocket();
                }
            } else {
                // The link exists but is not authenticated: this request ends with an error while
                // a reconnect starts, and since controlType stays set, AUTH on the new link still
                // sends the command.
                dialogCancel();
                T.showShort(mContext, R.string.connecting_car);
                initWebSocket();
                controlError();
            }

        } else {
            // No link yet: the dialog and timeout stay active while the command waits for AUTH on
            // the new connection.
            initWebSocket();
        }
    }

    /**
     * Decrypts a Base64 reply payload with the session key from AUTH and parses the JSON into a
     * ControlBody; it depends on AES_OPENKEY having been set.
     */
    private ControlBody getControlBody(String content) {
        AES aes = new AES(CommonContant.AES_OPENKEY.getBytes());
        byte[] bytes = aes.decrypt(Base64.decode(content, Base64.NO_WRAP), CommonContant.AES_OPENKEY.getBytes());
        return JSON.parseObject(new String(bytes), ControlBody.class);
    }

    /**
     * Ends a request by closing the dialog and cancelling every pending timeout run.
     */
    private void requestFinish() {
        dialogCancel();
        // handler is only created by the first control request
        if (handler != null)
            handler.removeCallbacks(timeOutRun);
    }

    /**
     * Reports the error before clearing the dialog and timeout; it is a no-op for the callback
     * after onDestroy.
     */
    private void controlError() {
        if (result != null)
            result.onControlError();
        requestFinish();
    }

    /**
     * Replaces the dialog; the instance is shared by all later requests.
     */
    public void initDialog() {
        dialog = new CustomProgressDialog(mContext);
    }

    private void dialogCancel() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }



    /**
     * Result of one reply. id holds the err value for CONTROL, the command number for a
     * CONTROL_BACKPACK success, or -1 for failures. type is the MsgType value, or 0 for failures
     * built locally.
     */
    class ControlBean {
        public int id;
        public int type;
        public String msg;

        ControlBean(int id, String msg, int type) {
            this.id = id;
            this.type = type;
            this.msg = msg;
        }
    }
}
