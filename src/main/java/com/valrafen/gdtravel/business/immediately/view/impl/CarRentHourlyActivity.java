/*
 * Runs the in-rental control screen for an hourly order: it loads the order named by the orderId
 * extra and shows the car's details. While the screen is resumed it refreshes range, distance and
 * billed minutes every 30 seconds. Door, horn and similar commands go out over Bluetooth in
 * 20-byte chunks once a BluetoothService connection has discovered services, and through
 * CarControlWS otherwise. A return runs in stages: a charge-status query and prompt, a location
 * check and postReturnCar, initReturnStation uploading the stored Bluetooth command history and
 * calling ws.stopRent, then onStopRentSuccess posting the back-car request and returnCarSuccess
 * choosing the next screen.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.Manifest;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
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
import com.valrafen.gdtravel.business.model.CarRentModel;
import com.valrafen.gdtravel.business.presenter.CarRentPresenter;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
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
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomItemView;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.OpenLocalMapDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

/**
 * 小时租操作页面
 */
public class CarRentHourlyActivity extends CustomActivity<CarRentPresenter, CarRentModel> implements CarRentContracts.View, CarControlWSResult, IHasOrder {

    /**
     * Used as the log tag and passed to CarControlWS as its tag.
     */
    private final String TAG = CarRentHourlyActivity.class.getSimpleName();

    /**
     * One request body shared by loadOrderInfo, the 30-second refresh and postReturnCar; after a
     * return attempt it also holds latitude and longitude, which later refresh requests then carry
     * too.
     */
    private JSONObject params = new JSONObject();
    /**
     * Null until initOrderInfo runs; the click handlers that need it check for null first.
     */
    private OrderBean.Order order;
    /**
     * Set only by initReturnStation when a return station is found; onStopRentSuccess reads its
     * id.
     */
    private StationInfo.StationBean station;

    /**
     * Set to true in onServicesDiscovered, which routes door and horn commands to sendMessage
     * instead of CarControlWS; nothing in this class sets it back to false.
     */
    private boolean canBle = false;
    /**
     * Last command code sent over Bluetooth, kept so the write callbacks can resend it and record
     * it on success.
     */
    private int controlType = 0;

    /**
     * Outcomes of Bluetooth writes, appended on the UI thread; once three entries exist they are
     * judged together and the list is cleared.
     */
    private List<Boolean> controlResult = new ArrayList<>();

    /**
     * Set when the service connection callback runs; onDestroy unbinds only when it is true.
     */
    private boolean bleConnected = false;
    /**
     * Device name used for the Bluetooth lookup; initOrderInfo replaces it with the order's device
     * serial with hyphens removed.
     */
    private String blueName = "TLDT6400214";
    /**
     * Counts failed three-result rounds for the current command; resending stops once it reaches
     * 4, and it resets to 0 after a successful round.
     */
    private int reTryNum = 0;

    /**
     * Assigned by the generated binder from the layout, which is why these fields are not private.
     */
    ImageView carInfoPic;
    TextView carTypeName;
    TextView carTypeInfo;
    TextView plateNumber;
    TextView tvMileage;
    TextView openDoor;
    TextView closeDoor;
    TextView honkingCar;
    TextView lookNearSites;
    TextView returnCar;
    TitleBarView titleBar;
    TextView traveledMileage;
    TextView minutes;

    /**
     * Reused for every screen launch; each handler overwrites it before starting an activity.
     */
    private Intent intent;
    /**
     * Chooses the hourly or daily back-car endpoint and the exit path; in this class it is only
     * ever assigned HourlyFlag, in initReturnStation.
     */
    private OrderFlagEnums flag;
    private String orderId;
    private CarControlWS ws;
    private CustomItemView customItemView;
    /**
     * Created in init(); updateInfoRun posts through it, so it must exist before onResume first
     * runs the refresh.
     */
    private Handler handler;


    @Override
    public OrderBean.Order getOrder() {
        return order;
    }

    @Override
    protected void onResume() {
        // Runs the refresh once right away; the runnable then reschedules itself every 30 seconds
        // until onPause removes it. A one-shot location fix is also requested after the permission
        // check.
        super.onResume();
        updateInfoRun.run();
        location();
    }

    @Override
    protected void onPause() {
        ws.onPause();
        super.onPause();
        // Removing the callback stops the periodic order refresh while the screen is hidden;
        // without this, updateInfoRun would keep posting requests in the background.
        handler.removeCallbacks(updateInfoRun);
    }

    @Override
    protected void onDestroy() {
        ws.onDestroy();
        // bleConnected is only set once onServiceConnected has run, so the service is unbound only
        // when a binding actually happened.
        if (bleConnected) {
            unbindService();
        }
        super.onDestroy();

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_stroke_im;
    }

    @Override
    public void initView() {
        // Registers this instance under its class name so returnCarSuccess can look it up and
        // finish it later.
        AllActivitys.activityMap.put(CarRentHourlyActivity.class.getSimpleName(), this);
        initTitle();
        init();
        // The Bluetooth connection callbacks show and dismiss this dialog, so it must exist before
        // any connection starts.
        mProgressDialog = new CustomProgressDialog(this);
    }

    private void init() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // The orderId from the launching intent is stored once in params, so every later order
        // request refers to it; loadOrderInfo answers through initOrderInfo.
        params.put("orderId", orderId);
        mPresenter.loadOrderInfo(params);
        handler = new Handler();

        ws = new CarControlWS(this, this, TAG);
    }

    private void initText() {
        // The car type lookup may return null; then the seat text is left empty and the type photo
        // cannot serve as a fallback.
        CarTypeDb carTypeDb = CarTypeDbUtil.queryById(order.getCarTypeId());
        carTypeName.setText(order.getCarTypeName());
        carTypeInfo.setText(carTypeDb == null ? "" : carTypeDb.seatNum_Text);
        /************ 获取车牌号*********/
        plateNumber.setText(order.getCarNo());
        SPUtils.put(mContext, "carNo", order.getCarNo());
        // The order's own photo is used when it is non-empty, otherwise the car type's photo; with
        // neither available, no image is loaded.
        if (order.getCarPhontos() != null && !"".equals(order.getCarPhontos())) {
            Glide.with(this).load(API.IMAGE_URL + order.getCarPhontos()).into(carInfoPic);
        } else if (carTypeDb != null) {
            Glide.with(this).load(API.IMAGE_URL + carTypeDb.photos).into(carInfoPic);
        }

        /***************续航mileage****************/
        tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));

        /****************已行程旅程traveledMileage *******************/
        traveledMileage.setText(CommonUtils.formatMileage1(order.getMileage()));

        /*******计费分钟*****/
        minutes.setText(CommonUtils.formatMinute(order.getMinutes()));
    }

    /**
     * The periodic refresh updates only the three changing values; name, plate and photo stay as
     * initText set them.
     */
    private void updateText(OrderBean.Order order) {
        tvMileage.setText(CommonUtils.mileageStr(order.getCanRange()));
        traveledMileage.setText(CommonUtils.formatMileage1(order.getMileage()));
        minutes.setText(CommonUtils.formatMinute(order.getMinutes()));
    }

    private Runnable updateInfoRun = new Runnable() {
        @Override
        public void run() {
            // Polls the hourly order query with the shared params and reposts itself 30000 ms
            // later, so a single run keeps the loop alive; each result arrives through
            // updateOrder.
            mPresenter.updateOrder(params, "m/rent/order/queryHourlyOrder");
            handler.postDelayed(this, 30000L);
        }
    };

    private void showField() {
        // The dialog is built once and reused; the license photo row is made visible after every
        // show.
        if (customItemView == null) {
            customItemView = new CustomItemView(mContext, R.style.toastDialog);
            customItemView.setParent(this, OrderFlagEnums.HourlyFlag);
            customItemView.setCanceledOnTouchOutside(true);
        }
        customItemView.show();
        customItemView.setLicensePhotoVisibility(View.VISIBLE);
    }


    private void initTitle() {
        // The left button closes the screen and the right one opens the item dialog.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,
                View.GONE, View.VISIBLE);
        titleBar.setTitleText(R.string.use_car_control);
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
     * Single handler for all bound views, keyed by view id. The command buttons need a loaded
     * order; with canBle true they send code 4 (open), 5 (close) or 7 (horn) over Bluetooth, and
     * otherwise go through CarControlWS.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.car_info_feedback:
                intent = new Intent(mContext, FeedbackActivity.class);
                if (order != null) {
                    intent.putExtra("orderId", order.getOrderId());
                    mContext.startActivity(intent);
                }
                break;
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
            case R.id.look_near_sites:
                if (order == null) {
                    T.showShort(mContext, "正在加载订单请稍后再试");
                    return;
                }
                intent = new Intent(mContext, NearStationActivity.class);
                intent.putExtra("order", order);
                intent.putExtra("serverId", order.getServerId());
                intent.putExtra("orderId", order.getOrderId());
                startActivity(intent);
                break;
            case R.id.return_car:
                if (order != null) {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("carId", order.getCarId());
                    // A return starts by querying the charge status for the car; the prompt dialog
                    // is built only in onSuccess, and an error just shows its message.
                    OkHttpUtils.postJSonParams(this, "m/car/status/byCarId", resultJson, new OKHttpCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            ChargeStatus chargeStatus = (ChargeStatus) o;
                            getPromptDialog();
                            ForegroundColorSpan fgcs = new ForegroundColorSpan(Color.RED);//设置颜色
                            SpannableStringBuilder messageStyle = new SpannableStringBuilder("还车时请在车外，确认车内无遗留的物品、废弃物等，确保拉好手刹，关闭车门、车窗，确保车灯已关闭。非常感谢您的合作。");
                            // Colors the characters from index 39 up to, but not including, 47 of
                            // the message red; editing the message text shifts which characters
                            // this covers.
                            messageStyle.setSpan(fgcs, 39, 47, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//部分字体色值

                            dialog.setTitleText(R.string.return_prompt);
                            dialog.setTitleVisibility(View.GONE);
                            dialog.setMessageText(messageStyle);

                            // A charge status of 1 adds the tip about connecting the charging
                            // cable before the return.
                            if (1 == chargeStatus.getChargeStatus()) {
                                dialog.setMessageTip("还车前请将充电枪和车辆连接，还车后您可以为车辆开启充电，充电成功将获得平台发放的优惠券");
                            }
                            dialog.setMessageTipTextColor("#E9373F");
                            dialog.setCancelText(R.string.cancel_return);
                            dialog.setSureText(R.string.sure_return);
                            dialog.sureSetClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // A one-shot fix is started, but the check reads whatever is
                                    // stored under UserLatitude at this moment; 0, the default
                                    // when nothing is stored, counts as no location and stops the
                                    // return.
                                    LocationUtil.getInstance().setOnceLocation(true).startLocation();
                                    if (order != null) {
                                        float lat = (float) CustomSPUtil.get(mContext, "UserLatitude", Float.valueOf(0));
                                        if (lat == 0) {
                                            T.showLong(mContext, "请开启定位服务");
                                            return;
                                        }
                                        // The coordinates are stored in the shared params as
                                        // strings before postReturnCar sends them.
                                        params.put("latitude", CustomSPUtil.get(mContext, "UserLatitude", Float.valueOf(0)).toString());
                                        params.put("longitude", CustomSPUtil.get(mContext, "UserLongitude", Float.valueOf(0)).toString());
                                        mPresenter.postReturnCar(params);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onError(String msg) {
                            super.onError(msg);
                            T.showShort(mContext,msg);
                        }

                    }, AllEntity.ChargeStatusEntity.class);
                }

                break;
            case R.id.tv_nav:
                //打开地图导航
                new OpenLocalMapDialog(mContext, null, false).show();
                break;
            default:
                break;
        }
    }

    /**
     * 后台还车成功后调用
     */
    @Override
    public void onStopRentSuccess() {
        // Uses a fresh request body holding only orderId and the return station id, so station
        // must already have been set by initReturnStation.
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        params.put("stationId", station.getStationId());


        // HourlyFlag posts to the hourly back-car path and any other value, null included, to the
        // daily one; both pass the parsed OrderStatusBean to returnCarSuccess, and errors get only
        // the base handling.
        if (flag == OrderFlagEnums.HourlyFlag) {
            OkHttpUtils.postJSonParams(this, "m/rent/order160/backCarHourly", params, new OKHttpCallback() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    returnCarSuccess((OrderStatusBean) o);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                }
            }, AllEntity.OrderStatusEntity.class);
        } else {
            OkHttpUtils.postJSonParams(this, "m/rent/order160/backCarDaily", params, new OKHttpCallback() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    returnCarSuccess((OrderStatusBean) o);
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                }
            }, AllEntity.OrderStatusEntity.class);
        }
    }

    /**
     * 获取订单信息
     *
     * @param order
     */
    @Override
    public void initOrderInfo(OrderBean.Order order) {
        // The order is stored before initText runs because initText reads it.
        this.order = order;
        initText();
        // Hyphens are stripped from the device serial to form the Bluetooth name, so "AB-12-34"
        // becomes "AB1234".
        blueName = order.getDeviceSN().replace("-", "");

        // A remaining range of 20 or less, for example "20.0" or "15", offers a dialog leading to
        // the charging station list; "20.5" shows nothing.
        if (Double.parseDouble(order.getCanRange()) <= 20) {
            getPromptDialog();
            dialog.setTitleText(R.string.mileage_tip);
            dialog.setTitleVisibility(View.GONE);
            dialog.setMessageText(R.string.mileage_tip);
            dialog.setCancelText("忽略");
            dialog.setSureText("前往充电站点");
            dialog.sureSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    intent = new Intent(mContext, ChargeStationListActivity.class);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
                    intent.putExtra("carId", order.getCarId());
                    intent.putExtra("carTypeId", order.getCarTypeId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void initServerTime(String s) {

    }

    @Override
    public void updateOrder(OrderBean.Order order) {
        updateText(order);
    }


    @Override
    public void initChargingStatus(ChargingInfoBean chargingInfo) {
        if (this.order == null) {
            T.showShort(mContext, "正在加载订单请稍后再试");
            return;
        }

        // An existing charge with a non-empty id opens its live charging details, with the order,
        // charge and terminal ids converted to Integer; otherwise the user is sent to pick a
        // charging station.
        if ((chargingInfo.getCharge() != null) && (!CommonUtils.isEmpty(chargingInfo.getCharge().getChargeId()))) {
            intent = new Intent(mContext, ChargingInfoActivity.class);
            intent.putExtra("orderId", Integer.valueOf(orderId));
            intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
            intent.putExtra("chargeId", Integer.valueOf(chargingInfo.getCharge().getChargeId()));
            intent.putExtra("terminalId", Integer.valueOf(chargingInfo.getCharge().getTerminalId()));
            startActivity(intent);
        } else {
            intent = new Intent(mContext, ChargeStationListActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("orderStatus", Integer.valueOf(order.getOrderStatus()));
            intent.putExtra("carId", order.getCarId());
            intent.putExtra("carTypeId", order.getCarTypeId());
            startActivity(intent);
        }
    }

    @Override
    public void initUpdateControlResult() {
        // Deletes every stored Bluetooth control record, the same records initReturnStation
        // uploads.
        BleControlDbUtil.deleteAll();
    }


    @Override
    public void onOrderFailed() {
        // An order failure closes the screen.
        finish();
    }


    @Override
    public void onError(String msg) {
        // The base error handling runs first, then the screen closes.
        super.onError(msg);
        finish();
    }

    /**
     * 查询还车站点之后操作，并且将蓝牙命令历史记录提交到服务器
     *
     * @param station
     */
    @Override
    public void initReturnStation(StationInfo.StationBean station) {
        // A null station means the position is outside any return station; the else branch then
        // offers the station list instead of returning the car.
        if (station != null) {
            this.station = station;
            dialog.cancel();

            /**
             * 将蓝牙历史控制命令上传到服务器
             */
            List<BleControlDb> bleList = BleControlDbUtil.queryList();
            // Each stored record becomes cmd:sendTime:receiveTime:result, joined by commas, after
            // a prefix of the current millis and the car id ending in a semicolon, giving the form
            // "now:carId;cmd:send:receive:result,cmd:send:receive:result".
            if (bleList.size() > 0) {
                StringBuilder result = new StringBuilder();
                for (BleControlDb bleControlDb : bleList) {
                    if (result.length() > 0) {
                        result.append(",");
                    }
                    result.append(bleControlDb.cmd);
                    result.append(":");
                    result.append(bleControlDb.sendTime);
                    result.append(":");
                    result.append(bleControlDb.receiveTime);
                    result.append(":");
                    result.append(bleControlDb.result);
                }
                String allCmd = new Date().getTime() + ":" + order.getCarId() + ";";
                JSONObject bleCmdSave = new JSONObject();
                bleCmdSave.put("controlStr",allCmd+result);
                mPresenter.updateControlHistory(bleCmdSave);

                Log.e("发送控制命令>>>",allCmd+result);
            }

            // flag is set to HourlyFlag here, which makes onStopRentSuccess use the hourly
            // back-car endpoint.
            flag = OrderFlagEnums.HourlyFlag;
            // A non-empty request type shows a confirmation dialog before stopping the rental;
            // otherwise ws.stopRent runs right away.
            if (!CommonUtils.isEmpty(order.getRequestType())) {
                getPromptDialog();
                dialog.setTitleText(R.string.confirm_return_car);
                dialog.setTitleVisibility(View.GONE);
                dialog.setMessageText("结束本次公务出行，车辆断电将不能对车辆进行任何操作,系统会与您所在单位/公司进行费用结算。");
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();
                        ws.stopRent(order);
                    }
                });
            } else {
                ws.stopRent(order);
            }

        } else {
            getPromptDialog();
            dialog.setTitleVisibility(View.GONE);
            dialog.setMessageText("还车失败，您当前的位置没有在平台规定的还车站点范围内，不能进行还车操作，如有意外情况请联系客服人员（4000000000）进行处理。");
            dialog.setCancelText("取消还车");
            dialog.setSureText("查看还车站点");
            dialog.sureSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    intent = new Intent(mContext, NearStationActivity.class);
                    intent.putExtra("serverId", order.getServerId());
                    intent.putExtra("orderId", order.getOrderId());
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onControlError() {

    }

    @Override
    public void onOpenSuccess() {
    }

    @Override
    public void onCloseSuccess() {
    }

    @Override
    public void onHonkSuccess() {
    }

    @Override
    public void onBeforeRent() {

    }

    @Override
    public void onRentCarSuccess() {

    }


    @Override
    public void initRenewalStatus() {

    }

    private void location() {
        // Requests both location permissions; when they are granted it starts a one-shot fix,
        // otherwise it shows the missing-permission dialog.
        RxPermissions.getInstance(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    LocationUtil.getInstance().setOnceLocation(true).startLocation();
                } else {
                    PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                }
            }
        });
    }

    private BluetoothService mBluetoothService;

    private void bindService() {
        Intent bindIntent = new Intent(this, BluetoothService.class);
        // Binding is asynchronous and the connect work happens in onServiceConnected; the scan
        // below runs only when bleConnected is already true from an earlier connection, and it
        // prefers a stored MAC over the name.
        bindService(bindIntent, mFhrSCon, Context.BIND_AUTO_CREATE);

        if (bleConnected) {
            BleInfoDb bleInfoDb = BleInfoDbUtil.queryByName(blueName);
            if (bleInfoDb != null) {
                mBluetoothService.scanAndConnectByMac(bleInfoDb.bleMac);
            } else {
                mBluetoothService.scanAndConnectByName(blueName);
            }
        }

    }

    private void unbindService() {
        unbindService(mFhrSCon);
    }

    private ProgressDialog mProgressDialog;

    private Long sendTime;

    /**
     * 将控制命令按20字节分包通过蓝牙发送
     */
    private void sendMessage(int code) {
        // controlType and sendTime are stored for the write callbacks and for the saved command
        // record. Example: a 45-byte command is sent as chunks of 20, 20 and 5 bytes.
        controlType = code;
        sendTime = new Date().getTime();
        byte[] sendByte = BleUtil.cmdToByte(this, code, order.getDeviceSN(), sendTime);
        for (int i = 0; i < sendByte.length; i += 20) {
            byte[] sendByt = new byte[20];
            if ((sendByte.length - i) >= 20) {
                System.arraycopy(sendByte, i, sendByt, 0, 20);
                write(sendByt);
            } else {
                sendByt = new byte[sendByte.length - i];
                System.arraycopy(sendByte, i, sendByt, 0, sendByte.length - i);
                write(sendByt);
            }
        }
    }

    /**
     * 写入一个分包；收集到3个结果后，全部成功则认为本次发送成功，否则重试
     *
     * @param bytes
     */
    private void write(byte[] bytes) {
        // A chunk whose first byte is 0 is not written and adds no entry to controlResult.
        if (bytes[0] == 0) {
            return;
        }

        // Pauses the calling thread for 30 ms before each write.
        SystemClock.sleep(30);
        mBluetoothService.write(bytes, new BleCharacterCallback() {
            @Override
            public void onSuccess(final BluetoothGattCharacteristic characteristic) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A success adds true. Once there are three results, any false in the
                        // batch clears the list and resends while reTryNum stays below 4, which
                        // the second size check then sees as a cleared list. An all-true batch
                        // shows success, resets the retries and saves the command with its
                        // sendTime.
                        controlResult.add(true);
                        if (controlResult.size() == 3) {
                            for (Boolean result : controlResult) {
                                if (!result.booleanValue()) {
                                    controlResult.clear();
                                    reTryNum++;
                                    if (reTryNum < 4) {
                                        sendMessage(controlType);
                                    }
                                    break;
                                }
                            }
                            if (controlResult.size() == 3) {
                                T.showShort(mContext, "控制命令发送成功");
                                controlResult.clear();
                                reTryNum = 0;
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
                        // A failure adds false; once there are three results it reports the retry,
                        // clears the list and resends while reTryNum stays below 4, allowing at
                        // most three resends.
                        controlResult.add(false);
                        if (controlResult.size() == 3) {
                            T.showShort(mContext, "控制命令发送失败正在重试");
                            controlResult.clear();
                            reTryNum++;
                            if (reTryNum < 4) {
                                sendMessage(controlType);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Collects notification text fragments until a fragment containing "\r\n" completes the reply.
     */
    private StringBuffer resultBuffer = new StringBuffer();
    BleCharacterCallback characterCallback = new BleCharacterCallback() {
        @Override
        public void onSuccess(final BluetoothGattCharacteristic characteristic) {

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String text = characteristic.getStringValue(0);
                    // Fragments "OK" then "12\r\n" give "OK12", which goes with the device serial
                    // to CommonUtils, and the returned text is shown; the buffer is then replaced
                    // so the next reply starts empty.
                    if (text.contains("\r\n")) {
                        resultBuffer.append(text);
                        String result = resultBuffer.toString();
                        Log.e("characteristic---", result);
                        resultBuffer = new StringBuffer();
                        T.showLong(mContext, CommonUtils.setPromptAndUpdateControl(result.replace("\r\n", ""), order.getDeviceSN()));
                    } else {
                        if (resultBuffer == null) {
                            resultBuffer = new StringBuffer(text);
                        } else {
                            resultBuffer.append(text);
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
                    T.showShort(mContext, "车辆控制失败");
                }
            });
        }
    };

    private ServiceConnection mFhrSCon = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The callback is set before scanning starts so connect events reach this screen. A
            // MAC already stored for blueName is connected with scanAndConnectByMac, and otherwise the
            // device is looked up by name.
            mBluetoothService = ((BluetoothService.BluetoothBinder) service).getService();
            mBluetoothService.setCallback(callback);
            BleInfoDb bleInfoDb = BleInfoDbUtil.queryByName(blueName);
            if (bleInfoDb != null) {
                mBluetoothService.scanAndConnectByMac(bleInfoDb.bleMac);
            } else {
                mBluetoothService.scanAndConnectByName(blueName);
            }
            // Set after the scan has been started, which lets onDestroy know it must unbind.
            bleConnected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the service reference is dropped; canBle keeps its current value.
            mBluetoothService = null;
        }
    };

    /**
     * Connection progress callbacks; only onServicesDiscovered enables Bluetooth control.
     */
    private BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onStartScan() {
            Log.e("onStartScan", "开始扫描蓝牙");
        }

        @Override
        public void onScanning(ScanResult result) {
            Log.e("onScanning", "正在扫描");
        }

        @Override
        public void onScanComplete() {
            Log.e("onScanComplete", "扫描完成");
        }

        @Override
        public void onConnecting() {
            Log.e("onConnecting", "正在连接蓝牙");
            // Uses the progress dialog created in initView, so a connection must not start before
            // initView has run.
            mProgressDialog.show();
            mProgressDialog.setMessage("正在连接蓝牙");
        }

        @Override
        public void onConnectFail() {
            Log.e("onConnectFail---", "连接失败");
            mProgressDialog.cancel();
            T.showLong(mContext, "连接失败");
        }

        @Override
        public void onDisConnected() {
            Log.e("onDisConnected---", "连接断开");
            mProgressDialog.dismiss();
            T.showLong(mContext, "连接断开");
        }

        @Override
        public void onServicesDiscovered() {
            Log.e("onServicesDiscovered---", "蓝牙连接成功");
            canBle = true;
            mProgressDialog.dismiss();
            T.showLong(mContext, "蓝牙连接成功，可以控制车辆");

            //监听蓝牙反馈结果
            mBluetoothService.notify(characterCallback);

        }

    };

    /**
     * 充电：订单未加载时给出提示
     */
    private void charge() {
        if (this.order == null) {
            T.showShort(mContext, "正在加载订单请稍后再试");
            return;
        }
    }

    private void returnCarSuccess(OrderStatusBean orderStatusBean) {
        //还车成功之后删除缓存中的车辆状态
        CustomSPUtil.put(mContext, "CarSCode", 0);
        // A non-empty request type deletes the cached order, finishes the registered hourly or
        // daily screen and closes. Otherwise the cached order is deleted first, and the status
        // then decides the outcome.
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
            if (OrderDbUtil.queryOrder() != null) {
                OrderDbUtil.deleteOrder();
            }
            // Any order status other than 8 counts as a failed return and stops here.
            if (8 != orderStatusBean.orderStatus) {
                T.showShort(mContext, "还车失败");
                return;
            }
            // The daily flag shows a non-cancelable dialog leading to the order details. Any other
            // flag clears push notifications and opens ReturnSuccessActivity with the flag value,
            // car id and order id.
            if (flag == OrderFlagEnums.DailyFlag) {
                getPromptDialog();
                dialog.setCancelable(false);
                dialog.setTitleText(R.string.return_success);
                dialog.setTitleVisibility(View.GONE);
                dialog.setMessageText(getString(R.string.return_hint));
                dialog.setCancelText(R.string.contact_server);
                dialog.setSureText(R.string.confirm);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("orderId", orderId);
                        if (AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()) != null) {
                            AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()).finish();
                        }
                        startActivity(intent);
                        finish();
                    }
                });
            } else {
                JPushInterface.clearAllNotifications(this);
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
            // The dialog's cancel button starts the phone check.
            dialog.cancelSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.phoneCheck(mContext);
                }
            });
        }
    }

    @Override
    public PreviewOrder getPreviewOrder() {
        // Returns null because this screen has no preview order.
        return null;
    }
}
