/*
 * Looks up the five views of a car-type row by resource id, casts each to its holder field's type,
 * and clears all five on unbind.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CarTypeListAdapter$CarListViewHolder$$ViewBinder<T extends CarTypeListAdapter.CarListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from
    // item_home_car_type.
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
    view = finder.findRequiredView(source, R.id.img_charge_model, "field 'imgChargeModel'");
    target.imgChargeModel = finder.castView(view, R.id.img_charge_model, "field 'imgChargeModel'");
    view = finder.findRequiredView(source, R.id.iv_item_car, "field 'ivCar'");
    target.ivCar = finder.castView(view, R.id.iv_item_car, "field 'ivCar'");
    view = finder.findRequiredView(source, R.id.tv_car_type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_car_type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_car_type_info, "field 'tvCarTypeInfo'");
    target.tvCarTypeInfo = finder.castView(view, R.id.tv_car_type_info, "field 'tvCarTypeInfo'");
  }

  @Override
  public void unbind(T target) {
    // Once cleared, the holder's fields are null until it is bound again.
    target.imgSelect = null;
    target.imgChargeModel = null;
    target.ivCar = null;
    target.tvCarType = null;
    target.tvCarTypeInfo = null;
  }
}
