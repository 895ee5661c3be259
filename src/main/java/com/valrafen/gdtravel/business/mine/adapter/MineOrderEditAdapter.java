/*
 * Shows orders as selectable list rows for an edit mode, one per OrdersBean in the caller's list.
 * getView reuses or inflates layout_adapter_order_edit with its ViewHolder, sets the checkbox from
 * the bean's clicked flag and fills in time, amount, stations and status. Tapping a checkbox only
 * posts the row position as an IntEvent on the default EventBus. The adapter never changes the
 * clicked flag itself, so a subscriber must update the bean and refresh the list for the checkmark
 * to persist.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.utils.DateUtil;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MineOrderEditAdapter extends BaseAdapter{

    private List<MineOrder.OrdersBean> orderList;
    private LayoutInflater inflater;
    private Context mContext;

    public MineOrderEditAdapter(Context mContext,List<MineOrder.OrdersBean> orderList){
        this.mContext = mContext;
        this.orderList = orderList;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return orderList.size();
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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_order_edit, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position is stored on the checkbox as a tag so the listener reads the row's current
        // position at click time; a recycled checkbox gets the new value here.
        holder.selectItem.setTag(position);
        holder.selectItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                EventBus.getDefault().post(new IntEvent(position));
            }
        });
        MineOrder.OrdersBean mineOrderBean = orderList.get(position);
        //判断订单是否被点击
        if(mineOrderBean.getClicked()){
            holder.selectItem.setChecked(true);
        }else{
            holder.selectItem.setChecked(false);
        }
        // The charge button is always hidden in this list.
        holder.orderCharge.setVisibility(View.GONE);
        holder.strokeTime.setText(DateUtil.formatLongDate(mineOrderBean.getAddTime(), "yyyy-MM-dd HH:mm"));
        holder.orderAmt.setText(mineOrderBean.getPayAmt() + "元");
        holder.takeStation.setText(mineOrderBean.getFetchStationName());
        // A null or empty return station hides the line; the explicit VISIBLE branch restores it
        // on recycled rows that an earlier order had hidden.
        if(mineOrderBean.getReturnStationName()!=null && !"".equals(mineOrderBean.getReturnStationName())){
            holder.llReturnStation.setVisibility(View.VISIBLE);
            holder.returnStation.setText(mineOrderBean.getReturnStationName());
        }else{
            holder.llReturnStation.setVisibility(View.GONE);
        }
        holder.orderStatus.setText(mineOrderBean.getOrderStatus_Text());
        return convertView;
    }

    static class ViewHolder {
        CheckBox selectItem;

        TextView orderAmt;

        LinearLayout llReturnStation;

        TextView orderCharge;

        TextView takeStation;

        TextView returnStation;

        TextView orderStatus;

        TextView strokeTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
