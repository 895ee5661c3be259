/*
 * Binds the message detail layout's title bar to MsgDetailActivity's titleBar field, and unbind
 * clears that field.
 */
package com.valrafen.gdtravel.business.mine.view;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MsgDetailActivity$$ViewBinder<T extends MsgDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
  }
}
