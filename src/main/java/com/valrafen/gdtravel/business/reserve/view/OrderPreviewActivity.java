/*
 * Shows a rental order before or after use, either hourly or daily with overtime charges, and
 * collects its payment. initView reads the order id and flag from the Intent. onResume asks the
 * presenter for server time and the order, and the presenter answers through initOrderInfoView,
 * which either leaves for the result screen or fills the car, fee and pay-way views. Coupon choice
 * goes through CouponSelectedActivity and modifyCoupon, whose reply lands in initTotalAmt, while
 * pay-way changes arrive in onRequestPay. Submit either synchronizes a pending order first or
 * fetches WeChat, Alipay or balance pay data, and every success path ends in paySuccessCallback.
 */
package com.valrafen.gdtravel.business.reserve.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.activity.AllPayResultActivity;
import com.valrafen.gdtravel.business.activity.CouponSelectedActivity;
import com.valrafen.gdtravel.business.activity.IHasOrder;
import com.valrafen.gdtravel.business.activity.OrderFeeDetailActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.PreviewOrder;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.immediately.view.impl.CancelOrderActivity;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.business.reserve.contracts.OrderPreviewContracts;
import com.valrafen.gdtravel.business.reserve.model.OrderPreviewModel;
import com.valrafen.gdtravel.business.reserve.presenter.OrderPreviewPresenter;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.ReserveCarActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.AllActivitys;
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomItemView;
import com.valrafen.gdtravel.widget.FeeDetailDialog;
import com.valrafen.gdtravel.widget.OnPasswordInputFinish;
import com.valrafen.gdtravel.widget.PayWayView;
import com.valrafen.gdtravel.widget.PopEnterPassword;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Presenter-backed screen that is also the pay-way, password-input and order-holder callback. Most
 * handlers read the order field without a null check, so they assume initOrderInfoView has already
 * run at least once.
 */
public class OrderPreviewActivity extends CustomActivity<OrderPreviewPresenter, OrderPreviewModel>
        implements OrderPreviewContracts.View, PayWayView.CallbackPayWay, OnPasswordInputFinish, IHasOrder {

    TitleBarView titleBar;
    //车辆基本信息
    ImageView carInfoPic;
    TextView carTypeName;
    TextView mileage;
    TextView numberPlate;
    TextView carTypeInfo;
    //车辆取还时间地点信息 被隐藏显示
    TextView tvFetchStationName;
    TextView tvFetchTime;
    TextView tvReturnStationName;
    TextView tvReturnTime;
    TextView tvDayPrice;
    TextView tvInsurance;
    TextView tvDayTotalPrice;
    /**
     * 取车城市
     */
    TextView pickUpCity;
    /*
     * 取车网点
     * */
    TextView pickUpSite;
    /**
     * 开始时间
     */
    TextView dailyStartTime;
    /**
     * 预订天数
     */
    TextView reserveDays;
    /**
     * 结束时间
     */
    TextView dailyEndTime;
    TextView timeOutInsurance;

    LinearLayout dailyInfoView;
    LinearLayout llDailyDetail;
    //小时用车
    TextView rentTime;
    TextView rentDistance;
    TextView tvPayPrice;
    TextView tvOrderNo;
    LinearLayout hourOrderInfo;
    TextView tvHourlyInsurance;

    TextView couponAndDiscount;
    LinearLayout couponView;
    TextView tvCoupon;
    LinearLayout linePayWay;
    //底部支付按钮
    TextView submit;
    //超时用车信息
    TextView timeOutSize;
    TextView timeOutAmt;
    LinearLayout timeOutInfoView;
    /**
     * 支付方式视图
     * */
    PayWayView payWayView;
    /**
     * 费用详情
     * */
    TextView tvDayFeeView;
    LinearLayout llTimeOutInsurance;
    LinearLayout llHourlyRelief;
    TextView hourlyRelief;
    LinearLayout llHourlyTow;
    TextView hourlyTow;
    LinearLayout llDailyRelief;
    TextView dailyRelief;
    LinearLayout llDailyTow;
    TextView dailyTow;
    LinearLayout llTORelief;
    TextView timeOutRelief;
    LinearLayout llTOTow;
    TextView timeOutTow;
    LinearLayout llTimeOutPre;
    TextView timeOutPre;
    TextView tvOrderTip;
    View divide;
    TextView oldPrice;
    TextView discountPrice;
    LinearLayout llDiscountPrice;
    LinearLayout llDisAmt;
    TextView discountAmt;
    LinearLayout llCoupon;
    TextView couponAmt;
    RelativeLayout rlDiscountHint;
    TextView discountNote;
    LinearLayout llHourlyDiscount;
    TextView hourlyDiscount;
    LinearLayout llMemDay;
    TextView memDayDis;
    TextView memDayAmt;
    LinearLayout llHourlyMemDay;
    TextView hourlyMemDayDis;
    TextView hourlyMemDayAmt;

    /**
     * Single Intent field reused for every screen this activity launches; each launch overwrites
     * it, including the one read from getIntent in initView.
     */
    private Intent intent;
    private CustomItemView customItemView;
    /**
     * Order id taken from the launching Intent; every request in this screen is keyed by it.
     */
    private String orderId;
    /**
     * Filled by initBalanceInfo and sent with the hashed password in balancePay, so a balance
     * payment needs the pay-info reply to arrive before the password is entered.
     */
    private String payOrderNo = "";
    /**
     * Decides official, exceed, hourly or daily handling; paySuccessCallback may rewrite it from
     * the order type just before launching the result screen.
     */
    private OrderFlagEnums flag;
    private PopEnterPassword popEnterPassword;
    /**
     * Assigned only in onRequestPay, so it stays null until the pay-way view reports a choice; the
     * pay-way setup methods test it for null.
     */
    private PayWay payWay;//支付方式
    /**
     * Minutes quoted in the application prompt; 0 when the Intent lacks the extra.
     */
    private int auditTime;
    /**
     * Server clock in milliseconds. While it is still null, every 48-hour coupon check treats the
     * order as inside the window.
     */
    private Long serverTime;
    private String carId;
    private boolean noCoupon;
    /**
     * Sent as the payAmt extra to the result screen from both success paths.
     */
    private String needPay = "";
    private String couponName;
    /**
     * Shared request body for queryOrderInfo, synchronizeOrder and modifyCoupon. Once couponRecId
     * is put it stays, so later order reloads from onResume send the last chosen coupon as well.
     */
    private JSONObject params = new JSONObject();
    /**
     * Reused by all three pay-info requests; each call rewrites orderId, payMethod and chargeType
     * before sending.
     */
    private JSONObject payParams = new JSONObject();
    private JSONObject map;
    /**
     * Set by paySuccessCallback so that a later initOrderInfoView which sees the order as paid
     * just finishes instead of opening a second result screen.
     */
    private boolean payFinish = false;
    /**
     * 48 × 3600 × 1000 = 172,800,000 ms, compared against serverTime minus the order's return
     * time.
     */
    private long LIMIT_HOUR = 172800000;//48小时时长
    /**
     * Filled from the coupon picker for non-type-1 coupons and cleared when the picker is
     * reopened. Only when both this and maxDeductAmt are non-empty does the coupon label read as a
     * percentage coupon with a cap, e.g. "8折券(最高抵20元)".
     */
    private String deductPercent = "";
    private String maxDeductAmt = "";
    /**
     * While true, onResume reloads server time and the order. onActivityResult clears it so
     * returning from the coupon picker does not reload, and the pay-way setup sets it again
     * whenever WeChat is preselected.
     */
    private boolean initPay = true;//判断是否需要初始化支付方式
    /**
     * Latest order returned by the presenter; initTotalAmt, onRequestPay and synchronizeSuccess
     * patch its amounts and status in place rather than replacing it.
     */
    private PreviewOrder order;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables submit on every return to the screen, since a click disables it until some
        // callback answers.
        submit.setClickable(true);
        // A fresh query here also re-runs initOrderInfoView, which is how a payment finished in
        // another app is noticed on return.
        if (initPay) {
            mPresenter.getServerTime();
            mPresenter.queryOrderInfo(params);
        }
        // Repeated on each resume so the official-order label and hidden coupon row survive
        // anything the order callbacks changed.
        if (flag == OrderFlagEnums.OfficialFlag) {
            submit.setText(R.string.application);
            submit.setClickable(true);
            couponView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_order_preview;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in initView; without it the bus would keep
        // delivering IntEvents to a destroyed screen.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        intent = getIntent();
        // A missing flag extra falls back to the daily flag.
        flag = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.DailyFlag.getValue()));
        orderId = intent.getStringExtra("orderId");
        auditTime = intent.getIntExtra("auditTime", 0);
        // Seeds the shared params with the order id before the first query runs in onResume.
        params.put("orderId", orderId);
        if (flag == OrderFlagEnums.OfficialFlag) {
            submit.setText(R.string.application);
            couponView.setVisibility(View.GONE);
        }
        // Publishes this screen in the shared activity map under its simple class name, so other
        // screens can look it up by that name.
        AllActivitys.activityMap.put(OrderPreviewActivity.class.getSimpleName(), this);
        // Needed for helloEventBus to receive the IntEvent that reports a WeChat result.
        EventBus.getDefault().register(this);
    }

    public void onClick(View view) {
        // Ignores all clicks until the first order reply has arrived.
        if (order == null || order.getOrder() == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fee_detail:
                // Opens the fee breakdown dialog built from the current order.
                FeeDetailDialog detailDialog = new FeeDetailDialog(mContext, order.getOrder());
                detailDialog.show();
                break;
            case R.id.tv_fee_day_detail:
                // Opens the daily fee detail screen for this order id.
                intent = new Intent(mContext, OrderFeeDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.coupon_view:
                // The request is asynchronous, so the window check below still uses the previously
                // stored serverTime.
                mPresenter.getServerTime();
                // Clears the percentage-coupon data so a fixed-amount coupon picked next shows as
                // a plain minus amount.
                maxDeductAmt = "";
                deductPercent = "";
                // The picker opens when the return time or server time is unknown, or when at most
                // 48 hours have passed. E.g. returnTime 1,000,000,000 and serverTime 1,200,000,000
                // give a gap of 200,000,000 > 172,800,000, so the row is disabled and a toast is
                // shown instead.
                if (order.getOrder().getReturnTime() == null || serverTime == null || serverTime - Long.valueOf(order.getOrder().getReturnTime()) <= LIMIT_HOUR) {
                    intent = new Intent(mContext, CouponSelectedActivity.class);
                    intent.putExtra("orderId", orderId);
                    // Request code 1 is what onActivityResult matches to read the chosen coupon.
                    startActivityForResult(intent, 1);
                } else {
                    couponView.setClickable(false);
                    T.showShort(this, "超过48小时的订单不可使用优惠券");
                }
                break;
            case R.id.submit:
                // The label is compared as text, so this branch depends on the visible string
                // matching "申请" exactly.
                if (submit.getText().toString().equals("申请")) {
                    getPromptDialog();
                    dialog.setTitleText(R.string.prompt);
                    dialog.setTitleVisibility(View.GONE);
                    // Warns that the order is cancelled if it is not audited within auditTime
                    // minutes and names the stored audit user.
                    dialog.setMessageText("提交申请后请及时联系审核人员，" + auditTime + "分钟内未审核，系统将自动取消订单。");
                    dialog.setRemarkText("您的审核员：" + SPUtils.get(mContext, "auditUser", ""));
                    dialog.sureSetClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                            // Synchronizing the order is what submits it; synchronizeSuccess then
                            // opens the car-finding screen.
                            mPresenter.synchronizeOrder(params);
                        }
                    });
                } else {
                    mPresenter.getServerTime();
                    // An order with status -1 is synchronized first, and synchronizeSuccess
                    // continues straight into payment with the same pay way.
                    if (-1 == order.getOrder().getOrderStatus()) {
                        mPresenter.synchronizeOrder(params);
                    } else if (8 == order.getOrder().getOrderStatus() && 2 == order.getOrder().getPayStatus()) {//用户未支付超时费用
                        switch (payWay.getValue()) {
                            case 1://微信
                                getWeChatPayInfo();
                                break;
                            case 2://支付宝
                                getAliPayInfo();
                                break;
                            case 9://余额
                                getBalancePayInfo();
                                break;
                        }
                    } else if ("0.00".equals(order.getOrder().getPayAmt())) {//支付金额为0的订单 直接支付成功
                        // An empty password makes balancePay send an empty payPassword and no
                        // payOrderNo.
                        balancePay("");
                    } else {
                        switch (payWay.getValue()) {
                            case 1://微信
                                getWeChatPayInfo();
                                break;
                            case 2://支付宝
                                getAliPayInfo();
                                break;
                            case 9://余额
                                getBalancePayInfo();
                                break;
                        }
                    }
                }
                // Submit stays disabled until onError, a failed Alipay result, the password
                // prompt, a dialog cancel or the next onResume turns it back on.
                submit.setClickable(false);
                break;
        }
    }

    @Override
    public void initOrderInfoView(PreviewOrder order) {
        // Stores the order before any view setup, because every helper reads the field rather than
        // the parameter.
        this.order = order;
        // Hides the coupon row before any branch, so even the paid and finished paths leave it
        // correctly hidden.
        initFeeView();
        // Pay status 2 with any status other than 8 counts as already paid, which covers a payment
        // finished while this screen was in the background.
        if (2 == order.getOrder().getPayStatus() && 8 != order.getOrder().getOrderStatus()) {
            //订单其它状态下用户完成支付
            if (!payFinish) {
                T.showShort(mContext, "支付成功");
                intent = new Intent(mContext, AllPayResultActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderStatus", this.order.getOrder().getOrderStatus());
                intent.putExtra("carId", String.valueOf(this.order.getOrder().getCarId()));
                intent.putExtra("payAmt", "" + needPay);
                // Unless the order is an overtime payment, the result screen gets the hourly flag
                // for order type 1 and the daily flag for any other type.
                if (flag != OrderFlagEnums.ExceedFlag) {
                    if (1 == this.order.getOrder().getOrderType()) flag = OrderFlagEnums.HourlyFlag;
                    else flag = OrderFlagEnums.DailyFlag;
                }
                intent.putExtra("flag", flag.getValue());
                startActivity(intent);
                finish();
            } else finish();
        } else if (9 == order.getOrder().getOrderStatus()) {
            T.showShort(mContext, "订单已完成");
            finish();
        } else {
            // initFeeView runs a second time here; it only ever hides, so repeating it is
            // harmless.
            initTitle();
            initCarView();
            initFeeView();
            if (1 == order.getOrder().getOrderType()) initHourlyView();
            else initDailyView();
        }
        //用车结束超过48小时，则自动解除优惠券
        if (this.order != null && this.order.getOrder().getReturnTime() != null && serverTime != null && serverTime - Long.valueOf(this.order.getOrder().getReturnTime()) > LIMIT_HOUR) {
            params.put("couponRecId", "0");
            mPresenter.modifyCoupon(params);
        }
    }

    /**
     * Called after synchronizeOrder succeeds with the server's copy of the order.
     */
    @Override
    public void synchronizeSuccess(PreviewOrder order) {
        /*预订成功后销毁预约页面*/
        if (AllActivitys.activityMap.get(ReserveCarActivity.class.getSimpleName()) != null) {
            // Closes the booking screen if it is still registered, so back navigation does not
            // return to it.
            AllActivitys.activityMap.get(ReserveCarActivity.class.getSimpleName()).finish();
            AllActivitys.removeActivity(ReserveCarActivity.class.getSimpleName());
        }
        // Copies only the status fields into the held order, keeping amounts, coupon and pay way
        // that may have been changed locally.
        this.order.getOrder().setOrderStatus(order.getOrder().getOrderStatus());
        this.order.getOrder().setOrderStatus_Text(order.getOrder().getOrderStatus_Text());
        // The application path leaves for the car-finding screen with the server-returned order id
        // instead of paying.
        if (submit.getText().toString().equals("申请")) {
            intent = new Intent(mContext, CarFindDailyActivity.class);
            intent.putExtra("orderId", order.getOrder().getOrderId());
            startActivity(intent);
            finish();
        } else {
            // Switches the title to the paid-order style with a cancel button before starting
            // payment.
            updateTitle(order);
            if ("0.00".equals(this.order.getOrder().getPayAmt())) {
                balancePay("");
            } else {
                switch (payWay.getValue()) {
                    case 1://微信
                        getWeChatPayInfo();
                        break;
                    case 2://支付宝
                        getAliPayInfo();
                        break;
                    case 9://余额
                        getBalancePayInfo();
                        break;
                }
            }
        }
    }

    /**
     * Handles the reply to modifyCoupon, whether it came from a coupon choice, a switch to balance
     * pay or the automatic 48-hour release.
     */
    @Override
    public void initTotalAmt(PreviewOrder order) {
        //订单超过48小时不可使用优惠券
        if (order.getOrder() != null && !"0.00".equals(order.getOrder().getCoupAmt()) && this.order.getOrder().getReturnTime() != null && serverTime != null && serverTime - Long.valueOf(this.order.getOrder().getReturnTime()) > LIMIT_HOUR) {
            T.showShort(this, "超过48小时的订单不可使用优惠券");
            return;
        }
        //order 是返回的最新的订单
        if (order.getOrder() != null) {
            // The server's new total becomes the amount to pay, so every later label and payment
            // request uses the discounted figure.
            this.order.getOrder().setPayAmt(order.getOrder().getTotalAmt());
            this.order.getOrder().setCoupAmt(order.getOrder().getCoupAmt());
            // Choosing balance pay sends couponRecId 0 in onRequestPay, so this branch also locks
            // the coupon row and explains why.
            if (payWay.getValue() == PayWay.BalancePay.getValue()) {
                couponView.setClickable(false);
                couponAndDiscount.setText("余额支付不可使用优惠券");
            } else {
                couponView.setClickable(true);
                couponName = order.getOrder().getCouponName();
                if ("0.00".equals(this.order.getOrder().getCoupAmt())) {
                    if (this.order.getOrder().getReturnTime() == null || serverTime == null || serverTime - Long.valueOf(this.order.getOrder().getReturnTime()) <= LIMIT_HOUR) {
                        couponAndDiscount.setText("不使用优惠券");
                    } else {
                        couponView.setClickable(false);
                        couponAndDiscount.setText("超过48小时支付不可使用优惠券");
                    }
                } else {
                    // A percentage coupon shows its rate and cap; otherwise the label shows the
                    // flat amount, e.g. "-15.00元".
                    if (!"".equals(deductPercent) && !"".equals(maxDeductAmt)) {
                        couponAndDiscount.setText(deductPercent + "折券(最高抵" + CommonUtils.formatNoDe(maxDeductAmt) + "元)");
                    } else {
                        couponAndDiscount.setText("-" + this.order.getOrder().getCoupAmt() + "元");
                    }
                }
            }
            // The hourly discount row follows the held order's coupon amount, while the coupon row
            // below follows the reply.
            if ("0.00".equals(this.order.getOrder().getCoupAmt())) {
                llHourlyDiscount.setVisibility(View.GONE);
            } else {
                llHourlyDiscount.setVisibility(View.VISIBLE);
                hourlyDiscount.setText("-" + this.order.getOrder().getCoupAmt() + "元");
            }
            if (!"0.00".equals(order.getOrder().getCoupAmt())) {
                llCoupon.setVisibility(View.VISIBLE);
                couponAmt.setText("-" + order.getOrder().getCoupAmt() + "元");
            } else {
                llCoupon.setVisibility(View.GONE);
            }
            // Only the exact string "0.00" counts as free; such orders get a confirm label and
            // skip the pay-way switch on submit.
            if ("0.00".equals(this.order.getOrder().getPayAmt())) {
                submit.setText("确认支付 (" + this.order.getOrder().getPayAmt() + ")");
            } else if (2 == this.order.getOrder().getOrderType() && 8 == this.order.getOrder().getOrderStatus()) {
                linePayWay.setVisibility(View.VISIBLE);
                llTimeOutInsurance.setVisibility(View.VISIBLE);
                submit.setText(payWay.getText() + "(" + this.order.getOrder().getPayAmt() + ")");
            } else {
                // Hides the overtime block when its amount is "0.00"; otherwise it shows the
                // overtime minutes and fee and hides the overtime insurance row.
                if ("0.00".equals(this.order.getOrder().getOverTimeAmt())) timeOutInfoView.setVisibility(View.GONE);
                else {
                    timeOutInfoView.setVisibility(View.VISIBLE);
                    timeOutSize.setText(CommonUtils.formatMinute(this.order.getOrder().getOverTimeMinutes()));
                    timeOutAmt.setText(this.order.getOrder().getOverTimeAmt() + "元");
                    llTimeOutInsurance.setVisibility(View.GONE);
                }
                linePayWay.setVisibility(View.VISIBLE);
                submit.setText(payWay.getText() + "(" + this.order.getOrder().getPayAmt() + ")");
            }
            // The daily total shows the reply's total, which now includes the coupon.
            tvDayTotalPrice.setText(order.getOrder().getTotalAmt() + "元");
        } else Toast.makeText(mContext, "切换余额支付失败！", Toast.LENGTH_SHORT).show();
    }

    /**
     * 余额支付账户信息
     */
    @Override
    public void initBalanceInfo(BalancePay.OrderPay balancePay) {
        payOrderNo = balancePay.getPayOrderNo();
        popEnterPassword = new PopEnterPassword(this, this);
        // Anchors the popup to the bottom of the layoutContent view.
        popEnterPassword.showAtLocation((View) findViewById(R.id.layoutContent), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //初始化支付框中 账户/支付说明/
        popEnterPassword.setAmount(balancePay.getPayAmt());
        popEnterPassword.setOperateName(balancePay.getChargeType_Text());
        popEnterPassword.setOperatePrompt(R.string.balance_pay);
        // Re-enables submit so the user can retry if the popup is dismissed.
        submit.setClickable(true);
    }

    /**
     * 微信支付
     */
    @Override
    public void initWeChatPayInfo(WechatPay wechatPay) {
        // Hands the returned payment data to CommonUtils; success is handled later in
        // helloEventBus.
        CommonUtils.wechatPay(mContext, wechatPay);
    }

    /**
     * Delivered on the main thread. It treats result code -12 as success only while the stored
     * isCharge flag is false, so events meant for a top-up are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent intEvent) {
        if (!(Boolean) SPUtils.get(mContext, "isCharge", false)
                && -12 == intEvent.getResultCode()) {
            paySuccessCallback();
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void initAliPayInfo(String aliPay) {

        // Runs the Alipay flow with the returned order string; success goes to paySuccessCallback.
        new AliPayUtil(this,//上下文
                aliPay, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                paySuccessCallback();
            }

            @Override
            public void failed() {
                T.showShort(mContext, R.string.pay_failed);
                // On failure the label is rebuilt from the current pay way and amount, and submit
                // is enabled again.
                submit.setText(payWay.getText() + "(" + order.getOrder().getPayAmt() + ")");
                submit.setClickable(true);
            }
        }).pay();
    }

    @Override
    public void onBalancePaySuccess() {
        // Closes the password popup before leaving for the result screen.
        if (popEnterPassword != null) popEnterPassword.dismiss();
        paySuccessCallback();
    }

    @Override
    public void onBalancePayError() {
        // A failed balance payment keeps the popup open and asks for the password again.
        if (popEnterPassword != null) popEnterPassword.reInputPassword();
    }

    @Override
    public void initServerTime(String systemTime) {
        // Stores the server clock used by all 48-hour checks; a non-numeric value would make
        // Long.valueOf throw.
        serverTime = Long.valueOf(systemTime);
    }

    /**
     * Called when the user picks a pay way. It stores the choice, then updates the coupon row and
     * submit label to match.
     */
    @Override
    public void onRequestPay(PayWay payWay) {
        this.payWay = payWay;
        // For status 8 with pay status 2, coupons are disabled and the amount to pay becomes the
        // outstanding need-pay amount.
        if (8 == order.getOrder().getOrderStatus() && 2 == order.getOrder().getPayStatus()) {
            linePayWay.setVisibility(View.VISIBLE);
            couponView.setVisibility(View.VISIBLE);
            couponView.setClickable(false);
            couponAndDiscount.setText("不可使用优惠券");
            // Overwrites payAmt, so later labels and the submit branch read the overtime figure.
            order.getOrder().setPayAmt(order.getOrder().getNeedPayAmt());//将支付金额更换为需要支付的超时费
            submit.setText(payWay.getText() + "(" + order.getOrder().getNeedPayAmt() + ")");
        } else if (PayWay.BalancePay.getValue() == payWay.getValue()) {
            couponName = "不使用优惠券";
            // Balance pay drops any coupon by sending couponRecId 0; the reply in initTotalAmt
            // then relabels the coupon row and recalculates the amount.
            params.put("couponRecId", 0);
            mPresenter.modifyCoupon(params);
            order.getOrder().setCouponName("");
        } else {
            // Zero-amount orders get a confirm label; others show the overtime block when relevant
            // and the pay-way label with the amount.
            if ("0.00".equals(order.getOrder().getPayAmt()))
                submit.setText("确认支付 (" + order.getOrder().getPayAmt() + ")");
            else {
                if ("0.00".equals(order.getOrder().getOverTimeAmt())) timeOutInfoView.setVisibility(View.GONE);
                else {
                    timeOutInfoView.setVisibility(View.VISIBLE);
                    timeOutSize.setText(CommonUtils.formatMinute(order.getOrder().getOverTimeMinutes()));
                    timeOutAmt.setText(order.getOrder().getOverTimeAmt() + "元");
                    llTimeOutInsurance.setVisibility(View.GONE);
                }
                linePayWay.setVisibility(View.VISIBLE);
                submit.setText(payWay.getText() + "(" + order.getOrder().getPayAmt() + ")");
            }
            // Re-enables the coupon row that balance pay may have locked, then applies the same
            // 48-hour rule as initTotalAmt.
            couponView.setClickable(true);
            if ("0.00".equals(order.getOrder().getCoupAmt())) {
                if (order.getOrder().getReturnTime() == null || serverTime == null || serverTime - Long.valueOf(order.getOrder().getReturnTime()) <= LIMIT_HOUR) {
                    couponAndDiscount.setText("不使用优惠券");
                } else {
                    couponView.setClickable(false);
                    couponAndDiscount.setText("超过48小时支付不可使用优惠券");
                }
            } else {
                if (!"".equals(deductPercent) && !"".equals(maxDeductAmt)) {
                    couponAndDiscount.setText(deductPercent + "折券(最高抵" + CommonUtils.formatNoDe(maxDeductAmt) + "元)");
                } else {
                    couponAndDiscount.setText("-" + order.getOrder().getCoupAmt() + "元");
                }
            }
            // On a member-day order, coupons stay locked unless isShare is non-zero.
            if (order.getOrder().getMemberDayId() != 0) {
                if (order.getOrder().getIsShare() == 0) {
                    couponView.setClickable(false);
                    couponAndDiscount.setText("会员日不可使用优惠券");
                } else {
                    couponView.setClickable(true);
                }
            }
            // Ends every non-overtime, non-balance choice with the pay-way label, including the
            // zero-amount case set above.
            submit.setText(payWay.getText() + "(" + order.getOrder().getPayAmt() + ")");
        }
    }

    @Override
    public void inputFinish(String payPass) {
        // Forwards the password from the popup to balancePay, which hashes it before sending.
        balancePay(payPass);
    }

    /**
     * Fills the car card with photo, type name, plate, seats and range.
     */
    private void initCarView() {
        // The photo path is appended to API.IMAGE_URL.
        Glide.with(mContext).load(API.IMAGE_URL + order.getCar().getPhotos()).into(carInfoPic);
        carTypeName.setText(order.getCar().getCarTypeName());
        numberPlate.setText(order.getCar().getCarNo());
        // Daily orders (type 2) show the order's range when status is 8 and the car's range
        // otherwise; hourly orders always use the order's range.
        if (2 == order.getOrder().getOrderType()) {
            if (8 == order.getOrder().getOrderStatus()) {
                mileage.setText(CommonUtils.mileageStr(String.valueOf(order.getOrder().getCanRange())));
            } else {
                mileage.setText(CommonUtils.mileageStr(order.getCar().getCarRange()));
            }
        } else {
            mileage.setText(CommonUtils.mileageStr(String.valueOf(order.getOrder().getCanRange())));
        }
        carTypeInfo.setText(order.getCar().getSeatNum_Text());
    }

    /**
     * 日租超时用车界面
     */
    private void initTimeOutView() {
        //显示超时用车界面
        divide.setVisibility(View.GONE);
        // The relief, towing and overtime premium rows each show only when their amount is not
        // "0.00".
        if ("0.00".equals(order.getOrder().getReliefAmt())) llTORelief.setVisibility(View.GONE);
        else {
            llTORelief.setVisibility(View.VISIBLE);
            timeOutRelief.setText(order.getOrder().getReliefAmt() + "元");
        }
        if ("0.00".equals(order.getOrder().getTowingAmt())) llTOTow.setVisibility(View.GONE);
        else {
            llTOTow.setVisibility(View.VISIBLE);
            timeOutTow.setText(order.getOrder().getTowingAmt() + "元");
        }
        if ("0.00".equals(order.getOrder().getOverTimePremiumAmt()))
            llTimeOutPre.setVisibility(View.GONE);
        else {
            llTimeOutPre.setVisibility(View.VISIBLE);
            timeOutPre.setText(order.getOrder().getOverTimePremiumAmt() + "元");
        }
        pickUpSite.setText(order.getOrder().getFetchStationName());//取车网点
        dailyStartTime.setText(DateUtil.formatLongDate(order.getOrder().getOrderStartTime(), "yyyy-MM-dd HH:mm"));//格式化开始时间显示
        reserveDays.setText(order.getOrder().getOrderDays() + "天");
        // Day price times days, formatted to two decimals; e.g. "199.00" × 3 gives 597.0, shown as
        // the formatted amount plus "元".
        tvDayPrice.setText(CommonUtils.formatTwoDe(String.valueOf((Double.valueOf(order.getOrder().getDayPrice())) * (Double.valueOf(order.getOrder().getOrderDays())))) + "元");
        timeOutInsurance.setText(order.getOrder().getPremiumAmt() + "元");
        linePayWay.setVisibility(View.VISIBLE);
        // Keeps the user's earlier choice when there is one and defaults to WeChat otherwise;
        // initPayWay in initDailyView runs afterwards and sets the pay view again.
        if (payWay == null) payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 8);
        else
            payWayView.initPayView(this, payWay, 0, order.getMember().getCashBalance(), 8);//初始化支付方式
        // A non-zero coupon blocks balance pay in the pay-way view.
        if (!"0.00".equals(order.getOrder().getCoupAmt())) payWayView.setBalanceClickable(false);
        llDailyDetail.setVisibility(View.GONE);
        hourOrderInfo.setVisibility(View.GONE);
        // Shows overtime minutes and fee and makes the overtime block visible.
        timeOutSize.setText(CommonUtils.formatMinute(order.getOrder().getOverTimeMinutes()));
        timeOutAmt.setText(order.getOrder().getOverTimeAmt() + "元");
        timeOutInfoView.setVisibility(View.VISIBLE);
    }

    /**
     * 初始化日租车界面
     */
    private void initDailyView() {
        // For a non-zero discount, the hint shows the days and rate. A rate containing ".0", e.g.
        // "8.0", goes through formatNoDe, while any other rate, e.g. "8.5", goes through
        // formatOneDe.
        if (!"0.00".equals(order.getOrder().getDiscountAmt())) {
            rlDiscountHint.setVisibility(View.VISIBLE);
            String preDeductPercent = order.getOrder().getDeductPercent();//折扣折数
            String deductPercent = "";
            if (preDeductPercent.contains(".0") || preDeductPercent.contains(".00")) {
                deductPercent = CommonUtils.formatNoDe(preDeductPercent);
            } else {
                deductPercent = CommonUtils.formatOneDe(preDeductPercent);
            }
            discountNote.setText("（租车" + order.getOrder().getOrderDays() + "天，" + deductPercent + "折用车优惠）");
        } else {
            rlDiscountHint.setVisibility(View.GONE);
        }
        // Relief, towing and coupon rows each appear only when their amount differs from "0.00".
        if ("0.00".equals(order.getOrder().getReliefAmt())) llDailyRelief.setVisibility(View.GONE);
        else {
            llDailyRelief.setVisibility(View.VISIBLE);
            dailyRelief.setText(order.getOrder().getReliefAmt() + "元");
        }
        if ("0.00".equals(order.getOrder().getTowingAmt())) llDailyTow.setVisibility(View.GONE);
        else {
            llDailyTow.setVisibility(View.VISIBLE);
            dailyTow.setText(order.getOrder().getTowingAmt() + "元");
        }
        if (!"0.00".equals(order.getOrder().getCoupAmt())) {
            llCoupon.setVisibility(View.VISIBLE);
            couponAmt.setText("-" + order.getOrder().getCoupAmt() + "元");
        } else {
            llCoupon.setVisibility(View.GONE);
        }
        // The overtime setup runs first; the lines after it set the shared station, time and day
        // fields again and choose the pay way last.
        if (8 == order.getOrder().getOrderStatus()) {//日租车超时未支付状态
            initTimeOutView();
        }
        tvDayFeeView.setVisibility(View.GONE);
        hourOrderInfo.setVisibility(View.GONE);
        // The daily layout hides the plate number.
        numberPlate.setVisibility(View.GONE);//隐藏车牌号

        //1.城市名称
        pickUpCity.setText(order.getServer().getServerName());
        //2.取车网点
        pickUpSite.setText(order.getOrder().getFetchStationName());
        //3.租车开始时间
        dailyStartTime.setText(DateUtil.formatLongDate(order.getOrder().getOrderStartTime(), "yyyy-MM-dd HH:mm"));
        //3.租车结束时间
        dailyEndTime.setText(DateUtil.formatLongDate(order.getOrder().getOrderEndTime(), "yyyy-MM-dd HH:mm"));
        //4.预期用车天数
        reserveDays.setText(order.getOrder().getOrderDays() + "天");
        // Same price-times-days figure as the overtime view, computed with parseDouble on the
        // price and the integer day count.
        tvDayPrice.setText(CommonUtils.formatTwoDe(String.valueOf((Double.parseDouble(order.getOrder()
                .getDayPrice()) * order.getOrder().getOrderDays()))) + "元");
        tvInsurance.setText(order.getOrder().getPremiumAmt() + "元");
        // The rental discount row shows a negative amount only when a discount exists.
        if (!"0.00".equals(order.getOrder().getDiscountAmt())) {
            llDisAmt.setVisibility(View.VISIBLE);
            discountAmt.setText("-" + order.getOrder().getDiscountAmt() + "元");
        } else {
            llDisAmt.setVisibility(View.GONE);
        }
        tvDayTotalPrice.setVisibility(View.VISIBLE);
        // Shows the amount to pay, which initTotalAmt later replaces with the server total after a
        // coupon change.
        tvDayTotalPrice.setText(order.getOrder().getPayAmt() + "元");//显示支付总价
        // Official orders hide the pay-way section entirely; others let initPayWay preselect a way
        // from the balance.
        if (flag == OrderFlagEnums.OfficialFlag) {
            linePayWay.setVisibility(View.GONE);
        } else {
            initPayWay();
        }
        // Member-day id 0 hides the member-day row; any other id shows its amount and rate.
        if (order.getOrder().getMemberDayId() == 0) {
            llMemDay.setVisibility(View.GONE);
        } else {
            llMemDay.setVisibility(View.VISIBLE);
            memDayAmt.setText(order.getOrder().getMemberDayAmt() + "元");
            memDayDis.setText(order.getOrder().getMemberDayPercent());
        }
        hourOrderInfo.setVisibility(View.GONE);
        dailyInfoView.setVisibility(View.VISIBLE);//显示日租信息界面
        // Shows the daily order notice and makes the daily block the only one visible.
        tvOrderTip.setText(R.string.order_tip_daily);
    }

    /**
     * 初始化小时租车界面
     */
    private void initHourlyView() {
        divide.setVisibility(View.GONE);
        // Overtime premium, relief and towing rows each appear only when their amount is not
        // "0.00".
        if ("0.00".equals(order.getOrder().getOverTimePremiumAmt()))
            llTimeOutPre.setVisibility(View.GONE);
        else {
            llTimeOutPre.setVisibility(View.VISIBLE);
            timeOutPre.setText(order.getOrder().getOverTimePremiumAmt() + "元");
        }
        if ("0.00".equals(order.getOrder().getReliefAmt())) llHourlyRelief.setVisibility(View.GONE);
        else {
            llHourlyRelief.setVisibility(View.VISIBLE);
            hourlyRelief.setText(order.getOrder().getReliefAmt() + "元");
        }
        if ("0.00".equals(order.getOrder().getTowingAmt())) llHourlyTow.setVisibility(View.GONE);
        else {
            llHourlyTow.setVisibility(View.VISIBLE);
            hourlyTow.setText(order.getOrder().getTowingAmt() + "元");
        }
        tvFetchStationName.setText(order.getOrder().getFetchStationName());
        tvFetchTime.setText(DateUtil.formatLongDate(order.getOrder().getFetchTime(), "yyyy-MM-dd HH:mm"));
        // An empty or null return station is shown as system return; the equals test is written
        // null-safe, so it runs first without error.
        if ("".equals(order.getOrder().getReturnStationName()) || order.getOrder().getReturnStationName() == null) {
            tvReturnStationName.setText("系统还车");
        } else {
            tvReturnStationName.setText(order.getOrder().getReturnStationName());
        }
        tvReturnTime.setText(DateUtil.formatLongDate(order.getOrder().getReturnTime(), "yyyy-MM-dd HH:mm"));
        rentTime.setText(CommonUtils.formatMinute(order.getOrder().getMinutes()));
        // Mileage is turned into a string before formatting.
        rentDistance.setText(CommonUtils.formatMileage(String.valueOf(order.getOrder().getMileage())));
        tvHourlyInsurance.setText(order.getOrder().getPremiumAmt() + "元");
        tvPayPrice.setText(order.getOrder().getPayAmt() + "元");
        tvOrderNo.setText("订单号   " + order.getOrder().getOrderId());
        // Official orders hide the pay way; others go through the hourly preselection.
        if (flag == OrderFlagEnums.OfficialFlag) {
            linePayWay.setVisibility(View.GONE);
        } else {
            initHourlyPayWay();
        }
        // Same member-day rule as the daily view, using the hourly rows.
        if (order.getOrder().getMemberDayId() == 0) {
            llHourlyMemDay.setVisibility(View.GONE);
        } else {
            llHourlyMemDay.setVisibility(View.VISIBLE);
            hourlyMemDayAmt.setText(order.getOrder().getMemberDayAmt() + "元");
            hourlyMemDayDis.setText(order.getOrder().getMemberDayPercent());
        }
        dailyInfoView.setVisibility(View.GONE);//隐藏日租信息界面
        hourOrderInfo.setVisibility(View.VISIBLE);
    }

    /**
     * 按订单状态隐藏优惠券视图
     */
    private void initFeeView() {
        if ((8 == order.getOrder().getOrderStatus() && 2 == order.getOrder().getOrderType()) || flag == OrderFlagEnums.OfficialFlag) {
            couponView.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化标题
     */
    public void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, 0, View.GONE, View.GONE, View.VISIBLE);
        switch (order.getOrder().getOrderStatus()) {
            case 1:
                updateTitle();
                break;
            case 8:
                if (1 == order.getOrder().getOrderType()) {
                    titleBar.setTitleText(R.string.pay_hourly_order);
                } else {
                    titleBar.setTitleText(R.string.daily_rent_use);
                }
                titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                break;
            default:
                titleBar.setTitleText(R.string.preview_order);
                break;
        }
        // Set after the switch, so every status gets a back button that closes the screen and the
        // menu button on the right.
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
     * 显示功能菜单弹窗
     */
    private void showField() {
        if (customItemView == null) {
            customItemView = new CustomItemView(mContext, R.style.toastDialog);
            customItemView.setParent(this, OrderFlagEnums.HourlyFlag);
            customItemView.setCanceledOnTouchOutside(true);
        }
        customItemView.show();
        customItemView.setLicensePhotoVisibility(View.GONE);
        customItemView.setRenewalVisibility(View.GONE);
        customItemView.setFeedBackVisibility(View.GONE);
        customItemView.setDrivingGuideVisibility(View.GONE);
        customItemView.setBillingRuleVisibility(View.VISIBLE);
        customItemView.setContactServerVisibility(View.VISIBLE);
    }

    /**
     * 更改预订成功后的标题栏显示
     */
    private void updateTitle() {
        titleBar.setTitleText(R.string.pay_hourly_order);
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, 0, View.GONE, View.VISIBLE, View.GONE);
        if (1 == order.getOrder().getOrderType()) {
            titleBar.setTitleText(R.string.pay_hourly_order);
        } else {
            titleBar.setTitleText(R.string.daily_rent_use);
        }
        titleBar.setBtnRight(R.string.cancel_order);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("flag", OrderFlagEnums.PayFlag.getValue());
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    /**
     * 更改预订成功后的标题栏显示
     */
    private void updateTitle(PreviewOrder order) {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, 0, View.GONE, View.VISIBLE, View.GONE);
        if (1 == order.getOrder().getOrderType()) {
            titleBar.setTitleText(R.string.pay_hourly_order);
        } else {
            titleBar.setTitleText(R.string.daily_rent_use);
        }
        titleBar.setBtnRight(R.string.cancel_order);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, CancelOrderActivity.class);
                intent.putExtra("flag", OrderFlagEnums.PayFlag.getValue());
                intent.putExtra("orderId", orderId);
                startActivity(intent);
            }
        });
    }

    /**
     * 获取支付相关信息
     */
    private void getBalancePayInfo() {//余额支付信息
        if ("".equals(SPUtils.get(mContext, "payPassword", ""))) {
            if (dialog == null) {
                dialog = new PromptDialog(mContext);
            }
            dialog.show();
            dialog.setTitleText(R.string.balance_pay_prompt);
            dialog.setMessageText("您还没有设置支付密码，是否去设置");
            dialog.setSureText(R.string.go_setting);
            dialog.sureSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    Intent intent = new Intent(mContext, SetPasswordFirstActivity.class);
                    intent.putExtra("come", PasswordType.Setting.getValue());
                    mContext.startActivity(intent);
                }
            });
            dialog.cancelSetClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                    submit.setClickable(true);
                }
            });
        } else {
            payParams.put("orderId", orderId);
            payParams.put("payMethod", "9");
            payParams.put("chargeType", "2");
            if (flag == OrderFlagEnums.ExceedFlag) {
                payParams.put("chargeType", "4");
            }
            mPresenter.queryBalancePayInfo(payParams);
        }
    }

    /**
     * The local params shadows the shared field, so a payment request never carries couponRecId.
     */
    private void balancePay(String payPass) {
        JSONObject params = new JSONObject();
        params.put("orderId", orderId);
        // A real password is MD5-hashed and sent with payOrderNo from initBalanceInfo; an empty
        // one, used for zero-amount orders, is sent as an empty string without payOrderNo.
        if (!CommonUtils.isEmpty(payPass)) {
            params.put("payPassword", MD5Util.MD5(payPass));
            params.put("payOrderNo", payOrderNo);
        } else {
            params.put("payPassword", "");
        }
        mPresenter.onBalancePay(params);
    }

    /**
     * Same request shape as the balance path with payMethod 1; the reply arrives in
     * initWeChatPayInfo.
     */
    private void getWeChatPayInfo() {//微信支付信息
        payParams.put("orderId", orderId);
        payParams.put("payMethod", "1");
        payParams.put("chargeType", "2");
        if (flag == OrderFlagEnums.ExceedFlag) {
            payParams.put("chargeType", "4");
        }
        mPresenter.queryWeChatInfo(payParams);
    }

    /**
     * Same request shape with payMethod 2; the reply arrives in initAliPayInfo.
     */
    private void getAliPayInfo() {//支付宝支付信息
        payParams.put("orderId", orderId);
        payParams.put("payMethod", "2");
        payParams.put("chargeType", "2");
        if (flag == OrderFlagEnums.ExceedFlag) {
            payParams.put("chargeType", "4");
        }
        mPresenter.queryAliPayInfo(payParams);
    }

    /**
     * 支付成功回调
     */
    private void paySuccessCallback() {
        payFinish = true;
        T.showShort(mContext, "支付成功");
        intent = new Intent(mContext, AllPayResultActivity.class);
        intent.putExtra("orderStatus", order.getOrder().getOrderStatus());
        intent.putExtra("orderId", orderId);
        intent.putExtra("payAmt", "" + needPay);
        intent.putExtra("carId", String.valueOf(order.getOrder().getCarId()));
        // Same flag rule as initOrderInfoView: overtime stays as is, type 1 becomes hourly and any
        // other type daily.
        if (flag != OrderFlagEnums.ExceedFlag) {
            if (1 == order.getOrder().getOrderType())
                flag = OrderFlagEnums.HourlyFlag;
            else flag = OrderFlagEnums.DailyFlag;
        }
        intent.putExtra("flag", flag.getValue());
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(String msg) {
        // Any presenter error re-enables submit so the user can try again.
        super.onError(msg);
        submit.setClickable(true);
    }

    /**
     * Reads the coupon picker result. A null Intent, such as after pressing back, changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            // Prevents the next onResume from reloading the order and wiping the coupon just
            // chosen.
            initPay = false;
            //保存优惠券信息
            String couponUseCount = data.getStringExtra("couponRecId");
            //保存优惠券类型
            String deductType = data.getStringExtra("deductType");
            // Coupon id "0" means no coupon, and couponName keeps its previous value. Type 1
            // clears the name; other types store the cap and rate.
            if (!"0".equals(couponUseCount)) {
                if ("1".equals(deductType)) {
                    couponName = "";
                } else {
                    //保存优惠券上限金额
                    maxDeductAmt = data.getStringExtra("maxDeductAmt");
                    //保存优惠券折数
                    deductPercent = data.getStringExtra("deductPercent");
                    // Here only ".00" selects formatNoDe, unlike the ".0" test in initDailyView;
                    // e.g. "8.50" goes through formatOneDe.
                    if (deductPercent.contains(".00")) {
                        deductPercent = CommonUtils.formatNoDe(deductPercent);
                    } else {
                        deductPercent = CommonUtils.formatOneDe(deductPercent);
                    }
                }
            }
            order.getOrder().setCouponName(couponName);
            // Refreshes the server time before the reply reaches initTotalAmt, which checks the
            // 48-hour window again.
            mPresenter.getServerTime();
            params.put("couponRecId", couponUseCount);
            mPresenter.modifyCoupon(params);
        }
    }

    /**
     * Preselects balance pay when the cash balance covers the relevant amount, otherwise WeChat.
     * With a coupon, the balance must cover payAmt plus coupAmt: balance 100, payAmt 80 and coupon
     * 30 give 110 > 100, so WeChat is chosen and the coupon row stays clickable. Both payWay
     * branches apply the same rules.
     */
    private void initPayWay() {
        if (payWay == null) {
            if (!"0.00".equals(order.getOrder().getCoupAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= (Double.parseDouble(order.getOrder().getPayAmt())
                        + (Double.valueOf(order.getOrder().getCoupAmt())))) {//余额大于支付金额+优惠券
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (!"0.00".equals(order.getOrder().getOverTimeAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= Double.parseDouble(order.getOrder().getNeedPayAmt())) {//余额大于超时费
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (Double.parseDouble(order.getMember().getCashBalance())
                    >= Double.parseDouble(order.getOrder().getPayAmt())) {//初始进入界面判断支付方式
                payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                couponView.setClickable(false);
            } else {
                payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                initPay = true;
                couponView.setClickable(true);
            }
        } else {
            if (!"0.00".equals(order.getOrder().getCoupAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= (Double.parseDouble(order.getOrder().getPayAmt()) + (Double.valueOf(order.getOrder()
                        .getCoupAmt())))) {//余额大于支付金额+优惠券
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (!"0.00".equals(order.getOrder().getOverTimeAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= Double.parseDouble(order.getOrder().getNeedPayAmt())) {//余额大于超时费
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (Double.parseDouble(order.getMember().getCashBalance())
                    >= Double.parseDouble(order.getOrder().getPayAmt())) {//初始进入界面判断支付方式
                payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                couponView.setClickable(false);
            } else {
                payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                initPay = true;
                couponView.setClickable(true);
            }
        }
    }

    /**
     * Hourly version of initPayWay without the overtime test. The balance is compared with payAmt
     * plus coupon when a coupon exists and with payAmt alone otherwise; a WeChat default sets
     * initPay so the order reloads on the next resume.
     */
    private void initHourlyPayWay() {
        if (payWay == null) {
            if (!"0.00".equals(order.getOrder().getCoupAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= (Double.parseDouble(order.getOrder().getPayAmt())
                        + (Double.valueOf(order.getOrder().getCoupAmt())))) {//余额大于支付金额+优惠券
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (Double.parseDouble(order.getMember().getCashBalance())
                    >= Double.parseDouble(order.getOrder().getPayAmt())) {//初始进入界面判断支付方式
                payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                couponView.setClickable(false);
            } else {
                payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                initPay = true;
                couponView.setClickable(true);
            }
        } else {
            if (!"0.00".equals(order.getOrder().getCoupAmt())) {
                if (Double.parseDouble(order.getMember().getCashBalance())
                        >= (Double.parseDouble(order.getOrder().getPayAmt()) + (Double.valueOf(order.getOrder()
                        .getCoupAmt())))) {//余额大于支付金额+优惠券
                    payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                    couponView.setClickable(false);
                } else {
                    payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                    initPay = true;
                    couponView.setClickable(true);
                }
            } else if (Double.parseDouble(order.getMember().getCashBalance())
                    >= Double.parseDouble(order.getOrder().getPayAmt())) {//初始进入界面判断支付方式
                payWayView.initPayView(this, PayWay.BalancePay, 0, order.getMember().getCashBalance(), 8);
                couponView.setClickable(false);
            } else {
                payWayView.initPayView(this, PayWay.WechatPay, 0, order.getMember().getCashBalance(), 0);
                initPay = true;
                couponView.setClickable(true);
            }
        }
    }

    /**
     * Returns null; this screen exposes its data through getPreviewOrder instead.
     */
    @Override
    public OrderBean.Order getOrder() {
        return null;
    }

    /**
     * Returns the latest held order, or null before the first order reply.
     */
    @Override
    public PreviewOrder getPreviewOrder() {
        return order;
    }
}
