/*
 * Supplies an AdapterView with one row per PledgeRecord from the list passed to the constructor,
 * showing time, status text, amount and pay method. getView reuses a recycled row when one is
 * passed in and gets its ViewHolder back from the view tag. Otherwise it inflates the row layout,
 * and the ViewHolder binds its views through ButterKnife. Rows whose refund process status is 4
 * show a question icon and open RefuseReasonActivity with the formatted time and remark. Every
 * other row has the icon hidden and no click listener.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.PledgeRecord;
import com.valrafen.gdtravel.business.mine.view.RefuseReasonActivity;
import com.valrafen.gdtravel.utils.TimeUtils;

import java.util.List;

/**
 * 交易记录列表
 */
public class TradeRecordAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * This is the caller's list itself, not a copy, so rows reflect later edits to it. getCount
     * reads its size, so it must not be null.
     */
    private List<PledgeRecord> mTradeRecord;

    public TradeRecordAdapter(Context context, List<PledgeRecord> tradeRecords) {
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mTradeRecord = tradeRecords;
    }

    @Override
    public int getCount() {
        return mTradeRecord.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id, so an id matches a record only while the list order
        // stays the same.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated and its holder is stored
        // in the tag. Later reuse then skips the view lookups.
        if (view == null) {
            view = inflater.inflate(R.layout.layout_adapter_trade_record, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final PledgeRecord pledgeRecord = mTradeRecord.get(i);
        holder.tradeTime.setText(TimeUtils.formatTime(pledgeRecord.getAddTime()));
        // Status 1 shows the pay status text, and any other status shows the refund process text.
        // For example, status 4 shows its refund text and also gets the question icon below.
        if (pledgeRecord.getRefundProcessStatus() == 1) {
            holder.pledgeDes.setText(pledgeRecord.getPayStatus_Text());
        } else {
            holder.pledgeDes.setText(pledgeRecord.getRefundProcessStatus_Text());
        }
        holder.pledge_num.setText(pledgeRecord.getPledgeAmt());
        // The icon and listener are reset first because a recycled row may still carry the
        // status-4 icon and click handler of the record it showed before.
        holder.ivQuestion.setVisibility(View.GONE);
        holder.llMainLayout.setOnClickListener(null);
        holder.pledge_num.setText(String.valueOf(pledgeRecord.getPledgeAmt()));
        //状态为4时显示问号，点击查看拒绝原因
        if (pledgeRecord.getRefundProcessStatus() == 4) {
            holder.ivQuestion.setVisibility(View.VISIBLE);
            // The listener captures this row's final record, so a tap opens the reason screen for
            // the record shown when the row was bound.
            holder.llMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, RefuseReasonActivity.class);
                    intent.putExtra("time", TimeUtils.formatTime(pledgeRecord.getAddTime()));
                    intent.putExtra("reason", pledgeRecord.getRemark());
                    mContext.startActivity(intent);
                }
            });
        }
        holder.payType.setText(pledgeRecord.getPayMethod_Text());
        return view;
    }

    /**
     * Holds a row's views so that each recycled row looks them up only once.
     * TradeRecordAdapter$ViewHolder$$ViewBinder assigns these fields directly, so they must not be
     * private.
     */
    static class ViewHolder {
        LinearLayout llMainLayout;
        TextView pledgeDes;
        TextView pledge_num;
        ImageView ivQuestion;
        TextView tradeTime;
        TextView payType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
