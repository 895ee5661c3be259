/*
 * Shows one charging pile's details from a PileStationInfo passed in the launching Intent and lets
 * the user start a charge over a WebSocket. init reads the extras, fills the views, opens the
 * socket and builds a main-thread Handler; when the station reports two connectors, the chosen or
 * only available one is kept in flag as the last character of its connector ID. onClick sends a
 * signed JSON charge request, and socket replies arriving on OkHttp's thread become Handler
 * messages 0 (show waiting dialog), 1 (show error and close) or 2 (open ChargingInfoActivity and
 * close the charge screens). The socket field is shared by initWebSocket, the listener callbacks
 * and onDestroy, which cancels the socket and drops pending messages.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.ChargeInfo;
import com.valrafen.gdtravel.business.beans.PileStationInfo;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.Sha1Utils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.StartChargeDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * 电桩详情activity
 */
public class ChargingPileInfoActivity extends CustomActivity {


    TitleBarView titleBar;

    TextView siteName;

    /**
     * The view fields below are assigned by the binder, so they are null until binding has run.
     */
    ImageView nextView;
    TextView siteDetailAddress;
    TextView terminalNo;
    TextView terminalType;
    TextView terminalName;
    TextView terminalStatus;

    //立即充电
    TextView immCharging;
    TextView terminalSpeed;

    //导航
    TextView imgNav;

    /**
     * Connector chooser, shown only when the station data has selectFlag 2.
     */
    LinearLayout llSelect;
    TextView connector_1;
    TextView connector_2;
    TextView connector_1_text;
    TextView connector_2_text;
    RelativeLayout rlConnector1;
    RelativeLayout rlConnector2;
    TextView select1;
    TextView select2;

    private int carId;
    private int orderId;
    /**
     * Read from the Intent with default 4 and passed on unchanged to ChargingInfoActivity together
     * with orderId and carId.
     */
    private int orderStatus;
    private Intent intent;
    private PileStationInfo pileStationInfo;
    /**
     * Reused by initWebSocket while non-null, and set back to null by the listener when the
     * connection closes or fails.
     */
    private WebSocket socket;
    /**
     * Created in init on the thread that runs initView, so handleMessage runs there even though
     * the socket posts from OkHttp's worker thread.
     */
    private Handler handler;
    private String qrCode;
    /**
     * Created lazily by the first onClick, so Handler cases that use it need a charge request to
     * have been sent first.
     */
    private StartChargeDialog myDialog;

    /**
     * Views must already be bound here, because init fills them straight away.
     */
    @Override
    public void initView() {
        imgNav.setVisibility(View.GONE);
        initTitle();
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void init() {
        intent = getIntent();
        // Missing extras fall back to 4 for orderStatus and 0 for carId and orderId.
        orderStatus = intent.getIntExtra("orderStatus", 4);
        carId = intent.getIntExtra("carId", 0);
        orderId = intent.getIntExtra("orderId", 0);
        qrCode = intent.getStringExtra("qrCode");
        // initText dereferences this object at once, so the launching Intent has to carry a
        // "station" extra.
        pileStationInfo = (PileStationInfo) intent.getSerializableExtra("station");

        initText();
        nextView.setVisibility(View.GONE);
        // Opens the connection as soon as the screen is set up, so it is usually ready by the time
        // the user taps the charge button.
        initWebSocket();

        handler = new Handler() {
            @Override
            public void handleMessage(android.os.Message msg) {
                switch (msg.what) {
                    // A successful requestChargeResp keeps the waiting dialog on screen; the
                    // isShowing check avoids showing it twice.
                    case 0:
                        if (!myDialog.isShowing()) {
                            myDialog.show();
                        }
                        break;
                    // Any reply with a non-zero code lands here: the server's message is shown and
                    // the screen closes.
                    case 1:
                        if (myDialog.isShowing()) {
                            myDialog.dismiss();
                        }
                        ChargeInfo chargeInfos = (ChargeInfo) msg.obj;
                        Toast.makeText(mContext, chargeInfos.getMsg(), Toast.LENGTH_SHORT).show();
                        finish();
                        break;
                    // Charging has started, so the order data is handed to ChargingInfoActivity
                    // before the charge flow screens are closed.
                    case 2:
                        if (myDialog.isShowing()) {
                            myDialog.dismiss();
                        }
                        intent = new Intent(mContext, ChargingInfoActivity.class);
                        intent.putExtra("orderStatus", orderStatus);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("carId", carId);
                        intent.putExtra("station", pileStationInfo);
                        startActivity(intent);
                        // This activity is itself in the list (see the end of init), so it is
                        // finished here as well as on the next line.
                        for(Activity activity : AllActivitys.chargeActivityList)
                            activity.finish();
                        finish();
                        break;
                }
            }
        };

        // Registered so that message 2 can close this screen along with the other charge screens.
        AllActivitys.chargeActivityList.add(this);
    }


    private void initTitle() {
        // Six visibility flags for the standard title bar; the left image button is wired below to
        // close the screen.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE,
                View.GONE);
        titleBar.setTitleText(R.string.electricize);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Copies station fields into the text views and, for two-connector stations, builds the
     * connector chooser and sets flag.
     */
    private void initText() {
        siteName.setText(pileStationInfo.getData().getStationName());
        siteDetailAddress.setText(pileStationInfo.getData().getCompanyName());
        terminalNo.setText(pileStationInfo.getData().getBoxId());
        terminalSpeed.setText(pileStationInfo.getData().getChargeMode());

        // Joins the three values into one line, for example voltage 750, current 250 and power 120
        // give "750V | 250A | 120KW".
        terminalType.setText(pileStationInfo.getData().getVoltageUpperLimits()
                        + "V" +
                        " | " +
                        pileStationInfo.getData().getCurrent()
                        + 'A' +
                        " | " +
                        pileStationInfo.getData().getPower()
                        + "KW"
        );
        terminalName.setText(pileStationInfo.getData().getBrandName());

        terminalStatus.setText(pileStationInfo.getData().getGunStatusText());


        // selectFlag 2 means a two-connector chooser; any other value is sent as the selection
        // itself (see the else branch).
        if(2 == pileStationInfo.getData().getSelectFlag()) {
            llSelect.setVisibility(View.VISIBLE);
            // A null list leaves the chooser visible but empty and flag at "0"; otherwise the code
            // reads indexes 0 and 1, so it needs at least two connectors.
            final List<PileStationInfo.Connector> connectorsList = pileStationInfo.getData().getConnectorList();
            if (null == connectorsList)
                ;
            else {
                connector_1.setText(connectorsList.get(0).getConnectorName());
                connector_2.setText(connectorsList.get(1).getConnectorName());
                connector_1_text.setText(connectorsList.get(0).getGunStatusText());
                connector_2_text.setText(connectorsList.get(1).getGunStatusText());

                // Only when both connectors report status "1" can the user switch between them;
                // connector 1 starts out selected.
                if (    "1".equals(connectorsList.get(0).getGunStatus())    &&   "1".equals(connectorsList.get(1).getGunStatus())    ) {
                    // Only the last character of the connector ID is sent as selectFlag, for
                    // example an ID ending "…02" gives "2"; an empty ID would throw
                    // StringIndexOutOfBoundsException.
                    flag = connectorsList.get(0).getConnectorID().substring(connectorsList.get(0).getConnectorID().length() - 1);
                    connector_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    connector_1_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    connector_2.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));
                    connector_2_text.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));

                    rlConnector1.setBackgroundResource(R.drawable.shape_round_green_corner);
                    rlConnector2.setBackgroundResource(R.drawable.shape_round_green_stroke);

                    select1.setVisibility(View.VISIBLE);

                    // Tapping a connector swaps which card has the filled background and white
                    // text, and records that connector's last ID character in flag.
                    rlConnector1.setOnClickListener(view -> {
                        connector_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        connector_1_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        connector_2.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));
                        connector_2_text.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));

                        rlConnector1.setBackgroundResource(R.drawable.shape_round_green_corner);
                        rlConnector2.setBackgroundResource(R.drawable.shape_round_green_stroke);

                        flag = connectorsList.get(0).getConnectorID().substring(connectorsList.get(0).getConnectorID().length() - 1);

                        // Only the first connector's tap updates the charge button from its gun
                        // status.
                        setGunStatus(((PileStationInfo.Connector) pileStationInfo.getData().getConnectorList().get(0)).getGunStatus());

                        select1.setVisibility(View.VISIBLE);
                        select2.setVisibility(View.GONE);
                    });

                    // Mirrors the first connector's handler for connector 2, with the colors and
                    // selection mark swapped.
                    rlConnector2.setOnClickListener(view -> {
                        connector_1.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));
                        connector_1_text.setTextColor(ContextCompat.getColor(mContext, R.color.pledge_status_green));
                        connector_2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        connector_2_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                        rlConnector2.setBackgroundResource(R.drawable.shape_round_green_corner);
                        rlConnector1.setBackgroundResource(R.drawable.shape_round_green_stroke);

                        flag = connectorsList.get(1).getConnectorID().substring(connectorsList.get(1).getConnectorID().length() - 1);

                        select2.setVisibility(View.VISIBLE);
                        select1.setVisibility(View.GONE);
                    });
                }

                else {
                    // Not both free: each connector is handled on its own, and a connector with
                    // status "1" is preselected with clicks disabled, so flag ends on the one free
                    // connector.
                    if ("1".equals(connectorsList.get(0).getGunStatus())) {
                        rlConnector1.setClickable(false);
                        rlConnector2.setClickable(false);
                        rlConnector1.setBackgroundResource(R.drawable.shape_round_green_corner);
                        connector_1.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        connector_1_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        flag = connectorsList.get(0).getConnectorID().substring(connectorsList.get(0).getConnectorID().length() - 1);

                        select1.setVisibility(View.VISIBLE);
                    } else {
                        rlConnector1.setClickable(false);
                        connector_1.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                        connector_1_text.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                        connector_1_text.setText(connectorsList.get(0).getGunStatusText());

                        rlConnector2.setBackgroundResource(R.drawable.shape_round_green_corner);
                        rlConnector1.setBackgroundResource(R.drawable.shape_round_gray_stroke);
                        select2.setVisibility(View.VISIBLE);
                    }

                    // Runs after the first connector's block, so its background and selection-mark
                    // changes override the ones set there when they touch the same view.
                    if ("1".equals(connectorsList.get(1).getGunStatus())) {
                        rlConnector1.setClickable(false);
                        rlConnector2.setClickable(false);
                        rlConnector2.setBackgroundResource(R.drawable.shape_round_green_corner);
                        connector_2.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        connector_2_text.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                        flag = connectorsList.get(1).getConnectorID().substring(connectorsList.get(1).getConnectorID().length() - 1);

                        select2.setVisibility(View.VISIBLE);
                    } else {
                        rlConnector2.setClickable(false);
                        connector_2.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                        connector_2_text.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
                        connector_2_text.setText(connectorsList.get(1).getGunStatusText());

                        rlConnector1.setBackgroundResource(R.drawable.shape_round_green_corner);
                        rlConnector2.setBackgroundResource(R.drawable.shape_round_gray_stroke);
                        select1.setVisibility(View.VISIBLE);
                    }

                }


            }
        } else {

            // Single-gun stations send selectFlag itself, for example 1 becomes "1", and the gun
            // status decides whether the button works.
            flag = String.valueOf(pileStationInfo.getData().getSelectFlag());
            llSelect.setVisibility(View.GONE);
            setGunStatus(pileStationInfo.getData().getGunStatus());
        }
    }


    /**
     * Only status "1" makes the charge button clickable and green; "0", "2", "3", "4" and "255"
     * grey it out with a short message, any other value leaves it unchanged, and a null status
     * throws NullPointerException in the switch.
     */
    private void setGunStatus(String status) {
        switch (status) {
            case "0":
                immCharging.setClickable(false);
                immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
                T.showShort(mContext, "充电桩离网，无法充电");
                break;
            case "1":
                immCharging.setClickable(true);
                immCharging.setBackgroundResource(R.drawable.shape_round_green);
                break;
            case "2":
                immCharging.setClickable(false);
                immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
                T.showShort(mContext, "充电桩占用中，无法充电");
                break;
            case "3":
                immCharging.setClickable(false);
                immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
                T.showShort(mContext, "充电桩占用中，无法充电");
                break;
            case "4":
                immCharging.setClickable(false);
                immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
                T.showShort(mContext, "充电桩占用中，无法充电");
                break;

            case "255":
                immCharging.setClickable(false);
                immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
                T.showShort(mContext, "充电桩故障，无法充电");
                break;

        }
    }

    private String defaultRequest = "";
    /**
     * Starts as "0" and is replaced by initText or a connector tap; onClick sends whatever it
     * holds as selectFlag.
     */
    private String flag = "0";

    /**
     * Called by the binder's debounced click listener on the charge button.
     */
    public void onClick() {
        if (null == myDialog)
            myDialog = new StartChargeDialog(mContext);
        myDialog.show();
        // Disabled so the request cannot be sent twice; the screen closes on both an error reply
        // and a start reply.
        immCharging.setEnabled(false);
        immCharging.setBackgroundResource(R.drawable.shape_round_gray_20);
        String time = TimeUtils.getCurrentTime();
        Map<String, String> map = new HashMap<>();
        map.put("channel", "requestCharge");
        map.put("event", "addChannel");
        map.put("appkey", CommonContant.appKey);
        map.put("timestamp", time);
        map.put("qrcode", qrCode);
        // Stored values fall back to "" and go through String.valueOf, so the map always gets
        // strings.
        map.put("plateNumber", String.valueOf(SPUtils.get(mContext, "carNo", "")));
        map.put("selectFlag", flag);

        map.put("ownerUserId", String.valueOf(SPUtils.get(mContext, "memberId", "")));
        // The signature is computed over the other entries and the app secret before it is added,
        // so it is not part of the signed content.
        String signactue = Sha1Utils.signatureWithParamsOnly(map, CommonContant.appsecret);
        map.put("signature", signactue);
        String sendMsg = JSON.toJSONString(map);
        // Reuses the open socket or starts a new one; OkHttp queues the text until the connection
        // opens.
        initWebSocket().send(sendMsg);
    }


    private final String TAG = ChargingPileInfoActivity.class.getSimpleName();
    /**
     * Returns the current socket if there is one, else builds a new client and connection; the
     * listener later clears the field so the next call reconnects.
     */
    private WebSocket initWebSocket() {
        if (null != socket)
            return socket;


        // A new client is built per connection because onClosed shuts down this client's executor.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(120, TimeUnit.SECONDS)
                .build();

        Request request = new Request.Builder()
                .url(API.WS_URL + "app/charging/websocket")
                .build();

        // newWebSocket returns immediately, so the field is set before the handshake completes and
        // later calls reuse this connection.
        socket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                L.i(TAG, "opened");
                // Sets the field again to the socket that actually opened.
                socket = webSocket;
            }
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                L.i(TAG, "onMessage====>" + text);
                // Replies are told apart by code and channel: code 0 with requestChargeResp gives
                // 0, code 0 with startChargeResp gives 2, any non-zero code gives 1 carrying the
                // parsed reply, and other code-0 channels are ignored.
                ChargeInfo chargeInfos = JSON.parseObject(text, ChargeInfo.class);
                android.os.Message msg = android.os.Message.obtain();
                if (chargeInfos.getCode() == 0) {
                    if ("requestChargeResp".equals(chargeInfos.getChannel())) {
                        msg.what = 0;
                        handler.sendMessage(msg);
                    }

                    if ("startChargeResp".equals(chargeInfos.getChannel())) {
                        msg.what = 2;
                        handler.sendMessage(msg);
                    }

                } else {
                    msg.what = 1;
                    msg.obj = chargeInfos;
                    handler.sendMessage(msg);
                }
            }
            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                // Stops this client's worker threads and clears the field so the next
                // initWebSocket call opens a fresh connection.
                client.dispatcher().executorService().shutdownNow();
                socket = null;
            }
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                L.i(TAG, "onFailure");
                // Clears the field only if it still points to the failed socket, so a newer
                // connection is not dropped.
                if (socket == webSocket)
                    socket = null;
            }
        });
        return socket;
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // the socket is cleared once the server has closed it
        if (socket != null) {
            socket.cancel();
        }
        // Drops queued replies so none of them shows a dialog or starts ChargingInfoActivity after
        // this screen is gone.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.removeMessages(2);
    }

    /**
     * Layout inflated for this screen; its view IDs must match the ones the binder looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_charging_pile_info;
    }
}
