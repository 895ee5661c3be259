/*
 * Shows a user's order history as list rows, one per OrdersBean in the caller's list. getView
 * reuses a recycled row and its ViewHolder when given one, otherwise inflates
 * layout_adapter_stroke and has ButterKnife fill the holder. It then writes the time, amount,
 * pickup station, status text and return-station line from the bean at that position. Each row's
 * charge button opens ChargeByCodeActivity.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.charge.view.ChargeByCodeActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.DateUtil;

import java.util.List;

public class MineOrderAdapter extends BaseAdapter{

    /**
     * Held by reference, not copied, so the caller's later changes to this list show up once the
     * adapter is notified.
     */
    private List<MineOrder.OrdersBean> orderList;
    private LayoutInflater inflater;
    private Context mContext;

    public MineOrderAdapter(Context mContext,List<MineOrder.OrdersBean> orderList){
        this.mContext = mContext;
        this.orderList =orderList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean, so callers wanting the order must
        // index the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to recycle; the holder is stored as the view's
        // tag so a later call with this view skips the lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_stroke, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MineOrder.OrdersBean mineBean = orderList.get(position);
        // The add time is formatted as year-month-day hour:minute, and the pay amount is shown
        // with the yuan sign appended.
        holder.strokeTime.setText(DateUtil.formatLongDate(mineBean.getAddTime(), "yyyy-MM-dd HH:mm"));
        holder.orderAmt.setText(mineBean.getPayAmt() + "元");

        if(CommonUtils.isEmpty(mineBean.getCarNo())){
            if("2".equals(mineBean.getOrderStatus())){
                holder.orderStatus.setText("调度中...");
            }else{
                holder.orderStatus.setText("————");
            }
        }
        // Reset to visible first because a recycled row may have been hidden by an earlier order;
        // below, status 19 and any unmatched status hide it again.
        holder.llReturnStation.setVisibility(View.VISIBLE);
        // For status 7 or 6, an empty or null return station shows 取消订单 in its place, and for 9 it
        // shows 系统还车; otherwise the station name is shown. Status 8 shows the name without the
        // empty check.
        if("7".equals(mineBean.getOrderStatus())){
            if("".equals(mineBean.getReturnStationName()) || mineBean.getReturnStationName() == null){
                holder.returnStation.setText("取消订单");
            }else{
                holder.llReturnStation.setVisibility(View.VISIBLE);
                holder.returnStation.setText(mineBean.getReturnStationName());

            }
        }else if("9".equals(mineBean.getOrderStatus())){
            if("".equals(mineBean.getReturnStationName()) || mineBean.getReturnStationName()==null){
                holder.returnStation.setText("系统还车");
            }else{
                holder.llReturnStation.setVisibility(View.VISIBLE);
                holder.returnStation.setText(mineBean.getReturnStationName());
            }
        }else if("6".equals(mineBean.getOrderStatus())){
            if("".equals(mineBean.getReturnStationName()) || mineBean.getReturnStationName()==null){
                holder.returnStation.setText("取消订单");
            }else{
                holder.llReturnStation.setVisibility(View.VISIBLE);
                holder.returnStation.setText(mineBean.getReturnStationName());
            }
        }else if("19".equals(mineBean.getOrderStatus())){
            holder.llReturnStation.setVisibility(View.GONE);
        }else if("8".equals(mineBean.getOrderStatus())){
            holder.llReturnStation.setVisibility(View.VISIBLE);
            holder.returnStation.setText(mineBean.getReturnStationName());
        }else{
            holder.llReturnStation.setVisibility(View.GONE);
        }
        holder.takeStation.setText(mineBean.getFetchStationName());
        holder.orderStatus.setText(mineBean.getOrderStatus_Text());
        //跳转充电界面
        holder.orderCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChargeByCodeActivity.class);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    /**
     * Holds the looked-up row views so getView avoids repeating the lookups; the fields are
     * package-private so the ViewBinder class can assign them.
     */
    static class ViewHolder {
        TextView orderAmt;

        TextView orderCharge;

        TextView takeStation;

        LinearLayout llReturnStation;

        TextView returnStation;

        TextView orderStatus;

        TextView strokeTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
