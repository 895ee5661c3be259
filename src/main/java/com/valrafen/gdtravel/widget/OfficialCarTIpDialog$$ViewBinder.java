/*
 * Binds the message view of OfficialCarTIpDialog and sends clicks on both the cancel and sure
 * views to its single onClick, which tells them apart by id. It runs from ButterKnife.bind in the
 * dialog's onCreate, after setContentView.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class OfficialCarTIpDialog$$ViewBinder<T extends com.valrafen.gdtravel.widget.OfficialCarTIpDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_msg1, "field 'tvMsg1'");
    target.tvMsg1 = finder.castView(view, R.id.tv_msg1, "field 'tvMsg1'");
    // Cancel and sure get no fields, only debounced listeners, so unbind has just tvMsg1 to clear.
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvMsg1 = null;
  }
}
