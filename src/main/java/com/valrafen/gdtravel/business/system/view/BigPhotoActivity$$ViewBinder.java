/*
 * Connects BigPhotoActivity to its layout for ButterKnife: bind finds the root RelativeLayout and
 * the XBanner by id and stores them in the activity's fields, and unbind clears both so the
 * activity no longer holds them.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class BigPhotoActivity$$ViewBinder<T extends BigPhotoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_rl, "field 'rl_main'");
    target.rl_main = finder.castView(view, R.id.main_rl, "field 'rl_main'");
    view = finder.findRequiredView(source, R.id.xBanner, "field 'mXBanner'");
    target.mXBanner = finder.castView(view, R.id.xBanner, "field 'mXBanner'");
  }

  @Override public void unbind(T target) {
    target.rl_main = null;
    target.mXBanner = null;
  }
}
