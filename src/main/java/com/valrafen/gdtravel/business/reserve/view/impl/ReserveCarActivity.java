/*
 * Runs the car-rental reservation form: the user picks a city, station, car type, start time and
 * number of days, and the screen keeps the day price and end time current before sending the
 * order. init fills the form from stored settings and intent extras. Presenter callbacks
 * (initSysSetting, initServerTime, initDiscount, which then requests initMemberDay) update the
 * fields that bound start times and set prices. setTextEndTime is the one place that recomputes
 * the shown price and endCalendar from startCalendar and the day count. Submitting builds params
 * for mPresenter.addOrder, and addSuccess either moves on or shows a prompt; a separate Alipay
 * authorization path runs on a worker thread and returns through mHandler.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AuthResult;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.DailyDiscount;
import com.valrafen.gdtravel.business.beans.MemberDay;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.fragment.RentReasonFragment;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.business.mine.view.ZmCertActivity;
import com.valrafen.gdtravel.business.reserve.contracts.OrderReserveEditContracts;
import com.valrafen.gdtravel.business.reserve.model.OrderReserveEditModel;
import com.valrafen.gdtravel.business.reserve.presenter.OrderReserveEditPresenter;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.ActivityUtils;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.UserUtils;
import com.valrafen.gdtravel.widget.CitySelector;
import com.valrafen.gdtravel.widget.TimeSelector;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 预约车辆界面
 */
public class ReserveCarActivity extends CustomActivity<OrderReserveEditPresenter, OrderReserveEditModel> implements OrderReserveEditContracts.View {

    /**
     * View fields are package-private so that ReserveCarActivity$$ViewBinder in the same package
     * can assign them in bind and clear them in unbind.
     */
    TitleBarView titleBar;
    TextView submit;
    TextView pickUpCarCity;
    TextView pickUpCarSite;
    TextView startTime;
    ImageView less;
    EditText dayNum;
    ImageView add;
    TextView endTime;
    TextView carType;
    TextView carTypePrice;
    RelativeLayout selectCarType;
    LinearLayout priceView;
    TextView startTimeText;
    LinearLayout startTimeView;
    TextView startTimeView1;
    TextView reserveDayText;
    RelativeLayout rlCount;
    TextView memLine;
    TextView discountLine;
    TextView endTimeText;
    TextView totalCost;
    LinearLayout totalCostView;
    ImageView view1;
    LinearLayout line1;
    FrameLayout rentReason;
    TextView discountNum;
    LinearLayout llMemDay;
    TextView memDayDis;

    /**
     * Created on the first start-time click and then reused; its hour limits are set again before
     * each show.
     */
    private TimeSelector timeSelector;

    /**
     * startCalendar holds the chosen pick-up time, while endCalendar is only ever written by
     * setTextEndTime, which derives it from startCalendar.
     */
    private Calendar startCalendar = Calendar.getInstance();

    private Calendar endCalendar = Calendar.getInstance();

    private CitySelector citySelector;

    /**
     * 系统设置
     */
    private SettingDb sysSetting;

    // 最远可预约时长
    private int fastest_time = 24;

    // 最近可预约时长
    private int nearest_time = 2;

    // 预约需要审核的时长
    private int audit_time = 0;

    /**
     * minHour and maxHour bound the hour of day allowed for a start time. initTimeText moves a
     * computed start outside this range back into it, and the time selector receives both before
     * every show.
     */
    private int minHour = 8;

    private int maxHour = 23;

    // 最大可预约天数
    private int maxDay;


    /**
     * 服务器时间差
     */
    private long serverTimeDif = 0L;

    /**
     * 车辆租赁预约请求的参数
     */
    private JSONObject params = new JSONObject();


    /**
     * Created in init only for official orders. The submit path reads the reason id and remark
     * from it whenever orderFlagEnums is OfficialFlag.
     */
    RentReasonFragment fragment;

    /**
     * Taken from the "flag" intent extra; it decides the button label, whether the reason fragment
     * exists and the submit path.
     */
    private OrderFlagEnums orderFlagEnums;


    /**
     * 城市列表
     */
    private Map<String, ServerDb> serversBeanMap;

    /**
     * 门店站点信息
     */
    private StationListBean.Station station;

    /**
     * 所预约的车辆型号
     */
    private PriceSetting.PriceSettings carPricesBean;

    /**
     * 所预约的车辆型号名称
     */
    private String carTypeName;

    /**
     * ServerDb row for the city last picked in the selector, looked up by name in serversBeanMap;
     * it is null when the name has no entry.
     */
    private ServerDb serversBean;

    /**
     * 服务器Id
     */
    private String serverId;

    /**
     * Starts null, so the first city pick always counts as a change.
     */
    private String serverName;

    /**
     * Settings row read in init; initAuthFreezeCallBack reads the credit limit amount from it.
     */
    private SettingDb bean;

    /**
     * Holds the launching intent during init; later each new screen this activity opens reuses the
     * field.
     */
    private Intent intent;

    private int num;


    /**
     * 每日折扣
     */
    private List<DailyDiscount> mDiscountList;

    /**
     * Request body for loadDiscount, carrying only serverId; the city handler rewrites serverId in
     * it before reloading.
     */
    private JSONObject object;

    // 会员日折扣是否可与每日折扣同享
    private boolean isShare = false;

    //是否当前日期为会员日
    private boolean isMemberDay = false;

    //会员日信息
    private MemberDay mMemberDay;


    /**
     * Runs on each return to the screen, including after the station and car-type pickers, so the
     * server time offset, discount tiers and member info refresh every time. object must already
     * exist, since init creates it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getServerTime();
        mPresenter.loadDiscount(object);
        //更新用户信息
        refreshInfo();
    }

    /**
     * Posts to the member refresh endpoint and, on success, stores the returned UserAuditInfo
     * through UserUtils; the other callbacks only defer to the base class. Called from onResume
     * and after an authorization result handled in mHandler.
     */
    private void refreshInfo() {
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", new OKHttpCallback() {
            @Override
            public void onSuccess(Object response) {
                super.onSuccess(response);
                UserAuditInfo bean = (UserAuditInfo) response;
                UserUtils.updateUserAudit(mContext, bean);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.UserAuditInfoEntity.class);
    }

    /**
     * Builds the title bar and form, then registers this instance in AllActivitys.activityMap
     * under its simple class name so other code can reach it by that key.
     */
    @Override
    public void initView() {
        initTitle();
        init();
        initTitle();
        AllActivitys.activityMap.put(ReserveCarActivity.class.getSimpleName(), this);
    }

    private void init() {
        // A non-empty CommonContant.serverId selects that server's settings row; otherwise the
        // first stored row is used.
        if (!"".equals(CommonContant.serverId)) {
            bean = SettingDbUtil.queryByServerId(Integer.valueOf(CommonContant.serverId));
        } else {
            bean = SettingDbUtil.queryFirst();
        }
        // mDiscountList and object are created before dayNum.setText below. That call fires the
        // bound text watcher, and onResume needs object.
        mDiscountList = new ArrayList<>();
        object = new JSONObject();
        object.put("serverId", CommonContant.serverId);
        intent = getIntent();
        // When the "flag" extra is absent, the order is treated as a personal order.
        orderFlagEnums = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.PersonalFlag.getValue()));
        // Official orders relabel the button "申请" and host a RentReasonFragment in the rent_reason
        // container. The null check keeps a second call from adding another fragment.
        if (fragment == null && orderFlagEnums == OrderFlagEnums.OfficialFlag) {
            submit.setText("申请");
            fragment = RentReasonFragment.newInstance("RentReasonFragment");
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.rent_reason);
        }
        // The price row stays hidden until a car type is known.
        priceView.setVisibility(View.GONE);
        // Setting "1" triggers dayNumTextChange through the watcher, which runs setTextEndTime(1)
        // against the current startCalendar; the selection moves the cursor to the end of the
        // text.
        dayNum.setText("1");
        dayNum.setSelection(dayNum.getText().length());
        serverId = CommonContant.serverId;
        // Settings are requested from the presenter, whose answer returns through initSysSetting.
        // They are also read from the local database here so that initTimeText can use them
        // immediately.
        if (!CommonUtils.isEmpty(serverId)) {
            mPresenter.loadSysSetting(serverId);
            sysSetting = SettingDbUtil.queryByServerId(Integer.valueOf(serverId));
        }
        if (CommonUtils.isEmpty(CommonContant.serverName)) {
            pickUpCarCity.setHint(R.string.please_select_city);
        } else {
            pickUpCarCity.setText(CommonContant.serverName);
        }
        // initTimeText returns at once when no local settings row was found for serverId.
        initTimeText();
        initCitySelector();
        station = (StationListBean.Station) intent.getSerializableExtra("station");
        if (station != null) {
            pickUpCarSite.setText(station.stationName);
        }
        // A car type passed in the intent shows its plain day price straight away, and its name is
        // looked up by carTypeId.
        carPricesBean = (PriceSetting.PriceSettings) intent.getSerializableExtra("carType");
        if (carPricesBean != null) {
            carTypePrice.setText("¥" + carPricesBean.getDayPrice());
            carTypeName = CarTypeDbUtil.queryById(carPricesBean.getCarTypeId()).carTypeName;
            carType.setText(carTypeName);
            priceView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_reservation;
    }


    private void initCitySelector() {
        // Every stored server contributes its name to the picker list and a name-keyed map entry.
        // If two servers share a name, the list shows the name twice but the map keeps only the
        // last row.
        List<ServerDb> list = ServerDbUtil.queryList();
        List<String> data = new ArrayList<>();
        serversBeanMap = new ArrayMap<>();
        for (ServerDb bean : list) {
            data.add(bean.serverName);
            serversBeanMap.put(bean.serverName, bean);
        }
        citySelector = new CitySelector(mContext, new CitySelector.ResultHandler() {
            @Override
            public void handle(String name) {
                // Only a different city resets the form: the new server's settings are requested,
                // station and car type are cleared, and discounts reload for the new serverId.
                // Picking the same city again does nothing. When the name has no map entry,
                // serverId keeps its previous value but the form is still cleared.
                if (CommonUtils.isEmpty(serverName) || !name.equals(serverName)) {
                    serverName = name;
                    pickUpCarCity.setText(name);
                    serversBean = serversBeanMap.get(serverName);
                    if (serversBean != null) {
                        serverId = serversBean.serverId;
                        mPresenter.loadSysSetting(serverId);
                    }
                    station = null;
                    pickUpCarSite.setText(R.string.please_select_sites);
                    carPricesBean = null;
                    carType.setText(R.string.please_select_car_type);
                    priceView.setVisibility(View.GONE);
//                    重新设置serverId
                    object.put("serverId", serverId);
                    mPresenter.loadDiscount(object);
                }
            }
        }, data);
        // 设为非循环模式
        citySelector.setIsLoop(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode: 1 carries the station picker's answer and 2 the
        // car-type picker's, matching the request codes used in onClick. Any other code leaves the
        // form unchanged.
        switch (resultCode) {
            case 1:
                station = (StationListBean.Station) data.getSerializableExtra("station");
                pickUpCarSite.setText(station.stationName);
                break;
            case 2:
                carPricesBean = (PriceSetting.PriceSettings) data.getSerializableExtra("carType");
                // The price and end time are recomputed for the current day count and the current
                // discount state before the new car type name is shown.
                setTextEndTime(getDayNum());
                carTypeName = CarTypeDbUtil.queryById(carPricesBean.getCarTypeId()).carTypeName;
                carType.setText(carTypeName);
                priceView.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Single click handler for all views bound with a click listener, chosen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.pick_up_car_city:
                if (citySelector != null) {
                    citySelector.show();
                } else {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "暂无城市可选择");
                }
                break;
            case R.id.pick_up_car_site:
                // Station and car-type pickers need a chosen city first; they receive serverId and
                // report back through onActivityResult.
                if (CommonUtils.isEmpty(serverId)) {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "请选择城市");
                } else {
                    intent = new Intent(mContext, SelectSitesActivity.class);
                    intent.putExtra("serverId", serverId);
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.add:
                num = getDayNum();
                // maxDay stays 0 until initSysSetting sets it, so before that every add click
                // shows the limit message instead of incrementing.
                if (num < maxDay) {
                    num += 1;
                    dayNum.setText(String.valueOf(num));
                    dayNum.setSelection(dayNum.getText().length());
                    setTextEndTime(num);
                } else {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "最多只能预约" + maxDay + "天");
                }
                break;
            case R.id.less:
                num = getDayNum();
                // The count never drops below 1; at 1 the click is ignored without a message.
                if (num > 1) {
                    num -= 1;
                    dayNum.setText(String.valueOf(num));
                    dayNum.setSelection(dayNum.getText().length());
                    setTextEndTime(num);
                }
                break;
            case R.id.select_car_type:
                if (CommonUtils.isEmpty(serverId)) {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "请选择城市");
                } else {
                    intent = new Intent(mContext, CarTypeActivity.class);
                    intent.putExtra("serverId", serverId);
                    startActivityForResult(intent, 2);
                }
                break;
            case R.id.start_time:
                // The selector's handler stores the picked time in startCalendar and recomputes
                // the end time for the current day count.
                if (timeSelector == null) {
                    timeSelector = new TimeSelector(ReserveCarActivity.this, new TimeSelector.ResultHandler() {
                        @Override
                        public void handle(Calendar time) {
                            startCalendar = time;
                            startTime.setText(CommonUtils.formatReserveTime(startCalendar));
                            num = getDayNum();
                            setTextEndTime(num);
                        }
                    });
                }
                // Limits are pushed on every show because initSysSetting can change them after the
                // selector was created. The reference time is the device clock corrected by
                // serverTimeDif.
                timeSelector.setNearHour(nearest_time);
                timeSelector.setFarHour(fastest_time);
                timeSelector.setMinHour(minHour);
                timeSelector.setMaxHour(maxHour);
                timeSelector.showTime(new Date().getTime() + serverTimeDif);
                break;
            case R.id.submit:
                // Checks run in this order: empty field, the exact text "0", more than maxDay, the
                // start-time window, station, then car type. Each failure shows a message and
                // sends nothing.
                if ("".equals(dayNum.getText().toString())) {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "请输入预约天数");
                    return;
                }
                if ("0".equals(dayNum.getText().toString())) {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "续租天数不能为0");
                    return;
                }
                if (Integer.parseInt(dayNum.getText().toString()) <= maxDay) {
                    // The start must not be in the past by the device clock and must be no earlier
                    // than now plus nearest_time hours minus 10 minutes. Example: with
                    // nearest_time 2 at 10:00, any start from 11:50 onward passes.
                    if (new Date().getTime() - startCalendar.getTime().getTime() <= 0 && (new Date().getTime() + (nearest_time * 60 * 60 * 1000 - startCalendar.getTime().getTime())) <= 10 * 60 * 1000) {
                        if (station == null) {
                            com.valrafen.gdtravel.utils.T.showShort(mContext, R.string.please_select_sites);
                            return;
                        }
                        if (carPricesBean == null) {
                            com.valrafen.gdtravel.utils.T.showShort(mContext, R.string.please_select_car_type);
                            return;
                        }
                        // Start and end go out as yyyy-MM-dd HH:mm:ss. The end is the endCalendar
                        // value that setTextEndTime last computed.
                        params.put("fetchStationId", station.stationId);
                        params.put("orderStartTime", DateUtil.format(startCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        params.put("orderEndTime", DateUtil.format(endCalendar.getTime(), "yyyy-MM-dd HH:mm:ss"));
                        params.put("carTypeId", carPricesBean.getCarTypeId());
                        params.put("dayPrice", carPricesBean.getDayPrice());
                        params.put("isConfirm", 0);
                        params.put("version", CommonUtils.getVersionName(this));
                        // Official orders add the reason id and remark from the fragment, then
                        // wait in a prompt that names audit_time in minutes and the stored
                        // auditUser. Only the sure button sends the order.
                        if (orderFlagEnums == OrderFlagEnums.OfficialFlag) {
                            params.put("dictId", fragment.getReasonTypeId());
                            params.put("requestDescr", fragment.getRemark());
                            getPromptDialog();
                            dialog.setTitleText(R.string.prompt);
                            dialog.setTitleVisibility(View.GONE);
                            dialog.setMessageText("提交申请后请及时联系审核人员，" + audit_time + "分钟内未审核，系统将自动取消订单。");
                            dialog.setRemarkText("您的审核员：" + SPUtils.get(mContext, "auditUser", ""));
                            dialog.sureSetClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.cancel();
                                    // submit stays unclickable while the request is out;
                                    // addSuccess and onError make it clickable again.
                                    submit.setClickable(false);
                                    mPresenter.addOrder(params);
                                }
                            });
                        } else {
                            mPresenter.addOrder(params);
                            submit.setClickable(false);
                        }
                    } else {
                        com.valrafen.gdtravel.utils.T.showShort(mContext, R.string.select_time_timeout);
                    }
                } else {
                    com.valrafen.gdtravel.utils.T.showShort(mContext, "最多只能预约" + maxDay + "天");
                }
                break;
        }
    }

    public void dayNumTextChange(CharSequence text) {
        // Empty text is skipped, so clearing the field keeps the previous end time; any other text
        // goes straight to Integer.valueOf.
        if (!"".equals(text.toString())) {
            setTextEndTime(Integer.valueOf(text.toString()));
        }
    }

    /**
     * The left image button closes the screen, and the right text button opens ContentActivity
     * with the fee-rule id and name from CommonContant.
     */
    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE,
                View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.reservation_car);
        titleBar.setBtnRight(R.string.billing_rule);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, ContentActivity.class);
                intent.putExtra("position", CommonContant.feeRule_id);
                intent.putExtra("name", CommonContant.feeRule_name);
                startActivity(intent);
            }
        });
    }

    private int getDayNum() {
        // trim drops surrounding spaces before parsing; Integer.parseInt throws
        // NumberFormatException on empty or non-numeric text.
        return Integer.parseInt(dayNum.getText().toString().trim());
    }

    /**
     * Recomputes the shown day price when a car type is chosen, then the end time. If tiers exist
     * and isShare is true, the first tier whose startDay..endDay range contains dayNum sets price
     * × deductPercent × 0.1; with no match, the plain price remains. If tiers exist, isShare is
     * false and it is a member day, price × member discount × 0.1 applies. With no tiers, it is
     * the member-day price or the plain price. Example: day price 200 with a 3–7 day tier at 8.5
     * and dayNum 5 gives 170.
     */
    private void setTextEndTime(int dayNum) {
        if (carPricesBean != null) {
            if (mDiscountList.size() > 0) {
                if (isShare) {
                    for (int i = 0; i < mDiscountList.size(); i++) {
                        if (dayNum >= mDiscountList.get(i).getStartDay() && dayNum <= mDiscountList.get(i).getEndDay()) {
                            double price = Double.valueOf(carPricesBean.getDayPrice()) * mDiscountList.get(i).getDeductPercent() * 0.1;
                            carTypePrice.setText("¥" + CommonUtils.formatTwoDe(String.valueOf(price)));
                            break;
                        }
                        carTypePrice.setText("¥" + carPricesBean.getDayPrice());
                    }
                }else if (isMemberDay) {
                    double price = Double.valueOf(carPricesBean.getDayPrice()) * (mMemberDay.getDiscount() * 0.1);
                    carTypePrice.setText("¥" + CommonUtils.formatTwoDe(String.valueOf(price)));
                }
            } else {
                if (isMemberDay) {
                    double price = Double.valueOf(carPricesBean.getDayPrice()) * (mMemberDay.getDiscount() * 0.1);
                    carTypePrice.setText("¥" + CommonUtils.formatTwoDe(String.valueOf(price)));
                } else {
                    carTypePrice.setText("¥" + carPricesBean.getDayPrice());
                }
            }
        }
        // The end is the start plus dayNum whole calendar days at the same clock time; for
        // example, 10:00 on day D with 3 days ends at 10:00 on D+3. This runs even when no car
        // type is chosen.
        endCalendar.setTime(startCalendar.getTime());
        endCalendar.add(Calendar.DATE, dayNum);
        endTime.setText(CommonUtils.formatReserveTime(endCalendar));
    }

    @Override
    public void addSuccess(SimpleOrder.Order order, MsgExData msgExData) {
        // On success the route depends on the button label: "申请", set only for official orders in
        // init, goes to CarFindDailyActivity, and anything else goes to OrderPreviewActivity with
        // flag, order id and audit_time. Both routes finish this screen.
        submit.setClickable(true);
        if (msgExData.success) {
            if (submit.getText().toString().equals("申请")) {
                intent = new Intent(mContext, CarFindDailyActivity.class);
                intent.putExtra("orderId", order.getOrderId());
                startActivity(intent);
                finish();
            } else {
                intent = new Intent(mContext, OrderPreviewActivity.class);
                intent.putExtra("flag", orderFlagEnums.getValue());
                intent.putExtra("orderId", order.getOrderId());
                intent.putExtra("auditTime", audit_time);
                startActivity(intent);
                finish();
            }
        } else {
            // On failure, msgExData.data selects a prompt that shows the server message. Buttons
            // open CreditManageActivity with "from" 0 for code 1, 3 for codes 2 and 3, and 33 or
            // 24 for those codes; code 4 opens ZmCertActivity. Codes 2 and 33 show a single
            // button, and codes without a case show nothing.
            switch (msgExData.data) {
                case 1:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setSureText("去认证");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 0);
                            startActivity(intent);
                        }
                    });
                    break;
                case 2:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setLlTwoSelectsVisibility(View.GONE);
                    dialog.setLlSingleVisibility(View.VISIBLE);
                    dialog.setKnowText("去我的押金");
                    dialog.knowSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 3);
                            startActivity(intent);
                        }
                    });
                    break;
                case 3:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 3);
                            startActivity(intent);
                        }
                    });
                    break;
                case 33:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setLlTwoSelectsVisibility(View.GONE);
                    dialog.setLlSingleVisibility(View.VISIBLE);
                    dialog.setKnowText("去我的押金");
                    dialog.knowSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 33);
                            startActivity(intent);
                        }
                    });
                    break;
                case 4:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            intent = new Intent(mContext, ZmCertActivity.class);
                            intent.putExtra("from", 4);
                            startActivity(intent);
                        }
                    });
                    break;
                case 24:
                    getPromptDialog();
                    dialog.setTitleText(R.string.app_name1);
                    dialog.setMessageText(msgExData.message);
                    dialog.setSureText("去我的押金");
                    dialog.setCancelText("取消");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            intent = new Intent(mContext, CreditManageActivity.class);
                            intent.putExtra("from", 24);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Restores submit after a failed request, pairing with the setClickable(false) calls in
        // onClick.
        super.onError(msg);
        submit.setClickable(true);
    }

    /**
     * Replaces the start-time limits and the audit minutes from the server's settings, falling
     * back to a default wherever a value is empty, then rebuilds the default start time via
     * initTimeText. maxDay has no fallback, so rent_preorder_days must be numeric.
     */
    @Override
    public void initSysSetting(SettingDb settingDb) {
        sysSetting = settingDb;
//        预约开始时间距离当前的最近时长，默认2
        nearest_time = Integer.valueOf(CommonUtils.formatEmptyStr(settingDb.rent_preorder_begin_nearest_time, "2"));
//        预约开始时间距离当前的最远时长，默认1
        fastest_time = Integer.valueOf(CommonUtils.formatEmptyStr(settingDb.rent_preorder_begin_farest_time, "1"));
//      预约需要审核的时长，单位分钟
        audit_time = Integer.valueOf(CommonUtils.formatEmptyStr(settingDb.rent_preorder_audit_time, "0"));

        // The fallback minHour here is 0, while the field's starting value is 8.
        minHour = Integer.valueOf(CommonUtils.formatEmptyStr(settingDb.rent_preorder_start_time, "0"));

        maxHour = Integer.valueOf(CommonUtils.formatEmptyStr(settingDb.rent_preorder_end_time, "23"));
        // initTimeText reads nearest_time, minHour and maxHour again from sysSetting with the
        // same defaults, so those fields must hold numbers or be empty.
        initTimeText();
        // 最大可预约天数
        maxDay = Integer.valueOf(settingDb.rent_preorder_days);
    }

    @Override
    public void initServerTime(String serverTime) {
        // The value is subtracted from Date.getTime(), so it is handled as epoch milliseconds.
        // Example: a server value of 1,000,500 against a device value of 1,000,000 gives an offset
        // of +500, which later start times add.
        serverTimeDif = Long.valueOf(serverTime) - new Date().getTime();
    }

    @Override
    public void initDiscount(List<DailyDiscount> mDiscountList) {
        // The shown tier line is only replaced when the list is non-empty; this.mDiscountList
        // always takes the new list.
        if (mDiscountList.size() > 0) {
            // Builds one line of tiers as start-end天 discount 折, joined by "折，", and colours the
            // discount number yellow. Span offsets count back from the end: one character before 折
            // when the value contains ".0", three characters otherwise; non-last entries shift one
            // more place for the trailing "，".
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            for (int i = 0; i < mDiscountList.size(); i++) {
                String deductPercent = String.valueOf(mDiscountList.get(i).getDeductPercent());
                if (i == mDiscountList.size() - 1) {
                    if (deductPercent.contains(".0")) {
                        String result1 = mDiscountList.get(i).getStartDay() + "-" + mDiscountList.get(i).getEndDay() + "天" + CommonUtils.formatNoDe(deductPercent) + "折";
                        SpannableStringBuilder str1 = new SpannableStringBuilder(result1);
                        str1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color_yellow)), result1.length() - 2, result1.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilder.append(str1);
                    } else {
                        String result1 = mDiscountList.get(i).getStartDay() + "-" + mDiscountList.get(i).getEndDay() + "天" + CommonUtils.formatOneDe(deductPercent) + "折";
                        SpannableStringBuilder str1 = new SpannableStringBuilder(result1);
                        str1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color_yellow)), result1.length() - 4, result1.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilder.append(str1);
                    }
                } else {
                    if (deductPercent.contains(".0")) {
                        String result1 = mDiscountList.get(i).getStartDay() + "-" + mDiscountList.get(i).getEndDay() + "天" + CommonUtils.formatNoDe(deductPercent) + "折，";
                        SpannableStringBuilder str1 = new SpannableStringBuilder(result1);
                        str1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color_yellow)), result1.length() - 3, result1.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilder.append(str1);
                    } else {
                        String result1 = mDiscountList.get(i).getStartDay() + "-" + mDiscountList.get(i).getEndDay() + "天" + CommonUtils.formatOneDe(deductPercent) + "折，";
                        SpannableStringBuilder str1 = new SpannableStringBuilder(result1);
                        str1.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.main_color_yellow)), result1.length() - 5, result1.length() - 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        stringBuilder.append(str1);
                    }
                }
            }
            discountNum.setText(stringBuilder);
            this.mDiscountList = mDiscountList;
        } else {
            this.mDiscountList = mDiscountList;
            rlCount.setVisibility(View.GONE);
            discountLine.setVisibility(View.GONE);
        }
        // Member-day info is requested after each discount load, so its answer is handled with the
        // new tier list already in place.
        mPresenter.memberDay();
    }

    @Override
    public void initAuthFreeze(AuthFreeze authFreeze) {
        // A null answer does nothing; otherwise the order string from the presenter starts Alipay
        // authorization.
        if (authFreeze != null) {
            authFreeze(authFreeze.getOrderStr());
        }
    }


    @Override
    public void initAuthFreezeCallBack(AuthFreeze authFreeze) {
        // The shown amount comes from the settings row read in init, with a fixed fallback when
        // that row or its field is missing.
        String limit = "";
        if (bean != null && bean.zm_credit_limit_amt != null) {
            limit = bean.zm_credit_limit_amt;
        } else {
            limit = "699";
        }
        getPromptDialog();
        dialog.setTitleVisibility(View.GONE);
        dialog.setLlTwoSelectsVisibility(View.GONE);
        dialog.setLlSingleVisibility(View.VISIBLE);
        dialog.setMessageText("授权失败，暂无法“免押金”用车，\n原因：信用不足" + limit + "分/手动取消授权");
        dialog.setKnowText("知道了");
        dialog.knowSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void initMemberDay(MemberDay memberDay) {
        // A non-null answer turns on member-day pricing. When getIsShare is 0 the tier line is
        // hidden; otherwise it shows only if tiers exist. The member price replaces any displayed
        // tier price at once; for example, discount 8 on a 200 day price shows 160.
        if (memberDay != null) {
            isMemberDay = true;
            mMemberDay = memberDay;
            if (memberDay.getIsShare() == 0) {
                isShare = false;
                // 会员日折扣不与每日折扣同享，隐藏折扣展示
                rlCount.setVisibility(View.GONE);
                discountLine.setVisibility(View.GONE);
            }else {
                isShare = true;
                if (mDiscountList.size() > 0){
                    rlCount.setVisibility(View.VISIBLE);
                    discountLine.setVisibility(View.VISIBLE);
                }else {
                    rlCount.setVisibility(View.GONE);
                    discountLine.setVisibility(View.GONE);
                }
            }
            llMemDay.setVisibility(View.VISIBLE);
            memLine.setVisibility(View.VISIBLE);
            memDayDis.setText(String.valueOf(memberDay.getDiscount()));
            if (carPricesBean != null) {
                double price = Double.valueOf(carPricesBean.getDayPrice()) * (mMemberDay.getDiscount() * 0.1);
                carTypePrice.setText("¥" + CommonUtils.formatTwoDe(String.valueOf(price)));
            }
        } else {
            // With no member day, isShare is set true so that setTextEndTime prices by tiers, and
            // the tier line shows only if tiers exist.
            isMemberDay = false;
            isShare = true;
            if (mDiscountList.size() > 0){
                rlCount.setVisibility(View.VISIBLE);
                discountLine.setVisibility(View.VISIBLE);
            }else {
                rlCount.setVisibility(View.GONE);
                discountLine.setVisibility(View.GONE);
            }
            llMemDay.setVisibility(View.GONE);
            memLine.setVisibility(View.GONE);
        }
    }

    private void authFreeze(final String signS) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(ReserveCarActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(signS, true);
                Message msg = new Message();
                // The what code lets handleMessage tell this authorization result apart from other
                // messages.
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG:
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus(); //获取状态码
                    // resultStatus 为“9000”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //更新用户信息
                        refreshInfo();
                    } else {
                        JSONObject object = new JSONObject();
                        object.put("memberId", SPUtils.get(mContext, "memberId", ""));
                        mPresenter.authFreezeCallback(object);
                    }
                default:
                    break;
            }
        }
    };

    public void initTimeText() {
        // Without a settings row, startCalendar keeps its current value until initSysSetting
        // supplies settings.
        if (sysSetting == null) {
            return;
        }
        nearest_time = Integer.valueOf(CommonUtils.formatEmptyStr(sysSetting.rent_preorder_begin_nearest_time, "2"));
        minHour = Integer.valueOf(CommonUtils.formatEmptyStr(sysSetting.rent_preorder_start_time, "0"));
        maxHour = Integer.valueOf(CommonUtils.formatEmptyStr(sysSetting.rent_preorder_end_time, "23"));
        // The default start is server-corrected now plus nearest_time hours, then clamped to
        // opening hours. Example: with a window of 8–23, 22:30 plus 2 hours becomes 00:30 the next
        // day; hour 0 is below 8, so the start moves to 08:00 that day. 21:30 plus 2 hours gives
        // 23:30, which stays.
        startCalendar.setTimeInMillis(new Date().getTime() + serverTimeDif);
        startCalendar.add(Calendar.HOUR_OF_DAY, nearest_time);
        if (startCalendar.get(Calendar.HOUR_OF_DAY) > maxHour) {
            startCalendar.add(Calendar.DATE, 1);
            // After moving to the next day, the start is set to minHour:00; Calendar.set with year
            // through minute leaves seconds and milliseconds as they were.
            startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE), minHour, 0);
        } else if (startCalendar.get(Calendar.HOUR_OF_DAY) < minHour) {
            startCalendar.set(startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DATE), minHour, 0);
        }
        startTime.setText(CommonUtils.formatReserveTime(startCalendar));
        // The end time is computed for one day here, whatever the day field holds.
        setTextEndTime(1);
    }
}
