/*
 * Shows traffic violation records in a ListView-style BaseAdapter. Rows are reused through a
 * ViewHolder kept in each row's tag, five text fields are filled from the Violation, and the fee
 * layout is always hidden. The holder's fields are set by ViolationAdapter$ViewHolder$$ViewBinder
 * through ButterKnife.bind.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.Violation;
import com.valrafen.gdtravel.utils.TimeUtils;

import java.util.List;

public class ViolationAdapter extends BaseAdapter {
    private List<Violation> violations;
    private LayoutInflater inflater;

    public ViolationAdapter(Context context, List<Violation> violations) {
        this.violations = violations;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return violations.size();
    }

    /**
     * Returns the position boxed as an Integer rather than the Violation, so a caller that needs
     * the record must index the list itself.
     */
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
        ViewHolder holder;
        // A new row and holder are created only when no recycled view is given; a reused row
        // already carries its holder in the tag.
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.layout_adapter_violation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Violation violation = violations.get(position);
        holder.tvCarType.setText(violation.getCarTypeName());//  车型名称
        holder.tvCarNum.setText(violation.getCarNo());//  车牌号
        holder.violationAddress.setText(violation.getViolationAddr());//  违章地点
        holder.violationItems.setText(violation.getViolationReason());//  违章事项
        holder.violationTime.setText(TimeUtils.formatTime(violation.getVoilationTime()));//  违章时间
        // The fee section is hidden for every row, whatever the record holds.
        holder.llFee.setVisibility(View.GONE);
        return convertView;
    }

    static class ViewHolder {
        TextView tvCarType; // 车型名称
        TextView tvCarNum; // 车牌号
        TextView violationTime; // 违章时间
        TextView violationAddress; // 违章地点
        TextView violationItems; // 违章事项
        LinearLayout llFee;

        /**
         * ButterKnife.bind fills the six fields from the row's child views by id.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
