/*
 * Binds the settings screen: seven views are found by id and cast into activity fields, and six
 * views get debouncing click listeners. Five of those listeners hand the clicked view to onClick,
 * which dispatches on its id. The clear-cache row calls the no-argument onViewClicked instead, and
 * the check-update row gets a listener but no field. unbind clears the seven fields.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes bind fail with the quoted description rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.setting_feed_back, "field 'settingFeedBack' and method 'onClick'");
    target.settingFeedBack = finder.castView(view, R.id.setting_feed_back, "field 'settingFeedBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.user_guide, "field 'userGuide' and method 'onClick'");
    target.userGuide = finder.castView(view, R.id.user_guide, "field 'userGuide'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'aboutUs' and method 'onClick'");
    target.aboutUs = finder.castView(view, R.id.about_us, "field 'aboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.sign_out, "field 'signOut' and method 'onClick'");
    target.signOut = finder.castView(view, R.id.sign_out, "field 'signOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCache'");
    target.mTvCache = finder.castView(view, R.id.tv_cache, "field 'mTvCache'");
    // onViewClicked takes no view, so this listener drops the clicked argument.
    view = finder.findRequiredView(source, R.id.clear_cache, "field 'mClearCache' and method 'onViewClicked'");
    target.mClearCache = finder.castView(view, R.id.clear_cache, "field 'mClearCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Looked up only to attach the listener; the activity keeps no reference to this row, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.check_update, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Only the seven stored fields are cleared; the listeners on the views remain.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.settingFeedBack = null;
    target.userGuide = null;
    target.aboutUs = null;
    target.signOut = null;
    target.mTvCache = null;
    target.mClearCache = null;
  }
}
