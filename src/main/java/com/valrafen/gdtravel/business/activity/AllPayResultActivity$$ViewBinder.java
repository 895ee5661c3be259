/*
 * Looks up the five views of the payment-result layout and stores them in AllPayResultActivity's
 * package-private fields. It wires three of them to the activity's single onClick(View) through
 * debouncing listeners. unbind clears the same five fields, so the activity stops holding the
 * views.
 */
package com.valrafen.gdtravel.business.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AllPayResultActivity$$ViewBinder<T extends AllPayResultActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener is attached to its view before
        // the next lookup overwrites the variable.
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = (View) finder.findRequiredView(source, R.id.prompt, "field 'prompt'");
        target.prompt = finder.castView(view, R.id.prompt, "field 'prompt'");
        // findRequiredView fails when the id is absent from the layout; the description string
        // names both the field and the click method for that error message.
        view = (View) finder.findRequiredView(source, R.id.look_info, "field 'lookInfo' and method 'onClick'");
        target.lookInfo = finder.castView(view, R.id.look_info, "field 'lookInfo'");
        // DebouncingOnClickListener ignores taps that arrive before the current click has been
        // handled, so a fast double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.charge_gift, "field 'tvCharge' and method 'onClick'");
        target.tvCharge = finder.castView(view, R.id.charge_gift, "field 'tvCharge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Unbinding nulls exactly the fields bind assigned; the click listeners stay on the views
        // themselves.
        target.titleBar = null;
        target.prompt = null;
        target.lookInfo = null;
        target.tvCharge = null;
        target.ivShare = null;
    }
}
