/*
 * Connects a FeeDetailDialog to the views of its inflated layout. bind looks up each view by
 * resource id, casts it to the type of the matching dialog field and stores it there, and gives
 * the close button a click handler that calls back into the dialog. unbind clears the same fields
 * again. The dialog's onCreate reaches bind through ButterKnife.bind after setting its content
 * view, so every id used here must exist in that layout or binding fails at that point.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * T is FeeDetailDialog or a subclass, and the assignments below write the dialog's fields
 * directly, which is why those fields are package-private and this class sits in the same package.
 */
public class FeeDetailDialog$$ViewBinder<T extends FeeDetailDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in the order below, reusing the single view variable. The string passed with
   * each id names the field, and for the close button the method too, so a missing or mistyped
   * view is reported under that name in the exception. source is whatever ButterKnife.bind
   * received, here the dialog itself, and the finder searches it for views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the inflated
    // content. A layout that drops a row therefore breaks the whole dialog at bind time rather
    // than leaving a null field to fail later.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView converts the found View to the field's declared type, inferred from the assignment.
    // If the layout element has the wrong class, the exception names 'title' instead of being a
    // bare ClassCastException.
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_cost_time, "field 'tvCostTime'");
    target.tvCostTime = finder.castView(view, R.id.tv_cost_time, "field 'tvCostTime'");
    view = finder.findRequiredView(source, R.id.time_single_price, "field 'timeSinglePrice'");
    target.timeSinglePrice = finder.castView(view, R.id.time_single_price, "field 'timeSinglePrice'");
    view = finder.findRequiredView(source, R.id.time_fee, "field 'timeFee'");
    target.timeFee = finder.castView(view, R.id.time_fee, "field 'timeFee'");
    view = finder.findRequiredView(source, R.id.appoint_fee, "field 'appointFee'");
    target.appointFee = finder.castView(view, R.id.appoint_fee, "field 'appointFee'");
    view = finder.findRequiredView(source, R.id.day_price, "field 'dayPrice'");
    target.dayPrice = finder.castView(view, R.id.day_price, "field 'dayPrice'");
    // Container rows like this one are bound as layouts so the dialog can toggle a whole row's
    // visibility separately from the text view that holds the amount.
    view = finder.findRequiredView(source, R.id.rl_dispatch_fee, "field 'rlDispatchFee'");
    target.rlDispatchFee = finder.castView(view, R.id.rl_dispatch_fee, "field 'rlDispatchFee'");
    view = finder.findRequiredView(source, R.id.tv_mile_cost, "field 'tvMileCost'");
    target.tvMileCost = finder.castView(view, R.id.tv_mile_cost, "field 'tvMileCost'");
    view = finder.findRequiredView(source, R.id.tv_mile_single_price, "field 'tvMileSinglePrice'");
    target.tvMileSinglePrice = finder.castView(view, R.id.tv_mile_single_price, "field 'tvMileSinglePrice'");
    view = finder.findRequiredView(source, R.id.x_mile, "field 'xMile'");
    target.xMile = finder.castView(view, R.id.x_mile, "field 'xMile'");
    view = finder.findRequiredView(source, R.id.mile_fee, "field 'mileFee'");
    target.mileFee = finder.castView(view, R.id.mile_fee, "field 'mileFee'");
    view = finder.findRequiredView(source, R.id.tv_fee_limit, "field 'tvFeeLimit'");
    target.tvFeeLimit = finder.castView(view, R.id.tv_fee_limit, "field 'tvFeeLimit'");
    view = finder.findRequiredView(source, R.id.limit_fee, "field 'limitFee'");
    target.limitFee = finder.castView(view, R.id.limit_fee, "field 'limitFee'");
    // The id and the field name differ here: the insurance id feeds insuranceFee, so renaming
    // either side must keep this pairing.
    view = finder.findRequiredView(source, R.id.insurance, "field 'insuranceFee'");
    target.insuranceFee = finder.castView(view, R.id.insurance, "field 'insuranceFee'");
    view = finder.findRequiredView(source, R.id.safe_fee_detail, "field 'safeFeeDetail'");
    target.safeFeeDetail = finder.castView(view, R.id.safe_fee_detail, "field 'safeFeeDetail'");
    view = finder.findRequiredView(source, R.id.safe_fee, "field 'safeFee'");
    target.safeFee = finder.castView(view, R.id.safe_fee, "field 'safeFee'");
    view = finder.findRequiredView(source, R.id.dispatch_fee, "field 'dispatchFee'");
    target.dispatchFee = finder.castView(view, R.id.dispatch_fee, "field 'dispatchFee'");
    view = finder.findRequiredView(source, R.id.rl_pull_fee, "field 'rlPullFee'");
    target.rlPullFee = finder.castView(view, R.id.rl_pull_fee, "field 'rlPullFee'");
    view = finder.findRequiredView(source, R.id.pull_fee, "field 'pullFee'");
    target.pullFee = finder.castView(view, R.id.pull_fee, "field 'pullFee'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
    view = finder.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon'");
    target.rlCoupon = finder.castView(view, R.id.rl_coupon, "field 'rlCoupon'");
    view = finder.findRequiredView(source, R.id.rl_mem_day_coupon, "field 'rlMemDayCoupon'");
    target.rlMemDayCoupon = finder.castView(view, R.id.rl_mem_day_coupon, "field 'rlMemDayCoupon'");
    view = finder.findRequiredView(source, R.id.mem_day_discount, "field 'memDayDiscount'");
    target.memDayDiscount = finder.castView(view, R.id.mem_day_discount, "field 'memDayDiscount'");
    view = finder.findRequiredView(source, R.id.coupon_money, "field 'couponMoney'");
    target.couponMoney = finder.castView(view, R.id.coupon_money, "field 'couponMoney'");
    view = finder.findRequiredView(source, R.id.rl_discount, "field 'rlDiscount'");
    target.rlDiscount = finder.castView(view, R.id.rl_discount, "field 'rlDiscount'");
    view = finder.findRequiredView(source, R.id.discount_money, "field 'discountMoney'");
    target.discountMoney = finder.castView(view, R.id.discount_money, "field 'discountMoney'");
    view = finder.findRequiredView(source, R.id.rl_relief, "field 'rlRelief'");
    target.rlRelief = finder.castView(view, R.id.rl_relief, "field 'rlRelief'");
    view = finder.findRequiredView(source, R.id.free_money, "field 'freeMoney'");
    target.freeMoney = finder.castView(view, R.id.free_money, "field 'freeMoney'");
    view = finder.findRequiredView(source, R.id.rl_refund, "field 'rlRefund'");
    target.rlRefund = finder.castView(view, R.id.rl_refund, "field 'rlRefund'");
    view = finder.findRequiredView(source, R.id.refund_fee, "field 'refundFee'");
    target.refundFee = finder.castView(view, R.id.refund_fee, "field 'refundFee'");
    view = finder.findRequiredView(source, R.id.real_pay, "field 'realPay'");
    target.realPay = finder.castView(view, R.id.real_pay, "field 'realPay'");
    // The close button is the only view whose description covers both a field and a method,
    // because it is the only one that also gets a click listener.
    view = finder.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onViewClicked'");
    target.closeDialog = finder.castView(view, R.id.close_dialog, "field 'closeDialog'");
    // DebouncingOnClickListener ignores a further click that arrives before it re-enables itself
    // on the main thread. A rapid double tap therefore calls onViewClicked once instead of
    // dismissing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        // target is the final parameter captured by this anonymous listener, so the click always
        // reaches the dialog instance bound in this call.
        target.onViewClicked();
      }
    });
    // The remaining lookups cover the first-day, overtime and per-row containers that the dialog
    // switches between for hourly and daily orders. They follow the same find-then-cast pattern
    // and fail the same way on a missing id.
    view = finder.findRequiredView(source, R.id.first_day_amt, "field 'firstDayAmt'");
    target.firstDayAmt = finder.castView(view, R.id.first_day_amt, "field 'firstDayAmt'");
    view = finder.findRequiredView(source, R.id.hourly_over_time, "field 'hourlyOverTime'");
    target.hourlyOverTime = finder.castView(view, R.id.hourly_over_time, "field 'hourlyOverTime'");
    view = finder.findRequiredView(source, R.id.hourly_over_time_price, "field 'hourlyOverTimePrice'");
    target.hourlyOverTimePrice = finder.castView(view, R.id.hourly_over_time_price, "field 'hourlyOverTimePrice'");
    view = finder.findRequiredView(source, R.id.hourly_over_time_amt, "field 'hourlyOverTimeAmt'");
    target.hourlyOverTimeAmt = finder.castView(view, R.id.hourly_over_time_amt, "field 'hourlyOverTimeAmt'");
    view = finder.findRequiredView(source, R.id.ll_hourly_over_time, "field 'llHourlyOverTime'");
    target.llHourlyOverTime = finder.castView(view, R.id.ll_hourly_over_time, "field 'llHourlyOverTime'");
    view = finder.findRequiredView(source, R.id.hourly_over_time_safe, "field 'hourlyOverTimeSafe'");
    target.hourlyOverTimeSafe = finder.castView(view, R.id.hourly_over_time_safe, "field 'hourlyOverTimeSafe'");
    view = finder.findRequiredView(source, R.id.ll_hourly_view, "field 'llHourlyView'");
    target.llHourlyView = finder.castView(view, R.id.ll_hourly_view, "field 'llHourlyView'");
    view = finder.findRequiredView(source, R.id.daily_over_time, "field 'dailyOverTime'");
    target.dailyOverTime = finder.castView(view, R.id.daily_over_time, "field 'dailyOverTime'");
    view = finder.findRequiredView(source, R.id.daily_over_time_price, "field 'dailyOverTimePrice'");
    target.dailyOverTimePrice = finder.castView(view, R.id.daily_over_time_price, "field 'dailyOverTimePrice'");
    view = finder.findRequiredView(source, R.id.ll_daily_view, "field 'llDailyView'");
    target.llDailyView = finder.castView(view, R.id.ll_daily_view, "field 'llDailyView'");
    view = finder.findRequiredView(source, R.id.ll_over_time_view, "field 'llOverTimeView'");
    target.llOverTimeView = finder.castView(view, R.id.ll_over_time_view, "field 'llOverTimeView'");
    view = finder.findRequiredView(source, R.id.rl_mile_fee, "field 'rlMileFee'");
    target.rlMileFee = finder.castView(view, R.id.rl_mile_fee, "field 'rlMileFee'");
    view = finder.findRequiredView(source, R.id.rl_safe_fee, "field 'rlSafeFee'");
    target.rlSafeFee = finder.castView(view, R.id.rl_safe_fee, "field 'rlSafeFee'");
  }

  /**
   * Reads no views and performs no lookups, so it also works after a bind that threw partway,
   * because fields never assigned are already null.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.tvCostTime = null;
    target.timeSinglePrice = null;
    target.timeFee = null;
    target.appointFee = null;
    target.dayPrice = null;
    target.rlDispatchFee = null;
    target.tvMileCost = null;
    target.tvMileSinglePrice = null;
    target.xMile = null;
    target.mileFee = null;
    target.tvFeeLimit = null;
    target.limitFee = null;
    target.insuranceFee = null;
    target.safeFeeDetail = null;
    target.safeFee = null;
    target.dispatchFee = null;
    target.rlPullFee = null;
    target.pullFee = null;
    target.orderMoney = null;
    target.rlCoupon = null;
    target.rlMemDayCoupon = null;
    target.memDayDiscount = null;
    target.couponMoney = null;
    target.rlDiscount = null;
    target.discountMoney = null;
    target.rlRelief = null;
    target.freeMoney = null;
    target.rlRefund = null;
    target.refundFee = null;
    target.realPay = null;
    target.closeDialog = null;
    target.firstDayAmt = null;
    target.hourlyOverTime = null;
    target.hourlyOverTimePrice = null;
    target.hourlyOverTimeAmt = null;
    target.llHourlyOverTime = null;
    target.hourlyOverTimeSafe = null;
    target.llHourlyView = null;
    target.dailyOverTime = null;
    target.dailyOverTimePrice = null;
    target.llDailyView = null;
    target.llOverTimeView = null;
    target.rlMileFee = null;
    // The order mirrors bind, which makes a missing entry easy to spot when a field is added to or
    // removed from the dialog.
    target.rlSafeFee = null;
  }
}
