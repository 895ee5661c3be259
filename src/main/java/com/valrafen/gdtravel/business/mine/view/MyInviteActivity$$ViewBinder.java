/*
 * Finds the title bar and invite list views in the source by id, casts them and assigns them to
 * the activity's fields. findRequiredView fails if either view is missing, and unbind clears both
 * fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MyInviteActivity$$ViewBinder<T extends MyInviteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.inviteList = finder.castView(finder.findRequiredView(source, R.id.invite_list, "field 'inviteList'"), R.id.invite_list, "field 'inviteList'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.inviteList = null;
  }
}
