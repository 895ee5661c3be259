/*
 * Binds the invoice detail screen's views into the fields of an InvoiceDetailActivity and clears
 * them again. bind looks up each view by its layout id in source, casts it to the field's declared
 * type and assigns it. unbind sets the same nineteen fields back to null. Both methods name the
 * same fields, so a view added to one needs a matching line in the other.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * T accepts InvoiceDetailActivity or a subclass. The fields written here must therefore stay
 * non-private and remain in this package.
 */
public class InvoiceDetailActivity$$ViewBinder<T extends InvoiceDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so a layout lacking any of these ids throws during bind instead
   * of leaving a field null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message when the id is missing or the view
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.express, "field 'express'");
    target.express = finder.castView(view, R.id.express, "field 'express'");
    view = finder.findRequiredView(source, R.id.tracking_number, "field 'trackingNumber'");
    target.trackingNumber = finder.castView(view, R.id.tracking_number, "field 'trackingNumber'");
    view = finder.findRequiredView(source, R.id.courier_fee, "field 'courierFee'");
    target.courierFee = finder.castView(view, R.id.courier_fee, "field 'courierFee'");
    view = finder.findRequiredView(source, R.id.submit_time, "field 'submitTime'");
    target.submitTime = finder.castView(view, R.id.submit_time, "field 'submitTime'");
    view = finder.findRequiredView(source, R.id.invoice_head, "field 'invoiceHead'");
    target.invoiceHead = finder.castView(view, R.id.invoice_head, "field 'invoiceHead'");
    view = finder.findRequiredView(source, R.id.invoice_content, "field 'invoiceContent'");
    target.invoiceContent = finder.castView(view, R.id.invoice_content, "field 'invoiceContent'");
    view = finder.findRequiredView(source, R.id.invoice_amount, "field 'invoiceAmount'");
    target.invoiceAmount = finder.castView(view, R.id.invoice_amount, "field 'invoiceAmount'");
    view = finder.findRequiredView(source, R.id.addressee, "field 'addressee'");
    target.addressee = finder.castView(view, R.id.addressee, "field 'addressee'");
    view = finder.findRequiredView(source, R.id.contact_number, "field 'contactNumber'");
    target.contactNumber = finder.castView(view, R.id.contact_number, "field 'contactNumber'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tv_invoice_state, "field 'mTvInvoiceState'");
    target.mTvInvoiceState = finder.castView(view, R.id.tv_invoice_state, "field 'mTvInvoiceState'");
    view = finder.findRequiredView(source, R.id.tv_invoice_time, "field 'mTvInvoiceTime'");
    target.mTvInvoiceTime = finder.castView(view, R.id.tv_invoice_time, "field 'mTvInvoiceTime'");
    view = finder.findRequiredView(source, R.id.tv_invoice_amt, "field 'mTvInvoiceAmt'");
    target.mTvInvoiceAmt = finder.castView(view, R.id.tv_invoice_amt, "field 'mTvInvoiceAmt'");
    view = finder.findRequiredView(source, R.id.tv_invoice_content, "field 'mTvInvoiceContent'");
    target.mTvInvoiceContent = finder.castView(view, R.id.tv_invoice_content, "field 'mTvInvoiceContent'");
    view = finder.findRequiredView(source, R.id.tv_invoice_head, "field 'mTvInvoiceHead'");
    target.mTvInvoiceHead = finder.castView(view, R.id.tv_invoice_head, "field 'mTvInvoiceHead'");
    view = finder.findRequiredView(source, R.id.tv_tax_num, "field 'mTvTaxNum'");
    target.mTvTaxNum = finder.castView(view, R.id.tv_tax_num, "field 'mTvTaxNum'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'mTvEmail'");
    target.mTvEmail = finder.castView(view, R.id.tv_email, "field 'mTvEmail'");
    // timeInvoice holds the label beside the time value. It is bound last, and
    // InvoiceDetailActivity rewrites its text according to the invoice status.
    view = finder.findRequiredView(source, R.id.time_invoice, "field 'timeInvoice'");
    target.timeInvoice = finder.castView(view, R.id.time_invoice, "field 'timeInvoice'");
  }

  /**
   * Drops every view reference so the activity no longer holds the view hierarchy. Any read of
   * these fields after unbind sees null.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.express = null;
    target.trackingNumber = null;
    target.courierFee = null;
    target.submitTime = null;
    target.invoiceHead = null;
    target.invoiceContent = null;
    target.invoiceAmount = null;
    target.addressee = null;
    target.contactNumber = null;
    target.address = null;
    target.mTvInvoiceState = null;
    target.mTvInvoiceTime = null;
    target.mTvInvoiceAmt = null;
    target.mTvInvoiceContent = null;
    target.mTvInvoiceHead = null;
    target.mTvTaxNum = null;
    target.mTvEmail = null;
    target.timeInvoice = null;
  }
}
