/*
 * Wires WebViewDialog's web_view and close_dialog into its fields after the layout is set. Taps on
 * close_dialog are debounced and go to the no-argument onViewClicked, which dismisses the dialog.
 * unbind nulls both fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class WebViewDialog$$ViewBinder<T extends WebViewDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // web_view has no click handler because its content is supplied later by onLoadContentSuccess.
    view = (View) finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = (WebView) finder.castView(view, R.id.web_view, "field 'webView'");
    view = (View) finder.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'onViewClicked'");
    target.closeDialog = (ImageView) finder.castView(view, R.id.close_dialog, "field 'closeDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
    target.closeDialog = null;
  }
}
