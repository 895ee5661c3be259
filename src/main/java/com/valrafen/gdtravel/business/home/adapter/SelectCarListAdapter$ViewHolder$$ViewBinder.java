/*
 * Fills the eight view fields of a car-list row holder from a row view, and clears them again.
 * bind finds each view by its layout id with findRequiredView, which rejects a missing id and
 * names the quoted field in its message. It then casts the view to the field's type. unbind sets
 * every field back to null, so the holder no longer refers to the row's views.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class SelectCarListAdapter$ViewHolder$$ViewBinder<T extends SelectCarListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.car_list_pic, "field 'carListPic'");
    target.carListPic = finder.castView(view, R.id.car_list_pic, "field 'carListPic'");
    view = finder.findRequiredView(source, R.id.car_type_name, "field 'carTypeName'");
    target.carTypeName = finder.castView(view, R.id.car_type_name, "field 'carTypeName'");
    view = finder.findRequiredView(source, R.id.car_type_seat, "field 'carTypeSeat'");
    target.carTypeSeat = finder.castView(view, R.id.car_type_seat, "field 'carTypeSeat'");
    view = finder.findRequiredView(source, R.id.car_license_plate, "field 'carLicensePlate'");
    target.carLicensePlate = finder.castView(view, R.id.car_license_plate, "field 'carLicensePlate'");
    view = finder.findRequiredView(source, R.id.car_can_range, "field 'carCanRange'");
    target.carCanRange = finder.castView(view, R.id.car_can_range, "field 'carCanRange'");
    view = finder.findRequiredView(source, R.id.conform_car, "field 'conformCar'");
    target.conformCar = finder.castView(view, R.id.conform_car, "field 'conformCar'");
    // The fields milePrice and timePrice use the ids tv_mile_price and tv_time_price, unlike the
    // fields above, whose ids follow their names.
    view = finder.findRequiredView(source, R.id.tv_mile_price, "field 'milePrice'");
    target.milePrice = finder.castView(view, R.id.tv_mile_price, "field 'milePrice'");
    view = finder.findRequiredView(source, R.id.tv_time_price, "field 'timePrice'");
    target.timePrice = finder.castView(view, R.id.tv_time_price, "field 'timePrice'");
  }

  @Override
  public void unbind(T target) {
    target.carListPic = null;
    target.carTypeName = null;
    target.carTypeSeat = null;
    target.carLicensePlate = null;
    target.carCanRange = null;
    target.conformCar = null;
    target.milePrice = null;
    target.timePrice = null;
  }
}
