/*
 * Wires AuditFailedDialog's views. bind looks up the retry button, the reason text and the reason
 * container by id, casts them to the field types and sends retry clicks to onViewClicked; unbind
 * clears the three fields.
 */
package com.valrafen.gdtravel.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class AuditFailedDialog$$ViewBinder<T extends AuditFailedDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing, so the dialog's layout must contain all
        // three ids.
        view = finder.findRequiredView(source, R.id.retry, "field 'retry' and method 'onViewClicked'");
        target.retry = finder.castView(view, R.id.retry, "field 'retry'");
        // The debouncing listener filters out rapid repeated taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.failedReason = finder.castView(finder.findRequiredView(source, R.id.failed_reason, "field 'failedReason'"), R.id.failed_reason, "field 'failedReason'");
        target.reasonView = finder.castView(finder.findRequiredView(source, R.id.reason_view, "field 'reasonView'"), R.id.reason_view, "field 'reasonView'");
    }

    @Override
    public void unbind(T target) {
        target.retry = null;
        target.failedReason = null;
        target.reasonView = null;
    }
}
