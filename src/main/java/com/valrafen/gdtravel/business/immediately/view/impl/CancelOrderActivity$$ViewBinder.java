/*
 * Connects each view of the cancel-order layout to the matching field of a CancelOrderActivity and
 * sends clicks to that activity. bind looks each view up by resource id through ButterKnife's
 * Finder and casts it to the field's type. For each of the eight clickable controls (the five
 * reason chips, cancel, sure and close) it also attaches a listener that calls the activity's
 * single onClick. unbind clears the same fourteen fields, so the fields are non-null only between
 * the two calls.
 */
package com.valrafen.gdtravel.business.immediately.view.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CancelOrderActivity$$ViewBinder<T extends CancelOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and castView throws when the view
   * is not the field's type. The quoted description only appears in that error message, so a
   * layout missing any of these ids fails here rather than later on a null field.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every clickable lookup so that the same reference that was cast into the field
    // also receives the listener.
    View view;
    view = finder.findRequiredView(source, R.id.not_find_car, "field 'notFindCar' and method 'onClick'");
    target.notFindCar = finder.castView(view, R.id.not_find_car, "field 'notFindCar'");
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled. A quick double tap therefore reaches onClick once and cannot toggle a reason
    // twice or send two cancel requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.change_plane, "field 'changePlane' and method 'onClick'");
    target.changePlane = finder.castView(view, R.id.change_plane, "field 'changePlane'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // layout1, lay2 and the fee and hint views only need a lookup and cast because onClick has no
    // case for them.
    target.layout1 = finder.castView(finder.findRequiredView(source, R.id.layout1, "field 'layout1'"), R.id.layout1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.mistake_order, "field 'mistakeOrder' and method 'onClick'");
    target.mistakeOrder = finder.castView(view, R.id.mistake_order, "field 'mistakeOrder'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.bad_shape, "field 'badShape' and method 'onClick'");
    target.badShape = finder.castView(view, R.id.bad_shape, "field 'badShape'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lay2 = finder.castView(finder.findRequiredView(source, R.id.lay2, "field 'lay2'"), R.id.lay2, "field 'lay2'");
    view = finder.findRequiredView(source, R.id.other_reasons, "field 'otherReasons' and method 'onClick'");
    target.otherReasons = finder.castView(view, R.id.other_reasons, "field 'otherReasons'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Clicks on sure go to the same onClick, whose case for this id sends the cancellation
    // request.
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.orderFeeTime = finder.castView(finder.findRequiredView(source, R.id.order_fee_time, "field 'orderFeeTime'"), R.id.order_fee_time, "field 'orderFeeTime'");
    target.orderFeeMoney = finder.castView(finder.findRequiredView(source, R.id.order_fee_money, "field 'orderFeeMoney'"), R.id.order_fee_money, "field 'orderFeeMoney'");
    target.cancelHint = finder.castView(finder.findRequiredView(source, R.id.tv_cancel_hint, "field 'cancelHint'"), R.id.tv_cancel_hint, "field 'cancelHint'");
    target.orderFeeView = finder.castView(finder.findRequiredView(source, R.id.order_fee_view, "field 'orderFeeView'"), R.id.order_fee_view, "field 'orderFeeView'");
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the field references are cleared. The click listeners stay on the views, so no view click
   * should arrive after this call.
   */
  @Override public void unbind(T target) {
    target.notFindCar = null;
    target.changePlane = null;
    target.layout1 = null;
    target.mistakeOrder = null;
    target.badShape = null;
    target.lay2 = null;
    target.otherReasons = null;
    target.cancel = null;
    target.sure = null;
    target.orderFeeTime = null;
    target.orderFeeMoney = null;
    target.cancelHint = null;
    target.orderFeeView = null;
    target.close = null;
  }
}
