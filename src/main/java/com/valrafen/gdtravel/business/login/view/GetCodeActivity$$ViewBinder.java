/*
 * Connects GetCodeActivity's fields and handlers to its layout. bind looks up five required views
 * by id, stores each in the matching target field and attaches listeners; unbind clears the fields
 * again. Text changes in the phone and code inputs reach phoneTextChange and codeTextChange on
 * every keystroke. Taps on the two buttons reach the shared onClick, which tells them apart by
 * view id.
 */
package com.valrafen.gdtravel.business.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

/**
 * @ClassName: GetCodeActivity$$ViewBinder
 */

public class GetCodeActivity$$ViewBinder<T extends GetCodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
        view = finder.findRequiredView(source, R.id.input_phone, "field 'inputPhone' and method 'phoneTextChange'");
        target.inputPhone = finder.castView(view, R.id.input_phone, "field 'inputPhone'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.phoneTextChange(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        view = finder.findRequiredView(source, R.id.get_code, "field 'getCode' and method 'onClick'");
        target.getCode = finder.castView(view, R.id.get_code, "field 'getCode'");
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not fire two
        // code requests or two verifications.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.input_code, "field 'inputCode' and method 'codeTextChange'");
        target.inputCode = finder.castView(view, R.id.input_code, "field 'inputCode'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.codeTextChange(s);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable editable) {
            }
        });
        view = finder.findRequiredView(source, R.id.immediately_verify, "field 'immediatelyVerify' and method 'onClick'");
        target.immediatelyVerify = finder.castView(view, R.id.immediately_verify, "field 'immediatelyVerify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the listeners attached in bind stay on the views.
        target.titleBar = null;
        target.inputPhone = null;
        target.getCode = null;
        target.inputCode = null;
        target.immediatelyVerify = null;
    }
}
