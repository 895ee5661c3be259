/*
 * Binds AdActivity's views for ButterKnife. bind looks up each required view by id in the source,
 * casts it into the matching field of the target, and gives the skip area and the ad frame
 * debounced click listeners that both forward to onViewClicked. unbind clears the same fields. The
 * quoted strings only describe the field or method in the error raised when a required view is
 * missing.
 */
package com.valrafen.gdtravel.business.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AdActivity$$ViewBinder<T extends AdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ad_count, "field 'mAdCount'");
    target.mAdCount = finder.castView(view, R.id.ad_count, "field 'mAdCount'");
    view = finder.findRequiredView(source, R.id.ad_jump, "field 'mAdJump'");
    target.mAdJump = finder.castView(view, R.id.ad_jump, "field 'mAdJump'");
    view = finder.findRequiredView(source, R.id.rl_jump, "field 'mRlJump' and method 'onViewClicked'");
    target.mRlJump = finder.castView(view, R.id.rl_jump, "field 'mRlJump'");
    // Both listeners share onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_ad, "field 'mRlAd' and method 'onViewClicked'");
    target.mRlAd = finder.castView(view, R.id.fl_ad, "field 'mRlAd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
    target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
  }

  @Override
  public void unbind(T target) {
    target.mAdCount = null;
    target.mAdJump = null;
    target.mRlJump = null;
    target.mRlAd = null;
    target.ivAd = null;
  }
}
