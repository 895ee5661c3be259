/*
 * Shows an order's payment list in a RecyclerView, one row per entry with four text fields. The
 * list is kept by reference, so a change the caller makes appears only after the caller notifies
 * this adapter.
 */
package com.valrafen.gdtravel.business.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 * 订单的支付记录，一笔支付一行：费用类型、支付方式、金额和支付时间。
 */
public class OrderDetailPayAdapter extends RecyclerView.Adapter<OrderDetailPayAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private List<OrderDetail.OrderPaysBean> orderPays;

    public OrderDetailPayAdapter(Context context, List<OrderDetail.OrderPaysBean> orderPays) {
        this.inflater = LayoutInflater.from(context);
        this.orderPays = orderPays;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(inflater.inflate(R.layout.orderdetailpayadapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes the list directly, and getItemCount returns the same list's size, so
        // the two stay in step.
        OrderDetail.OrderPaysBean bean = orderPays.get(position);
        holder.chargeType.setText(bean.getChargeType_Text());
        holder.payMethod.setText(bean.getPayMethod_Text());
        // The amount text is shown as given with "元" appended: "12.5" becomes "12.5元".
        holder.payAmt.setText(bean.getPayAmt() + "元");
        // payTime 为毫秒数的字符串
        holder.payTime.setText(CommonUtils.formatLongDate(bean.getPayTime(), "yyyy-MM-dd HH:mm"));
    }

    @Override
    public int getItemCount() {
        return orderPays.size();
    }

    /**
     * Finds the four text views once when a row is created, so binding a recycled row does no
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView chargeType;
        TextView payMethod;
        TextView payAmt;
        TextView payTime;

        ViewHolder(View view) {
            super(view);
            chargeType = (TextView) view.findViewById(R.id.orderdetailpay_charge_type);
            payMethod = (TextView) view.findViewById(R.id.orderdetailpay_method);
            payAmt = (TextView) view.findViewById(R.id.orderdetailpay_amt);
            payTime = (TextView) view.findViewById(R.id.orderdetailpay_time);
        }
    }
}
