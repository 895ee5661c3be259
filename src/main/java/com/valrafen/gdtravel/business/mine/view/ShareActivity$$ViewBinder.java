/*
 * Binds ShareActivity's views after inflation and clears them again. The title bar comes from
 * R.id.title_bar and the DWebView from R.id.content.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

import wendu.dsbridge.DWebView;

public class ShareActivity$$ViewBinder<T extends ShareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView expects the view to be present in the layout, so both bindings depend on
    // layout_activity_share containing these ids.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'webView'");
    target.webView = (DWebView) finder.castView(view, R.id.content, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields after unbind means later access through them fails instead of reaching
    // stale views.
    target.titleBar = null;
    target.webView = null;
  }
}
