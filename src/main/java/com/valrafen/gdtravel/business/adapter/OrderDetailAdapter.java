/*
 * Adapter turning a list of order process steps into a vertical timeline. Each row shows an icon
 * picked by the row's place in the list, a connecting line except on the last row, the step's time
 * and its description. Rows are recycled through a ViewHolder kept in the view's tag. The row
 * count comes from the live list, while the last-row test uses the size saved in the constructor.
 */
package com.valrafen.gdtravel.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<OrderDetail.OrderProcessesBean> orderProcessList;
    private Context mContext;
    /**
     * Number of steps when the adapter was built. getView compares positions against it to find
     * the last row, so it does not follow later changes to the list.
     */
    private int size;

    public OrderDetailAdapter(Context context, List<OrderDetail.OrderProcessesBean> orderProcessList) {
        this.mContext = context;
        this.orderProcessList = orderProcessList;
        this.size = orderProcessList.size();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orderProcessList.size();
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
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_order_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        OrderDetail.OrderProcessesBean bean = orderProcessList.get(position);


        // The first-row test is checked before the last-row test, so a one-step list shows the
        // start icon with its line visible. With three steps, positions 0, 1 and 2 get the start,
        // middle and finish icons.
        if (position == 0){
            holder.odImg.setImageResource(R.mipmap.journey_start);
            holder.odLine.setVisibility(View.VISIBLE);
        }else if (position == size-1){
            holder.odImg.setImageResource(R.mipmap.journey_finish);
            holder.odLine.setVisibility(View.GONE);
        }else {
            holder.odImg.setImageResource(R.mipmap.journey_middle);
            holder.odLine.setVisibility(View.VISIBLE);
        }
        // The operate time is turned into a string before CommonUtils formats it as year-month-day
        // hour:minute.
        holder.odTime.setText(CommonUtils.formatLongDate(String.valueOf(bean.getOperateTime()), "yyyy-MM-dd HH:mm"));
        // A non-empty description is appended after a comma, so operation text A with description
        // B shows as A,B.
        if (!CommonUtils.isEmpty(bean.getDescr())) {
            holder.odDesc.setText(bean.getOperateFunc_Text()+","+bean.getDescr());
        } else {
            holder.odDesc.setText(bean.getOperateFunc_Text());
        }

        return convertView;
    }
    static
    class ViewHolder {
        ImageView odImg;
        View odLine;
        TextView odTime;
        TextView odDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
