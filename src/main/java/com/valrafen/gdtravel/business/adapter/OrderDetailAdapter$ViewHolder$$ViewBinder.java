/*
 * Binds one order timeline row: it finds the step icon, connecting line, time and description by
 * id in source and stores them on the row holder, and unbind sets all four to null. The line is
 * stored as a plain View without a cast. A missing id makes bind fail with the quoted field name.
 */
package com.valrafen.gdtravel.business.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class OrderDetailAdapter$ViewHolder$$ViewBinder<T extends OrderDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.od_img, "field 'odImg'");
    target.odImg = finder.castView(view, R.id.od_img, "field 'odImg'");
    view = finder.findRequiredView(source, R.id.od_line, "field 'odLine'");
    target.odLine = view;
    view = finder.findRequiredView(source, R.id.od_time, "field 'odTime'");
    target.odTime = finder.castView(view, R.id.od_time, "field 'odTime'");
    view = finder.findRequiredView(source, R.id.od_desc, "field 'odDesc'");
    target.odDesc = finder.castView(view, R.id.od_desc, "field 'odDesc'");
  }

  @Override public void unbind(T target) {
    target.odImg = null;
    target.odLine = null;
    target.odTime = null;
    target.odDesc = null;
  }
}
