/*
 * Shows one invoice record passed in through the launching Intent. initView first sets up the
 * title bar, whose left button finishes the screen. It then calls init, which reads the Invoices
 * extra and fills the state, time, amount, header, tax number and e-mail views. The status string
 * decides the state colour, the time label and which timestamp is shown.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * 发票详情
 */
public class InvoiceDetailActivity extends CustomActivity {

    TitleBarView titleBar;
    TextView express;
    TextView trackingNumber;
    TextView courierFee;
    TextView submitTime;
    TextView invoiceHead;
    TextView invoiceContent;
    TextView invoiceAmount;
    TextView addressee;
    TextView contactNumber;
    TextView address;
    TextView mTvInvoiceState;
    TextView mTvInvoiceTime;
    TextView mTvInvoiceAmt;
    TextView mTvInvoiceContent;
    TextView mTvInvoiceHead;
    TextView mTvTaxNum;
    TextView mTvEmail;

    private Intent intent;
    private InvoiceOrderBean.Invoices rentInvoice;
    TextView timeInvoice;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_invoice_detail;
    }

    @Override
    public void initView() {
        initTitle();
        init();
    }

    private void initTitle() {
        // Six visibility flags for the title bar's parts: only the first and third are visible
        // here.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE
                , View.GONE, View.GONE);
        titleBar.setTitleText(R.string.invoice_detail);

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void init() {
        intent = getIntent();

        // The extra under "invoiceOrder" must hold an InvoiceOrderBean.Invoices, and the screen
        // must be started with it set, since init reads it directly.
        rentInvoice = (InvoiceOrderBean.Invoices) intent.getSerializableExtra("invoiceOrder");
        // Status "1" shows the request time under the label 提交时间 in main_yellow. Any other value,
        // including null, shows the send time under 开票时间 in text_line. Both times use yyyy-MM-dd
        // HH:mm.
        if ("1".equals(rentInvoice.getInvoiceStatus())) {
            mTvInvoiceState.setTextColor(getResources().getColor(R.color.main_yellow));
            timeInvoice.setText("提交时间");
            mTvInvoiceTime.setText(CommonUtils.formatLongDate(rentInvoice.getRequestTime(), "yyyy-MM-dd HH:mm"));
        } else {
            mTvInvoiceState.setTextColor(getResources().getColor(R.color.text_line));
            timeInvoice.setText("开票时间");
            mTvInvoiceTime.setText(CommonUtils.formatLongDate(rentInvoice.getSendTime(), "yyyy-MM-dd HH:mm"));
        }
        mTvInvoiceState.setText(rentInvoice.getInvoiceStatus_Text());
        // The amount is concatenated as given, so 120.5 becomes ¥120.5. The content line is set to
        // the fixed text below, whatever the record holds.
        mTvInvoiceAmt.setText("¥" + rentInvoice.getInvoiceAmt());
        mTvInvoiceContent.setText("车辆租赁费");
        mTvInvoiceHead.setText(rentInvoice.getInvoiceTo());
        mTvTaxNum.setText(rentInvoice.getTaxpayerNo());
        mTvEmail.setText(rentInvoice.getInvoiceEmail());
    }
}
