/*
 * Binds NearStationActivity's layout views to its fields and wires its click handling, acting as
 * the ButterKnife binder for that activity. bind looks up each view by resource id through the
 * Finder and casts it to the field's type. For the location image, the navigation row and the
 * confirm-return view, it also installs a listener that forwards the click to the activity's
 * onViewClicked. unbind later clears the fields that bind filled. The description strings passed
 * to the finder name the field or method each view serves.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * The type parameter is bounded by NearStationActivity, so bind can assign the activity's
 * package-visible view fields directly.
 */
public class NearStationActivity$$ViewBinder<T extends NearStationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view in turn. Each view is cast or given a listener
    // before the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mapview, "field 'mapView'");
    target.mapView = (MapView) finder.castView(view, R.id.mapview, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.location_img, "field 'locationImg' and method 'onViewClicked'");
    target.locationImg = (ImageView) finder.castView(view, R.id.location_img, "field 'locationImg'");
    // ButterKnife's debouncing listener drops rapid repeat taps. All three listeners call the same
    // onViewClicked, which tells the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.location_btn, "field 'locationBtn'");
    target.locationBtn = (RelativeLayout) finder.castView(view, R.id.location_btn, "field 'locationBtn'");
    view = finder.findRequiredView(source, R.id.station_name, "field 'stationName'");
    target.stationName = (TextView) finder.castView(view, R.id.station_name, "field 'stationName'");
    view = finder.findRequiredView(source, R.id.distance, "field 'distance'");
    target.distance = (TextView) finder.castView(view, R.id.distance, "field 'distance'");
    view = finder.findRequiredView(source, R.id.dis_unit, "field 'disUnit'");
    target.disUnit = (TextView) finder.castView(view, R.id.dis_unit, "field 'disUnit'");
    view = finder.findRequiredView(source, R.id.station_address, "field 'stationAddress'");
    target.stationAddress = (TextView) finder.castView(view, R.id.station_address, "field 'stationAddress'");
    view = finder.findRequiredView(source, R.id.ll_navigation, "field 'llNavigation' and method 'onViewClicked'");
    target.llNavigation = (LinearLayout) finder.castView(view, R.id.ll_navigation, "field 'llNavigation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.station_info, "field 'stationInfo'");
    target.stationInfo = (RelativeLayout) finder.castView(view, R.id.station_info, "field 'stationInfo'");
    // The confirm-return view gets a click listener but no field, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.confirm_return, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls each of the ten fields that bind assigned. The click listeners set on the views are
    // not removed.
    target.titleBar = null;
    target.mapView = null;
    target.locationImg = null;
    target.locationBtn = null;
    target.stationName = null;
    target.distance = null;
    target.disUnit = null;
    target.stationAddress = null;
    target.llNavigation = null;
    target.stationInfo = null;
  }
}
