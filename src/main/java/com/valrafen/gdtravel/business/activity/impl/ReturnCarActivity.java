/*
 * Drives the return-car screen for a rental order. init reads the order id, car, station, status
 * and hourly-or-daily flag from the launching intent and asks the presenter for the order. Hourly
 * orders poll fresh mileage, time and cost every 30 seconds while the screen is resumed; other
 * orders load overtime fee info once. Tapping confirm leads through one or two dialogs to
 * ws.stopRent, whose success or onOrderFailed callback posts the return to the hourly or daily
 * endpoint. initReturnCarResult then clears the locally stored order and routes to payment or
 * order detail, or just closes.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.OrderFeeDetailActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.LocationUtil;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.business.charge.view.ChargingInfoActivity;
import com.valrafen.gdtravel.business.contracts.ReturnCarContracts;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.model.ReturnCarModel;
import com.valrafen.gdtravel.business.presenter.ReturnCarPresenter;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
import com.valrafen.gdtravel.command.CarControlWS;
import com.valrafen.gdtravel.command.CarControlWSResult;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.ChargeUtils;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.PermissionUtil;
import com.valrafen.gdtravel.utils.PermissionUtils.RxPermissions;
import com.valrafen.gdtravel.widget.LineTextView;
import com.valrafen.gdtravel.widget.ServicePhoneView;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.math.BigDecimal;

import rx.functions.Action1;

/**
 * 还车页面
 */

public class ReturnCarActivity extends CustomActivity<ReturnCarPresenter, ReturnCarModel>
        implements ReturnCarContracts.View, CarControlWSResult {

    /**
     * Passed to CarControlWS as its tag.
     */
    private final String TAG = ReturnCarActivity.class.getSimpleName();

    /**
     * The view fields are package-private and left unset here; ReturnCarActivity$$ViewBinder
     * assigns them by layout id.
     */
    TitleBarView titleBar;
    TextView mileage;
    TextView mileageFee;
    TextView time;
    TextView timeFee;
    TextView totalCost;
    LinearLayout returnImm;
    LineTextView lineTextView;
    TextView returnMessage;
    LinearLayout returnOvertime;
    TextView electric;
    ServicePhoneView servicePhone;
    TextView conformReturn;
    TextView feeDetail;

    /**
     * Car-control helper created in init with this activity as its result callback; onPause and
     * onDestroy forward to it.
     */
    private CarControlWS ws;

    /**
     * Stays null until initOrderInfo receives the order. Confirm taps, returnCar and
     * initReturnCarResult all read it.
     */
    private OrderBean.Order orderBean;

    /**
     * Created only for hourly orders, so every use of it is reached only on the HourlyFlag path.
     */
    private Handler handler;

    /**
     * Reused for every screen this activity launches. init first keeps the launching intent here,
     * and later clicks overwrite it.
     */
    private Intent intent;

    /**
     * Read from the intent in init. initReturnCarResult can switch DailyFlag to ExceedFlag before
     * passing it to the payment screen.
     */
    private OrderFlagEnums flag;

    private String orderId;

    private String carId;

    private String stationId;

    private int orderStatus;

    /**
     * Request body shared by the order, update and consume-info requests; it only ever holds
     * orderId.
     */
    private JSONObject httpParams = new JSONObject();

    @Override
    public void initView() {
        // init must run before initTitle, which chooses the title buttons by the flag that init
        // reads.
        init();
        initTitle();
        // The electric view is hidden, so taps cannot reach its click binding.
        electric.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first poll already ran in init, so here only the next one is queued, 30000 ms (30 s)
        // ahead.
        if (flag == OrderFlagEnums.HourlyFlag) {
            handler.postDelayed(updateInfoRun, 30000);
        }
        location();
    }

    @Override
    protected void onPause() {
        ws.onPause();
        super.onPause();
        if (flag == OrderFlagEnums.HourlyFlag) {
            // removeCallbacks drops every pending post of updateInfoRun, which breaks its
            // self-rescheduling chain until the next onResume.
            handler.removeCallbacks(updateInfoRun);
        }
    }

    @Override
    protected void onDestroy() {
        ws.onDestroy();
        super.onDestroy();
    }

    /**
     * Requests fresh order figures and then reposts itself, so it repeats every 30 s until onPause
     * removes it.
     */
    private Runnable updateInfoRun = new Runnable() {
        public void run() {
            mPresenter.updateOrder(httpParams);
            handler.postDelayed(this, 30000);
        }
    };

    private void init() {
        intent = getIntent();
        // A missing flag extra defaults to HourlyFlag and a missing orderStatus defaults to 4.
        // orderId, carId and stationId are null when absent.
        flag = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.HourlyFlag.getValue()));
        orderStatus = intent.getIntExtra("orderStatus", 4);
        orderId = intent.getStringExtra("orderId");
        carId = intent.getStringExtra("carId");
        stationId = intent.getStringExtra("stationId");
        // httpParams must hold orderId before the first request below.
        httpParams.put("orderId", orderId);
        updateInfo();
        ws = new CarControlWS(this, this, TAG);
        if (flag == OrderFlagEnums.HourlyFlag) {
            // The handler must exist before run(), because run posts the next poll to it.
            handler = new Handler();
            updateInfoRun.run();
        } else {
            // Non-hourly orders get no polling; they load consume info once.
            loadConsumeInfo();
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        if (flag == OrderFlagEnums.HourlyFlag) {//即时用车
            // Only hourly orders get the right-hand billing-rule button, which opens
            // ContentActivity with the fee-rule id and name.
            titleBar.setBtnRight(R.string.billing_rule);
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            titleBar.setBtnRightOnclickListener(new View.OnClickListener() { //计费规则
                @Override
                public void onClick(View v) {
                    intent = new Intent(mContext, ContentActivity.class);
                    intent.putExtra("position", CommonContant.feeRule_id);
                    intent.putExtra("name", CommonContant.feeRule_name);
                    startActivity(intent);
                }
            });
        } else {//预约用车
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        }
        titleBar.setTitleText(R.string.return_cars);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_returncar;
    }

    /*初始化归还数据*/
    private void initResText(OrderFeeBean.OrderFee consumeInfoBean) {
        // The label is fixed text; only the message comes from the fee record.
        lineTextView.setText("超时费用");
        returnMessage.setText(consumeInfoBean.getMessage());
    }

    /**
     * Receives the clicks forwarded by the view binder and switches on the clicked view's id. Ids
     * without a case do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // Each confirm tap starts a one-shot location fix before orderBean is checked.
            case R.id.conform_return:/*确认归还*/
                //获取当前位置
                LocationUtil.getInstance().setOnceLocation(true).startLocation();
                // A non-empty requestType adds a confirmation about employer settlement before the
                // usual return dialog. Until initOrderInfo has set orderBean, a tap only asks for the order again.
                if (orderBean == null) {
                    updateInfo();
                    break;
                }
                if (!CommonUtils.isEmpty(orderBean.getRequestType())) {
                    getPromptDialog();
                    // The sure button of this first dialog closes it and opens the regular return
                    // dialog through returnCar, so the user confirms twice.
                    dialog.setTitleText(R.string.confirm_return_car);
                    dialog.setTitleVisibility(View.GONE);
                    dialog.setMessageText("结束本次公务出行，车辆断电将不能对车辆进行任何操作,系统会与您所在单位/公司进行费用结算。");
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            returnCar();
                        }
                    });
                } else {
                    returnCar();
                }

                break;
            case R.id.fee_detail:
                // Opens the fee breakdown for the same orderId.
                intent = new Intent(mContext, OrderFeeDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
        }
    }

    /*请求订单数据*/
    private void updateInfo() {
        mPresenter.loadOrderInfo(httpParams);
    }

    /*请求归还数据*/
    private void loadConsumeInfo() {
        mPresenter.loadConsumeInfo(httpParams);
    }

    /*停止计费成功，准备还车*/
    @Override
    public void onStopRentSuccess() {
        // Posts orderId and stationId to the return endpoint for the order type. HourlyFlag goes
        // to backCarHourly; any other flag, including ExceedFlag, goes to backCarDaily.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("stationId", stationId);
        if (flag == OrderFlagEnums.HourlyFlag) {
            mPresenter.postReturnCar(jsonObject, "m/rent/order160/backCarHourly");
        } else {
            mPresenter.postReturnCar(jsonObject, "m/rent/order160/backCarDaily");
        }
    }

    @Override
    public void onOrderFailed() {
        // Makes the same return post as onStopRentSuccess, so the return is still submitted when
        // this callback arrives instead.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("stationId", stationId);
        if (flag == OrderFlagEnums.HourlyFlag) {
            mPresenter.postReturnCar(jsonObject, "m/rent/order160/backCarHourly");
        } else {
            mPresenter.postReturnCar(jsonObject, "m/rent/order160/backCarDaily");
        }
    }

    /*车辆控制命令错误*/
    @Override
    public void onControlError() {
        // Re-enables the confirm button that returnCar's dialog disabled, so the user can try
        // again after a failed control command.
        if (conformReturn != null) {
            conformReturn.setEnabled(true);
        }
    }

    /*开车、关车、鸣笛命令成功*/
    @Override
    public void onOpenSuccess() {
    }

    /**
     * Like onOpenSuccess above, this and the following empty callbacks are required by
     * CarControlWSResult and do nothing on this screen.
     */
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

    /*还车*/
    private void returnCar() {
        // Shows the final return dialog. Its sure button disables confirm to stop repeat submits
        // and then asks ws to stop the rental for orderBean; the outcome comes back through the
        // CarControlWSResult callbacks.
        getPromptDialog();
        dialog.setTitleText(R.string.return_prompt);
        dialog.setTitleVisibility(View.GONE);
        dialog.setMessageText(R.string.return_car_hint);
        dialog.setMessageTip(R.string.return_car_hint_1);
        dialog.setMessageTipTextColor("#E9373F");
        dialog.setCancelText(R.string.cancel_return);
        dialog.setSureText(R.string.sure_return);
        dialog.sureSetClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conformReturn.setEnabled(false);
                dialog.cancel();
                ws.stopRent(orderBean);
            }
        });
    }

    /*初始化订单数据*/
    @Override
    public void initOrderInfo(OrderBean.Order orderBean) {
        this.orderBean = orderBean;
    }

    /*更新时租计费状态下的订单里程、时长、金额*/
    @Override
    public void updateOrder(OrderBean.Order orderBean) {
        mileage.setText("里程（" + orderBean.getMileage() + "公里）");
        //保留两位小数，向上进位
        BigDecimal decimal = new BigDecimal(orderBean.getMileageAmt()).setScale(2, BigDecimal.ROUND_UP);
        // Example: a mileage amount of 3.141 is rounded above to 3.15, and 3.10 stays 3.10.
        // ROUND_UP rounds away from zero, so any extra nonzero digit raises the last cent.
        mileageFee.setText("¥" + decimal);
        // Minutes are formatted by CommonUtils. The minute and total amounts are shown unrounded.
        time.setText("时间（" + CommonUtils.formatMinute(orderBean.getMinutes()) + ")");
        timeFee.setText("¥" + orderBean.getMinuteAmt());
        totalCost.setText("¥" + orderBean.getOrderAmt());
        // The running-cost block is shown only once the first figures arrive.
        returnImm.setVisibility(View.VISIBLE);
    }

    /*还车结果*/
    @Override
    public void initReturnCarResult(final OrderStatusBean orderStatusBean) {
        // Resets the stored CarSCode value to 0 whichever branch follows.
        CustomSPUtil.put(mContext, "CarSCode", 0);
        // A non-empty requestType gives a toast, deletes the local order record, and closes the
        // matching rent screen and this one, with no payment step.
        if (!CommonUtils.isEmpty(orderBean.getRequestType())) {
            com.valrafen.gdtravel.utils.T.showShort(mContext, R.string.return_success);
            if (OrderDbUtil.queryOrder() != null) {
                OrderDbUtil.deleteOrder();
            }
            if (flag == OrderFlagEnums.HourlyFlag) {/*即时用车*/
                if (AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()) != null) {
                    AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()).finish();
                    AllActivitys.removeActivity(CarRentHourlyActivity.class.getSimpleName());
                }
            } else {/*预约用车*/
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

            // Regular orders get a non-cancelable dialog. Its cancel button calls
            // CommonUtils.phoneCheck, and its sure button depends on flag and orderStatus.
            getPromptDialog();
            dialog.setCancelable(false);
            dialog.setTitleText(R.string.return_success);
            dialog.setTitleVisibility(View.GONE);
            dialog.setMessageText(getString(R.string.return_hint));
            dialog.setCancelText(R.string.contact_server);
            // Daily orders whose returned status is 9 go to order detail. For example, DailyFlag
            // with status 5, or any hourly order, falls to the payment branch.
            if (flag == OrderFlagEnums.DailyFlag && orderStatusBean.orderStatus == 9) {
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
                        ReturnCarActivity.this.finish();
                    }
                });
            } else {
                if (flag == OrderFlagEnums.DailyFlag) {
                    // The switch happens before any click, so OrderPreviewActivity gets
                    // ExceedFlag's value and the check below finishes the daily rent screen.
                    flag = OrderFlagEnums.ExceedFlag;
                }
                dialog.setSureText(R.string.go_to_pay);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(mContext, OrderPreviewActivity.class);
                        intent.putExtra("flag", flag.getValue());
                        intent.putExtra("orderId", orderId);
                        if (flag == OrderFlagEnums.HourlyFlag) {
                            if (AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()) != null) {
                                AllActivitys.activityMap.get(CarRentHourlyActivity.class.getSimpleName()).finish();
                            }
                        } else {
                            if (AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()) != null) {
                                AllActivitys.activityMap.get(CarRentDailyActivity.class.getSimpleName()).finish();
                            }
                        }
                        startActivity(intent);
                        ReturnCarActivity.this.finish();
                    }
                });
            }

            dialog.cancelSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonUtils.phoneCheck(mContext);
                }
            });
        }

    }

    /*还车结果异常*/
    @Override
    public void initReturnCarError() {
        // A failed return closes the screen.
        finish();
    }

    @Override
    public void initSubmitEvaluation() {
    }

    /*初始化超时费用信息*/
    @Override
    public void initConsumeInfo(OrderFeeBean.OrderFee consumeInfoBean) {
        // The overtime row is shown only when overtimeAmt passes checkStrNotNull; otherwise it
        // keeps its layout visibility.
        if (CommonUtils.checkStrNotNull(consumeInfoBean.getOvertimeAmt())) {
            returnOvertime.setVisibility(View.VISIBLE);
            initResText(consumeInfoBean);
        }
    }

    /*获取车辆充电状态*/
    @Override
    public void initChargingStatus(ChargingInfoBean chargingInfoBean) {
        // Without a charge record or a chargeId, the flow goes to the camera-permission check in
        // ChargeUtils. Otherwise ChargingInfoActivity opens with integer ids.
        if (chargingInfoBean.getCharge() == null || CommonUtils.isEmpty(chargingInfoBean.getCharge().getChargeId())) {
            ChargeUtils.checkCameraPermissionForCharge(mContext, orderId, orderStatus, carId);
        } else {
            intent = new Intent(mContext, ChargingInfoActivity.class);
            // Integer.valueOf throws NumberFormatException if orderId, chargeId or terminalId is
            // not a plain integer string.
            intent.putExtra("orderId", Integer.valueOf(orderId));
            intent.putExtra("orderStatus", orderStatus);
            intent.putExtra("chargeId", Integer.valueOf(chargingInfoBean.getCharge().getChargeId()));
            intent.putExtra("terminalId", Integer.valueOf(chargingInfoBean.getCharge().getTerminalId()));
            startActivity(intent);
        }
    }

    private void location() {
        // Runs on every onResume. It asks for fine and coarse location, starts a one-shot fix when
        // they are granted, and shows the missing-permission dialog when they are not.
        RxPermissions.getInstance(mContext).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            //获取当前位置
                            LocationUtil.getInstance().setOnceLocation(true).startLocation();
                        } else {
                            PermissionUtil.showMissingPermissionDialog(mContext, "定位");
                        }
                    }
                });
    }
}
