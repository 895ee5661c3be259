/*
 * Looks up each view of a ReserveCarActivity by resource id, casts it into the matching field of
 * the target, and attaches listeners that send events back to the activity. bind fills each field,
 * sends clicks on submit, city, site, start time, less, add and car-type selection to
 * target.onClick, and sends text changes in the day-count field to dayNumTextChange. unbind sets
 * the same set of fields back to null. bind needs the activity's layout to be in place already,
 * because every lookup is a required one.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The type parameter lets one binder serve ReserveCarActivity or a subclass, because it only
 * touches fields and methods declared on ReserveCarActivity.
 */
public class ReserveCarActivity$$ViewBinder<T extends ReserveCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view in turn, so a view's listener must be attached before
    // the next lookup overwrites the local.
    View view;
    // findRequiredView fails with the given description when source has no view with that id, so a
    // layout missing any of these ids stops binding at that view. The description names the field
    // and, where there is one, the handler.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step runs on the
    // main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click binding calls the one target.onClick, which tells the buttons apart by view
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_up_car_city, "field 'pickUpCarCity' and method 'onClick'");
    target.pickUpCarCity = finder.castView(view, R.id.pick_up_car_city, "field 'pickUpCarCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.pick_up_car_site, "field 'pickUpCarSite' and method 'onClick'");
    target.pickUpCarSite = finder.castView(view, R.id.pick_up_car_site, "field 'pickUpCarSite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.less, "field 'less' and method 'onClick'");
    target.less = finder.castView(view, R.id.less, "field 'less'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup result is cast to TextView only to attach the watcher; the activity declares this
    // field as an EditText.
    view = finder.findRequiredView(source, R.id.day_num, "field 'dayNum' and method 'dayNumTextChange'");
    target.dayNum = finder.castView(view, R.id.day_num, "field 'dayNum'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged forwards anything, and it passes the whole current text. The start,
        // before and count arguments are dropped, so the activity re-reads the full value after
        // every edit.
        target.dayNumTextChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = finder.castView(view, R.id.add, "field 'add'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, the views are only assigned to fields and get no listener.
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.car_type, "field 'carType'");
    target.carType = finder.castView(view, R.id.car_type, "field 'carType'");
    view = finder.findRequiredView(source, R.id.car_type_price, "field 'carTypePrice'");
    target.carTypePrice = finder.castView(view, R.id.car_type_price, "field 'carTypePrice'");
    view = finder.findRequiredView(source, R.id.select_car_type, "field 'selectCarType' and method 'onClick'");
    target.selectCarType = finder.castView(view, R.id.select_car_type, "field 'selectCarType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.price_view, "field 'priceView'");
    target.priceView = finder.castView(view, R.id.price_view, "field 'priceView'");
    view = finder.findRequiredView(source, R.id.start_time_text, "field 'startTimeText'");
    target.startTimeText = finder.castView(view, R.id.start_time_text, "field 'startTimeText'");
    view = finder.findRequiredView(source, R.id.start_time_view, "field 'startTimeView'");
    target.startTimeView = finder.castView(view, R.id.start_time_view, "field 'startTimeView'");
    view = finder.findRequiredView(source, R.id.start_time_view_1, "field 'startTimeView1'");
    target.startTimeView1 = finder.castView(view, R.id.start_time_view_1, "field 'startTimeView1'");
    view = finder.findRequiredView(source, R.id.reserve_day_text, "field 'reserveDayText'");
    target.reserveDayText = finder.castView(view, R.id.reserve_day_text, "field 'reserveDayText'");
    view = finder.findRequiredView(source, R.id.rl_count, "field 'rlCount'");
    target.rlCount = finder.castView(view, R.id.rl_count, "field 'rlCount'");
    view = finder.findRequiredView(source, R.id.mem_line, "field 'memLine'");
    target.memLine = finder.castView(view, R.id.mem_line, "field 'memLine'");
    view = finder.findRequiredView(source, R.id.discount_line, "field 'discountLine'");
    target.discountLine = finder.castView(view, R.id.discount_line, "field 'discountLine'");
    view = finder.findRequiredView(source, R.id.end_time_text, "field 'endTimeText'");
    target.endTimeText = finder.castView(view, R.id.end_time_text, "field 'endTimeText'");
    view = finder.findRequiredView(source, R.id.total_cost, "field 'totalCost'");
    target.totalCost = finder.castView(view, R.id.total_cost, "field 'totalCost'");
    view = finder.findRequiredView(source, R.id.total_cost_view, "field 'totalCostView'");
    target.totalCostView = finder.castView(view, R.id.total_cost_view, "field 'totalCostView'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.rent_reason, "field 'rentReason'");
    target.rentReason = finder.castView(view, R.id.rent_reason, "field 'rentReason'");
    view = finder.findRequiredView(source, R.id.discount_num, "field 'discountNum'");
    target.discountNum = finder.castView(view, R.id.discount_num, "field 'discountNum'");
    view = finder.findRequiredView(source, R.id.ll_mem_day, "field 'llMemDay'");
    target.llMemDay = finder.castView(view, R.id.ll_mem_day, "field 'llMemDay'");
    view = finder.findRequiredView(source, R.id.mem_day_dis, "field 'memDayDis'");
    target.memDayDis = finder.castView(view, R.id.mem_day_dis, "field 'memDayDis'");
  }

  @Override
  public void unbind(T target) {
    // The null assignments mirror the fields assigned in bind; listeners attached in bind remain
    // set on the views themselves.
    target.titleBar = null;
    target.submit = null;
    target.pickUpCarCity = null;
    target.pickUpCarSite = null;
    target.startTime = null;
    target.less = null;
    target.dayNum = null;
    target.add = null;
    target.endTime = null;
    target.carType = null;
    target.carTypePrice = null;
    target.selectCarType = null;
    target.priceView = null;
    target.startTimeText = null;
    target.startTimeView = null;
    target.startTimeView1 = null;
    target.reserveDayText = null;
    target.rlCount = null;
    target.memLine = null;
    target.discountLine = null;
    target.endTimeText = null;
    target.totalCost = null;
    target.totalCostView = null;
    target.view1 = null;
    target.line1 = null;
    target.rentReason = null;
    target.discountNum = null;
    target.llMemDay = null;
    target.memDayDis = null;
  }
}
