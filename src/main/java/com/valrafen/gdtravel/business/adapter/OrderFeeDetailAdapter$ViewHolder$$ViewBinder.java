/*
 * Binds one daily fee row. It finds the start and end time, duration, time fee, mileage, mileage
 * fee, total label and total amount text views by id in source and stores them on the row holder;
 * unbind sets all eight back to null. Each lookup is required, so a row layout missing any of
 * these ids makes bind fail with the quoted field name rather than leaving a field null for
 * getView to use later.
 */
package com.valrafen.gdtravel.business.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OrderFeeDetailAdapter$ViewHolder$$ViewBinder<T extends OrderFeeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.day_start_time, "field 'dayStartTime'");
    target.dayStartTime = finder.castView(view, R.id.day_start_time, "field 'dayStartTime'");
    view = finder.findRequiredView(source, R.id.day_end_time, "field 'dayEndTime'");
    target.dayEndTime = finder.castView(view, R.id.day_end_time, "field 'dayEndTime'");
    view = finder.findRequiredView(source, R.id.day_time, "field 'dayTime'");
    target.dayTime = finder.castView(view, R.id.day_time, "field 'dayTime'");
    view = finder.findRequiredView(source, R.id.time_fee, "field 'timeFee'");
    target.timeFee = finder.castView(view, R.id.time_fee, "field 'timeFee'");
    view = finder.findRequiredView(source, R.id.day_mileage, "field 'dayMileage'");
    target.dayMileage = finder.castView(view, R.id.day_mileage, "field 'dayMileage'");
    view = finder.findRequiredView(source, R.id.mileage_fee, "field 'mileageFee'");
    target.mileageFee = finder.castView(view, R.id.mileage_fee, "field 'mileageFee'");
    view = finder.findRequiredView(source, R.id.day_fee_text, "field 'dayFeeText'");
    target.dayFeeText = finder.castView(view, R.id.day_fee_text, "field 'dayFeeText'");
    view = finder.findRequiredView(source, R.id.day_fee, "field 'dayFee'");
    target.dayFee = finder.castView(view, R.id.day_fee, "field 'dayFee'");
  }

  /**
   * Once the fields are nulled the holder no longer refers to the row's views, so they must not be
   * used until bind runs again.
   */
  @Override public void unbind(T target) {
    target.dayStartTime = null;
    target.dayEndTime = null;
    target.dayTime = null;
    target.timeFee = null;
    target.dayMileage = null;
    target.mileageFee = null;
    target.dayFeeText = null;
    target.dayFee = null;
  }
}
