/*
 * Finds the photo image and its delete container in one feedback photo cell by id and stores them
 * on the cell holder; unbind sets both to null. If either id is missing from the cell layout, bind
 * fails with the quoted field name.
 */
package com.valrafen.gdtravel.business.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class FeedBackPhotoAdapter$ViewHolder$$ViewBinder<T extends FeedBackPhotoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fb_photo, "field 'photo1'");
    target.photo1 = finder.castView(view, R.id.fb_photo, "field 'photo1'");
    view = finder.findRequiredView(source, R.id.fb_delete, "field 'delete1'");
    target.delete1 = finder.castView(view, R.id.fb_delete, "field 'delete1'");
  }

  @Override public void unbind(T target) {
    target.photo1 = null;
    target.delete1 = null;
  }
}
