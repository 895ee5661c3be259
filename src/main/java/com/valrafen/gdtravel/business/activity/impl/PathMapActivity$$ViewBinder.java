/*
 * Connects PathMapActivity's four view fields to the views of its layout, and clears them again.
 * bind looks up each id in source through the Butter Knife finder, which fails with the quoted
 * field name when a view is absent, and casts the view to the field's declared type. unbind resets
 * the same four fields to null.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class PathMapActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.activity.impl.PathMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapview, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.location_img, "field 'locationImg'");
    target.locationImg = finder.castView(view, R.id.location_img, "field 'locationImg'");
    view = finder.findRequiredView(source, R.id.location_btn, "field 'locationBtn'");
    target.locationBtn = finder.castView(view, R.id.location_btn, "field 'locationBtn'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mapView = null;
    target.locationImg = null;
    target.locationBtn = null;
  }
}
