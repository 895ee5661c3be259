/*
 * ButterKnife binder for SplashActivity. It finds five required views by id in the source, casts
 * them into the activity's fields, and sends clicks on the enjoy button to onViewClicked. unbind
 * sets the same five fields back to null.
 */
package com.valrafen.gdtravel.business.base;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class SplashActivity$$ViewBinder<T extends com.valrafen.gdtravel.business.base.SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.main_view, "field 'mainView'");
    target.mainView = finder.castView(view, R.id.main_view, "field 'mainView'");
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // every id here must exist in the splash layout.
    view = finder.findRequiredView(source, R.id.btn_enjoy_now, "field 'btnEnjoy' and method 'onViewClicked'");
    target.btnEnjoy = finder.castView(view, R.id.btn_enjoy_now, "field 'btnEnjoy'");
    // The debouncing listener ignores further clicks until the pending one has been handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_indicator, "field 'flIndicator'");
    target.flIndicator = finder.castView(view, R.id.fl_indicator, "field 'flIndicator'");
    view = finder.findRequiredView(source, R.id.fpi_indicator, "field 'fpiIndicator'");
    target.fpiIndicator = finder.castView(view, R.id.fpi_indicator, "field 'fpiIndicator'");
  }

  @Override public void unbind(T target) {
    target.viewPager = null;
    target.mainView = null;
    target.btnEnjoy = null;
    target.flIndicator = null;
    target.fpiIndicator = null;
  }
}
