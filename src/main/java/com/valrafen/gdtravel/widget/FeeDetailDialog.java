/*
 * Shows a centered dialog that breaks an order's fee down into rows, filled from the
 * OrderDetail.OrderBean passed at construction. onCreate inflates the layout, lets the generated
 * binder fill the view fields, makes the window transparent and then calls init. init picks the
 * hourly or daily section by order type and hides each optional row whose amount string is exactly
 * "0.00". The close button's listener, installed by the binder, calls onViewClicked to dismiss the
 * dialog.
 */
package com.valrafen.gdtravel.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.common.CommonUtils;

public class FeeDetailDialog extends AlertDialog {
    /**
     * These fields are left package-private and unannotated because FeeDetailDialog$$ViewBinder
     * assigns them by name. Each one needs a matching entry in both bind and unbind.
     */
    TextView title;
    LinearLayout llHourlyView;
    LinearLayout llDailyView;
    LinearLayout llOverTimeView;
    TextView timeFee;
    TextView appointFee;
    TextView dayPrice;
    RelativeLayout rlDispatchFee;
    TextView tvCostTime;
    TextView timeSinglePrice;
    TextView tvMileSinglePrice;
    TextView tvMileCost;
    TextView xMile;
    TextView mileFee;
    TextView tvFeeLimit;
    TextView limitFee;
    TextView insuranceFee;
    TextView safeFeeDetail;
    TextView safeFee;
    TextView dispatchFee;
    TextView pullFee;
    TextView orderMoney;
    TextView couponMoney;
    TextView freeMoney;
    TextView refundFee;
    TextView realPay;
    TextView closeDialog;
    RelativeLayout rlCoupon;
    RelativeLayout rlRelief;
    RelativeLayout rlRefund;
    RelativeLayout rlPullFee;
    RelativeLayout rlMemDayCoupon;
    TextView discountMoney;
    TextView memDayDiscount;
    RelativeLayout rlDiscount;
    TextView firstDayAmt;
    TextView hourlyOverTime;
    TextView hourlyOverTimePrice;
    TextView hourlyOverTimeAmt;
    LinearLayout llHourlyOverTime;
    TextView hourlyOverTimeSafe;
    TextView dailyOverTime;
    TextView dailyOverTimePrice;
    RelativeLayout rlMileFee;
    RelativeLayout rlSafeFee;
    /**
     * Read only in init. A null bean leaves every view showing its layout defaults.
     */
    private OrderDetail.OrderBean mOrderBean;

    /**
     * Only stores the bean. Nothing is rendered until onCreate runs, so the bean's values are read
     * at that moment, not here.
     */
    public FeeDetailDialog(Context context, OrderDetail.OrderBean orderBean) {
        super(context);
        mOrderBean = orderBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding, because the binder searches the dialog's
        // views and throws on any id it cannot find.
        setContentView(R.layout.dialog_fee_detail);
        ButterKnife.bind(this);
        if (getWindow() != null) {
            // The transparent window background lets the layout's own background show without the
            // default dialog background behind it.
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
        }
        // Runs last because it dereferences the bound fields.
        init();
    }

    private void init() {
        if (mOrderBean != null) {
            // Order type 1 takes the hourly branch. Every other value, including 0, is treated as
            // a daily order.
            if (1 == mOrderBean.getOrderType()) {
                title.setText("时租订单费用计算明细");
                rlDispatchFee.setVisibility(View.GONE);
                llHourlyView.setVisibility(View.VISIBLE);
                llDailyView.setVisibility(View.GONE);
                // Amounts are compared as strings, so only the exact text "0.00" counts as zero.
                // "0", "0.0" or a null amount all take the overtime branch.
                if (!"0.00".equals(mOrderBean.getOverTimeAmt())) {
                    llHourlyOverTime.setVisibility(View.VISIBLE);
                    // This overrides the VISIBLE set just above: with overtime, the first-day and
                    // overtime rows replace the plain hourly section and the safeFee row.
                    llHourlyView.setVisibility(View.GONE);
                    rlSafeFee.setVisibility(View.GONE);
                    firstDayAmt.setText(mOrderBean.getFirstDayTotalAmt() + "元");
                    hourlyOverTime.setText(mOrderBean.getOverTimeMinutes() + "");
                    hourlyOverTimePrice.setText(mOrderBean.getOverMinutePrice() + "元/分钟");
                    hourlyOverTimeAmt.setText(mOrderBean.getOverTimeAmt() + "元");
                    hourlyOverTimeSafe.setText(mOrderBean.getOverTimePremiumAmt() + "元");
                } else {
                    llHourlyOverTime.setVisibility(View.GONE);
                    rlSafeFee.setVisibility(View.VISIBLE);
                    // Example: a mileage amount of "0.00" hides the mileage row, while "12.50"
                    // shows it with distance, amount and per-kilometre price.
                    if ("0.00".equals(mOrderBean.getMileageAmt())) {
                        rlMileFee.setVisibility(View.GONE);
                    } else {
                        rlMileFee.setVisibility(View.VISIBLE);
                        tvMileCost.setText("（" + mOrderBean.getMileage() + "公里）");
                        mileFee.setText(mOrderBean.getMileageAmt() + "元");
                        tvMileSinglePrice.setText(mOrderBean.getMileagePrice() + "元/公里");
                    }
                }
                // These three are written in both hourly sub-branches, even when llHourlyView has
                // just been hidden, so in the overtime case their text is set but not displayed.
                timeFee.setText(mOrderBean.getMinuteAmt() + "元");
                timeSinglePrice.setText(mOrderBean.getMinutePrice() + "元/分钟");
                tvCostTime.setText("(" + CommonUtils.formatMinute(mOrderBean.getMinutes()) + ")");

            } else {
                title.setText("日租订单费用计算明细");
                llHourlyView.setVisibility(View.GONE);
                llDailyView.setVisibility(View.VISIBLE);
                dayPrice.setText("（" + mOrderBean.getDayPrice() + "元/天）*" + mOrderBean.getOrderDays() + "天");
                // The product is rounded to two decimal places, so a 120 day price over 2 days
                // shows "240.00元".
                appointFee.setText(CommonUtils.formatTwoDe(String.valueOf(Double.valueOf(mOrderBean.getDayPrice()).doubleValue() * Double.valueOf(mOrderBean.getOrderDays()).doubleValue())) + "元");
                // Dispatch and discount rows are decided only for daily orders. In the hourly
                // branch the dispatch row is hidden outright and the discount row keeps its layout
                // visibility.
                if ("0.00".equals(mOrderBean.getDispatchAmt())) {
                    rlDispatchFee.setVisibility(View.GONE);
                } else {
                    rlDispatchFee.setVisibility(View.VISIBLE);
                    dispatchFee.setText(mOrderBean.getDispatchAmt() + "元");
                }
                if ("0.00".equals(mOrderBean.getDiscountAmt())) {
                    rlDiscount.setVisibility(View.GONE);
                } else {
                    rlDiscount.setVisibility(View.VISIBLE);
                    discountMoney.setText(mOrderBean.getDiscountAmt());
                }
            }
            // Relief, coupon, refund and towing rows apply to both order types and follow the same
            // hide-on-"0.00" rule.
            if ("0.00".equals(mOrderBean.getReliefAmt())) {
                rlRelief.setVisibility(View.GONE);
            } else {
                rlRelief.setVisibility(View.VISIBLE);
                freeMoney.setText(mOrderBean.getReliefAmt() + "元");
            }
            if ("0.00".equals(mOrderBean.getCoupAmt())) {
                rlCoupon.setVisibility(View.GONE);
            } else {
                rlCoupon.setVisibility(View.VISIBLE);
                // The coupon amount gets a leading minus, so "20.00" shows as "-20.00元".
                couponMoney.setText("-" + mOrderBean.getCoupAmt() + "元");
            }
            if (!"0.00".equals(mOrderBean.getRefundAmt())) {
                rlRefund.setVisibility(View.VISIBLE);
                refundFee.setText(mOrderBean.getRefundAmt() + "元");
            } else {
                rlRefund.setVisibility(View.GONE);
            }
            if ("0.00".equals(mOrderBean.getTowingAmt())) {
                rlPullFee.setVisibility(View.GONE);
            } else {
                rlPullFee.setVisibility(View.VISIBLE);
                pullFee.setText(mOrderBean.getTowingAmt() + "元");
            }
            // This row is only ever made visible here. When the member-day id is 0, it keeps
            // whatever visibility the layout declares.
            if (mOrderBean.getMemberDayId() != 0) {
                rlMemDayCoupon.setVisibility(View.VISIBLE);
                memDayDiscount.setText(mOrderBean.getMemberDayAmt() + "元");
            }

            // safeFee, realPay and orderMoney are set unconditionally, so they always show the
            // bean's values, "0.00" included.
            safeFee.setText(mOrderBean.getPremiumAmt() + "元");
            realPay.setText(mOrderBean.getPayAmt() + "元");
            orderMoney.setText(mOrderBean.getOrderAmt() + "元");
        }
    }

    /**
     * Called by the debounced click listener that the binder attaches to closeDialog.
     */
    public void onViewClicked() {
        this.dismiss();
    }
}
