/*
 * Looks up each view that ChargingInfoActivity needs by its resource id in the given source, casts
 * it and stores it in the matching field of the target. The finder fails the binding when a
 * required view is absent. The confirm-return view also gets a click listener that calls
 * onViewClicked. unbind clears every bound field so the activity stops holding its views.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ChargingInfoActivity$$ViewBinder<T extends ChargingInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string goes to the finder so that a failed lookup or cast can name the
    // field it was for.
    view = finder.findRequiredView(source, R.id.charging_gif, "field 'ivCharging'");
    target.ivCharging = finder.castView(view, R.id.charging_gif, "field 'ivCharging'");
    view = finder.findRequiredView(source, R.id.voltage, "field 'voltage'");
    target.voltage = finder.castView(view, R.id.voltage, "field 'voltage'");
    view = finder.findRequiredView(source, R.id.current, "field 'current'");
    target.current = finder.castView(view, R.id.current, "field 'current'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.confirm_return, "field 'mConfirmReturn' and method 'onViewClicked'");
    target.mConfirmReturn = finder.castView(view, R.id.confirm_return, "field 'mConfirmReturn'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps call
    // onViewClicked once rather than finishing repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are dropped here; the click listener set in bind stays on the
    // view.
    target.ivCharging = null;
    target.voltage = null;
    target.current = null;
    target.power = null;
    target.mConfirmReturn = null;
    target.mTitleBar = null;
  }
}
