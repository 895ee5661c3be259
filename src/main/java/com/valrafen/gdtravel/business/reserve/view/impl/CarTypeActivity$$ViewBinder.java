/*
 * Binds CarTypeActivity's title bar and car-type list from its layout, failing if either id is
 * absent, and routes list item clicks to target.onItemClick with only the position; unbind nulls
 * both fields but leaves the item listener on the list.
 */
package com.valrafen.gdtravel.business.reserve.view.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class CarTypeActivity$$ViewBinder<T extends CarTypeActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = (TitleBarView) finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.car_type_list, "field 'carTypeList' and method 'onItemClick'");
        target.carTypeList = (ListView) finder.castView(view, R.id.car_type_list, "field 'carTypeList'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position is forwarded; the row view and id are dropped, so onItemClick
                // must index its own data list.
                target.onItemClick(position);
            }
        });
    }

    @Override public void unbind(T target) {
        target.titleBar = null;
        target.carTypeList = null;
    }
}
