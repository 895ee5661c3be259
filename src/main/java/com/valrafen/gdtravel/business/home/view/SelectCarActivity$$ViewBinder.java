/*
 * Connects SelectCarActivity's view fields to the layout's views by id, and sends car-list row
 * taps and clicks on the no-data text to the activity's own handlers. bind must run before the
 * activity touches any of these fields. unbind clears the fields again.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * The finder hides whether views are looked up in an activity or in another view root, so the same
 * code serves both.
 */
public class SelectCarActivity$$ViewBinder<T extends SelectCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a layout that lacks any of these views fails at bind time rather than later with a null
    // field.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.station_name, "field 'stationName'");
    target.stationName = finder.castView(view, R.id.station_name, "field 'stationName'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.station_view, "field 'stationView'");
    target.stationView = finder.castView(view, R.id.station_view, "field 'stationView'");
    view = finder.findRequiredView(source, R.id.no_data, "field 'noData'");
    target.noData = finder.castView(view, R.id.no_data, "field 'noData'");
    view = finder.findRequiredView(source, R.id.no_station, "field 'noStation'");
    target.noStation = finder.castView(view, R.id.no_station, "field 'noStation'");
    view = finder.findRequiredView(source, R.id.rent_reason, "field 'rentReason'");
    target.rentReason = finder.castView(view, R.id.rent_reason, "field 'rentReason'");
    // One lookup serves both the field and the item listener, so its description names both for
    // the error message.
    view = finder.findRequiredView(source, R.id.carlist, "field 'carListView' and method 'onItemClick'");
    target.carListView = finder.castView(view, R.id.carlist, "field 'carListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(
        AdapterView<?> parent,
        View itemView,
        int position,
        long id
      ) {
        target.onItemClick(position);
      }
    });
    view = finder.findRequiredView(source, R.id.no_data_text, "method 'onClick'");
    // ButterKnife's debouncing listener swallows rapid repeat clicks, so a double tap on the retry
    // text starts one reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View clicked
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.stationName = null;
    target.distance = null;
    target.stationView = null;
    target.noData = null;
    target.noStation = null;
    target.rentReason = null;
    target.carListView = null;
  }
}
