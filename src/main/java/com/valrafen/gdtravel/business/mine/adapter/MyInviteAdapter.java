/*
 * Backs a list with one row per Invite, inflating rows from layout_adapter_coupon. Each row's
 * views are kept in an InviteViewHolder stored in the row's tag. getView creates or reuses the row
 * and its holder and returns the row.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.Invite;

import java.util.List;

public class MyInviteAdapter extends BaseAdapter{
    /**
     * Stored as the given reference; getCount and getItem read it on each call, so the caller's
     * later changes show up in those calls.
     */
    private List<Invite> inviteList;
    private LayoutInflater inflater;

    public MyInviteAdapter(List<Invite> inviteList, Context context) {
        this.inviteList = inviteList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return inviteList.size();
    }

    @Override
    public Invite getItem(int position) {
        return inviteList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InviteViewHolder holder;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder bound once. Otherwise the holder comes from the tag set earlier in this method.
        if(convertView == null){
            convertView = inflater.inflate(R.layout.layout_adapter_coupon,null);
            holder =new InviteViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (InviteViewHolder) convertView.getTag();
        }

        return convertView;
    }

    static class InviteViewHolder{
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
        ImageView newLabel;

        /**
         * ButterKnife.bind fills all eleven fields from the given row.
         */
        InviteViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }
}
