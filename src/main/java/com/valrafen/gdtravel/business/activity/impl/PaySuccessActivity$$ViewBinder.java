/*
 * Connects PaySuccessActivity's four view fields to its layout and routes taps on the detail link
 * and the share icon to the activity's onClick. Each id is looked up in source through the Butter
 * Knife finder, which fails with the quoted description when a view is missing, and is cast to the
 * field's type. Both listeners are DebouncingOnClickListener instances, so a rapid burst of taps
 * reaches onClick once. unbind only resets the fields to null.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class PaySuccessActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.activity.impl.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
    target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
    view = finder.findRequiredView(source, R.id.look_info, "field 'lookInfo' and method 'onClick'");
    target.lookInfo = finder.castView(view, R.id.look_info, "field 'lookInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.prompt = null;
    target.lookInfo = null;
    target.ivShare = null;
  }
}
