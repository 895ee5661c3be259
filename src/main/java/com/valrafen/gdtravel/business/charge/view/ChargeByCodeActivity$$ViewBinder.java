/*
 * Attaches ChargeByCodeActivity's views by resource id and detaches them again. bind assigns the
 * title bar, number input and confirm button fields, and routes the input's text changes and the
 * button's clicks to the activity. unbind nulls the three fields.
 */
package com.valrafen.gdtravel.business.charge.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class ChargeByCodeActivity$$ViewBinder<T extends ChargeByCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    // findRequiredView treats the view as mandatory, and the description string names the field
    // and method for the failure message if the id is absent.
    view = finder.findRequiredView(source, R.id.input_charge_no, "field 'inputChargeNo' and method 'onTextChanged'");
    target.inputChargeNo = finder.castView(view, R.id.input_charge_no, "field 'inputChargeNo'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.sure, "field 'sure' and method 'onClick'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
    // The debouncing listener ignores further clicks until a re-enable task it posts to the view
    // has run, then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.inputChargeNo = null;
    target.sure = null;
  }
}
