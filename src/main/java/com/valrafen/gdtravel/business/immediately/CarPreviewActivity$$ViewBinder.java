/*
 * Binds the views of CarPreviewActivity for Butter Knife. bind looks up each required view in the
 * source by its resource id, casts it to the type of the matching activity field and stores it
 * there. For prompt_view and add_order it also attaches a click listener that forwards to the
 * activity's onViewClicked. unbind clears every field that bind set.
 */
package com.valrafen.gdtravel.business.immediately;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class CarPreviewActivity$$ViewBinder<T extends CarPreviewActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error when the id is absent from the layout, and the
        // quoted description names the field in that error, so a layout change that drops an id
        // breaks binding at once rather than leaving a null field.
        target.titleBar = finder.castView(finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'"), R.id.title_bar, "field 'titleBar'");
        target.carPic = finder.castView(finder.findRequiredView(source, R.id.car_pic, "field 'carPic'"), R.id.car_pic, "field 'carPic'");
        target.carNo = finder.castView(finder.findRequiredView(source, R.id.car_no, "field 'carNo'"), R.id.car_no, "field 'carNo'");
        target.carType = finder.castView(finder.findRequiredView(source, R.id.car_type, "field 'carType'"), R.id.car_type, "field 'carType'");
        target.seatNum = finder.castView(finder.findRequiredView(source, R.id.seat_num, "field 'seatNum'"), R.id.seat_num, "field 'seatNum'");
        target.electric = finder.castView(finder.findRequiredView(source, R.id.electric, "field 'electric'"), R.id.electric, "field 'electric'");
        target.canRange = finder.castView(finder.findRequiredView(source, R.id.can_range, "field 'canRange'"), R.id.can_range, "field 'canRange'");
        target.price = finder.castView(finder.findRequiredView(source, R.id.price, "field 'price'"), R.id.price, "field 'price'");
        target.topPrice = finder.castView(finder.findRequiredView(source, R.id.top_price, "field 'topPrice'"), R.id.top_price, "field 'topPrice'");
        target.overTimePrice = finder.castView(finder.findRequiredView(source, R.id.over_time_price, "field 'overTimePrice'"), R.id.over_time_price, "field 'overTimePrice'");
        View view;
        // A single lookup feeds both the field cast and the listener, so the description names
        // both the field and the method that need this view.
        view = finder.findRequiredView(source, R.id.prompt_view, "field 'promptView' and method 'onViewClicked'");
        target.promptView = finder.castView(view, R.id.prompt_view, "field 'promptView'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the
        // main thread, so a rapid double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.safeFee = finder.castView(finder.findRequiredView(source, R.id.safe_fee, "field 'safeFee'"), R.id.safe_fee, "field 'safeFee'");
        target.promptText = finder.castView(finder.findRequiredView(source, R.id.prompt_text, "field 'promptText'"), R.id.prompt_text, "field 'promptText'");
        view = finder.findRequiredView(source, R.id.add_order, "field 'addOrder' and method 'onViewClicked'");
        target.addOrder = finder.castView(view, R.id.add_order, "field 'addOrder'");
        // add_order shares onViewClicked with prompt_view, and the activity tells the two apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the fields are cleared. The click listeners stay attached to their views and still hold
     * the target.
     */
    @Override
    public void unbind(T target) {
        target.titleBar = null;
        target.carPic = null;
        target.carNo = null;
        target.carType = null;
        target.seatNum = null;
        target.electric = null;
        target.canRange = null;
        target.price = null;
        target.topPrice = null;
        target.overTimePrice = null;
        target.promptView = null;
        target.safeFee = null;
        target.promptText = null;
        target.addOrder = null;
    }
}
