/*
 * Wires the two views of an apply-type list row into a CarListViewHolder. bind looks each view up
 * by id and casts it into the holder's field, and unbind clears both fields.
 */
package com.valrafen.gdtravel.business.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OfficaialApplyTypeAdapter$CarListViewHolder$$ViewBinder<T extends OfficaialApplyTypeAdapter.CarListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the row lacks this id, so the
    // holder is never left half bound.
    view = finder.findRequiredView(source, R.id.tv_type_name, "field 'tvTypeName'");
    target.tvTypeName = finder.castView(view, R.id.tv_type_name, "field 'tvTypeName'");
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'");
  }

  @Override
  public void unbind(T target) {
    target.tvTypeName = null;
    target.imgSelect = null;
  }
}
