/*
 * Binds OfficalCarApplyActivity's title bar, request type list and remark field by resource id,
 * and sends debounced taps on the submit view to submit(). The submit view is only looked up to
 * attach its listener and is not stored, so unbind clears just the three bound fields.
 */
package com.valrafen.gdtravel.business.home.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

public class OfficalCarApplyActivity$$ViewBinder<T extends OfficalCarApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.rec_type, "field 'recType'");
    target.recType = finder.castView(view, R.id.rec_type, "field 'recType'");
    view = finder.findRequiredView(source, R.id.request_remark, "field 'requestRemark'");
    target.requestRemark = finder.castView(view, R.id.request_remark, "field 'requestRemark'");
    // The submit view has no target field, so the value returned by the lookup is used only to set
    // the click listener.
    view = finder.findRequiredView(source, R.id.submit, "method 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleBar = null;
    target.recType = null;
    target.requestRemark = null;
  }
}
