/*
 * Shows a list of Violation records as rows of layout_adapter_violation inside an AdapterView. The
 * constructor keeps the caller's list by reference, and getCount and getView read it on every
 * call. Rows therefore reflect that list's contents whenever the view refreshes. getView recycles
 * rows by storing a ViewHolder in each view's tag, so the child-view lookups run once per inflated
 * row rather than once per bind.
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

public class ViolationFeeAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    private List<Violation> violations;

    /**
     * Caches a row's child views. The constructor fills every field through ButterKnife.bind,
     * which delegates to ViolationFeeAdapter$ViewHolder$$ViewBinder.
     */
    static class ViewHolder {
        TextView tvCarType;
        TextView tvCarNum;
        TextView payStatus;
        TextView violationTime;
        TextView violationAddress;
        TextView violationItems;
        TextView violationFee;
        LinearLayout llFee;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The LayoutInflater is taken from context once and reused for every new row.
     */
    public ViolationFeeAdapter(Context context, List<Violation> violations) {
        this.violations = violations;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // violations must be non-null; an empty list yields zero rows.
        return violations.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    //根据下标获ID
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so a new row is inflated and its holder
        // attached as the tag. Recycled rows carry that tag, so the cast in the else branch relies
        // on every row having come from this branch.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_adapter_violation, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // i runs from 0 to getCount() - 1, so the lookup stays within the list.
        Violation violation = violations.get(i);
        holder.tvCarType.setText(violation.getCarTypeName());
        holder.tvCarNum.setText(violation.getCarNo());
        holder.violationAddress.setText(violation.getViolationAddr());
        holder.violationItems.setText(violation.getViolationReason());
        holder.violationTime.setText(TimeUtils.formatTime(violation.getVoilationTime()));
        // Appends 元 to the string form of the amount with no number formatting, so an amount of
        // 200 shows as "200元".
        holder.violationFee.setText(violation.getPayAmt() + "元");

        // Visibility is set on every bind, so a recycled row always shows its status line.
        holder.payStatus.setVisibility(View.VISIBLE);
        holder.payStatus.setText(violation.getPayStatus_Text());

        return view;
    }
}
