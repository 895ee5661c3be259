/*
 * Looks up the title bar and message list views in the source by id, casts each to its field's
 * type and stores it on the activity. unbind sets both fields back to null.
 */
package com.valrafen.gdtravel.business.mine.view;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MsgListActivity$$ViewBinder<T extends MsgListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    target.xlvMsg = finder.castView(finder.findRequiredView(source, R.id.xlv_msg, "field 'xlvMsg'"), R.id.xlv_msg, "field 'xlvMsg'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.xlvMsg = null;
  }
}
