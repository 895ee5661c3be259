/*
 * Connects the return-car activity to its layout. bind looks up fourteen views by resource id,
 * casts each to the declared type of the matching activity field and assigns it, and gives three
 * of them click handlers that forward to the activity's onClick. unbind clears the same fourteen
 * fields afterwards. A missing required view stops binding with an error that carries the
 * description string passed alongside its id.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.LineTextView;
import com.valrafen.gdtravel.widget.ServicePhoneView;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ReturnCarActivity$$ViewBinder<T extends ReturnCarActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for each lookup. Each pair of calls finds the view first and then casts it,
    // so a view whose class does not match the field's type fails at the cast with its own
    // description.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.mileage, "field 'mileage'");
    target.mileage = finder.castView(view, R.id.mileage, "field 'mileage'");
    view = finder.findRequiredView(source, R.id.mileage_fee, "field 'mileageFee'");
    target.mileageFee = finder.castView(view, R.id.mileage_fee, "field 'mileageFee'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.time_fee, "field 'timeFee'");
    target.timeFee = finder.castView(view, R.id.time_fee, "field 'timeFee'");
    view = finder.findRequiredView(source, R.id.total_cost, "field 'totalCost'");
    target.totalCost = finder.castView(view, R.id.total_cost, "field 'totalCost'");
    view = finder.findRequiredView(source, R.id.return_imm, "field 'returnImm'");
    target.returnImm = finder.castView(view, R.id.return_imm, "field 'returnImm'");
    view = finder.findRequiredView(source, R.id.line_text_view, "field 'lineTextView'");
    target.lineTextView = finder.castView(view, R.id.line_text_view, "field 'lineTextView'");
    view = finder.findRequiredView(source, R.id.return_message, "field 'returnMessage'");
    target.returnMessage = finder.castView(view, R.id.return_message, "field 'returnMessage'");
    view = finder.findRequiredView(source, R.id.return_overtime, "field 'returnOvertime'");
    target.returnOvertime = finder.castView(view, R.id.return_overtime, "field 'returnOvertime'");
    // The description for these three views names both the field and onClick, because the same
    // lookup also backs the click binding below.
    view = finder.findRequiredView(source, R.id.electric, "field 'electric' and method 'onClick'");
    target.electric = finder.castView(view, R.id.electric, "field 'electric'");
    // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a quick
    // double tap reaches onClick once. p0 is the clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.service_phone, "field 'servicePhone'");
    target.servicePhone = finder.castView(view, R.id.service_phone, "field 'servicePhone'");
    view = finder.findRequiredView(source, R.id.conform_return, "field 'conformReturn' and method 'onClick'");
    target.conformReturn = finder.castView(view, R.id.conform_return, "field 'conformReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fee_detail, "field 'feeDetail' and method 'onClick'");
    target.feeDetail = finder.castView(view, R.id.fee_detail, "field 'feeDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, in the same order. The click listeners set in bind
    // stay on the views themselves.
    target.titleBar = null;
    target.mileage = null;
    target.mileageFee = null;
    target.time = null;
    target.timeFee = null;
    target.totalCost = null;
    target.returnImm = null;
    target.lineTextView = null;
    target.returnMessage = null;
    target.returnOvertime = null;
    target.electric = null;
    target.servicePhone = null;
    target.conformReturn = null;
    target.feeDetail = null;
  }
}
