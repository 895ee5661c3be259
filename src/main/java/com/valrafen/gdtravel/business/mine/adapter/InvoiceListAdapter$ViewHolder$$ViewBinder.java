/*
 * Connects CheckBox selectItem and the four text fields of InvoiceListAdapter.ViewHolder to their
 * views in an inflated invoice row, and clears them on unbind. Each view is found as required and
 * cast to the field's declared type. A layout missing any id, or holding a different view type at
 * select_item, therefore fails during binding.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;

public class InvoiceListAdapter$ViewHolder$$ViewBinder<T extends InvoiceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_item, "field 'selectItem'");
    target.selectItem = finder.castView(view, R.id.select_item, "field 'selectItem'");
    view = finder.findRequiredView(source, R.id.bill_money, "field 'billMoney'");
    target.billMoney = finder.castView(view, R.id.bill_money, "field 'billMoney'");
    view = finder.findRequiredView(source, R.id.bill_time, "field 'billTime'");
    target.billTime = finder.castView(view, R.id.bill_time, "field 'billTime'");
    view = finder.findRequiredView(source, R.id.pick_up_site, "field 'pickUpSite'");
    target.pickUpSite = finder.castView(view, R.id.pick_up_site, "field 'pickUpSite'");
    view = finder.findRequiredView(source, R.id.return_site, "field 'returnSite'");
    target.returnSite = finder.castView(view, R.id.return_site, "field 'returnSite'");
  }

  /**
   * Resets exactly the five fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.selectItem = null;
    target.billMoney = null;
    target.billTime = null;
    target.pickUpSite = null;
    target.returnSite = null;
  }
}
