/*
 * Binds the eight row views of a MineOrderEditAdapter.ViewHolder, including the selection
 * CheckBox, to their layout ids and releases them. bind finds each required id in the source view,
 * casts it to the field's declared type and assigns it. unbind nulls every field it set, so the
 * holder keeps no views after unbinding.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MineOrderEditAdapter$ViewHolder$$ViewBinder<T extends MineOrderEditAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so layout_adapter_order_edit must define
    // select_item and every other id bound here; the field label is used only in that error.
    view = finder.findRequiredView(source, R.id.select_item, "field 'selectItem'");
    // castView throws if the found view is not of the field's type, so select_item has to be a
    // CheckBox or a subclass of it.
    target.selectItem = finder.castView(view, R.id.select_item, "field 'selectItem'");
    view = finder.findRequiredView(source, R.id.order_amt, "field 'orderAmt'");
    target.orderAmt = finder.castView(view, R.id.order_amt, "field 'orderAmt'");
    view = finder.findRequiredView(source, R.id.ll_return_station, "field 'llReturnStation'");
    target.llReturnStation = finder.castView(view, R.id.ll_return_station, "field 'llReturnStation'");
    view = finder.findRequiredView(source, R.id.order_charge, "field 'orderCharge'");
    target.orderCharge = finder.castView(view, R.id.order_charge, "field 'orderCharge'");
    view = finder.findRequiredView(source, R.id.take_station, "field 'takeStation'");
    target.takeStation = finder.castView(view, R.id.take_station, "field 'takeStation'");
    view = finder.findRequiredView(source, R.id.return_station, "field 'returnStation'");
    target.returnStation = finder.castView(view, R.id.return_station, "field 'returnStation'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.stroke_time, "field 'strokeTime'");
    target.strokeTime = finder.castView(view, R.id.stroke_time, "field 'strokeTime'");
  }

  @Override
  public void unbind(T target) {
    target.selectItem = null;
    target.orderAmt = null;
    target.llReturnStation = null;
    target.orderCharge = null;
    target.takeStation = null;
    target.returnStation = null;
    target.orderStatus = null;
    target.strokeTime = null;
  }
}
