/*
 * Looks up each view the login screen needs in the inflated layout, casts it into the matching
 * package-private field of LoginActivity, and clears those fields again on unbind. bind must run
 * before the activity touches any of these fields, because initView registers listeners on them.
 * The code input also gets a text watcher, so every edit reaches codeTextChange.
 */
package com.valrafen.gdtravel.business.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing id; ButterKnife throws with the quoted
    // description naming the field, so a layout without this id fails at bind time rather than
    // later.
    view = finder.findRequiredView(source, R.id.phone_input, "field 'phoneInput'");
    target.phoneInput = finder.castView(view, R.id.phone_input, "field 'phoneInput'");
    view = finder.findRequiredView(source, R.id.code_input, "field 'codeInput' and method 'codeTextChange'");
    target.codeInput = finder.castView(view, R.id.code_input, "field 'codeInput'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.codeTextChange(text);
      }

      @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override public void afterTextChanged(Editable editable) {
      }
    });
    view = finder.findRequiredView(source, R.id.iv_login_close, "field 'mIvLoginClose'");
    target.mIvLoginClose = finder.castView(view, R.id.iv_login_close, "field 'mIvLoginClose'");
    view = finder.findRequiredView(source, R.id.login_get_code, "field 'mGetCode'");
    target.mGetCode = finder.castView(view, R.id.login_get_code, "field 'mGetCode'");
    view = finder.findRequiredView(source, R.id.confirm_at_once, "field 'mConfirmAtOnce'");
    target.mConfirmAtOnce = finder.castView(view, R.id.confirm_at_once, "field 'mConfirmAtOnce'");
    view = finder.findRequiredView(source, R.id.instruction_book, "field 'mInstructionBook'");
    target.mInstructionBook = finder.castView(view, R.id.instruction_book, "field 'mInstructionBook'");
    view = finder.findRequiredView(source, R.id.line_phone, "field 'linePhone'");
    target.linePhone = finder.castView(view, R.id.line_phone, "field 'linePhone'");
    view = finder.findRequiredView(source, R.id.line_code, "field 'lineCode'");
    target.lineCode = finder.castView(view, R.id.line_code, "field 'lineCode'");
  }

  @Override public void unbind(T target) {
    // Nulling each reference drops the activity's hold on its views once it is unbound.
    target.phoneInput = null;
    target.codeInput = null;
    target.mIvLoginClose = null;
    target.mGetCode = null;
    target.mConfirmAtOnce = null;
    target.mInstructionBook = null;
    target.linePhone = null;
    target.lineCode = null;
  }
}
