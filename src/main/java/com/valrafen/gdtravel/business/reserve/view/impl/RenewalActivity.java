/*
 * Extends a rental order by a number of days and pays for the extension. init reads the order from
 * the launching Intent, takes its end time as the start of the extension and caps the day count.
 * The less and add buttons and the editable count all drive setTextEndTime, which recomputes the
 * new end date, rent, insurance and total, then picks a pay way by comparing that total with the
 * cash balance. The pay button sends a WeChat, Alipay or balance request through the presenter,
 * and the results come back through the init*Info callbacks. Balance pay takes a second round
 * trip: first fetch a pay order number, then send the password through MD5Util.MD5.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.aliPay.AliPayUtil;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.reserve.contracts.RenewalContracts;
import com.valrafen.gdtravel.business.reserve.model.RenewalModel;
import com.valrafen.gdtravel.business.reserve.presenter.RenewalPresenter;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.PayWay;
import com.valrafen.gdtravel.utils.DateUtil;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.OnPasswordInputFinish;
import com.valrafen.gdtravel.widget.PayWayView;
import com.valrafen.gdtravel.widget.PopEnterPassword;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Calendar;

/**
 * Desc : 租赁续租
 */
public class RenewalActivity extends CustomActivity<RenewalPresenter, RenewalModel> implements PayWayView.CallbackPayWay, RenewalContracts.View, OnPasswordInputFinish {
    TitleBarView titleBar;
    TextView startTimeText;
    TextView startTime;
    LinearLayout startTimeView;
    TextView reserveDayText;
    ImageView less;
    EditText dayNum;
    ImageView add;
    TextView endTimeText;
    TextView endTime;
    TextView totalCost;
    LinearLayout totalCostView;
    TextView renewalPay;
    TextView payOrder;
    View startTimeView1;
    TextView safeFee;
    LinearLayout layoutContent;
    RelativeLayout rlCount;
    PayWayView payWayView;

    /**
     * Holds the launch Intent during init, then is replaced by the billing-rule Intent when the
     * right title button is tapped.
     */
    private Intent intent;
    // 开始日期
    private Calendar startCalendar = Calendar.getInstance();
    /**
     * Scratch calendar: setTextEndTime copies startCalendar into it on every call, so repeated
     * recalculations never stack days.
     */
    private Calendar endCalendar = Calendar.getInstance();

    /**
     * The last day count the buttons accepted. It starts at 1 and is the fallback when the text
     * field is empty.
     */
    private int num = 1;
    /**
     * Upper bound for the day count. It stays 30 only until init replaces it from the order and
     * then from the settings table.
     */
    private int maxDay = 30;

    /**
     * Request body reused across pay button taps; each tap overwrites the same keys. The balance
     * path builds its own body instead.
     */
    private JSONObject map;
    /**
     * Assigned only in onRequestPay and read by setTextEndTime and the pay button.
     */
    private PayWay payWay;
    private double payAmt;
    /**
     * Filled by initBalanceInfo and sent back by inputFinish, so the password step has to follow
     * the balance info reply.
     */
    private String payOrderNo = "";
    private String cashBalance;
    private OrderBean.Order order;
    private PopEnterPassword popEnterPassword;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_renewal;
    }

    @Override
    public void initView() {
        rlCount.setVisibility(View.GONE);
        dayNum.setSelection(dayNum.getText().length());
        initTitle();
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化
     */
    private void init() {
        // Read before setTextEndTime below, because selectPayWay parses it with
        // Double.parseDouble; the default is "0".
        cashBalance = SPUtils.get(mContext, "cashBalance", "0").toString();
        intent = getIntent();
        // The caller must pass the order under "order"; every later pricing and date step reads
        // from it.
        order = (OrderBean.Order) intent.getSerializableExtra("order");
        dayNum.setText(String.valueOf(num));
        dayNum.setSelection(dayNum.getText().length());
        // maxDay is set in this order: 30, then the order's preorder days, then rent_preorder_days
        // for the order's server when a settings row exists. The settings value therefore wins.
        maxDay = Integer.valueOf(order.getPreorderDays());
        // The extension starts at the current order's end time.
        startCalendar.setTime(DateUtil.long2Date(order.getOrderEndTime()));
        startTimeView.setVisibility(View.GONE);
        startTimeView1.setVisibility(View.GONE);

        endTimeText.setText(R.string.renewal_end_time);
        setTextEndTime(num);

        map = new JSONObject();
        // Registered here and unregistered in onDestroy. While registered, any posted IntEvent
        // reaches helloEventBus.
        EventBus.getDefault().register(this);

        SettingDb db = SettingDbUtil.queryByServerId(Integer.valueOf(order.getServerId()));
        if (db != null) {
            maxDay = Integer.valueOf(db.rent_preorder_days);
        }
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.VISIBLE, View.GONE);
        titleBar.setTitleText(R.string.renewal);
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


    /**
     * less and add re-read the field first so that typed values count. less stops at 1 and add
     * stops at maxDay. Example with maxDay 5 and field "5": add leaves num at 5 and reports the
     * limit, while less sets 4 and recomputes the end date and totals.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // 减
            case R.id.less:
                if (dayNum.getText().toString().trim().length() > 0) {
                    num = getDayNum();
                }
                if (num > 1) {
                    num = num - 1;
                    dayNum.setText("" + num);
                    setTextEndTime(num);
                    selectPayWay(num);
                    dayNum.setSelection(dayNum.getText().length());
                }
                break;
            // 加
            case R.id.add:
                if (dayNum.getText().toString().trim().length() > 0) {
                    num = getDayNum();
                }
                if (num < maxDay) {
                    num = num + 1;
                    dayNum.setText("" + num);
                    setTextEndTime(num);
                    selectPayWay(num);
                    dayNum.setSelection(dayNum.getText().length());
                } else {
                    T.showShort(mContext, "最多只能预约" + maxDay + "天");
                }
                break;
            // 续租并支付
            case R.id.pay_order:
                // Checked in this order: empty text, then the literal "0", then the maxDay cap.
                // Only after all three does a request go out.
                if ("".equals(dayNum.getText().toString())) {
                    T.showShort(mContext, "请输入续租天数");
                    return;
                } else if ("0".equals(dayNum.getText().toString())) {
                    T.showShort(mContext, "续租天数不能为0");
                    return;
                }
                if (Integer.parseInt(dayNum.getText().toString()) > maxDay) {
                    T.showShort(mContext, "最多只能预约" + maxDay + "天");
                    return;
                } else {
                    map.put("orderId", order.getOrderId());
                    map.put("renewDays", getDayNum() + "");
                    map.put("chargeType", "5");
                    // Only pay way values 1, 2 and 9 send a request; any other value makes the tap
                    // do nothing.
                    switch (payWay.getValue()) {
                        case 1://微信支付
                            map.put("payMethod", "1");
                            mPresenter.wechatPay(map);
                            break;
                        case 2://支付宝
                            map.put("payMethod", "2");
                            mPresenter.aliPay(map);
                            break;
                        case 9://余额支付
                            getBalancePayInfo();// 先获取支付信息，获得支付单号
                            break;
                    }
                }
                break;
        }
    }

    /**
     * 描述：文本改变 --> 预约天数
     */
    public void dayNumTextChange(CharSequence s) {
        // Skips empty text. It recomputes the end date and totals but leaves num unchanged, so num
        // changes only through the buttons.
        if (!"".equals(s.toString())) {
            setTextEndTime(Integer.valueOf(s.toString()));
        }
    }

    /**
     * 描述：获取预约天数
     */
    private int getDayNum() {
        // parseInt throws on empty text, so the button code checks the length before calling this.
        return Integer.parseInt(dayNum.getText().toString().trim());
    }

    /**
     * 描述：设置 结束预约时间
     */
    private void setTextEndTime(int day) {
        // Example: an order ending on the 28th of a 30-day month with day = 3 ends on the 1st of
        // the next month, because Calendar.add carries into the month field.
        endCalendar.setTime(startCalendar.getTime());
        endCalendar.add(Calendar.DAY_OF_MONTH, day);
        endTime.setText(CommonUtils.formatReserveTime(endCalendar));

        // Example with dayPrice "100", premiumPerDay "10" and day 3: rent is 300 formatted by
        // formatTwoDe, insurance is 30.0 元 and payAmt is 330.0.
        renewalPay.setText(CommonUtils.formatTwoDe(String.valueOf(Double.parseDouble(order.getDayPrice()) * day)) + "元");
        safeFee.setText(Double.valueOf(order.getPremiumPerDay()) * day + "元");

        payAmt = Double.valueOf(order.getDayPrice()) * day + Double.valueOf(order.getPremiumPerDay()) * day;
        selectPayWay(day);

        // The label uses whatever payWay currently holds, together with the freshly computed
        // payAmt.
        payOrder.setText(payWay.getText() + " (" + payAmt + "元)");
    }

    /**
     * 余额支付 信息
     */
    private void getBalancePayInfo() {
        // This balance request carries an empty couponRecId and payMethod "9". Its reply arrives
        // at initBalanceInfo.
        JSONObject obj = new JSONObject();
        obj.put("orderId", order.getOrderId());
        obj.put("couponRecId", "");
        obj.put("renewDays", getDayNum() + "");
        obj.put("chargeType", "5");
        obj.put("payMethod", "9");
        mPresenter.loadBalancePayInfo(obj);
    }

    @Override
    public void onRequestPay(PayWay payWay) {
        this.payWay = payWay;
        // Refreshes the label with the current payAmt so that it matches the newly chosen pay way.
        payOrder.setText(payWay.getText() + " (" + payAmt + "元)");
    }

    /**
     * 接受 eventBus
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent event) {
        // Any IntEvent, whatever its value, ends the screen.
        T.showShort(mContext, "续租成功");
        finish();
    }

    @Override
    public void inputFinish(String password) {
        // Called by the password popup, which was created with this activity as its listener. It
        // sends the payOrderNo stored by initBalanceInfo.
        JSONObject obj = new JSONObject();
        obj.put("orderId", order.getOrderId());
        obj.put("payPassword", MD5Util.MD5(password));
        obj.put("payOrderNo", payOrderNo);
        mPresenter.balancePay(obj);
    }

    @Override
    public void initBalancePayResult() {
        // popEnterPassword is created in initBalanceInfo, which comes earlier in the balance flow.
        popEnterPassword.dismiss();
        // 提示续租成功并关闭界面
        T.showShort(mContext, "续租成功");
        finish();
    }

    @Override
    public void initBalanceInfo(BalancePay.OrderPay info) {
        // The pay order number is stored before the popup opens. The popup sits at the bottom
        // center of layoutContent, and its amount and charge text come from the server reply, not
        // from the local payAmt.
        payOrderNo = info.getPayOrderNo();
        popEnterPassword = new PopEnterPassword(this, this);
        popEnterPassword.showAtLocation(((View) findViewById(R.id.layoutContent)),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popEnterPassword.setAmount(info.getPayAmt());
        popEnterPassword.setOperateName(info.getChargeType_Text());
        popEnterPassword.setOperatePrompt(R.string.balance_pay);
    }

    @Override
    public void initAliPayInfo(String info) {
        // Success closes the screen; failure keeps it open so the user can pay again.
        new AliPayUtil(this, info, new AliPayUtil.ResultHandler() {
            @Override
            public void successful() {
                T.showShort(mContext, "续租成功");
                finish();
            }

            @Override
            public void failed() {
                T.showShort(mContext, R.string.pay_failed);
            }
        }).pay();
    }

    @Override
    public void initWechatPayInfo(WechatPay info) {
        // Nothing here closes the screen.
        CommonUtils.wechatPay(mContext, info);
    }

    @Override
    public void initRefreshBalance(UserAuditInfo authenticateInfo) {
        // Replaces the balance that init read from SPUtils.
        cashBalance = authenticateInfo.cashBalance;
        // Re-render using the field text (num when it is empty) so that pay-way choice and totals
        // use the new balance.
        setTextEndTime(dayNum.getText().toString().trim().length() > 0 ? getDayNum() : num);
    }

    /**
     * Rules, checked in order: couponRecId above 0 forces WechatPay with both visibility arguments
     * GONE, whatever the balance. Otherwise a balance of at least the total picks BalancePay, and
     * a smaller balance picks WechatPay with both arguments VISIBLE. Example with a total of 330:
     * a balance of 500 picks BalancePay and a balance of 200 picks WechatPay. couponRecId must be
     * integer text.
     */
    private void selectPayWay(int day){
        double amt = Double.valueOf(order.getDayPrice()) * day + Double.valueOf(order.getPremiumPerDay()) * day;
        double balance = Double.parseDouble(cashBalance);
        if (Integer.parseInt(order.getCouponRecId()) > 0) {
            payWayView.initPayView(this, PayWay.WechatPay, View.GONE, String.valueOf(balance), View.GONE);
        } else if (balance >= amt) {
            payWayView.initPayView(this, PayWay.BalancePay, View.VISIBLE, String.valueOf(balance), View.GONE);
        } else if (balance < amt) {
            payWayView.initPayView(this, PayWay.WechatPay, View.VISIBLE, String.valueOf(balance), View.VISIBLE);
        }
    }
}
