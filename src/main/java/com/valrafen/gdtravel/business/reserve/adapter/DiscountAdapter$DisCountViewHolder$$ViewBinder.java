/*
 * Binds and releases the three text fields of a daily discount row holder. Each field is found by
 * id in the row, cast to TextView and stored on the holder, and unbind clears them to null.
 */
package com.valrafen.gdtravel.business.reserve.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class DiscountAdapter$DisCountViewHolder$$ViewBinder<T extends DiscountAdapter.DisCountViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.discount_zone, "field 'discountZone'");
    target.discountZone = finder.castView(view, R.id.discount_zone, "field 'discountZone'");
    view = finder.findRequiredView(source, R.id.discount, "field 'discount'");
    target.discount = finder.castView(view, R.id.discount, "field 'discount'");
    view = finder.findRequiredView(source, R.id.comma, "field 'comma'");
    target.comma = finder.castView(view, R.id.comma, "field 'comma'");
  }

  /**
   * After unbind, the holder must be bound again before its fields are used.
   */
  @Override public void unbind(T target) {
    target.discountZone = null;
    target.discount = null;
    target.comma = null;
  }
}
