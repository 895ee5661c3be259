/*
 * Wires the ActivitiesActivity views to its fields: title_bar, msg_list and no_data are each
 * looked up in source, cast to their widget type and stored on target. Taps on list rows go to
 * target.onItemClick with the raw row position. A missing view or a wrong type makes the lookup
 * fail with a message naming the field, and unbind clears the three fields afterwards.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

public class ActivitiesActivity$$ViewBinder<T extends ActivitiesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.<TitleBarView>castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.msg_list, "field 'msgList' and method 'onItemClick'");
    target.msgList = finder.<XListView>castView(view, R.id.msg_list, "field 'msgList'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> parent,
          View itemView,
          int position,
          long id
        ) {
          // Only the position goes through, and ActivitiesActivity subtracts one from it before
          // indexing its list.
          target.onItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.<NoDataView>castView(view, R.id.no_data, "field 'noData'");
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.msgList = null;
    target.noData = null;
  }
}
