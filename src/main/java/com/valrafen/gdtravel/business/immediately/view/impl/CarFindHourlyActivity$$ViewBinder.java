/*
 * Connects CarFindHourlyActivity's view fields to the views of its layout, and sends taps on five
 * of those views to the activity's single onClick handler. Every lookup is required, so bind needs
 * a source that holds all of these ids. unbind later clears the same seventeen fields that bind
 * filled.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.iwgang.countdownview.CountdownView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.AuditWaitView;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * The bound on T lets the binder work for CarFindHourlyActivity or any subclass, since it only
 * touches fields and the onClick method declared there.
 */
public class CarFindHourlyActivity$$ViewBinder<T extends CarFindHourlyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView throws, with the quoted description
    // in its message, when an id is absent from source, so binding stops at the first missing
    // view.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    // castView converts the found view to the field's declared type. The id and description are
    // passed again only to word the error if the cast fails.
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.car_info_pic, "field 'carInfoPic'");
    target.carInfoPic = finder.castView(view, R.id.car_info_pic, "field 'carInfoPic'");
    view = finder.findRequiredView(source, R.id.car_type_name, "field 'carTypeName'");
    target.carTypeName = finder.castView(view, R.id.car_type_name, "field 'carTypeName'");
    view = finder.findRequiredView(source, R.id.plate_number, "field 'plateNumber'");
    target.plateNumber = finder.castView(view, R.id.plate_number, "field 'plateNumber'");
    view = finder.findRequiredView(source, R.id.car_type_info, "field 'carTypeInfo'");
    target.carTypeInfo = finder.castView(view, R.id.car_type_info, "field 'carTypeInfo'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tv_mileage, "field 'tvMileage'");
    view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
    target.siteName = finder.castView(view, R.id.site_name, "field 'siteName'");
    view = finder.findRequiredView(source, R.id.site_detail_address, "field 'siteDetailAddress'");
    target.siteDetailAddress = finder.castView(view, R.id.site_detail_address, "field 'siteDetailAddress'");
    // The description names both a field and a method because this one view fills openDoor and
    // also gets a click listener.
    view = finder.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onClick'");
    target.openDoor = finder.castView(view, R.id.open_door, "field 'openDoor'");
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap sends one door request. doClick passes on the tapped view so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.honking_car, "field 'honkingCar' and method 'onClick'");
    target.honkingCar = finder.castView(view, R.id.honking_car, "field 'honkingCar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the field is bound here; the activity sets the countdown's end listener later, once
    // order data arrives.
    view = finder.findRequiredView(source, R.id.cv_free_time, "field 'countdownView'");
    target.countdownView = finder.castView(view, R.id.cv_free_time, "field 'countdownView'");
    view = finder.findRequiredView(source, R.id.car_control_view, "field 'carControlView'");
    target.carControlView = finder.castView(view, R.id.car_control_view, "field 'carControlView'");
    view = finder.findRequiredView(source, R.id.audit_wait, "field 'auditWait'");
    target.auditWait = finder.castView(view, R.id.audit_wait, "field 'auditWait'");
    view = finder.findRequiredView(source, R.id.start_fee, "field 'startFee'");
    target.startFee = finder.castView(view, R.id.start_fee, "field 'startFee'");
    view = finder.findRequiredView(source, R.id.line_count_down_view, "field 'lineCountDown'");
    target.lineCountDown = finder.castView(view, R.id.line_count_down_view, "field 'lineCountDown'");
    view = finder.findRequiredView(source, R.id.line_fee_info, "field 'lineOrderFeeInfo'");
    target.lineOrderFeeInfo = finder.castView(view, R.id.line_fee_info, "field 'lineOrderFeeInfo'");
    view = finder.findRequiredView(source, R.id.tv_order_fee, "field 'tvOrderFee'");
    target.tvOrderFee = finder.castView(view, R.id.tv_order_fee, "field 'tvOrderFee'");
    // The last three views get a click listener but no field. The lookup is still required, but
    // nothing is stored, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_nav, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_car_feedback, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.line_call_service, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling all seventeen fields lets the target drop its view references. The click listeners
    // set in bind stay on the views.
    target.titleBar = null;
    target.carInfoPic = null;
    target.carTypeName = null;
    target.plateNumber = null;
    target.carTypeInfo = null;
    target.tvMileage = null;
    target.siteName = null;
    target.siteDetailAddress = null;
    target.openDoor = null;
    target.honkingCar = null;
    target.countdownView = null;
    target.carControlView = null;
    target.auditWait = null;
    target.startFee = null;
    target.lineCountDown = null;
    target.lineOrderFeeInfo = null;
    target.tvOrderFee = null;
  }
}
