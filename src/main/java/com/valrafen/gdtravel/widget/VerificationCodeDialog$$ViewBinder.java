/*
 * Binds VerificationCodeDialog's close button, code image, refresh button and code input from its
 * layout. The close and refresh views also get debouncing click listeners that both call
 * onViewClicked, which tells them apart by id. The image and the input are bound as fields only.
 * Every lookup is required, so a missing id fails at bind time, and unbind nulls all four fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class VerificationCodeDialog$$ViewBinder<T extends com.valrafen.gdtravel.widget.VerificationCodeDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.close, "field 'colse' and method 'onViewClicked'");
    target.colse = finder.castView(view, R.id.close, "field 'colse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener, because the dialog only displays and replaces this image.
    target.imageCode = finder.castView(finder.findRequiredView(source, R.id.image_code, "field 'imageCode'"), R.id.image_code, "field 'imageCode'");
    view = finder.findRequiredView(source, R.id.refresh_code, "field 'refreshCode' and method 'onViewClicked'");
    target.refreshCode = finder.castView(view, R.id.refresh_code, "field 'refreshCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCodeInput = finder.castView(finder.findRequiredView(source, R.id.verification_code_input, "field 'verificationCodeInput'"), R.id.verification_code_input, "field 'verificationCodeInput'");
  }

  @Override
  public void unbind(T target) {
    target.colse = null;
    target.imageCode = null;
    target.refreshCode = null;
    target.verificationCodeInput = null;
  }
}
