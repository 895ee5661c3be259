/*
 * Fills CustomItemView's package-visible view fields from the ids in its layout and clears them
 * again on unbind. It uses ButterKnife's finder, so the same code works for any source the finder
 * can search.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class CustomItemView$$ViewBinder<T extends CustomItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the source,
    // so all eight views must exist in the inflated layout. castView converts each view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.cancel_order, "field 'cancelOrder'");
    target.cancelOrder = finder.castView(view, R.id.cancel_order, "field 'cancelOrder'");
    view = finder.findRequiredView(source, R.id.feed_back, "field 'feedBack'");
    target.feedBack = finder.castView(view, R.id.feed_back, "field 'feedBack'");
    view = finder.findRequiredView(source, R.id.driving_guide, "field 'drivingGuide'");
    target.drivingGuide = finder.castView(view, R.id.driving_guide, "field 'drivingGuide'");
    view = finder.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    target.parentView = finder.castView(view, R.id.parent_view, "field 'parentView'");
    view = finder.findRequiredView(source, R.id.license_photo, "field 'licensePhoto'");
    target.licensePhoto = finder.castView(view, R.id.license_photo, "field 'licensePhoto'");
    view = finder.findRequiredView(source, R.id.renewal, "field 'renewal'");
    target.renewal = finder.castView(view, R.id.renewal, "field 'renewal'");
    view = finder.findRequiredView(source, R.id.billing_rule, "field 'billingRule'");
    target.billingRule = finder.castView(view, R.id.billing_rule, "field 'billingRule'");
    view = finder.findRequiredView(source, R.id.contact_server, "field 'contactServer'");
    target.contactServer = finder.castView(view, R.id.contact_server, "field 'contactServer'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the views; CustomItemView methods that touch them would then
    // throw until bind runs again.
    target.cancelOrder = null;
    target.feedBack = null;
    target.drivingGuide = null;
    target.parentView = null;
    target.licensePhoto = null;
    target.renewal = null;
    target.billingRule = null;
    target.contactServer = null;
  }
}
