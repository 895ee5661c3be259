/*
 * Connects VistaActivity's title bar and list fields to layout views by id, failing at bind time
 * if either view is missing, and clears both fields on unbind; no listeners are attached.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class VistaActivity$$ViewBinder<T extends VistaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.vista, "field 'vista'");
    target.vista = finder.castView(view, R.id.vista, "field 'vista'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.vista = null;
  }
}
