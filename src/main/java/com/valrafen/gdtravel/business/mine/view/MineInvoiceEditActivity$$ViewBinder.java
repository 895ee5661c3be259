/*
 * Binds the invoice edit screen's sixteen views to fields of MineInvoiceEditActivity through
 * ButterKnife, and sends clicks on three of them to its single onClick method. Each id is looked
 * up as a required view, so a layout that lacks any of them fails during bind. The description
 * string names the field in that failure message. unbind clears the same fields that bind
 * assigned.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;

public class MineInvoiceEditActivity$$ViewBinder<T extends MineInvoiceEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.invoice_amount, "field 'invoiceAmount'");
    target.invoiceAmount = finder.castView(view, R.id.invoice_amount, "field 'invoiceAmount'");
    view = finder.findRequiredView(source, R.id.tv_free_limit, "field 'tvFreeLimit'");
    target.tvFreeLimit = finder.castView(view, R.id.tv_free_limit, "field 'tvFreeLimit'");
    view = finder.findRequiredView(source, R.id.invoice_head, "field 'invoiceHead'");
    target.invoiceHead = finder.castView(view, R.id.invoice_head, "field 'invoiceHead'");
    view = finder.findRequiredView(source, R.id.taxpayer_no, "field 'taxpayerNo'");
    target.taxpayerNo = finder.castView(view, R.id.taxpayer_no, "field 'taxpayerNo'");
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'contact_name'");
    target.contact_name = finder.castView(view, R.id.contact_name, "field 'contact_name'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'emailAddress'");
    target.emailAddress = finder.castView(view, R.id.et_email, "field 'emailAddress'");
    view = finder.findRequiredView(source, R.id.contact_number, "field 'contactNumber'");
    target.contactNumber = finder.castView(view, R.id.contact_number, "field 'contactNumber'");
    view = finder.findRequiredView(source, R.id.province_city, "field 'province_city' and method 'onClick'");
    target.province_city = finder.castView(view, R.id.province_city, "field 'province_city'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          // The view is passed through so that onClick can switch on its id.
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.region, "field 'region' and method 'onClick'");
    target.region = finder.castView(view, R.id.region, "field 'region'");
    // The region icon shares onClick with the label, and onClick always opens the picker without a
    // preset for it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    // Debouncing on submit keeps a double tap from sending two invoice requests before onClick
    // makes the button unclickable.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // rlPaperInfo and rlEmail are bound without click listeners.
    view = finder.findRequiredView(source, R.id.rl_paper_info, "field 'rlPaperInfo'");
    target.rlPaperInfo = finder.castView(view, R.id.rl_paper_info, "field 'rlPaperInfo'");
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rlEmail'");
    target.rlEmail = finder.castView(view, R.id.rl_email, "field 'rlEmail'");
  }

  @Override public void unbind(T target) {
    // After this, any access to a bound field through the activity meets null.
    target.titleBar = null;
    target.invoiceAmount = null;
    target.tvFreeLimit = null;
    target.invoiceHead = null;
    target.taxpayerNo = null;
    target.headView = null;
    target.contact_name = null;
    target.emailAddress = null;
    target.contactNumber = null;
    target.province_city = null;
    target.region = null;
    target.address = null;
    target.tvContent = null;
    target.submit = null;
    target.rlPaperInfo = null;
    target.rlEmail = null;
  }
}
