/*
 * Connects the fee-detail screen's widget fields to the views in its inflated layout and later
 * releases them. bind looks up each id in source through the Finder, which fails when a required
 * view is absent, then casts it to the field's declared type. unbind nulls the same eleven fields
 * so the activity stops holding view references. bind has to run after the layout exists and
 * before any code reads these fields.
 */
package com.valrafen.gdtravel.business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OrderFeeDetailActivity$$ViewBinder<T extends OrderFeeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as the scratch holder for every lookup; each quoted description only names
    // the field in the error raised when a lookup or cast fails.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // The day-fee ListView is bound together with amountView and titleBar, which initView measures
    // to compute the list's height cap, so all of them must be bound before initView runs.
    view = finder.findRequiredView(source, R.id.day_fee, "field 'dayFeeListView'");
    target.dayFeeListView = finder.castView(view, R.id.day_fee, "field 'dayFeeListView'");
    view = finder.findRequiredView(source, R.id.pulling_fee, "field 'pullingFee'");
    target.pullingFee = finder.castView(view, R.id.pulling_fee, "field 'pullingFee'");
    view = finder.findRequiredView(source, R.id.time_amount, "field 'timeAmount'");
    target.timeAmount = finder.castView(view, R.id.time_amount, "field 'timeAmount'");
    view = finder.findRequiredView(source, R.id.mileage_amount, "field 'mileageAmount'");
    target.mileageAmount = finder.castView(view, R.id.mileage_amount, "field 'mileageAmount'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.amount_view, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.amount_view, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.time_out_fee, "field 'timeOutFee'");
    target.timeOutFee = finder.castView(view, R.id.time_out_fee, "field 'timeOutFee'");
    view = finder.findRequiredView(source, R.id.over_time_minute, "field 'overTimeMinute'");
    target.overTimeMinute = finder.castView(view, R.id.over_time_minute, "field 'overTimeMinute'");
    view = finder.findRequiredView(source, R.id.over_time_price, "field 'overTimePrice'");
    target.overTimePrice = finder.castView(view, R.id.over_time_price, "field 'overTimePrice'");
    view = finder.findRequiredView(source, R.id.safe_fee, "field 'safeFee'");
    target.safeFee = finder.castView(view, R.id.safe_fee, "field 'safeFee'");
  }

  /**
   * unbind has to mirror bind field for field; a field added to bind without a matching null here
   * stays referenced after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.dayFeeListView = null;
    target.pullingFee = null;
    target.timeAmount = null;
    target.mileageAmount = null;
    target.amount = null;
    target.amountView = null;
    target.timeOutFee = null;
    target.overTimeMinute = null;
    target.overTimePrice = null;
    target.safeFee = null;
  }
}
