/*
 * Looks up the seven views of a car list row by resource id, casts each to its holder field's
 * type, and clears all seven on unbind. A field added to the holder needs a matching pair of lines
 * here. findRequiredView fails with the quoted field description if its id is absent from the row
 * layout.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CarListAdapter$CarListViewHolder$$ViewBinder<T extends CarListAdapter.CarListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
    view = finder.findRequiredView(source, R.id.img_charge_model, "field 'imgChargeModel'");
    target.imgChargeModel = finder.castView(view, R.id.img_charge_model, "field 'imgChargeModel'");
    // The field name ivCar differs from its id iv_item_car; the description string uses the field
    // name.
    view = finder.findRequiredView(source, R.id.iv_item_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_item_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_type_info, "field 'tvCarTypeInfo'");
    target.tvCarTypeInfo = finder.castView(view, R.id.tv_car_type_info, "field 'tvCarTypeInfo'");
    view = finder.findRequiredView(source, R.id.tv_mileage, "field 'tvMileage'");
    target.tvMileage = finder.castView(view, R.id.tv_mileage, "field 'tvMileage'");
  }

  @Override
  public void unbind(T target) {
    // After unbind, every view field is null, so the holder must not be bound again without a
    // fresh bind.
    target.imgSelect = null;
    target.imgChargeModel = null;
    target.ivCar = null;
    target.tvCarNo = null;
    target.tvCarType = null;
    target.tvCarTypeInfo = null;
    target.tvMileage = null;
  }
}
