/*
 * Fills and clears the view fields of a car type list row holder. bind looks up each of the five
 * views by id inside the row and casts it to the field's type. unbind sets the same fields back to
 * null, so the holder no longer keeps the views.
 */
package com.valrafen.gdtravel.business.reserve.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CarTypeAdapter$ViewHolder$$ViewBinder<T extends CarTypeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in ButterKnife's error when a required id is absent
    // from the row, so each of these ids must exist in layout_adapter_cartype.
    view = finder.findRequiredView(source, R.id.ct_car_pic, "field 'ctCarPic'");
    target.ctCarPic = finder.castView(view, R.id.ct_car_pic, "field 'ctCarPic'");
    view = finder.findRequiredView(source, R.id.car_type_name, "field 'carTypeName'");
    target.carTypeName = finder.castView(view, R.id.car_type_name, "field 'carTypeName'");
    view = finder.findRequiredView(source, R.id.car_volume, "field 'carVolume'");
    target.carVolume = finder.castView(view, R.id.car_volume, "field 'carVolume'");
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.car_type_price, "field 'carTypePrice'");
    target.carTypePrice = finder.castView(view, R.id.car_type_price, "field 'carTypePrice'");
  }

  @Override public void unbind(T target) {
    target.ctCarPic = null;
    target.carTypeName = null;
    target.carVolume = null;
    target.view1 = null;
    target.carTypePrice = null;
  }
}
