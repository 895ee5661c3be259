/*
 * Wires the hourly rental screen's views to its fields and its click handler, then releases them.
 * bind looks up each view by resource id in the given source, casts it to the type of the matching
 * field and stores it there. The door, horn, nearby-sites, return, feedback and navigation views
 * each get a debouncing listener that forwards to the target's single onClick(View), which
 * switches on the view id. unbind clears only the stored fields and leaves the listeners on the
 * views.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * T is the activity or a subclass of it, and the binder assigns the activity's fields directly, so
 * those fields must stay reachable from this package.
 */
public class CarRentHourlyActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_info_pic, "field 'carInfoPic'");
    target.carInfoPic = finder.castView(view, R.id.car_info_pic, "field 'carInfoPic'");
    view = finder.findRequiredView(source, R.id.car_type_name, "field 'carTypeName'");
    target.carTypeName = finder.castView(view, R.id.car_type_name, "field 'carTypeName'");
    view = finder.findRequiredView(source, R.id.car_type_info, "field 'carTypeInfo'");
    target.carTypeInfo = finder.castView(view, R.id.car_type_info, "field 'carTypeInfo'");
    view = finder.findRequiredView(source, R.id.plate_number, "field 'plateNumber'");
    target.plateNumber = finder.castView(view, R.id.plate_number, "field 'plateNumber'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tv_mileage, "field 'tvMileage'");
    // The description text is what findRequiredView reports if the id is absent from the layout,
    // so it names both the field and the click method this view serves.
    view = finder.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'onClick'");
    target.openDoor = finder.castView(view, R.id.open_door, "field 'openDoor'");
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after an accepted
    // one, so a quick double tap on a car command reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.close_door, "field 'closeDoor' and method 'onClick'");
    target.closeDoor = finder.castView(view, R.id.close_door, "field 'closeDoor'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.honking_car, "field 'honkingCar' and method 'onClick'");
    target.honkingCar = finder.castView(view, R.id.honking_car, "field 'honkingCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.look_near_sites, "field 'lookNearSites' and method 'onClick'");
    target.lookNearSites = finder.castView(view, R.id.look_near_sites, "field 'lookNearSites'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.return_car, "field 'returnCar' and method 'onClick'");
    target.returnCar = finder.castView(view, R.id.return_car, "field 'returnCar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.tv_traveled_mileage, "field 'traveledMileage'");
    target.traveledMileage = finder.castView(view, R.id.tv_traveled_mileage, "field 'traveledMileage'");
    view = finder.findRequiredView(source, R.id.minutes, "field 'minutes'");
    target.minutes = finder.castView(view, R.id.minutes, "field 'minutes'");
    // The feedback and navigation views are looked up only to attach a listener; they have no
    // field, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.car_info_feedback, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_nav, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, so the activity stops holding its views; any later read
   * of these fields gets null.
   */
  @Override
  public void unbind(T target) {
    target.carInfoPic = null;
    target.carTypeName = null;
    target.carTypeInfo = null;
    target.plateNumber = null;
    target.tvMileage = null;
    target.openDoor = null;
    target.closeDoor = null;
    target.honkingCar = null;
    target.lookNearSites = null;
    target.returnCar = null;
    target.titleBar = null;
    target.traveledMileage = null;
    target.minutes = null;
  }
}
