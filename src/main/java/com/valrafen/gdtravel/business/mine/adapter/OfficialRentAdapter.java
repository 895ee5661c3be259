/*
 * Shows one row per MineOrder.OrdersBean with order number, add time, a colored status and three
 * label and value pairs. comeFrom, fixed at construction, picks the mode. A value of 2 shows
 * executable or refused orders with rental type, plate and pickup station. Any other value shows
 * the audit view with car type, plate and applicant. Because comeFrom never changes, every row of
 * one adapter takes the same branch, so a recycled row only ever held that branch's content.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.DateUtil;

import java.util.List;

public class OfficialRentAdapter extends BaseAdapter{

    private LayoutInflater inflater;
    /**
     * Used to look up colors; the inflater is derived from it once in the constructor.
     */
    private Context context;
    private List<MineOrder.OrdersBean> orderList;
    /**
     * Chooses the getView branch: 2 has its own branch, and any other value falls to the audit
     * branch.
     */
    private int comeFrom;

    public OfficialRentAdapter(Context context, List<MineOrder.OrdersBean> orderList,int comeFrom) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.orderList = orderList;
        this.comeFrom = comeFrom;
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView==null){
            convertView = inflater.inflate(R.layout.layout_adapter_official_rent,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        //当前item所对应的数据实体
        MineOrder.OrdersBean bean = orderList.get(i);
        holder.strokeTime.setText(DateUtil.formatLongDate(bean.getAddTime(),"yyyy-MM-dd HH:mm"));
        holder.orderNo.setText(bean.getOrderId());
        // Order status "6", "7" or "9" gives green; "0" and every other status give orange.
        if (CommonUtils.isEquals(bean.getOrderStatus(),new String[]{"6","7","9"})){
            holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.pledge_status_green));
        }else if (CommonUtils.isEquals(bean.getOrderStatus(),new String[]{"0"})){
            holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.money_orange));
        }else {
            holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.money_orange));
        }
        if (comeFrom == 2){
            //可以执行和拒绝的执行单
            if (bean.getAuditStatus().equals("4")){
                holder.strokeStatus.setText(bean.getAuditStatus_Text());
                holder.strokeStatus.setTextColor(ContextCompat.getColor(context,R.color.refuse_audit));
            }else {
                holder.strokeStatus.setText(bean.getOrderStatus_Text());
                holder.strokeStatus.setTextColor(ContextCompat.getColor(context, R.color.money_orange));
            }
            /*
            //订单类型 1 小时租 ，2 日租
             */
            if (bean.getOrderType().equals("1")){
                holder.view1.setText(R.string.hourly_rent_car_type);
            }else {
                holder.view1.setText(R.string.daily_rent_car_type);
            }
            holder.view1Text.setText(bean.getCarTypeName());
            holder.view2.setText("车牌");
            // A plate that CommonUtils.isEmpty rejects is shown as a dash line, so in this mode
            // the plate slot has visible text.
            if (!CommonUtils.isEmpty(bean.getCarNo())){
                holder.view2Text.setText(bean.getCarNo());
            }else {
                holder.view2Text.setText("————");
            }
            holder.view3.setText(R.string.pick_up_site);
            holder.view3Text.setText(bean.getFetchStationName());
        }else {
            //待审核的执行单
            switch (bean.getAuditStatus()){
                case "4":
                    holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.third_red));
                    break;
                case "3":
                    holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.pledge_status_green));
                    break;
                    default:
                        holder.strokeStatus.setTextColor(context.getResources().getColor(R.color.money_orange));
            }
            // In this mode the status text is always the audit text, and view3 is labeled as the
            // applicant.
            holder.strokeStatus.setText(bean.getAuditStatus_Text());
            holder.view1Text.setText(bean.getCarTypeName());
            holder.view2Text.setText(bean.getCarNo());
            holder.view3.setText(R.string.applicant);
            holder.view3Text.setText(bean.getApplyUser());
            holder.orderNo.setText(bean.getOrderId());
            holder.strokeTime.setText(DateUtil.formatLongDate(bean.getAddTime(),"yyyy-MM-dd HH:mm"));
        }
        return convertView;
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the row id.
        return i;
    }

    static class ViewHolder {
        TextView orderNo;
        TextView strokeTime;
        TextView strokeStatus;
        TextView view1;
        TextView view1Text;
        TextView view2;
        TextView view2Text;
        TextView view3;
        TextView view3Text;
        TextView view4;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
