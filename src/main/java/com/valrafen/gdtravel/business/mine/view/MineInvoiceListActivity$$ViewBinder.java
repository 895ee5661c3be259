/*
 * Connects the invoice list activity's view fields to views looked up by id in the given source
 * and routes their events back to the activity. bind fills twelve fields in turn and fails with an
 * exception naming the field if an id is missing. It attaches three listeners: an item listener on
 * the bill list, and debounced click listeners on the select-all icon and the next button. unbind
 * clears the same twelve fields so the activity stops holding the views.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XListView;

public class MineInvoiceListActivity$$ViewBinder<T extends MineInvoiceListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is followed by a cast to the field's declared type, so a layout view of another
   * class fails here rather than at first use. The listeners hold target itself, not the bound
   * fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.ll_can_invoice, "field 'mLlCanInvoice'");
    target.mLlCanInvoice = finder.castView(view, R.id.ll_can_invoice, "field 'mLlCanInvoice'");
    // Only the position p2 is forwarded; the parent, row view and row id are dropped, so
    // onItemClick receives the raw list position.
    view = finder.findRequiredView(source, R.id.bill_list, "field 'billList' and method 'onItemClick'");
    target.billList = finder.castView(view, R.id.bill_list, "field 'billList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        target.onItemClick(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.select_all, "field 'selectAll' and method 'onClick'");
    target.selectAll = finder.castView(view, R.id.select_all, "field 'selectAll'");
    // The select_all and next listeners both call the same onClick, which tells them apart by view
    // id. The debouncing base class ignores further clicks until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_all, "field 'textAll'");
    target.textAll = finder.castView(view, R.id.text_all, "field 'textAll'");
    view = finder.findRequiredView(source, R.id.total_bill, "field 'totalBill'");
    target.totalBill = finder.castView(view, R.id.total_bill, "field 'totalBill'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'tvTotalMoney'");
    target.tvTotalMoney = finder.castView(view, R.id.total_money, "field 'tvTotalMoney'");
    view = finder.findRequiredView(source, R.id.next, "field 'next' and method 'onClick'");
    target.next = finder.castView(view, R.id.next, "field 'next'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total_view, "field 'totalView'");
    target.totalView = finder.castView(view, R.id.total_view, "field 'totalView'");
    view = finder.findRequiredView(source, R.id.rl_no_invoice, "field 'mRlNoInvoice'");
    target.mRlNoInvoice = finder.castView(view, R.id.rl_no_invoice, "field 'mRlNoInvoice'");
    view = finder.findRequiredView(source, R.id.tv_no_invoice, "field 'mTvNoInvoice'");
    target.mTvNoInvoice = finder.castView(view, R.id.tv_no_invoice, "field 'mTvNoInvoice'");
    view = finder.findRequiredView(source, R.id.tv_can_invoice, "field 'tvCanInvoice'");
    target.tvCanInvoice = finder.castView(view, R.id.tv_can_invoice, "field 'tvCanInvoice'");
  }

  /**
   * The listeners set in bind stay on the views; only the activity's references are cleared here.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.mLlCanInvoice = null;
    target.billList = null;
    target.selectAll = null;
    target.textAll = null;
    target.totalBill = null;
    target.tvTotalMoney = null;
    target.next = null;
    target.totalView = null;
    target.mRlNoInvoice = null;
    target.mTvNoInvoice = null;
    target.tvCanInvoice = null;
  }
}
