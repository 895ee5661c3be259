/*
 * Finds each view the charge-station screen needs inside the given source, casts it to its field's
 * type and stores it in the matching public field of the activity. It also wires the navigate,
 * charge and re-locate views to the activity's single onClick, which tells them apart by view id.
 * Those fields stay null until bind has run, so activity code that touches mapView or the text
 * views depends on bind coming first. unbind reverses only the field assignments.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ChargeStationListActivity$$ViewBinder<T extends ChargeStationListActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the field when the id is absent from the
        // layout, and castView reports the same field name when the view is not a TitleBarView;
        // the description string exists only for those messages.
        target.titleBar = (TitleBarView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.title_bar, "field 'titleBar'"),
                R.id.title_bar, "field 'titleBar'");

        target.mapView = (MapView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.map, "field 'mapView'"),
                R.id.map, "field 'mapView'");

        target.rlStationInfoTop = (RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.rl_station_info_top, "field 'rlStationInfoTop'"),
                R.id.rl_station_info_top, "field 'rlStationInfoTop'");

        target.tvStationName = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_station_name, "field 'tvStationName'"),
                R.id.tv_station_name, "field 'tvStationName'");

        target.tvStationAddress = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_station_address, "field 'tvStationAddress'"),
                R.id.tv_station_address, "field 'tvStationAddress'");

        target.tvDistance = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_distance, "field 'tvDistance'"),
                R.id.tv_distance, "field 'tvDistance'");

        target.tvCount = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_count, "field 'tvCount'"),
                R.id.tv_count, "field 'tvCount'");
        // The DC and AC counters are bound like the others; initStationInfo fills them from the
        // selected station's free-pile counts.
        target.tvDcCount = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_dc_count, "field 'tvDcCount'"),
                R.id.tv_dc_count, "field 'tvDcCount'");
        target.tvAcCount = (TextView) finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.tv_ac_count, "field 'tvAcCount'"),
                R.id.tv_ac_count, "field 'tvAcCount'");


        // One local is reused for all three click targets, since each listener is attached before
        // the variable is reassigned.
        View view;

        view = (View) finder.findRequiredView(source, R.id.tv_nav,
                "method 'onClick'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // Clicks on btn_charge reach the same onClick, which both starts the charge check and adds
        // the activity to a shared list, so a doubled call would add it twice.
        view = (View) finder.findRequiredView(source, R.id.btn_charge,
                "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = (View) finder.findRequiredView(source, R.id.location_img,
                "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views and still
        // reference the target.
        target.titleBar = null;
        target.mapView = null;
        target.rlStationInfoTop = null;
        target.tvStationName = null;
        target.tvStationAddress = null;
        target.tvDistance = null;
        target.tvCount = null;
        target.tvDcCount = null;
        target.tvAcCount = null;

    }

}
