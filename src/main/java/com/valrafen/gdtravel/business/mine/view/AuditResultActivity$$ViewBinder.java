/*
 * Binds the title bar, rejection-reason text, service-phone widget and resubmit button of the
 * audit-result screen onto an AuditResultActivity, and unbind clears those fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class AuditResultActivity$$ViewBinder<T extends AuditResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // No click listeners are set here; the activity attaches the resubmit handler itself after
    // binding.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    view = finder.findRequiredView(source, R.id.service_phone, "field 'servicePhone'");
    target.servicePhone = finder.castView(view, R.id.service_phone, "field 'servicePhone'");
    view = finder.findRequiredView(source, R.id.submit_review, "field 'submitReview'");
    target.submitReview = finder.castView(view, R.id.submit_review, "field 'submitReview'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same four fields that bind set.
    target.titleBar = null;
    target.reason = null;
    target.servicePhone = null;
    target.submitReview = null;
  }
}
