/*
 * Connects the message center layout's title bar, message list and empty-state layout to
 * MsgCenterActivity's fields. Taps on list rows pass only their position to onItemClick, and
 * unbind nulls the three fields again.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class MsgCenterActivity$$ViewBinder<T extends MsgCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
    View view;
    view = finder.findRequiredView(source, R.id.xlv_message, "field 'xlvMessage' and method 'onItemClick'");
    target.xlvMessage = finder.castView(view, R.id.xlv_message, "field 'xlvMessage'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes the position unchanged. The activity subtracts one before indexing its list.
          target.onItemClick(p2);
        }
      });
    target.rlNoMsg = finder.castView(finder.findRequiredView(source, R.id.rl_no_msg, "field 'rlNoMsg'"), R.id.rl_no_msg, "field 'rlNoMsg'");
  }

  /**
   * The item-click listener stays on the list view. Only the activity's references are cleared.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.xlvMessage = null;
    target.rlNoMsg = null;
  }
}
