/*
 * Screen for a daily-rental order awaiting pick-up: it reads orderId from the launching Intent,
 * asks the presenter for that order on every resume, and fills car, time, station and status views
 * from the Order it gets back. initOrderInfo(Order) is the presenter's callback; it stores the
 * order, requests station details (answered through initSiteInfo), renders the views, sets the
 * title and caches the order's ids through OrderDbUtil. Unlock and honk go through a CarControlWS
 * built in init, and the onOpenSuccess and onRentCarSuccess callbacks move on to
 * CarRentDailyActivity. Since order and stationEntity arrive asynchronously and start as null, the
 * navigation and car-control cases of onClick test them before use.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.IHasOrder;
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
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.AuditWaitView;
import com.valrafen.gdtravel.widget.CustomItemView;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * CarControlWSResult supplies the car-control callbacks further down; the empty ones mean close,
 * honk, stop-rent, control-error and before-rent outcomes change nothing on this screen.
 */
public class CarFindDailyActivity extends CustomActivity<CarFindPresenter, CarFindModel> implements CarFindContracts.View, IHasOrder, CarControlWSResult {

    /**
     * Passed to CarControlWS in init along with this activity.
     */
    final private String TAG = CarFindDailyActivity.class.getSimpleName();
    /**
     * The package-private view fields below are assigned by CarFindDailyActivity$$ViewBinder, so
     * their names and types must match what that binder casts and nulls.
     */
    TitleBarView titleBar;
    ImageView carInfoPic;
    TextView carTypeName;
    LinearLayout infoNo;
    TextView plateNumber;
    TextView tvMileage;
    TextView carTypeInfo;
    LinearLayout openDoor;
    LinearLayout honkingCar;
    TextView tvSiteName;
    TextView returnTime;
    LinearLayout countdownView;
    TextView returnText;
    TextView returnTimeCountdown;
    TextView pickUpTime;
    TextView tvUseDays;
    LinearLayout pickUpView;//取车view
    LinearLayout carControlView;//车控view
    AuditWaitView auditWait;//审核等待view
    LinearLayout schedulingView;//等待调度view
    LinearLayout siteLayout;//站点view
    TextView siteName;//站点名称
    TextView siteDetailAddress;//站点地址
    LinearLayout lineDayRentInfo;//线路日租信息
    TextView orderStatus;
    private CustomItemView customItemView;
    private Intent intent;
    /**
     * Set only by initSiteInfo when the station response contains a station; until then tapping
     * the navigation icon with a car assigned does nothing.
     */
    private StationInfo.StationBean stationEntity;
    /**
     * Null until the presenter delivers the order through initOrderInfo(Order), and replaced on
     * each resume.
     */
    private OrderBean.Order order;
    private CarTypeDb carTypesBean;
    /**
     * Read once in init from the "orderId" extra, sent on every reload and handed on to
     * CarRentDailyActivity.
     */
    private String orderId;//订单Id
    /**
     * Created in init; onPause and onDestroy forward to it without a null check, so they rely on
     * initView having run first.
     */
    private CarControlWS ws;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_lookfor_car_2;
    }

    @Override
    public void initView() {
        AllActivitys.activityMap.put(CarFindDailyActivity.class.getSimpleName(), this);
        initTitle();
        // init sets orderId and ws; the reload in onResume and the ws calls in onPause and
        // onDestroy all depend on it.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order on every resume, so coming back from another screen refreshes status,
        // car details and title.
        initOrderInfo();
    }

    @Override
    protected void onPause() {
        ws.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ws.onDestroy();
        super.onDestroy();
    }

    /**
     * 控件初始化
     */
    private void init() {
        intent = getIntent();
        // A missing extra leaves orderId null, and that null is still sent as the orderId
        // parameter on each reload.
        orderId = intent.getStringExtra("orderId");
        ws = new CarControlWS(this, this, TAG);
    }

    /**
     * 获取订单信息
     */
    private void initOrderInfo() {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // Only the request happens here; the reply arrives through the overload
        // initOrderInfo(OrderBean.Order), which does all the rendering.
        mPresenter.loadOrderInfo(params);

    }

    /**
     * 获取站点详情
     */
    private void initStation() {
        JSONObject params = new JSONObject();
        // Needs order to be set; it is called only from initOrderInfo(Order) after the field is
        // assigned, and the reply comes back through initSiteInfo.
        params.put("stationId", order.getFetchStationId());
        mPresenter.loadSiteInfo(params);
    }

    /**
     * 数据显示
     */
    private void initText() {
        orderStatus.setText(order.getOrderStatus_Text());
        plateNumber.setVisibility(View.GONE);//车牌号隐藏起来
        // Looked up by the car type id; its seatNum_Text and photos are used below, the photo only
        // when the order carries no car photo.
        carTypesBean = CarTypeDbUtil.queryById(order.getCarTypeId());
        carTypeName.setText(order.getCarTypeName());
        // For status "2" the mileage comes from the local CarTypeDb row looked up by the order's
        // carId, falling back to order.getCanRange() when that lookup returns null; every other
        // status uses getCanRange() directly.
        if ("2".equals(order.getOrderStatus())) {
            CarTypeDb db = CarTypeDbUtil.queryById(order.getCarId());
            if (db != null) {
                tvMileage.setText(CommonUtils.mileageStr(db.carRange));
            } else {
                tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
            }
        } else {
            tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
        }
        tvSiteName.setText(order.getFetchStationName());

        carTypeInfo.setText(carTypesBean.seatNum_Text);
        pickUpTime.setText(DateUtil.formatLongDate(order.getOrderStartTime(), "yyyy-MM-dd HH:mm"));
        returnTime.setText(DateUtil.formatLongDate(order.getOrderEndTime(), "yyyy-MM-dd HH:mm"));
        // The day count is parsed as a double and truncated toward zero, so "2.5" shows as 2
        // followed by the day suffix; a non-numeric value makes parseDouble throw
        // NumberFormatException.
        tvUseDays.setText((int) Double.parseDouble(order.getOrderDays()) + "天");
        // The order's own car photo wins; when it is null or empty the car type's photo is used,
        // and either path is appended to API.IMAGE_URL.
        if (order.getCarPhontos() == null || "".equals(order.getCarPhontos()))
            Glide.with(this).load(API.IMAGE_URL + carTypesBean.photos).into(carInfoPic);
        else
            Glide.with(this).load(API.IMAGE_URL + order.getCarPhontos()).into(carInfoPic);
        // Only status "0" changes these three views; for other statuses they keep whatever
        // visibility the layout or an earlier call left them with.
        if (order.getOrderStatus().equals("0")) {//显示审核中View
            auditWait.setVisibility(View.VISIBLE);
            carControlView.setVisibility(View.GONE);
            schedulingView.setVisibility(View.GONE);
        }
        // Runs last so that, for status "3" with a car number, its status text and mileage replace
        // the ones set above.
        updateText();
    }

    /**
     * 更新显示text
     */
    private void updateText() {
        // The station block needs both a non-empty car number and status "3"; then the status line
        // becomes the booked pick-up time, the plate is shown and the station block replaces the
        // daily-rent info.
        if (!CommonUtils.isEmpty(order.getCarNo()) && order.getOrderStatus().equals("3")) {//取车显示车牌号
            orderStatus.setText("预约取车时间：" + CommonUtils.formatLongDate(order.getOrderStartTime(), "yyyy-MM-dd HH:mm"));
            tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
            plateNumber.setText(order.getCarNo());
            plateNumber.setVisibility(View.VISIBLE);
            siteName.setText(order.getFetchStationName());
            lineDayRentInfo.setVisibility(View.GONE);
            siteLayout.setVisibility(View.VISIBLE);
        } else {//隐藏
            // Any other combination hides the station block and shows the daily-rent info and
            // infoNo, while plateNumber stays hidden as initText left it.
            siteLayout.setVisibility(View.GONE);
            lineDayRentInfo.setVisibility(View.VISIBLE);
            infoNo.setVisibility(View.VISIBLE);//请等待调度中心指定车辆
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar.setCommonTitle(0, 8, 0, 8, 8, 0);
        titleBar.setTitleText(R.string.daily_take_car);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right title button opens the order menu dialog built in showField.
        titleBar.setImgBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showField();
            }
        });
    }

    /**
     * 标题栏控件显示与点击事件处理
     */
    private void showField() {
        // The dialog is created once on the first tap and reused afterward, passing this activity
        // and the daily flag to it.
        if (customItemView == null) {
            customItemView = new CustomItemView(mContext, R.style.toastDialog);//自定义弹窗
            customItemView.setParent(this, OrderFlagEnums.DailyFlag);//回传activity和flag
            customItemView.setCanceledOnTouchOutside(true);
        }
        customItemView.show();
        // Reads order, so it relies on the order having loaded; visibilities are set after show()
        // each time, with feedback hidden when there is no car number and cancel-order shown in
        // every case.
        if (CommonUtils.isEmpty(order.getCarNo()))
            customItemView.setFeedBackVisibility(View.GONE);
        customItemView.setCancelOrderVisibility(View.VISIBLE);//取消订单给用户
    }

    /**
     * Reached from the binder's debounced listeners and dispatched on the clicked view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_nav://导航到预约车辆所在位置
                // Navigation needs an order with a car id; if the car is set but the station has
                // not loaded yet, the tap does nothing.
                if (CommonUtils.isEmpty(order) || CommonUtils.isEmpty(order.getCarId())) {
                    T.showShort(mContext, "车辆调度中");
                } else if (stationEntity != null) {
                    intent = new Intent(mContext, WalkRouteActivity.class);
                    intent.putExtra("lat", stationEntity.getLatitude());
                    intent.putExtra("lon", stationEntity.getLongitude());
                    startActivity(intent);
                }
                break;
            case R.id.open_door://开锁
                // Unlock and honk are allowed only when the order status is "3"; otherwise the
                // user gets the same dispatching toast as navigation.
                if (CommonUtils.isEmpty(order) || !"3".equals(order.getOrderStatus()))
                    T.showShort(mContext, "车辆调度中");
                else {
                    // The lines below configure the inherited dialog after getPromptDialog;
                    // ws.openDoor runs only when the confirm button is pressed, and the dialog is
                    // cancelled just before it.
                    getPromptDialog();

                    dialog.setTitleVisibility(View.GONE);
                    dialog.setMessageText(getString(R.string.open_hint));
                    dialog.setSureText("已拔出");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            ws.openDoor(order);
                        }
                    });
                }
                break;
            case R.id.honking_car://鸣笛~
                if (CommonUtils.isEmpty(order) || !"3".equals(order.getOrderStatus()))
                    T.showShort(mContext, "车辆调度中");
                else
                    ws.honkingCar(order);
                break;
            case R.id.line_call_service://呼叫客服
                CommonUtils.phoneCheck(mContext);
                break;
            case R.id.site_layout:
                if (stationEntity != null) {
                    intent = new Intent(mContext, WalkRouteActivity.class);
                    intent.putExtra("stationId", stationEntity.getStationId());
                    intent.putExtra("lat", stationEntity.getLatitude());
                    intent.putExtra("lon", stationEntity.getLongitude());
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public OrderBean.Order getOrder() {
        return order;
    }

    @Override
    public void onOpenSuccess() {
        intent = new Intent(mContext, CarRentDailyActivity.class);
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
        intent = new Intent(mContext, CarRentDailyActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @Override
    public void onStopRentSuccess() {

    }

    @Override
    public void onOrderFailed() {
        // Any order failure reported by the car-control helper closes the screen.
        finish();
    }

    @Override
    public void onControlError() {

    }

    @Override
    public void onBeforeRent() {

    }

    @Override
    public PreviewOrder getPreviewOrder() {
        return null;
    }

    @Override
    public void initSiteInfo(StationInfo stationInfo) {
        // A response without a station leaves stationEntity and the address text unchanged.
        if (stationInfo.getStation() != null) {
            siteDetailAddress.setText(stationInfo.getStation().getAddress());
            stationEntity = stationInfo.getStation();
        }
    }

    @Override
    public void initServerTime(String serverTime) {

    }

    @Override
    public void initOrderInfo(OrderBean.Order order) {
        // Assigned before the calls below because initStation, initText and updateTitle read the
        // order.
        this.order = order;
        initStation();
        initText();
        updateTitle(order);

        // Caches the order's ids locally; Integer.valueOf throws NumberFormatException if the
        // order id is not a decimal integer.
        OrderDB orderDB = new OrderDB();
        orderDB.orderId = Integer.valueOf(order.getOrderId());
        orderDB.carId = order.getCarId();
        orderDB.deviceSN = order.getDeviceSN();
        orderDB.carTypeId = order.getCarTypeId();
        orderDB.carNo = order.getCarNo();
        OrderDbUtil.insertOrder(orderDB);
    }

    /**
     * 更新顶部状态
     *
     * @param order
     */
    private void updateTitle(OrderBean.Order order) {
        // Switches on the status string, so a null status would throw NullPointerException; "2"
        // and "19" share the waiting title, "3" gets the pick-up title and every other value the
        // car-control title.
        switch (order.getOrderStatus()) {
            case "2"://等待调度
                titleBar.setTitleText("等待调度车辆");
                break;
            case "19":
                titleBar.setTitleText("等待调度车辆");
                break;
            case "3":
                titleBar.setTitleText("日租取车");
                break;
            default:
                titleBar.setTitleText("用车控制");
        }
    }
}
