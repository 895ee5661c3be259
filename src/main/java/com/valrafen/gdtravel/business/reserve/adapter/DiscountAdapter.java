/*
 * Lists daily discount tiers as one row each, showing the day range, the deduction value and a
 * separating comma. Rows recycle their view and the holder kept in its tag.
 */
package com.valrafen.gdtravel.business.reserve.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.DailyDiscount;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

public class DiscountAdapter extends BaseAdapter {
    private List<DailyDiscount> mDailyDiscount;
    private LayoutInflater mInflater;
    public DiscountAdapter(List<DailyDiscount> mDailyDiscount, Context context){
        this.mDailyDiscount = mDailyDiscount;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mDailyDiscount.size();
    }

    @Override
    public DailyDiscount getItem(int i) {
        return mDailyDiscount.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DisCountViewHolder holder;
        if(view == null){
            view = mInflater.inflate(R.layout.layout_adapter_daily_discount, null);
            holder = new DisCountViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (DisCountViewHolder) view.getTag();
        }
        // The range reads start, dash, end, then 天, so days 1 and 7 give "1-7天".
        holder.discountZone.setText(mDailyDiscount.get(i).getStartDay() + "-" + mDailyDiscount.get(i).getEndDay() +"天");
        String deductPercent = String.valueOf(mDailyDiscount.get(i).getDeductPercent());
        // The branch depends on the text of the value. Text "9.0" contains ".0" and goes to
        // formatNoDe, while text "8.5" goes to formatOneDe.
        if(deductPercent.contains(".0")){
            holder.discount.setText(CommonUtils.formatNoDe(deductPercent));
        }else{
            holder.discount.setText(CommonUtils.formatOneDe(deductPercent));
        }
        // The comma is hidden only on the last row, so for three tiers rows 0 and 1 show it and
        // row 2 does not. VISIBLE is set explicitly because a recycled view may come from a former
        // last row.
        if(i == mDailyDiscount.size()-1){
            holder.comma.setVisibility(View.GONE);
        }else{
            holder.comma.setVisibility(View.VISIBLE);
        }
        return view;
    }

    static class DisCountViewHolder{
        TextView discountZone;
        TextView discount;
        TextView comma;

        DisCountViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
