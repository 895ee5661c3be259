/*
 * Binds the station-picture screen's title bar, picture-count text and banner to their layout
 * views by id, each lookup required, and unbind nulls all three so the activity drops the view
 * references.
 */
package com.valrafen.gdtravel.business.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class StationPictureActivity$$ViewBinder<T extends StationPictureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.pic_size, "field 'picSize'");
    target.picSize = finder.castView(view, R.id.pic_size, "field 'picSize'");
    view = finder.findRequiredView(source, R.id.station_banner, "field 'stationBanner'");
    target.stationBanner = finder.castView(view, R.id.station_banner, "field 'stationBanner'");
  }

  /**
   * Clears exactly the three fields bind sets; keep both lists in step.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.picSize = null;
    target.stationBanner = null;
  }
}
