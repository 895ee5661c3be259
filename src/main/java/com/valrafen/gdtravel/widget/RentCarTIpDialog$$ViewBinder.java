/*
 * Binds RentCarTIpDialog to its layout. bind() fetches the tvMsg1 text view and attaches click
 * listeners on the cancel and sure views that forward to the dialog's onClick. unbind() clears the
 * field.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class RentCarTIpDialog$$ViewBinder<T extends RentCarTIpDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.tv_msg1, "field 'tvMsg1'");
    target.tvMsg1 = finder.castView(view, R.id.tv_msg1, "field 'tvMsg1'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvMsg1 = null;
  }
}
