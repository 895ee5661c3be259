/*
 * Connects the four text fields of InvoiceOrderAdapter.ViewHolder to their views in an inflated
 * invoice order row. bind finds each id as required and casts it, so a missing id fails at
 * binding, and unbind nulls the same four fields. Field invoiceType is bound to id
 * tv_invoice_type; the other fields share their id's name.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class InvoiceOrderAdapter$ViewHolder$$ViewBinder<T extends InvoiceOrderAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sum, "field 'sum'");
    target.sum = finder.castView(view, R.id.sum, "field 'sum'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_invoice_type, "field 'invoiceType'");
    target.invoiceType = finder.castView(view, R.id.tv_invoice_type, "field 'invoiceType'");
  }

  @Override public void unbind(T target) {
    target.sum = null;
    target.time = null;
    target.status = null;
    target.invoiceType = null;
  }
}
