/*
 * Fills RentReasonFragment's name label and remark box from the inflated layout by resource id,
 * and clears both again on unbind.
 */
package com.valrafen.gdtravel.business.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class RentReasonFragment$$ViewBinder<T extends RentReasonFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is missing from the
    // layout; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.request_type_name, "field 'requestTypeName'");
    target.requestTypeName = finder.castView(view, R.id.request_type_name, "field 'requestTypeName'");
    view = finder.findRequiredView(source, R.id.request_remark, "field 'requestRemark'");
    target.requestRemark = finder.castView(view, R.id.request_remark, "field 'requestRemark'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references after the view is destroyed means later access to either field
    // throws.
    target.requestTypeName = null;
    target.requestRemark = null;
  }
}
