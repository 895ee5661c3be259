/*
 * Looks up the about page's title bar and version label in the source by resource id and stores
 * them on the activity; unbind clears both fields again.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class AboutUsActivity$$ViewBinder<T extends AboutUsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, so the field is never left null after bind.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.version_code_name, "field 'versionCodeName'");
    target.versionCodeName = finder.castView(view, R.id.version_code_name, "field 'versionCodeName'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.versionCodeName = null;
  }
}
