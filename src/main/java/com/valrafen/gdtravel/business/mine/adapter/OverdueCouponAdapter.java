/*
 * Shows expired coupons, one row per Coupon at the same position in the caller's list. Each row
 * view is inflated once, keeps its ViewHolder in the view tag, and is refilled on every getView
 * call. The coupon's deductType picks one of two arrangements of the same row: a voucher showing
 * an amount, or a discount showing a percentage with an optional cap. Each branch sets the
 * visibility of every view it toggles, so a recycled row keeps nothing from the coupon it showed
 * before.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 *    Description : 过期优惠券
 */

public class OverdueCouponAdapter extends BaseAdapter{

    private List<Coupon> coupons;
    private LayoutInflater inflater;

    public OverdueCouponAdapter(Context context, List<Coupon> couponList){
        this.coupons = couponList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return coupons.size();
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
        ViewHolder viewHolder;
        // Inflating only when no recycled view is passed in keeps exactly one holder per row view.
        // The tag carries that holder to later calls.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.layout_adapter_overdue_coupon,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Coupon coupon = coupons.get(position);
        viewHolder.couponEndTime.setText("有效期至："+coupon.dueTime);
        // A deductType of "1" selects the voucher arrangement; any other value falls through to
        // the discount arrangement. equals is called on deductType, so it must be non-null.
        if (coupon.deductType.equals("1")){
            viewHolder.maxDeduct.setVisibility(View.GONE);
            viewHolder.couponName.setText("代金券");
            viewHolder.tvY.setVisibility(View.VISIBLE);
            viewHolder.discount.setVisibility(View.GONE);
            // The voucher amount comes from deductAmt. realDeductAmt is used only when isEmpty
            // reports deductAmt as empty.
            if (CommonUtils.isEmpty(coupon.deductAmt)){//showRealDeduct
                viewHolder.deduct.setText(CommonUtils.formatNoDe(coupon.realDeductAmt));
            }else{
                viewHolder.deduct.setText(CommonUtils.formatNoDe(coupon.deductAmt));
            }

        }else{
            viewHolder.tvY.setVisibility(View.GONE);
            viewHolder.discount.setVisibility(View.VISIBLE);
            viewHolder.couponName.setText("折扣券");
            viewHolder.maxDeduct.setVisibility(View.VISIBLE);
            // deductPercent is parsed with Double.valueOf, so it must be a numeric string. A
            // parsed value of zero shows the fixed 全免 label instead of a number.
            if(Double.valueOf(coupon.deductPercent) == 0){
                viewHolder.deduct.setText("全免");
            }else{
                // A percent containing ".00" goes to formatNoDe and anything else to formatOneDe.
                // For example, "8.00" takes the first helper and "8.50" the second.
                if (coupon.deductPercent.contains(".00")){
                    viewHolder.deduct.setText(CommonUtils.formatNoDe(coupon.deductPercent));
                }else{
                    viewHolder.deduct.setText(CommonUtils.formatOneDe(coupon.deductPercent));
                }
            }
            // The maximum-deduction text is filled and shown only when checkStrNotNull accepts
            // maxDeductAmt. Otherwise it is set to GONE, which removes its space from the row.
            if (CommonUtils.checkStrNotNull(coupon.maxDeductAmt)){
                //有最高抵扣 折扣券
                viewHolder.maxDeduct.setVisibility(View.VISIBLE);
                viewHolder.maxDeduct.setText("·最高抵"+CommonUtils.formatNoDe(coupon.maxDeductAmt)+"元");
            }else{
                //没有最高抵扣 折扣券
                viewHolder.maxDeduct.setVisibility(View.GONE);
            }
        }

        viewHolder.minOrderAmt.setText("满"+CommonUtils.formatNoDe(coupon.minOrderAmt)+"元可用");

        //增加原因
        if (coupon.sendReason_Text != null){
            viewHolder.point.setVisibility(View.VISIBLE);
            viewHolder.sendReason.setVisibility(View.VISIBLE);
            viewHolder.sendReason.setText(coupon.sendReason_Text);
        }else{
            // INVISIBLE rather than GONE keeps the space of the dot and the reason, so rows with
            // and without a reason keep the same height.
            viewHolder.point.setVisibility(View.INVISIBLE);
            viewHolder.sendReason.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    static class ViewHolder{
        TextView discount;
        TextView tvY;
        TextView couponName;
        TextView minOrderAmt;
        TextView sendReason;
        TextView point;
        TextView couponEndTime;
        TextView maxDeduct;
        TextView deduct;
        RelativeLayout couponBg;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
