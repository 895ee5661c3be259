/*
 * Shows a daily car-rental order and lets the user control the car, extend the rental, charge it
 * and return it. Setup reads orderId from the intent into the shared params and asks the presenter
 * for the order. The presenter answers through initOrderInfo, and the order is queried again every
 * 30 seconds while the screen is resumed. Door and horn commands go over Bluetooth once services
 * are discovered (canBle), and otherwise go through CarControlWS. A return checks charge status,
 * asks for confirmation with the user's location, then initReturnStation uploads the saved
 * Bluetooth log and stops the rental. onStopRentSuccess and returnCarSuccess then clear the stored
 * order and open the success screen. serverTimeDif keeps the countdown aligned with server time.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.iwgang.countdownview.CountdownView;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.blelibrary.conn.BleCharacterCallback;
import com.valrafen.blelibrary.data.ScanResult;
import com.valrafen.blelibrary.exception.BleException;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.IHasOrder;
import com.valrafen.gdtravel.business.activity.impl.FeedbackActivity;
import com.valrafen.gdtravel.business.activity.impl.NearStationActivity;
import com.valrafen.gdtravel.business.activity.impl.ReturnSuccessActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.LocationUtil;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChargeStatus;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.business.beans.PreviewOrder;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.charge.view.ChargeStationListActivity;
import com.valrafen.gdtravel.business.charge.view.ChargingInfoActivity;
import com.valrafen.gdtravel.business.contracts.CarRentContracts;
import com.valrafen.gdtravel.business.db.BleControlDb;
import com.valrafen.gdtravel.business.db.BleInfoDb;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.util.BleControlDbUtil;
import com.valrafen.gdtravel.business.db.util.BleInfoDbUtil;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.model.CarRentModel;
import com.valrafen.gdtravel.business.presenter.CarRentPresenter;
import com.valrafen.gdtravel.command.CarControlWS;
import com.valrafen.gdtravel.command.CarControlWSResult;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.server.BluetoothService;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.BleUtil;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomItemView;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.OpenLocalMapDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class CarRentDailyActivity extends CustomActivity<CarRentPresenter, CarRentModel> implements CarRentContracts.View, CarControlWSResult, IHasOrder {

    /**
     * Passed to CarControlWS in init as its tag.
     */
    private final String TAG = CarRentDailyActivity.class.getSimpleName();

    /**
     * The view fields here are package-private because the generated binder assigns them directly.
     * They are null before binding and after unbind.
     */
    TitleBarView      titleBar;
    /**
     * 车辆图片
     */
    ImageView         carInfoPic;
    /**
     * 车型名称
     */
    TextView          carTypeName;
    /**
     * 车牌号
     */
    TextView          plateNumber;
    /**
     * 车辆信息(乘客位)
     */
    TextView          carTypeInfo;
    /**
     * 续航里程
     */
    TextView          tvMileage;
    /**
     * 开门
     */
    TextView          openDoor;
    /**
     * 锁门
     */
    TextView          closeDoor;
    /**
     * 鸣笛寻车
     */
    TextView          honkingCar;
    TextView          returnText;
    /**
     * 未逾期，倒计时控件
     */
    RelativeLayout countdownView;
    /**
     * 预约结束时间
     */
    CountdownView cvEndTime;
    /**
     * 查看附近站点
     */
    TextView          lookNearSites;
    /**
     * 还车
     */
    TextView          returnCar;
    /**
     * 已骑行公里
     */
    TextView          traveledMileage;
    /**
     * 逾期布局画面
     */
    LinearLayout llOverTimeView;
    /**
     * 逾期时间
     */
    TextView          tvOverTime;
    /**
     * 逾期提示布局
     */
    LinearLayout overTimeHint;
    /**
     * Holds the launching intent at first, then is overwritten by every screen this activity
     * starts.
     */
    private Intent             intent;
    /**
     * Null until initOrderInfo runs. The click handlers check it, but initText, blueName and the
     * return flow assume it is set.
     */
    private OrderBean.Order    order;
    /**
     * Set only when initReturnStation receives a station, and onStopRentSuccess reads its id, so a
     * return needs that check to have passed first.
     */
    private StationInfo.StationBean station;
    /**
     * Taken from the "orderId" extra. initChargingStatus parses it with Integer.valueOf, so it
     * must be numeric there.
     */
    private String             orderId;
    private CarTypeDb carTypesBean;
    private CustomItemView customItemView;
    private BluetoothService mBluetoothService;
    private ProgressDialog   mProgressDialog;
    /**
     * Becomes true in onServicesDiscovered. From then on, the door and horn buttons send Bluetooth
     * commands instead of web-service requests.
     */
    private boolean          canBle           = false;
    /**
     * 续租
     */
    TextView reRentCar;

    /**
     * A single JSON body shared by the order query, renewal and return calls. The latitude and
     * longitude added during a return stay in it and go out with later polls too.
     */
    JSONObject params = new JSONObject();
    //定时刷新订单状态
    private Handler  handler;
    /**
     * Created in init and paused and destroyed with the activity, so init must run before onPause
     * or onDestroy.
     */
    private CarControlWS ws;
    /**
     * Null until initReturnStation sets it to DailyFlag. It picks the endpoint in
     * onStopRentSuccess and the branch taken in returnCarSuccess.
     */
    private OrderFlagEnums flag;

    /**
     * The last Bluetooth command code, kept so a failed group of writes can resend the same
     * command.
     */
    private int               controlType   = 0;
    /**
     * The timestamp built into the command bytes, saved again once the writes succeed.
     */
    private Long      sendTime;
    /**
     * Collects one entry per chunk write result. The list is judged and cleared each time it
     * reaches three entries.
     */
    private List<Boolean> controlResult = new ArrayList<>();
    /**
     * Set once the Bluetooth service connects, and guards unbindService in onDestroy, because
     * unbinding a connection that was never bound throws.
     */
    private boolean bleConnected = false;
    /**
     * Becomes "TLD" plus the device serial in initOrderInfo, and is used as the Bluetooth name and
     * as the key for a saved MAC.
     */
    private String blueName = "TLD";
    /**
     * Counts failed write groups. It resets only after a group of three successes.
     */
    private int    reTryNum = 0;
    /**
     * Holds notification fragments until one arrives that contains a line break.
     */
    private StringBuffer resultBuffer;

    //服务器校准时长
    private long serverTimeDif = 0l;

    /**
     * 每30秒更新一次订单状态
     */
    private Runnable updateInfoRun = new Runnable() {
        @Override
        public void run() {
            mPresenter.updateOrder(params, "m/rent/order/queryDailyOrder");
            handler.postDelayed(this, 30 * 1000);
        }
    };

    @Override
    public void initView() {
        // Registers this instance under its class name so returnCarSuccess can find and finish it
        // later.
        AllActivitys.activityMap.put(CarRentDailyActivity.class.getSimpleName(), this);
        initTitle();
        init();
        // The progress dialog must exist before the Bluetooth callbacks show or dismiss it.
        mProgressDialog = new CustomProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The server time is fetched again on every resume, so the countdown offset stays current
        // after the app has been in the background.
        mPresenter.getServerTime();
        // updateInfoRun uses handler, so init must have created it before the first onResume.
        updateInfoRun.run();
        location();
    }

    @Override
    protected void onPause() {
        ws.onPause();
        handler.removeCallbacks(updateInfoRun);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        ws.onDestroy();
        if (bleConnected) {
            unbindService();
        }
        super.onDestroy();
    }

    /**
     * Order of steps: orderId goes into params before the first load. handler and ws are created
     * here because onResume, onPause and onDestroy use them without null checks.
     */
    private void init() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        params.put("orderId", orderId);
        mPresenter.getServerTime();
        mPresenter.loadOrderInfo(params);
        //每30秒更新一次订单状态
        handler = new Handler();
        ws = new CarControlWS(this, this, TAG);
    }

    /**
     * Requires order to be set. It fills every order view from the order plus cached car-type
     * data.
     */
    private void initText() {
        //订单超过归还时间，有逾期提示
        if ("4".equals(order.getOrderStatus()) && Integer.valueOf(order.getOverTimeMinutes()) > 0) {
            llOverTimeView.setVisibility(View.VISIBLE);
            tvOverTime.setText(CommonUtils.formatMinute(order.getOverTimeMinutes()));
            countdownView.setVisibility(View.GONE);
            overTimeHint.setVisibility(View.VISIBLE);
        } else {
            overTimeHint.setVisibility(View.GONE);
            countdownView.setTag("countdownEndTime");
            //倒计时开始
            cvEndTime.start(setCountdownTime());
        }
        // Looks up seat text and the fallback photo by the order's car type id; null when the type
        // is not cached.
        carTypesBean = CarTypeDbUtil.queryById(order.getCarTypeId());
        carTypeName.setText(order.getCarTypeName());
        plateNumber.setText(order.getCarNo());
        //等待调度车辆去查汽车的电量
        if ("2".equals(order.getOrderStatus())) {
            // For status "2", the range comes from the CarTypeDb row found by car id, and falls
            // back to the order's own range when no row is found.
            CarTypeDb carTypeDb = CarTypeDbUtil.queryById(order.getCarId());
            if (carTypeDb != null) {
                tvMileage.setText(CommonUtils.mileageStr(carTypeDb.carRange));
            } else {
                tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
            }
        } else {
            tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
        }
        //请求类型不为空时不显示续租按钮
        if (order.getRequestType() == null || ("").equals(order.getRequestType())) {
            reRentCar.setVisibility(View.VISIBLE);
        } else {
            reRentCar.setVisibility(View.GONE);
        }
        traveledMileage.setText(order.getMileage());
        // Saves the plate number in preferences under "carNo".
        SPUtils.put(mContext, "carNo", order.getCarNo());
        if (carTypesBean != null) {
            carTypeInfo.setText(carTypesBean.seatNum_Text);
        }

        // The order's own photo wins. Otherwise the car type photo is used, and with neither,
        // carInfoPic keeps what it already shows.
        if (order.getCarPhontos() != null && !"".equals(order.getCarPhontos())) {
            Glide.with(this).load(API.IMAGE_URL + order.getCarPhontos()).into(carInfoPic);
        } else if (carTypesBean != null) {
            Glide.with(this).load(API.IMAGE_URL + carTypesBean.photos).into(carInfoPic);
        }
    }

    private void initTitle() {
        // Sets the visibility of the six title-bar elements; the left button closes the screen and
        // the right one opens the item menu.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE,
                View.GONE, View.VISIBLE);
        titleBar.setTitleText(R.string.current_journey);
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

    /**
     * The menu dialog is built once and reused. The renewal entry and its listener are set again
     * on each show, but only when the order has no request type.
     */
    private void showField() {
        if (customItemView == null) {
            customItemView = new CustomItemView(mContext, R.style.toastDialog);
            customItemView.setParent(this, OrderFlagEnums.DailyFlag);
        }
        customItemView.show();
        //续租
        if (order != null && CommonUtils.isEmpty(order.getRequestType())) {
            customItemView.setRenewalVisibility(View.VISIBLE);
            customItemView.setRenewalOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.queryRenewalStatus(params);
                    customItemView.cancel();
                }
            });
        }
        customItemView.setLicensePhotoVisibility(View.VISIBLE);
    }

    /**
     * Shared handler for every bound button. Command codes 4, 5 and 7 go to sendMessage when
     * Bluetooth is ready, and the matching CarControlWS call is used otherwise.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.open_door:
                if (order != null) {
                    if (canBle) {
                        sendMessage(4);
                    } else {
                        ws.openDoor(order);
                    }
                }
                break;
            case R.id.close_door:
                if (order != null) {
                    if (canBle) {
                        sendMessage(5);
                    } else {
                        ws.closeDoor(order);
                    }
                }
                break;
            case R.id.honking_car:
                if (order != null) {
                    if (canBle) {
                        sendMessage(7);
                    } else {
                        ws.honkingCar(order);
                    }
                }
                break;
            case R.id.return_car:
                if (order != null) {
                    JSONObject object = new JSONObject();
                    object.put("carId", order.getCarId());
                    // A return first asks for the car's charge status, and the confirmation dialog
                    // is built only when that request succeeds.
                    OkHttpUtils.postJSonParams(this, "m/car/status/byCarId", object, new OKHttpCallback() {
                        @Override
                        public void onSuccess(Object object) {
                            super.onSuccess(object);
                            ChargeStatus bean = (ChargeStatus) object;
                            getPromptDialog();
                            SpannableStringBuilder message = new SpannableStringBuilder("还车时请在车外，确认车内无遗留的物品、废弃物等，确保拉好手刹，关闭车门、车窗，确保车灯已关闭。非常感谢您的合作。");
                            // Colors characters 39 to 46 of the message red, since the span end 47
                            // is exclusive.
                            message.setSpan(new ForegroundColorSpan(Color.RED), 39, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            dialog.setMessageText(message);
                            dialog.setTitleText(R.string.return_prompt);
                            dialog.setTitleVisibility(View.GONE);
                            // A charge status of 1 adds the tip about connecting the charging gun
                            // before returning.
                            if (1 == bean.getChargeStatus()) {
                                dialog.setMessageTip("还车前请将充电枪和车辆连接，还车后您可以为车辆开启充电，充电成功将获得平台发放的优惠券");
                            }
                            dialog.setMessageTipTextColor("#E9373F");
                            dialog.setCancelText(R.string.cancel_return);
                            dialog.setSureText(R.string.sure_return);
                            // On confirm, a one-shot location is started and then the stored
                            // latitude is read; a stored 0.0 counts as no location, so a toast is
                            // shown and nothing is posted.
                            dialog.sureSetClick(v -> {
                                LocationUtil.getInstance()
                                        .setOnceLocation(true)
                                        .startLocation();
                                if ((float) CustomSPUtil.get(mContext, "UserLatitude", 0.0f) == 0.0) {
                                    T.showLong(mContext, "请开启定位服务");
                                    return;
                                }
                                // The coordinates are stored into params as strings, and
                                // postReturnCar sends the whole shared body.
                                params.put("latitude", CustomSPUtil.get(mContext, "UserLatitude", 0.0f).toString());
                                params.put("longitude", CustomSPUtil.get(mContext, "UserLongitude", 0.0f).toString());
                                mPresenter.postReturnCar(params);
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            T.showShort(mContext, msg);
                            // The dialog is only created on success, so on error it may still be
                            // null.
                            if (dialog != null) {
                                dialog.cancel();
                            }
                        }

                        @Override
                        public void onBefore() {
                            super.onBefore();
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                        }
                    }, AllEntity.ChargeStatusEntity.class);
                }
                break;
            case R.id.img_close:
                overTimeHint.setVisibility(View.GONE);
                break;
            case R.id.tv_nav:             //车辆位置导航
                new OpenLocalMapDialog(mContext, null, false).show();
                break;
            case R.id.car_info_feedback:
                if (order != null) {
                    intent = new Intent(mContext, FeedbackActivity.class);
                    intent.putExtra("orderId", order.getOrderId());
                    mContext.startActivity(intent);
                }
                break;
            case R.id.re_rent_car:
                mPresenter.queryRenewalStatus(params);
                break;
            case R.id.look_near_sites:
                // Leaves the method if the order is empty.
                if (CommonUtils.isEmpty(order))
                    return;
                intent = new Intent(mContext, NearStationActivity.class);
                intent.putExtra("serverId", order.getServerId());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 还车成功
     */
    @Override
    public void onStopRentSuccess() {
        // Needs station from initReturnStation. flag picks the hourly or daily back-car endpoint,
        // and both success paths end in returnCarSuccess.
        JSONObject object = new JSONObject();
        object.put("orderId", orderId);
        object.put("stationId", station.getStationId());
        if (flag == OrderFlagEnums.HourlyFlag) {
            OkHttpUtils.postJSonParams(this, "m/rent/order160/backCarHourly", object, new OKHttpCallback() {
                @Override
                public void onSuccess(Object object) {
                    super.onSuccess(object);
                    returnCarSuccess((OrderStatusBean) object);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    T.show(mContext, msg, Toast.LENGTH_LONG);
                }
            }, AllEntity.OrderStatusEntity.class);
        } else {
            OkHttpUtils.postJSonParams(this, "m/rent/order160/backCarDaily", object, new OKHttpCallback() {
                @Override
                public void onSuccess(Object object) {
                    super.onSuccess(object);
                    returnCarSuccess((OrderStatusBean) object);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    T.show(mContext, msg, Toast.LENGTH_SHORT);
                }
            }, AllEntity.OrderStatusEntity.class);
        }
    }

    @Override
    public void onOrderFailed() {
        // Closes the screen when the order cannot be loaded.
        finish();
    }

    @Override
    public PreviewOrder getPreviewOrder() {
        return null;
    }

    @Override
    public OrderBean.Order getOrder() {

        return order;
    }

    @Override
    public void onBeforeRent() {

    }

    @Override
    public void onOpenSuccess() {
    }

    @Override
    public void onCloseSuccess() {
    }

    @Override
    public void onRentCarSuccess() {
    }

    @Override
    public void onHonkSuccess() {
    }

    @Override
    public void onControlError() {

    }

    /**
     * 初始化订单信息
     */
    @Override
    public void initOrderInfo(OrderBean.Order order) {
        // Stores the order and fills the views before anything else reads it, then sets the
        // Bluetooth name, the title for each status and the low-range prompt.
        this.order = order;
        initText();
        // For example, serial "A12" gives the Bluetooth name "TLDA12".
        blueName = "TLD" + order.getDeviceSN();
        switch (order.getOrderStatus()) {
            case "2":
                titleBar.setTitleText("等待调度车辆");
                break;
            case "3":
                titleBar.setTitleText("日租取车");
                break;
            case "19":
                titleBar.setTitleText("等待调度车辆");
                break;
            default:
                titleBar.setTitleText("用车控制");
                break;
        }
        String carId = order.getCarId();
        String carTypeId = order.getCarTypeId();
        // A range of 20 or less, such as "15.5", shows the charging prompt. parseDouble throws on
        // a null or non-numeric range.
        if (Double.parseDouble(order.getCanRange()) <= 20) {
            getPromptDialog();
            dialog.setTitleText(R.string.mileage_tip);
            dialog.setTitleVisibility(View.GONE);
            dialog.setMessageText(R.string.mileage_tip);
            dialog.setCancelText("忽略");
            dialog.setSureText("前往充电站点");
            // Confirming opens the charge station list with the order, its status parsed as an
            // integer, and the car and type ids.
            dialog.sureSetClick(v -> {
                dialog.cancel();
                intent = new Intent(mContext, ChargeStationListActivity.class);
                intent.putExtra("order", order);
                intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
                intent.putExtra("orderId", orderId);
                intent.putExtra("carId", carId);
                intent.putExtra("carTypeId", carTypeId);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onError(String msg) {
        // Also closes any open prompt dialog, so a failed request does not leave it on screen.
        super.onError(msg);
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void updateOrder(OrderBean.Order order) {
        updateText(order);
    }

    /**
     * 还车站点校验结果，station 为空时表示不在还车站点范围内
     *
     * @param station
     */
    @Override
    public void initReturnStation(StationInfo.StationBean station) {
        // A non-null station means the user is inside a return area, and it is kept for
        // onStopRentSuccess.
        if (station != null) {
            this.station = station;
            dialog.cancel();
            // The local Bluetooth control log is uploaded here; the rows are deleted only later,
            // in initUpdateControlResult, after the server confirms the upload.
            List<BleControlDb> list = BleControlDbUtil.queryList();
            if (list.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (BleControlDb control : list) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    // Each record becomes cmd:sendTime:receiveTime:result, joined by commas. The
                    // line below then prefixes "now:carId;", for example
                    // "900:7;4:10:20:X,5:30:40:Y".
                    sb.append(control.cmd).append(":").append(control.sendTime).append(":").append(control.receiveTime).append(":").append(control.result);
                }
                String controlStr = new Date().getTime() + ":" + order.getCarId() + ";" + sb;
                JSONObject object = new JSONObject();
                object.put("controlStr", controlStr);
                mPresenter.updateControlHistory(object);
            }
            flag = OrderFlagEnums.DailyFlag;

            // When there is a request type, stopRent waits for a confirmation dialog; otherwise it
            // is called right away.
            if (!CommonUtils.isEmpty(order.getRequestType())) {
                //订单结束提示
                getPromptDialog();
                dialog.setTitleText(R.string.confirm_return_car);
                dialog.setTitleVisibility(View.GONE);
                dialog.setMessageText("结束本次公务出行，车辆断电将不能对车辆进行任何操作,系统会与您所在单位/公司进行费用结算。");

                dialog.sureSetClick(v -> {
                    dialog.cancel();
                    ws.stopRent(order);
                });
            } else {
                ws.stopRent(order);
            }
        } else {
            // No station was found: explain the failure and offer the nearby return stations for
            // this server and order.
            getPromptDialog();
            dialog.setTitleVisibility(View.GONE);
            dialog.setMessageText("还车失败，您当前的位置没有在平台规定的还车站点范围内，不能进行还车操作，如有意外情况请联系客服人员（4000000000）进行处理。");
            dialog.setCancelText("取消还车");
            dialog.setSureText("查看还车站点");
            dialog.sureSetClick(v -> {
                dialog.cancel();
                intent = new Intent(mContext, NearStationActivity.class);
                intent.putExtra("serverId", order.getServerId());
                intent.putExtra("orderId", order.getOrderId());
                startActivity(intent);
            });
        }
    }

    /**
     * 续租
     */
    @Override
    public void initRenewalStatus() {
        // Passes the whole order to the renewal screen.
        intent = new Intent(mContext, RenewalActivity.class);
        intent.putExtra("order", order);
        startActivity(intent);
    }

    /**
     * 判断车辆是否插枪充电，有直接去充电详情界面，没有去充电站点列表
     */
    @Override
    public void initChargingStatus(ChargingInfoBean bean) {
        // The charging choice needs the order's status and ids, so it gives up with a toast while
        // the order is still loading.
        if (order == null) {
            T.showShort(mContext, "正在加载订单请稍后再试");
            return;
        }
        // With no charge or an empty chargeId, the charge station list opens. Otherwise the
        // charging details open, and there orderId, status, chargeId and terminalId must all parse
        // as integers.
        if (bean.getCharge() == null || CommonUtils.isEmpty(bean.getCharge().getChargeId())) {
            intent = new Intent(mContext, ChargeStationListActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
            intent.putExtra("carId", order.getCarId());
            intent.putExtra("carTypeId", order.getCarTypeId());
            startActivity(intent);
        } else {
            intent = new Intent(mContext, ChargingInfoActivity.class);
            intent.putExtra("orderId", Integer.valueOf(orderId));
            intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
            intent.putExtra("chargeId", Integer.valueOf(bean.getCharge().getChargeId()));
            intent.putExtra("terminalId", Integer.valueOf(bean.getCharge().getTerminalId()));
            startActivity(intent);
        }
    }

    /**
     * 服务器时间返回
     *
     * @param time
     */
    @Override
    public void initServerTime(String time) {
        // For example, a server time of 1,000,500 against local time 1,000,000 gives an offset of
        // 500 ms; a non-numeric time throws here.
        serverTimeDif = Long.valueOf(time) - (new Date().getTime());
    }

    /**
     * 蓝牙操作记录已上传服务器
     */
    @Override
    public void initUpdateControlResult() {
        // Runs after the server has accepted the uploaded log, so the same records are not sent
        // again on the next return.
        BleControlDbUtil.deleteAll();
    }


    private void updateText(OrderBean.Order order) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_stroke;
    }

    /**
     * Returns end time − (now + serverTimeDif), the time left on the server's clock. Example: end
     * 1,060,000, now 1,000,000, offset 500 gives 59,500 ms. Any failure, such as a null end time,
     * returns 1000 ms.
     */
    private long setCountdownTime() {
        try {
            Long modifyTime = Long.valueOf(order.getOrderEndTime()) - serverTimeDif;
            Long nowTime = (new Date()).getTime();
            return modifyTime - nowTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1000;
    }

    /**
     * Asks for location permission; when it is granted, one location fix is started, and when it
     * is refused, the missing-permission dialog is shown.
     */
    private void location() {
        RxPermissions.getInstance(mContext)
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isGranted) {
                        if (isGranted) {
                            LocationUtil.getInstance()
                                    .setOnceLocation(true)
                                    .startLocation();
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                        }
                    }
                });
    }

    //蓝牙服务对象
    private ServiceConnection mFhrSCon = new ServiceConnection() {
        // Once connected, the callback is set, and then the device is reached through its saved
        // MAC if one exists, or found by scanning for blueName otherwise.
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            mBluetoothService = ((BluetoothService.BluetoothBinder) rawBinder).getService();
            mBluetoothService.setCallback(callback);
            // 已保存过 MAC 地址时直接按地址连接，否则按名称扫描连接
            BleInfoDb infoDb = BleInfoDbUtil.queryByName(blueName);
            if (null != infoDb) {
                mBluetoothService.scanAndConnectByMac(infoDb.bleMac);
            } else {
                mBluetoothService.scanAndConnectByName(blueName);
            }
            bleConnected = true;
        }

        public void onServiceDisconnected(ComponentName classname) {
            mBluetoothService = null;
        }
    };
    //蓝牙服务回调
    private BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onStartScan() {
            L.i("onStartScan");
        }

        @Override
        public void onScanning(ScanResult result) {
            L.i("onScanning");
        }

        @Override
        public void onScanComplete() {
            L.i("onScanComplete");
        }

        // The progress dialog stays up while connecting; a failure or disconnect closes it and
        // shows a toast.
        @Override
        public void onConnecting() {
            L.i("onConnecting");
            mProgressDialog.show();
            mProgressDialog.setMessage("正在连接蓝牙");
        }

        @Override
        public void onConnectFail() {
            L.i("onConnectFail");
            mProgressDialog.cancel();
            T.showLong(mContext, "连接失败");
        }

        @Override
        public void onDisConnected() {
            L.i("onDisConnected");
            mProgressDialog.dismiss();
            T.showLong(mContext, "连接断开");
        }

        // Only this callback sets canBle, and it then subscribes to notifications for the command
        // results.
        @Override
        public void onServicesDiscovered() {
            L.i("onServicesDiscovered");
            canBle = true;
            mProgressDialog.dismiss();
            T.showLong(mContext, "蓝牙连接成功，可以控制车辆");
            mBluetoothService.notify(characterCallback);
        }
    };

    /**
     * One reply can arrive in several notification packets. Fragments build up in resultBuffer
     * until one contains CRLF; then the whole text, with CRLF removed, is passed with the device
     * serial to CommonUtils and shown. For example "OK" followed by "1\r\n" gives "OK1".
     */
    BleCharacterCallback characterCallback = new BleCharacterCallback() {
        @Override
        public void onFailure(BleException exception) {
            // Both callbacks switch to the main thread before showing toasts or touching
            // resultBuffer.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.showShort(mContext, "车辆控制失败");
                }
            });
        }

        @Override
        public void onSuccess(final BluetoothGattCharacteristic characteristic) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String value = characteristic.getStringValue(0);
                    if (value.contains("\r\n")) {
                        if (resultBuffer == null) {
                            resultBuffer = new StringBuffer();
                        }
                        resultBuffer.append(value);
                        String result = resultBuffer.toString();
                        L.i("characteristic", result);
                        resultBuffer = new StringBuffer();
                        T.showLong(mContext, CommonUtils.setPromptAndUpdateControl(result.replace("\r\n", ""), order.getDeviceSN()));
                    } else {
                        if (resultBuffer == null) {
                            resultBuffer = new StringBuffer(value);
                        } else {
                            resultBuffer.append(value);
                        }
                    }
                }
            });
        }
    };

    private void bindService() {
        bindService(new Intent(this, BluetoothService.class), mFhrSCon, Context.BIND_AUTO_CREATE);
        if (bleConnected) {
            BleInfoDb infoDb = BleInfoDbUtil.queryByName(blueName);
            if (null != infoDb) {
                mBluetoothService.scanAndConnectByMac(infoDb.bleMac);
            } else {
                mBluetoothService.scanAndConnectByName(blueName);
            }
        }
    }

    private void unbindService() {
        unbindService(mFhrSCon);
    }

    /**
     * Splits the encoded command into 20-byte chunks for writing, the standard BLE payload without
     * a larger MTU. For example, 45 bytes are written as 20, 20 and 5.
     */
    private void sendMessage(int cmd) {
        controlType = cmd;
        sendTime = new Date().getTime();
        byte[] content = BleUtil.cmdToByte(this, cmd, order.getDeviceSN(), sendTime);
        for (int i = 0; i < content.length; i += 20) {
            byte[] data = new byte[20];
            if ((content.length - i) >= 20) {
                System.arraycopy(content, i, data, 0, 20);
                write(data);
            } else {
                byte[] finalData = new byte[content.length - i];
                System.arraycopy(content, i, finalData, 0, content.length - i);
                write(finalData);
            }
        }
    }

    /**
     * A chunk whose first byte is 0x00 is skipped. The 30 ms sleep spaces writes apart and blocks
     * the calling thread, which is the main thread when called from onClick.
     */
    private void write(byte[] data) {
        if (data[0] == 0x00)
            return;
        SystemClock.sleep(30);
        mBluetoothService.write(data, new BleCharacterCallback() {
            @Override
            public void onSuccess(BluetoothGattCharacteristic characteristic) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the third result arrives, any false clears the list and resends the
                        // command while reTryNum is below 4; three trues count as success.
                        controlResult.add(true);
                        if (controlResult.size() == 3) {
                            for (boolean boo : controlResult) {
                                if (!boo) {
                                    controlResult.clear();
                                    if (reTryNum < 4) {
                                        sendMessage(controlType);
                                    }
                                    reTryNum++;
                                    break;
                                }
                            }
                            // The list still holds three entries only if the loop found no failure
                            // and did not clear it.
                            if (controlResult.size() == 3) {
                                T.showShort(mContext, "控制命令发送成功");
                                controlResult.clear();
                                reTryNum = 0;
                                // Saves the sent command and its time after a fully successful
                                // send.
                                CommonUtils.changeCmdAndSave(controlType, sendTime);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(BleException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // At the third result a failure group clears and resends. Since reTryNum
                        // is checked before it is incremented, the command is resent at most four
                        // times.
                        controlResult.add(false);
                        if (controlResult.size() == 3) {
                            T.showShort(mContext, "控制命令发送失败，正在重试");
                            controlResult.clear();
                            if (reTryNum < 4) {
                                sendMessage(controlType);
                            }
                            reTryNum++;
                        }
                    }
                });
            }
        });
    }

    /**
     * 还车成功
     */
    private void returnCarSuccess(OrderStatusBean bean) {
        // Resets the "CarSCode" preference to 0 on every return.
        CustomSPUtil.put(mContext, "CarSCode", 0);
        // An order with a request type shows a toast, deletes the stored order, finishes the
        // registered screen that matches flag, and closes itself.
        if (!CommonUtils.isEmpty(order.getRequestType())) {
            T.showShort(mContext, R.string.return_success);
            if (OrderDbUtil.queryOrder() != null) {
                OrderDbUtil.deleteOrder();
            }
            if (flag == OrderFlagEnums.HourlyFlag) {
                if (AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()) != null) {
                    AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()).finish();
                    AllActivitys.removeActivity(CarRentHourlyActivity.class.getSimpleName());
                }
            } else {
                if (AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()) != null) {
                    AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()).finish();
                    AllActivitys.removeActivity(CarRentDailyActivity.class.getSimpleName());
                }
            }
            finish();
        } else {
            //当数据库的订单不为空时，删除掉
            if (OrderDbUtil.queryOrder() != null) {
                OrderDbUtil.deleteOrder();
            }
            // Daily returns open the success screen with the flag value, car id and order id, then
            // finish both the registered instance and this one.
            if (flag == OrderFlagEnums.DailyFlag) {
                intent = new Intent(mContext, ReturnSuccessActivity.class);
                intent.putExtra("flag", flag.getValue());
                intent.putExtra("carId", order.getCarId());
                intent.putExtra("orderId", orderId);
                if (AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()) != null) {
                    AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()).finish();
                }
                startActivity(intent);
                finish();
            } else {
                // The other branch also clears push notifications and deletes the saved car photo
                // before it opens the success screen.
                JPushInterface.clearAllNotifications(this);
                File file = new File(Environment.getExternalStorageDirectory().getPath() + "/GdTravel/carPic.png");
                if (file.exists()) {
                    CommonUtils.deleteFile(file.getName());
                }
                intent = new Intent(mContext, ReturnSuccessActivity.class);
                intent.putExtra("flag", flag.getValue());
                intent.putExtra("carId", order.getCarId());
                intent.putExtra("orderId", orderId);
                if (flag == OrderFlagEnums.HourlyFlag) {
                    AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()).finish();
                } else {
                    AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()).finish();
                }
                startActivity(intent);
                finish();
            }
            // The prompt dialog's cancel button is given a listener that calls
            // CommonUtils.phoneCheck.
            dialog.cancelSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.phoneCheck(mContext);
                }
            });
        }
    }

}
