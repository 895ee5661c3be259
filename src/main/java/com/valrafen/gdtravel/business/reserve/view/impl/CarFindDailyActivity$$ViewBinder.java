/*
 * Wires CarFindDailyActivity's view fields to its layout: bind looks up each id in source through
 * the ButterKnife Finder, casts the view to the field's type and stores it on target, and gives
 * four ids a debounced click listener that forwards to target.onClick. findRequiredView fails when
 * an id is absent, so every id named here must exist in the layout the activity inflates. unbind
 * later nulls the same 25 fields so the activity stops holding the views, but it does not remove
 * the click listeners.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.AuditWaitView;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * The type bound T is CarFindDailyActivity or a subclass, so every field and onClick used below
 * must stay reachable from this package with these exact names and types.
 */
public class CarFindDailyActivity$$ViewBinder<T extends CarFindDailyActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The third argument of each findRequiredView and castView call is only the description used
     * in the error message when the id is missing or has the wrong type; for open_door and
     * honking_car it names both the field and onClick because those views are stored and also made
     * clickable.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each setOnClickListener below must come before
        // the next findRequiredView reassigns it, or the listener would land on the wrong view.
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.car_info_pic, "field 'carInfoPic'");
        target.carInfoPic = (ImageView) finder.castView(view, R.id.car_info_pic, "field 'carInfoPic'");
        view = finder.findRequiredView(source, R.id.car_type_name, "field 'carTypeName'");
        target.carTypeName = (TextView) finder.castView(view, R.id.car_type_name, "field 'carTypeName'");
        view = finder.findRequiredView(source, R.id.info_no, "field 'infoNo'");
        target.infoNo = (LinearLayout) finder.castView(view, R.id.info_no, "field 'infoNo'");
        view = finder.findRequiredView(source, R.id.plate_number, "field 'plateNumber'");
        target.plateNumber = (TextView) finder.castView(view, R.id.plate_number, "field 'plateNumber'");
        view = finder.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage'");
        target.tvMileage = (TextView) finder.castView(view, R.id.tv_mileage, "field 'tvMileage'");
        view = finder.findRequiredView(source, R.id.car_type_info, "field 'carTypeInfo'");
        target.carTypeInfo = (TextView) finder.castView(view, R.id.car_type_info, "field 'carTypeInfo'");
        view = finder.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onClick'");
        // The listener set next is attached to this same view object, which is now also held in
        // target.openDoor.
        target.openDoor = (LinearLayout) finder.castView(view, R.id.open_door, "field 'openDoor'");
        // DebouncingOnClickListener ignores taps that arrive in quick succession, so a fast double
        // tap on unlock reaches onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                // All four clickable ids share target.onClick, which tells them apart by
                // clicked.getId().
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.honking_car, "field 'honkingCar' and method 'onClick'");
        target.honkingCar = (LinearLayout) finder.castView(view, R.id.honking_car, "field 'honkingCar'");
        // Same debounced forwarding as open_door; honk and unlock both go through the activity's
        // single switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_site_name, "field 'tvSiteName'");
        target.tvSiteName = (TextView) finder.castView(view, R.id.tv_site_name, "field 'tvSiteName'");
        view = finder.findRequiredView(source, R.id.return_time, "field 'returnTime'");
        target.returnTime = (TextView) finder.castView(view, R.id.return_time, "field 'returnTime'");
        view = finder.findRequiredView(source, R.id.countdown_view, "field 'countdownView'");
        target.countdownView = (LinearLayout) finder.castView(view, R.id.countdown_view, "field 'countdownView'");
        view = finder.findRequiredView(source, R.id.return_text, "field 'returnText'");
        target.returnText = (TextView) finder.castView(view, R.id.return_text, "field 'returnText'");
        view = finder.findRequiredView(source, R.id.return_time_countdown, "field 'returnTimeCountdown'");
        target.returnTimeCountdown = (TextView) finder.castView(view, R.id.return_time_countdown, "field 'returnTimeCountdown'");
        view = finder.findRequiredView(source, R.id.pick_up_time, "field 'pickUpTime'");
        target.pickUpTime = (TextView) finder.castView(view, R.id.pick_up_time, "field 'pickUpTime'");
        view = finder.findRequiredView(source, R.id.tv_use_days, "field 'tvUseDays'");
        target.tvUseDays = (TextView) finder.castView(view, R.id.tv_use_days, "field 'tvUseDays'");
        view = finder.findRequiredView(source, R.id.pick_up_view, "field 'pickUpView'");
        target.pickUpView = (LinearLayout) finder.castView(view, R.id.pick_up_view, "field 'pickUpView'");
        view = finder.findRequiredView(source, R.id.car_control_view, "field 'carControlView'");
        target.carControlView = (LinearLayout) finder.castView(view, R.id.car_control_view, "field 'carControlView'");
        view = finder.findRequiredView(source, R.id.audit_wait, "field 'auditWait'");
        target.auditWait = (AuditWaitView) finder.castView(view, R.id.audit_wait, "field 'auditWait'");
        view = finder.findRequiredView(source, R.id.scheduling_view, "field 'schedulingView'");
        target.schedulingView = (LinearLayout) finder.castView(view, R.id.scheduling_view, "field 'schedulingView'");
        view = finder.findRequiredView(source, R.id.site_layout, "field 'siteLayout'");
        target.siteLayout = (LinearLayout) finder.castView(view, R.id.site_layout, "field 'siteLayout'");
        view = finder.findRequiredView(source, R.id.site_name, "field 'siteName'");
        target.siteName = (TextView) finder.castView(view, R.id.site_name, "field 'siteName'");
        view = finder.findRequiredView(source, R.id.site_detail_address, "field 'siteDetailAddress'");
        target.siteDetailAddress = (TextView) finder.castView(view, R.id.site_detail_address, "field 'siteDetailAddress'");
        view = finder.findRequiredView(source, R.id.line_day_rent_info, "field 'lineDayRentInfo'");
        target.lineDayRentInfo = (LinearLayout) finder.castView(view, R.id.line_day_rent_info, "field 'lineDayRentInfo'");
        view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
        target.orderStatus = (TextView) finder.castView(view, R.id.order_status, "field 'orderStatus'");
        // img_nav and line_call_service get a click listener but no field, so the activity sees
        // these views only as the argument passed to onClick.
        view = finder.findRequiredView(source, R.id.img_nav, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.line_call_service, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls every field bind assigned, in the same order; because no listener is cleared, a click
     * on a still-attached view would still call target.onClick after this.
     */
    @Override public void unbind(T target) {
        target.titleBar = null;
        target.carInfoPic = null;
        target.carTypeName = null;
        target.infoNo = null;
        target.plateNumber = null;
        target.tvMileage = null;
        target.carTypeInfo = null;
        target.openDoor = null;
        target.honkingCar = null;
        target.tvSiteName = null;
        target.returnTime = null;
        target.countdownView = null;
        target.returnText = null;
        target.returnTimeCountdown = null;
        target.pickUpTime = null;
        target.tvUseDays = null;
        target.pickUpView = null;
        target.carControlView = null;
        target.auditWait = null;
        target.schedulingView = null;
        target.siteLayout = null;
        target.siteName = null;
        target.siteDetailAddress = null;
        target.lineDayRentInfo = null;
        target.orderStatus = null;
    }
}
