/*
 * Lists invoice requests, one row per InvoiceOrderBean.Invoices. Each row shows the invoice
 * amount, a fixed 电子发票 (electronic invoice) type, the status text and one timestamp. Rows are
 * recycled through a holder stored as the view's tag, and every text is rewritten on each getView
 * call. The status code decides which timestamp the row shows.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 * 发票页面订单数据适配器
 */

public class InvoiceOrderAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<InvoiceOrderBean.Invoices> invoiceList;

    public InvoiceOrderAdapter(Context context, List<InvoiceOrderBean.Invoices> invoices) {
        inflater = LayoutInflater.from(context);
        invoiceList = invoices;
    }

    @Override
    public int getCount() {
        return invoiceList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row gets a new holder kept in its tag; a recycled row reuses the holder it already
        // carries.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_invoice_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InvoiceOrderBean.Invoices invoices = invoiceList.get(position);
        // formatTwoLen formats invoiceAmt before the 元 (yuan) suffix is appended.
        String sumText = CommonUtils.formatTwoLen(invoices.getInvoiceAmt()) + "元";
        holder.sum.setText(sumText);
        holder.invoiceType.setText("电子发票");
        // Status "1" shows the request time and every other status the send time. Both branches
        // take the status label from getInvoiceStatus_Text and format with yyyy-MM-dd HH:mm.
        if (invoices.getInvoiceStatus().equals("1")) {
            holder.status.setText(invoices.getInvoiceStatus_Text());
            holder.time.setText(CommonUtils.formatLongDate(invoices.getRequestTime(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.status.setText(invoices.getInvoiceStatus_Text());
            holder.time.setText(CommonUtils.formatLongDate(invoices.getSendTime(), "yyyy-MM-dd HH:mm"));
        }
        return convertView;
    }

    static class ViewHolder {
        TextView sum;
        TextView time;
        TextView status;
        TextView invoiceType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
