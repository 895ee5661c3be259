/*
 * Adapter listing an order's charges day by day. Each row shows one DayPays entry with its start
 * and end times, its duration, its mileage, its time and mileage fees and the day's total. Rows
 * are recycled through a ViewHolder kept in the view's tag. getView sets every field on each call,
 * so a reused row never keeps another day's values.
 */
package com.valrafen.gdtravel.business.adapter;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.OrderFeeDetailBean;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

public class OrderFeeDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<OrderFeeDetailBean.DayPays> orderPay;
    private Context mContext;

    public OrderFeeDetailAdapter(Context mContext, List<OrderFeeDetailBean.DayPays> orderPay) {
        this.inflater = LayoutInflater.from(mContext);
        this.orderPay = orderPay;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return orderPay.size();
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
    public View getView(int i, View convertView, ViewGroup arg2) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_order_fee_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OrderFeeDetailBean.DayPays dayPay = orderPay.get(i);

        // start and end are passed to DateUtils as epoch milliseconds, and the flags ask for date,
        // year and time together in the device locale's layout.
        holder.dayEndTime.setText(DateUtils.formatDateTime(mContext, dayPay.end, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
        holder.dayStartTime.setText(DateUtils.formatDateTime(mContext, dayPay.start, DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
        // Minutes are formatted by CommonUtils. Mileage gets a KM suffix and each amount gets the
        // yuan sign 元, so an orderAmt of 35.5 shows as 35.5元.
        holder.dayTime.setText(CommonUtils.formatMinute(dayPay.minutes));
        holder.dayMileage.setText(dayPay.mileage+"KM");
        holder.timeFee.setText(dayPay.minuteAmt+"元");
        holder.mileageFee.setText(dayPay.mileageAmt+"元");
        holder.dayFee.setText(dayPay.orderAmt+"元");
        // isUseOverTime selects the capped-billing label 封顶计费, and otherwise the plain total label
        // 费用合计 is used. Both branches set the label, so a recycled row never keeps the previous
        // day's wording.
        if (dayPay.isUseOverTime){
            holder.dayFeeText.setText("封顶计费");
        }else {
            holder.dayFeeText.setText("费用合计");
        }
        return convertView;
    }

    static
    class ViewHolder {
        TextView dayStartTime;
        TextView dayEndTime;
        TextView dayTime;
        TextView timeFee;
        TextView dayMileage;
        TextView mileageFee;
        TextView dayFeeText;
        TextView dayFee;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
