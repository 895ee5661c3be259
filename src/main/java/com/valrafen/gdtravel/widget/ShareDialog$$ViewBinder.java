/*
 * Binds ShareDialog's three share rows from its view tree. Each required view is found by id, cast
 * into the matching field, and given a debouncing click listener that forwards to onViewClicked,
 * so one handler gets all three clicks and tells them apart by id. unbind nulls the fields so the
 * dialog stops holding the views.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ShareDialog$$ViewBinder<T extends com.valrafen.gdtravel.widget.ShareDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is absent, so dialog_share must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.share_wechat, "field 'shareWechat' and method 'onViewClicked'");
    target.shareWechat = finder.castView(view, R.id.share_wechat, "field 'shareWechat'");
    // The debouncing listener drops a click that lands right after another, so a quick double tap
    // starts a share only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_circle_friend, "field 'shareCircleFriend' and method 'onViewClicked'");
    target.shareCircleFriend = finder.castView(view, R.id.share_circle_friend, "field 'shareCircleFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.share_qr_code, "field 'shareQrCode' and method 'onViewClicked'");
    target.shareQrCode = finder.castView(view, R.id.share_qr_code, "field 'shareQrCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.shareWechat = null;
    target.shareCircleFriend = null;
    target.shareQrCode = null;
  }
}
