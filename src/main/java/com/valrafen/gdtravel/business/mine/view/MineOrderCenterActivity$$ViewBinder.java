/*
 * Connects MineOrderCenterActivity's package-visible view fields to views in the source, found by
 * id, and routes list item clicks and taps on the two tab layouts back to the activity. bind looks
 * up each view as required through the Finder, so a missing id fails during binding instead of
 * leaving a field null. unbind clears the same ten fields so the activity no longer holds its
 * views. bind must run before the activity reads any of these fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.NoDataView;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

/**
 * Binds the views and click handlers of MineOrderCenterActivity.
 */

public class MineOrderCenterActivity$$ViewBinder<T extends MineOrderCenterActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup passes a description naming the field, and the method if any, that the view
     * serves. ButterKnife puts it in its error when the id is absent.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.titleBar = (TitleBarView) finder.castView((View) finder.findRequiredView(source, R.id.title_bar,
                "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");

        // The list view is looked up once and used twice: it fills the orderList field and it also
        // receives the item click listener.
        View listView = (View) finder.findRequiredView(source, R.id.order_list,
                "field 'orderList' and method 'onItemClick'");
        target.orderList = (XListView) finder.castView(listView, R.id.order_list, "field 'orderList'");
        ((AdapterView) listView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw adapter position is passed on unchanged. The activity applies its own
                // offset before indexing its data.
                target.onItemClick(position);
            }
        });

        target.noData = (NoDataView) finder.castView((View) finder.findRequiredView(source, R.id.no_data,
                "field 'noData'"), R.id.no_data, "field 'noData'");
        target.tvHourlyOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_hourly_order,
                "field 'tvHourlyOrder'"), R.id.tv_hourly_order, "field 'tvHourlyOrder'");
        target.hourlyView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.hourly_view,
                "field 'hourlyView'"), R.id.hourly_view, "field 'hourlyView'");

        View hourlyTab = (View) finder.findRequiredView(source, R.id.rl_hourly,
                "field 'rlHourly' and method 'onViewClicked'");
        target.rlHourly = (RelativeLayout) finder.castView(hourlyTab, R.id.rl_hourly, "field 'rlHourly'");
        // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
        // double tap on a tab reloads the list once.
        hourlyTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Both tab layouts share onViewClicked, which tells them apart by the clicked
                // view's id.
                target.onViewClicked(view);
            }
        });

        target.tvDailyOrder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_daily_order,
                "field 'tvDailyOrder'"), R.id.tv_daily_order, "field 'tvDailyOrder'");
        target.dailyOrderView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.daily_order_view,
                "field 'dailyOrderView'"), R.id.daily_order_view, "field 'dailyOrderView'");

        View dailyTab = (View) finder.findRequiredView(source, R.id.rl_daily,
                "field 'rlDaily' and method 'onViewClicked'");
        target.rlDaily = (RelativeLayout) finder.castView(dailyTab, R.id.rl_daily, "field 'rlDaily'");
        dailyTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.llOrderTab = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_order_tab,
                "field 'llOrderTab'"), R.id.ll_order_tab, "field 'llOrderTab'");
    }

    /**
     * Nulls exactly the fields that bind assigned. The click listeners set in bind stay attached
     * to the views.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.orderList = null;
        target.noData = null;
        target.tvHourlyOrder = null;
        target.hourlyView = null;
        target.rlHourly = null;
        target.tvDailyOrder = null;
        target.dailyOrderView = null;
        target.rlDaily = null;
        target.llOrderTab = null;
    }
}
