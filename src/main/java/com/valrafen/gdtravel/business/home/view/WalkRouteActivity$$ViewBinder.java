/*
 * Binds the views of a WalkRouteActivity layout into that activity's fields and routes two button
 * clicks to its onClick method, then clears those fields again on unbind. bind looks up each view
 * by resource id through the finder, casts it to the field's type and stores it. The description
 * string passed with each lookup names the field, and the listener where there is one, for the
 * finder's error message. unbind nulls the same ten fields that bind assigns.
 */
package com.valrafen.gdtravel.business.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class WalkRouteActivity$$ViewBinder < T extends WalkRouteActivity > implements ButterKnife.ViewBinder <T>{
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.mapView = (MapView) finder.castView((View) finder.findRequiredView(source, R.id.mapview, "field 'mapView'"), R.id.mapview, "field 'mapView'");
        // The walk route button view is held in a local because it is both cast into a field and
        // given a click listener.
        View walk_route_button = (View) finder.findRequiredView(source, R.id.walk_route_button, "field 'walkRouteButton' and method 'onClick'");
        target.walkRouteButton = (ImageView) finder.castView(walk_route_button, R.id.walk_route_button, "field 'walkRouteButton'");
        // Clicks are forwarded to the activity's single onClick, which tells the two buttons apart
        // by view id.
        walk_route_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.routeList = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.route_list, "field 'routeList'"), R.id.route_list, "field 'routeList'");
        target.walkList = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.walk_list, "field 'walkList'"), R.id.walk_list, "field 'walkList'");
        target.splitLine = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.split_line, "field 'splitLine'"), R.id.split_line, "field 'splitLine'");
        target.dirIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.dirIcon, "field 'dirIcon'"), R.id.dirIcon, "field 'dirIcon'");
        target.lineName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.line_name, "field 'lineName'"), R.id.line_name, "field 'lineName'");
        target.walkFirst = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.walk_first, "field 'walkFirst'"), R.id.walk_first, "field 'walkFirst'");
        // The first button is handled the same way as the walk route button: kept as a field and
        // forwarded to onClick.
        View first_btn = (View) finder.findRequiredView(source, R.id.first_btn, "field 'firstBtn' and method 'onClick'");
        target.firstBtn = (ImageView) finder.castView(first_btn, R.id.first_btn, "field 'firstBtn'");
        first_btn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped here; the click listeners set in bind stay on the
        // views.
        target.titleBar = null;
        target.mapView = null;
        target.walkRouteButton = null;
        target.routeList = null;
        target.walkList = null;
        target.splitLine = null;
        target.dirIcon = null;
        target.lineName = null;
        target.walkFirst = null;
        target.firstBtn = null;
    }
}
