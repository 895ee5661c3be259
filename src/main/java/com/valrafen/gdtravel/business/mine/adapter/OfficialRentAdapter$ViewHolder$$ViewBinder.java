/*
 * Binds the ten views of an order row to the matching OfficialRentAdapter.ViewHolder fields by
 * resource id, and nulls the same ten on unbind. It runs through ButterKnife.bind in the holder's
 * constructor. findRequiredView fails, naming the quoted field, when the row lacks an id, and
 * castView casts each view to TextView, the type of every field in this holder.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OfficialRentAdapter$ViewHolder$$ViewBinder<T extends OfficialRentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.order_no, "field 'orderNo'");
    target.orderNo = finder.castView(view, R.id.order_no, "field 'orderNo'");
    view = finder.findRequiredView(source, R.id.stroke_time, "field 'strokeTime'");
    target.strokeTime = finder.castView(view, R.id.stroke_time, "field 'strokeTime'");
    view = finder.findRequiredView(source, R.id.stroke_status, "field 'strokeStatus'");
    target.strokeStatus = finder.castView(view, R.id.stroke_status, "field 'strokeStatus'");
    // The label and value pairs run from view1 with view1_text to view3 with view3_text; the
    // adapter fills them with different content per mode.
    view = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view1 = finder.castView(view, R.id.view1, "field 'view1'");
    view = finder.findRequiredView(source, R.id.view1_text, "field 'view1Text'");
    target.view1Text = finder.castView(view, R.id.view1_text, "field 'view1Text'");
    view = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view2 = finder.castView(view, R.id.view2, "field 'view2'");
    view = finder.findRequiredView(source, R.id.view2_text, "field 'view2Text'");
    target.view2Text = finder.castView(view, R.id.view2_text, "field 'view2Text'");
    view = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.view3 = finder.castView(view, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.view3_text, "field 'view3Text'");
    target.view3Text = finder.castView(view, R.id.view3_text, "field 'view3Text'");
    // view4 is the only label here without a paired text view.
    view = finder.findRequiredView(source, R.id.view4, "field 'view4'");
    target.view4 = finder.castView(view, R.id.view4, "field 'view4'");
  }

  @Override
  public void unbind(T target) {
    target.orderNo = null;
    target.strokeTime = null;
    target.strokeStatus = null;
    target.view1 = null;
    target.view1Text = null;
    target.view2 = null;
    target.view2Text = null;
    target.view3 = null;
    target.view3Text = null;
    target.view4 = null;
  }
}
