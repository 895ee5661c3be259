/*
 * Shows one row per invoiceable order: a checkbox, the net paid amount, the time, and the pick-up
 * and return stations. The adapter does not change selection itself. Each checkbox click posts an
 * IntEvent with the row position on the default EventBus. Whenever a row is drawn, its checked
 * state is reset from the item's getClicked flag, so the tick stays in step only if whoever
 * handles the event keeps that flag updated.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.event.IntEvent;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 可开发票列表数据的适配器
 */

public class InvoiceListAdapter extends BaseAdapter {
    private List<InvoiceBean.Invoices> invoices;
    private LayoutInflater inflater;

    public InvoiceListAdapter(Context context, List<InvoiceBean.Invoices> invoices) {
        inflater = LayoutInflater.from(context);
        this.invoices = invoices;
    }

    @Override
    public int getCount() {
        return invoices.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_invoice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is stored as the checkbox tag because a recycled row's checkbox serves
        // other positions. A new listener replaces the old one on every call.
        holder.selectItem.setTag(position);
        holder.selectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position last written to the tag at click time and sends it as the
                // event payload.
                int position = (int) v.getTag();
                EventBus.getDefault().post(new IntEvent(position));
            }
        });
        // setChecked is called in both branches so a recycled checkbox never keeps another row's
        // state.
        InvoiceBean.Invoices invoice = invoices.get(position);
        if (invoice.getClicked()) {
            holder.selectItem.setChecked(true);
        } else {
            holder.selectItem.setChecked(false);
        }
        holder.billTime.setText(invoice.getAddTime());
        holder.pickUpSite.setText(invoice.getFetchStationName());
        if (invoice.getReturnStationName() != null) {
            holder.returnSite.setText(invoice.getReturnStationName());
        } else {
            //以防后台数据异常，返回站点为空
            holder.returnSite.setText("后台非正常还车");
        }
        // The shown amount is payAmt minus refundAmt, both parsed with Double.valueOf, formatted
        // to two decimals in the China locale. For example, "100" and "20.5" give 79.50元.
        Double sum = Double.valueOf(invoice.getPayAmt()) - Double.valueOf(invoice.getRefundAmt());
        String billMoney = String.format(Locale.CHINA, "%.2f", sum) + "元";
        holder.billMoney.setText(billMoney);
        return convertView;
    }

    static class ViewHolder {
        CheckBox selectItem;
        TextView billMoney;
        TextView billTime;
        TextView pickUpSite;
        TextView returnSite;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
