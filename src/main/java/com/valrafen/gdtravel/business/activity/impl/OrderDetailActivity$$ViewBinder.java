/*
 * Wires OrderDetailActivity's view fields to the inflated layout and releases them again. bind
 * walks a fixed list of layout ids. For each one it looks the view up through the ButterKnife
 * finder, casts it to the field's declared widget type and stores it on the target, then hooks the
 * fee-detail click. unbind clears the same fields so the target no longer holds the widgets. bind
 * must run after the layout exists and before any code reads the fields, and unbind mirrors bind's
 * field list one for one.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * Generic over T so subclasses of OrderDetailActivity can reuse the same binder. It assigns the
 * activity's package-private fields directly, which works only because it sits in the same
 * package.
 */
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView throws if an id is missing from source, and castView
   * throws if the widget is not the field's type, with the quoted field name in the message.
   * Because the assignments run in order, a failure part-way leaves the earlier fields set and the
   * later ones untouched.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.iv_car_pic, "field 'carInfoPic'");
    target.carInfoPic = (ImageView) finder.castView(view, R.id.iv_car_pic, "field 'carInfoPic'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarTypeName'");
    target.tvCarTypeName = (TextView) finder.castView(view, R.id.tv_car_type, "field 'tvCarTypeName'");
    view = finder.findRequiredView(source, R.id.tv_car_sites, "field 'tvCarSites'");
    target.tvCarSites = (TextView) finder.castView(view, R.id.tv_car_sites, "field 'tvCarSites'");
    view = finder.findRequiredView(source, R.id.take_station, "field 'tvTakeStation'");
    target.tvTakeStation = (TextView) finder.castView(view, R.id.take_station, "field 'tvTakeStation'");
    view = finder.findRequiredView(source, R.id.take_time, "field 'tvTakeTime'");
    target.tvTakeTime = (TextView) finder.castView(view, R.id.take_time, "field 'tvTakeTime'");
    view = finder.findRequiredView(source, R.id.return_time, "field 'tvReturnTime'");
    target.tvReturnTime = (TextView) finder.castView(view, R.id.return_time, "field 'tvReturnTime'");
    view = finder.findRequiredView(source, R.id.rl_return_station, "field 'rlReturnStation'");
    target.rlReturnStation = (RelativeLayout) finder.castView(view, R.id.rl_return_station, "field 'rlReturnStation'");
    view = finder.findRequiredView(source, R.id.return_station, "field 'tvReturnStation'");
    target.tvReturnStation = (TextView) finder.castView(view, R.id.return_station, "field 'tvReturnStation'");
    // rl_cancel_order is cast to LinearLayout to match the activity field's type, so changing that
    // id's widget type in the layout would make castView throw here.
    view = finder.findRequiredView(source, R.id.rl_cancel_order, "field 'rlCancelOrder'");
    target.rlCancelOrder = (LinearLayout) finder.castView(view, R.id.rl_cancel_order, "field 'rlCancelOrder'");
    view = finder.findRequiredView(source, R.id.cancel_order_time, "field 'tvCancelOrderTime'");
    target.tvCancelOrderTime = (TextView) finder.castView(view, R.id.cancel_order_time, "field 'tvCancelOrderTime'");
    view = finder.findRequiredView(source, R.id.order_no, "field 'tvOrderNo'");
    target.tvOrderNo = (TextView) finder.castView(view, R.id.order_no, "field 'tvOrderNo'");
    view = finder.findRequiredView(source, R.id.car_cost_time, "field 'tvCarCostTime'");
    target.tvCarCostTime = (TextView) finder.castView(view, R.id.car_cost_time, "field 'tvCarCostTime'");
    view = finder.findRequiredView(source, R.id.car_cost_mile, "field 'tvCostMile'");
    target.tvCostMile = (TextView) finder.castView(view, R.id.car_cost_mile, "field 'tvCostMile'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'tvOrderMoney'");
    target.tvOrderMoney = (TextView) finder.castView(view, R.id.order_money, "field 'tvOrderMoney'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'tvPayMoney'");
    target.tvPayMoney = (TextView) finder.castView(view, R.id.pay_money, "field 'tvPayMoney'");
    view = finder.findRequiredView(source, R.id.coupon_money, "field 'tvCouponMoney'");
    target.tvCouponMoney = (TextView) finder.castView(view, R.id.coupon_money, "field 'tvCouponMoney'");
    view = finder.findRequiredView(source, R.id.rl_pay_way, "field 'rlPayWay'");
    target.rlPayWay = (RelativeLayout) finder.castView(view, R.id.rl_pay_way, "field 'rlPayWay'");
    view = finder.findRequiredView(source, R.id.pay_way, "field 'tvPayWay'");
    target.tvPayWay = (TextView) finder.castView(view, R.id.pay_way, "field 'tvPayWay'");
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
    target.tvCarNo = (TextView) finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.ll_coupon_pay, "field 'llCouponPay'");
    target.llCouponPay = (LinearLayout) finder.castView(view, R.id.ll_coupon_pay, "field 'llCouponPay'");
    view = finder.findRequiredView(source, R.id.pay_method, "field 'payMethod'");
    target.payMethod = (TextView) finder.castView(view, R.id.pay_method, "field 'payMethod'");
    view = finder.findRequiredView(source, R.id.pay_line, "field 'payLine'");
    target.payLine = (TextView) finder.castView(view, R.id.pay_line, "field 'payLine'");
    // The RecyclerView is only bound here; the activity's daily-rental path sets its layout
    // manager and adapter later, and only when there is more than one payment.
    view = finder.findRequiredView(source, R.id.rec_pay_list, "field 'recPayList'");
    target.recPayList = (RecyclerView) finder.castView(view, R.id.rec_pay_list, "field 'recPayList'");
    view = finder.findRequiredView(source, R.id.ll_appoint_time, "field 'llAppointTime'");
    target.llAppointTime = (LinearLayout) finder.castView(view, R.id.ll_appoint_time, "field 'llAppointTime'");
    view = finder.findRequiredView(source, R.id.appoint_return_time, "field 'appointReturnTime'");
    target.appointReturnTime = (TextView) finder.castView(view, R.id.appoint_return_time, "field 'appointReturnTime'");
    view = finder.findRequiredView(source, R.id.rl_mem_day_dis, "field 'rlMemDayDis'");
    target.rlMemDayDis = (RelativeLayout) finder.castView(view, R.id.rl_mem_day_dis, "field 'rlMemDayDis'");
    view = finder.findRequiredView(source, R.id.mem_day_dis, "field 'memDayDis'");
    target.memDayDis = (TextView) finder.castView(view, R.id.mem_day_dis, "field 'memDayDis'");
    view = finder.findRequiredView(source, R.id.mem_day_amt, "field 'memDayAmt'");
    target.memDayAmt = (TextView) finder.castView(view, R.id.mem_day_amt, "field 'memDayAmt'");
    // check_detail is the only view bound to a method rather than a field, so there is no field
    // for it and unbind has nothing of it to clear; the listener stays on the view.
    view = finder.findRequiredView(source, R.id.check_detail, "method 'onClick'");
    // ButterKnife's debouncing listener drops further clicks until it re-enables itself through a
    // posted message, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        // Forwards the clicked view; the activity's onClick ignores the argument and only acts
        // once order data is loaded.
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls exactly the fields bind assigned, in the same order. Any field added to bind must also
   * be cleared here, or the target keeps a reference to the old widget.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.carInfoPic = null;
    target.tvCarTypeName = null;
    target.tvCarSites = null;
    target.tvTakeStation = null;
    target.tvTakeTime = null;
    target.tvReturnTime = null;
    target.rlReturnStation = null;
    target.tvReturnStation = null;
    target.rlCancelOrder = null;
    target.tvCancelOrderTime = null;
    target.tvOrderNo = null;
    target.tvCarCostTime = null;
    target.tvCostMile = null;
    target.tvOrderMoney = null;
    target.tvPayMoney = null;
    target.tvCouponMoney = null;
    target.rlPayWay = null;
    target.tvPayWay = null;
    target.tvCarNo = null;
    target.llCouponPay = null;
    target.payMethod = null;
    target.payLine = null;
    target.recPayList = null;
    target.llAppointTime = null;
    target.appointReturnTime = null;
    target.rlMemDayDis = null;
    target.memDayDis = null;
    target.memDayAmt = null;
  }
}
