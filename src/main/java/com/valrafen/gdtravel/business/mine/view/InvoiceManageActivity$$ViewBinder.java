/*
 * Binds the invoice request form's views into an InvoiceManageActivity and clears them again. bind
 * resolves each id in source, casts the view to the field's type and assigns it. The submit view
 * also gets a click listener that forwards to the activity's onViewClicked, which starts
 * submission. unbind nulls the same sixteen fields, while the listener stays attached to the view.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * T may be a subclass of InvoiceManageActivity. castView follows each field's declared type, so an
 * EditText field needs an EditText at that id in the layout.
 */
public class InvoiceManageActivity$$ViewBinder<T extends InvoiceManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws when its id is absent, so the layout must contain all sixteen
    // ids.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.invoice_amt, "field 'invoiceAmt'");
    target.invoiceAmt = finder.castView(view, R.id.invoice_amt, "field 'invoiceAmt'");
    view = finder.findRequiredView(source, R.id.invoice_bg, "field 'invoiceBg'");
    target.invoiceBg = finder.castView(view, R.id.invoice_bg, "field 'invoiceBg'");
    // The description names both the field and the method, so a missing submit view reports both
    // bindings in its error.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // runs, so a rapid double tap calls onViewClicked once. target is final so this anonymous
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.invoice_type, "field 'invoiceType'");
    target.invoiceType = finder.castView(view, R.id.invoice_type, "field 'invoiceType'");
    view = finder.findRequiredView(source, R.id.tv_online_invoice, "field 'tvOnlineInvoice'");
    target.tvOnlineInvoice = finder.castView(view, R.id.tv_online_invoice, "field 'tvOnlineInvoice'");
    view = finder.findRequiredView(source, R.id.invoice_money, "field 'invoiceMoney'");
    target.invoiceMoney = finder.castView(view, R.id.invoice_money, "field 'invoiceMoney'");
    view = finder.findRequiredView(source, R.id.invoice_amount, "field 'invoiceAmount'");
    target.invoiceAmount = finder.castView(view, R.id.invoice_amount, "field 'invoiceAmount'");
    view = finder.findRequiredView(source, R.id.amt_limit, "field 'amtLimit'");
    target.amtLimit = finder.castView(view, R.id.amt_limit, "field 'amtLimit'");
    view = finder.findRequiredView(source, R.id.invoice_con, "field 'invoiceCon'");
    target.invoiceCon = finder.castView(view, R.id.invoice_con, "field 'invoiceCon'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.invoice_head, "field 'invoiceHead'");
    target.invoiceHead = finder.castView(view, R.id.invoice_head, "field 'invoiceHead'");
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.taxpayer_no, "field 'taxpayerNo'");
    target.taxpayerNo = finder.castView(view, R.id.taxpayer_no, "field 'taxpayerNo'");
    view = finder.findRequiredView(source, R.id.contact_name, "field 'contactName'");
    target.contactName = finder.castView(view, R.id.contact_name, "field 'contactName'");
    // etEmail is bound as an EditText. The activity attaches its e-mail watcher to it in initView,
    // so binding must happen before initView runs.
    view = finder.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = finder.castView(view, R.id.et_email, "field 'etEmail'");
  }

  /**
   * Clears each field bound above. The click listener set on submit remains on the view itself.
   */
  @Override
  public void unbind(T target) {
    target.titleBar = null;
    target.invoiceAmt = null;
    target.invoiceBg = null;
    target.submit = null;
    target.invoiceType = null;
    target.tvOnlineInvoice = null;
    target.invoiceMoney = null;
    target.invoiceAmount = null;
    target.amtLimit = null;
    target.invoiceCon = null;
    target.tvContent = null;
    target.invoiceHead = null;
    target.headView = null;
    target.taxpayerNo = null;
    target.contactName = null;
    target.etEmail = null;
  }
}
