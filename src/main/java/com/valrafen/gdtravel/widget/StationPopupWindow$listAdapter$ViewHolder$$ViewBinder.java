/*
 * Fills a station row's ViewHolder by finding the name, car count and distance text views in the
 * row view and storing them in the holder's fields. Each lookup is required, so a row layout
 * missing one of the ids fails at bind time, and unbind clears all three fields.
 */
package com.valrafen.gdtravel.widget;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class StationPopupWindow$listAdapter$ViewHolder$$ViewBinder<T extends com.valrafen.gdtravel.widget.StationPopupWindow.listAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.stationName = finder.castView(finder.findRequiredView(source, R.id.station_name, "field 'stationName'"), R.id.station_name, "field 'stationName'");
    target.carCount = finder.castView(finder.findRequiredView(source, R.id.car_count, "field 'carCount'"), R.id.car_count, "field 'carCount'");
    target.stationDistance = finder.castView(finder.findRequiredView(source, R.id.station_distance, "field 'stationDistance'"), R.id.station_distance, "field 'stationDistance'");
  }

  @Override
  public void unbind(T target) {
    target.stationName = null;
    target.carCount = null;
    target.stationDistance = null;
  }
}
