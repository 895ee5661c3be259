/*
 * Screen for an hourly order before pickup: it loads the order, shows car and station details,
 * counts down to the reserved start, and sends door-open and honk commands. Each resume asks the
 * presenter for server time. initServerTime then requests the order, and initOrderInfo fills the
 * views, asks for station details and stores a local order record. When the countdown ends, the
 * same server-time-then-order cycle runs again. Command results come back through the
 * CarControlWSResult callbacks, which move on to the rental screen once the door opens or the
 * rental starts.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.IHasOrder;
import com.valrafen.gdtravel.business.activity.impl.FeedbackActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.PreviewOrder;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.contracts.CarFindContracts;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.OrderDB;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.home.view.WalkRouteActivity;
import com.valrafen.gdtravel.business.model.CarFindModel;
import com.valrafen.gdtravel.business.presenter.CarFindPresenter;
import com.valrafen.gdtravel.command.CarControlWS;
import com.valrafen.gdtravel.command.CarControlWSResult;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.widget.AuditWaitView;
import com.valrafen.gdtravel.widget.CustomItemView;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * 小时取车页面
 */
public class CarFindHourlyActivity extends CustomActivity<CarFindPresenter, CarFindModel> implements CarFindContracts.View, IHasOrder, CarControlWSResult, CountdownView.OnCountdownEndListener {

    /**
     * Passed to CarControlWS so its work is tagged with this screen's name.
     */
    private final String TAG = CarFindHourlyActivity.class.getSimpleName();
    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_lookfor_car_1;
    }

    /**
     * Read once from the launch intent in init, then reused for the order request and for the
     * rental screen this activity opens.
     */
    private String orderId;
    /**
     * Holds the launch intent at first, then is overwritten by each navigation intent built in
     * onClick and in the success callbacks.
     */
    private Intent intent;
    private OrderBean.Order order;
    private JSONObject params;
    /**
     * Set by initSiteInfo and null until station details arrive, so navigation taps before then
     * are ignored.
     */
    private StationInfo.StationBean listEntity;
    /**
     * Despite its name, this holds the server's current time as returned through initServerTime,
     * not a difference; setCountdownTime subtracts it from the reserved start.
     */
    private long serverTimeDif = 0;

    TitleBarView titleBar;
    ImageView carInfoPic;
    TextView carTypeName;
    TextView plateNumber;
    TextView carTypeInfo;
    TextView tvMileage;
    TextView siteName;
    TextView siteDetailAddress;
    LinearLayout openDoor;
    LinearLayout honkingCar;
    CountdownView countdownView;
    LinearLayout carControlView;
    AuditWaitView auditWait;
    TextView startFee;
    LinearLayout lineCountDown;
    LinearLayout lineOrderFeeInfo;
    TextView tvOrderFee;

    private CustomItemView customItemView;

    private CarControlWS ws;

    @Override
    public void initView() {
        // 保存activity
        AllActivitys.activityMap.put(CarFindHourlyActivity.class.getSimpleName(), this);
        initTitle();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume restarts the load chain from server time, so the countdown is measured
        // against a fresh server clock.
        mPresenter.getServerTime();
    }

    @Override
    protected void onPause() {
        // Forwards pause and destroy to the command channel before the activity's own handling.
        ws.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ws.onDestroy();
        super.onDestroy();
    }

    private void init() {
        this.intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // The activity is passed both as context and as the result receiver, so command outcomes
        // arrive in the callbacks further down.
        ws = new CarControlWS(this, this, TAG);
        initOrderInfo();
    }

    /**
     * Builds the body reused by every loadOrderInfo call. Only orderId is sent, so a missing extra
     * sends a null orderId.
     */
    private void initOrderInfo() {
        params = new JSONObject();
        params.put("orderId", orderId);
    }

    /**
     * Returns the milliseconds left until the reserved start. For example, a reserved start of
     * 1,000,600,000 and a server time of 1,000,000,000 give 600,000, a ten-minute countdown. If
     * parsing fails or order is null, it returns 1000: the countdown runs one second and then
     * onEnd reloads.
     */
    private long setCountdownTime() {
        long time = 0;
        try{
            time = Long.valueOf(order.getReserveStartTime()) - serverTimeDif;
        }catch (Exception e){
            e.printStackTrace();
            return 1000;
        }
        return time;
    }

    /**
     * 显示订单操作弹窗
     */
    private void showField() {
        // The dialog is created on the first open and reused after that; later opens only show it
        // again.
        if (null == customItemView) {
            customItemView = new CustomItemView(mContext, R.style.toastDialog);
            customItemView.setParent(CarFindHourlyActivity.this, OrderFlagEnums.HourlyFlag);
            customItemView.setCanceledOnTouchOutside(true);
        }
        customItemView.show();
        // Cancel-order visibility is set after show on every open.
        customItemView.setCancelOrderVisibility(View.VISIBLE);
    }

    private void initStation() {
        JSONObject params = new JSONObject();
        params.put("stationId", order.getFetchStationId());
        mPresenter.loadSiteInfo(params);
    }

    private void initText() {
        // The order's own photo is used first, and the locally stored car type photo is the
        // fallback. With neither, the image view keeps what it already showed.
        CarTypeDb carType = CarTypeDbUtil.queryById(order.getCarTypeId());
        if(order.getCarPhontos() != null && !"".equals(order.getCarPhontos())){
            Glide.with(mContext).load(API.IMAGE_URL + order.getCarPhontos()).into(carInfoPic);
        } else if (carType != null) {
            Glide.with(mContext).load(API.IMAGE_URL + carType.photos).into(carInfoPic);
        }

        carTypeName.setText(order.getCarTypeName());
        plateNumber.setText(order.getCarNo());
        // carType is null when the type is not in the local table, so the seat text falls back to
        // empty.
        carTypeInfo.setText(carType == null ? "" : carType.seatNum_Text);
        tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
        siteName.setText(order.getFetchStationName());
        // Status "0" shows only the audit-wait view and hides the countdown, controls and fee
        // lines. Status "3" shows the countdown area. Any other status leaves visibilities
        // unchanged.
        if (order.getOrderStatus().equals("0")) {
            auditWait.setVisibility(View.VISIBLE);
            lineCountDown.setVisibility(View.GONE);
            carControlView.setVisibility(View.GONE);
            startFee.setVisibility(View.GONE);
            lineOrderFeeInfo.setVisibility(View.GONE);
        } else if (order.getOrderStatus().equals("3")) {
            lineCountDown.setVisibility(View.VISIBLE);
            auditWait.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_nav:
                // listEntity comes from initSiteInfo, so taps made before station details load do
                // nothing.
                if (listEntity == null) {
                    break;
                }
                intent = new Intent(mContext, WalkRouteActivity.class);
                intent.putExtra("lat", listEntity.getLatitude());
                intent.putExtra("lon", listEntity.getLongitude());
                startActivity(intent);
                break;
            case R.id.img_car_feedback:
                if (order == null) {
                    break;
                }
                intent = new Intent(mContext, FeedbackActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                mContext.startActivity(intent);
                break;
            case R.id.line_call_service:
                CommonUtils.phoneCheck(mContext);
                break;
            case R.id.site_layout:
                if (listEntity == null) {
                    return;
                }
                break;
            case R.id.open_door:
                // Door opening needs confirmation: the command is sent only from the dialog's
                // confirm button, which closes the dialog first. Honking below is sent without
                // confirmation.
                if (order != null) {
                    getPromptDialog();
                    dialog.setMessageText(R.string.open_door_hint);
                    dialog.setSureText(R.string.confirm);
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            ws.openDoor(order);
                        }
                    });
                }
                break;
            case R.id.honking_car:
                if (order != null) {
                    ws.honkingCar(order);
                }
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE, View.GONE, View.VISIBLE);
        titleBar.setTitleText(R.string.hourly_take_car);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setImgBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showField();
            }
        });
    }

    @Override
    public OrderBean.Order getOrder() {
        return order;
    }

    @Override
    public void onOpenSuccess() {
        // Hands over to the rental screen with the same orderId and finishes this one, so going
        // back does not return here.
        intent = new Intent(mContext, CarRentHourlyActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCloseSuccess() {
    }

    @Override
    public void onHonkSuccess() {
    }

    @Override
    public void onRentCarSuccess() {
        // Same hand-over as onOpenSuccess, triggered when the rental itself starts.
        intent = new Intent(mContext, CarRentHourlyActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onOrderFailed() {
        finish();
    }

    @Override
    public void onControlError() {
    }

    @Override
    public void initSiteInfo(StationInfo info) {
        // A response without a station keeps the previous address and listEntity.
        if (info.getStation() != null) {
            siteDetailAddress.setText(info.getStation().getAddress());
            listEntity = info.getStation();
        }
    }

    @Override
    public PreviewOrder getPreviewOrder() {
        return null;
    }

    @Override
    public void initOrderInfo(OrderBean.Order order) {
        this.order = order;
        initStation();
        // The end listener is set before any start, so the end of the countdown reaches onEnd.
        countdownView.setOnCountdownEndListener(this);
        initText();
        if (this.order.getOrderStatus().equals("3")) {
            countdownView.setTag("test22");
            // A positive time hides the fee line and starts the countdown. Zero or negative means
            // the reserved start has passed, so the order amount is shown instead, prefixed with
            // "¥".
            long time = setCountdownTime();
            if (time > 0) {
                lineOrderFeeInfo.setVisibility(View.GONE);
                lineCountDown.setVisibility(View.VISIBLE);
                countdownView.start(time);
            } else {
                lineCountDown.setVisibility(View.GONE);
                tvOrderFee.setText("¥"+this.order.getOrderAmt());
                lineOrderFeeInfo.setVisibility(View.VISIBLE);
            }
        }
        // A local record is written on every order load, including each reload after a countdown
        // ends. Integer.valueOf throws if the order id is not numeric.
        OrderDB orderDb = new OrderDB();
        orderDb.orderId = Integer.valueOf(order.getOrderId());
        orderDb.carId = order.getCarId();
        orderDb.deviceSN = order.getDeviceSN();
        orderDb.carTypeId = order.getCarTypeId();
        orderDb.carNo = order.getCarNo();
        OrderDbUtil.insertOrder(orderDb);
    }

    @Override
    public void onBeforeRent() {
    }

    @Override
    public void onStopRentSuccess() {
    }

    @Override
    public void initServerTime(String time) {
        // Long.valueOf throws on a non-numeric time, and in that case the order is never
        // requested.
        serverTimeDif = Long.valueOf(time);
        // The order is requested only after the server time is stored, so the countdown in
        // initOrderInfo uses this fresh value.
        mPresenter.loadOrderInfo(params);
    }

    /**
     * 取车时间倒计时结束
     * @param cv
     */
    @Override
    public void onEnd(CountdownView cv) {
        // Hides the finished countdown and restarts the load chain. Once the start time has
        // passed, the reloaded order shows the fee line instead.
        countdownView.setVisibility(View.GONE);
        mPresenter.getServerTime();
    }
}
