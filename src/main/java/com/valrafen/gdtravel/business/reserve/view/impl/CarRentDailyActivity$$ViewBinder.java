/*
 * Binds the activity's layout views to its fields and sends clicks on its buttons to the
 * activity's single onClick handler. bind looks up each id in source, casts the view to the
 * field's type and stores it. For each clickable id it also attaches a debouncing listener that
 * passes the clicked view to target.onClick, which then switches on the view's id. unbind is meant
 * to follow bind: it sets the 19 view fields back to null but leaves the listeners on the views.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The type bound T must be CarRentDailyActivity or a subclass, so the generated code can write its
 * package-private view fields directly.
 */
public class  CarRentDailyActivity$$ViewBinder<T extends CarRentDailyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is absent from source, so the layout must contain every id
   * listed here; the quoted description is used only in that error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each step reuses the single local view: first it looks the id up, then castView checks that
    // the view fits the field's declared type before assigning it.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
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
    // The description names both the field and the method, because this view is stored in openDoor
    // and also drives onClick.
    view = finder.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onClick'");
    target.openDoor = finder.castView(view, R.id.open_door, "field 'openDoor'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the next main-thread post. A quick double tap therefore reaches onClick only once, which
    // keeps a car command from being sent twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener forwards to the same onClick; the activity tells the buttons apart by
          // view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.close_door, "field 'closeDoor' and method 'onClick'");
    target.closeDoor = finder.castView(view, R.id.close_door, "field 'closeDoor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.honking_car, "field 'honkingCar' and method 'onClick'");
    target.honkingCar = finder.castView(view, R.id.honking_car, "field 'honkingCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.return_text, "field 'returnText'");
    target.returnText = finder.castView(view, R.id.return_text, "field 'returnText'");
    view = finder.findRequiredView(source, R.id.countdown_view, "field 'countdownView'");
    target.countdownView = finder.castView(view, R.id.countdown_view, "field 'countdownView'");
    view = finder.findRequiredView(source, R.id.look_near_sites, "field 'lookNearSites' and method 'onClick'");
    target.lookNearSites = finder.castView(view, R.id.look_near_sites, "field 'lookNearSites'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.return_car, "field 'returnCar' and method 'onClick'");
    target.returnCar = finder.castView(view, R.id.return_car, "field 'returnCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cv_end_time, "field 'cvEndTime'");
    target.cvEndTime = finder.castView(view, R.id.cv_end_time, "field 'cvEndTime'");
    view = finder.findRequiredView(source, R.id.traveled_mileage, "field 'traveledMileage'");
    target.traveledMileage = finder.castView(view, R.id.traveled_mileage, "field 'traveledMileage'");
    // The field is named llOverTimeView while its id is over_time_view, so a rename on either side
    // must keep this pairing.
    view = finder.findRequiredView(source, R.id.over_time_view, "field 'llOverTimeView'");
    target.llOverTimeView = finder.castView(view, R.id.over_time_view, "field 'llOverTimeView'");
    view = finder.findRequiredView(source, R.id.tv_over_time, "field 'tvOverTime'");
    target.tvOverTime = finder.castView(view, R.id.tv_over_time, "field 'tvOverTime'");
    view = finder.findRequiredView(source, R.id.over_time_hint, "field 'overTimeHint'");
    target.overTimeHint = finder.castView(view, R.id.over_time_hint, "field 'overTimeHint'");
    view = finder.findRequiredView(source, R.id.re_rent_car, "field 'reRentCar' and method 'onClick'");
    target.reRentCar = finder.castView(view, R.id.re_rent_car, "field 'reRentCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // These last three ids, car_info_feedback, tv_nav and img_close, only get a click handler and
    // no field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.car_info_feedback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nav, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind nulls only fields; the listeners stay attached and still hold target until the views
   * themselves are released.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.carInfoPic = null;
    target.carTypeName = null;
    target.plateNumber = null;
    target.carTypeInfo = null;
    target.tvMileage = null;
    target.openDoor = null;
    target.closeDoor = null;
    target.honkingCar = null;
    target.returnText = null;
    target.countdownView = null;
    target.lookNearSites = null;
    target.returnCar = null;
    target.cvEndTime = null;
    target.traveledMileage = null;
    target.llOverTimeView = null;
    target.tvOverTime = null;
    target.overTimeHint = null;
    target.reRentCar = null;
  }
}
