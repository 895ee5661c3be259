/*
 * Binds the seven row views of a MineOrderAdapter.ViewHolder to their layout ids and clears them
 * again. bind looks up each id in the source view, casts it to the field's type and stores it on
 * the holder; unbind sets every one of those fields back to null.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MineOrderAdapter$ViewHolder$$ViewBinder<T extends MineOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the inflated row, so the row layout must
    // contain every id bound here; the quoted field name is only used in that error message.
    view = finder.findRequiredView(source, R.id.order_amt, "field 'orderAmt'");
    target.orderAmt = finder.castView(view, R.id.order_amt, "field 'orderAmt'");
    view = finder.findRequiredView(source, R.id.order_charge, "field 'orderCharge'");
    target.orderCharge = finder.castView(view, R.id.order_charge, "field 'orderCharge'");
    view = finder.findRequiredView(source, R.id.take_station, "field 'takeStation'");
    target.takeStation = finder.castView(view, R.id.take_station, "field 'takeStation'");
    view = finder.findRequiredView(source, R.id.ll_return_station, "field 'llReturnStation'");
    target.llReturnStation = finder.castView(view, R.id.ll_return_station, "field 'llReturnStation'");
    view = finder.findRequiredView(source, R.id.return_station, "field 'returnStation'");
    target.returnStation = finder.castView(view, R.id.return_station, "field 'returnStation'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    view = finder.findRequiredView(source, R.id.stroke_time, "field 'strokeTime'");
    target.strokeTime = finder.castView(view, R.id.stroke_time, "field 'strokeTime'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the holder stop referencing views it no longer uses.
    target.orderAmt = null;
    target.orderCharge = null;
    target.takeStation = null;
    target.llReturnStation = null;
    target.returnStation = null;
    target.orderStatus = null;
    target.strokeTime = null;
  }
}
