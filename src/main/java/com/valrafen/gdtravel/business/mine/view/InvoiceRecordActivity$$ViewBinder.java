/*
 * Binds InvoiceRecordActivity's three view fields through ButterKnife and forwards list item taps
 * to the activity. bind looks up each id as a required view and casts it to the field's type, and
 * unbind clears the same fields.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class InvoiceRecordActivity$$ViewBinder<T extends InvoiceRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.invoice_list, "field 'invoiceListView' and method 'onItemClick'");
    target.invoiceListView = finder.castView(view, R.id.invoice_list, "field 'invoiceListView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
          target.onItemClick(position);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_no_invoice, "field 'rlNoInvoice'");
    target.rlNoInvoice = finder.castView(view, R.id.rl_no_invoice, "field 'rlNoInvoice'");
  }

  /**
   * Nulls every field bind assigned, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.invoiceListView = null;
    target.rlNoInvoice = null;
  }
}
