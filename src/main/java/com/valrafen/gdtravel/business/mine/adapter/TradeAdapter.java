/*
 * Feeds an expandable list of transactions grouped under a year-and-month header. Each
 * TradeBean.Trade is a group, and the entries of its getTradeInfos list are its children. Group
 * and child rows are each inflated once per view, keep their own holder type in the tag, and are
 * refilled from trades by group and child position. Every count and lookup reads the caller's list
 * directly, so that list and each group's getTradeInfos must be non-null.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.TradeBean;

import java.util.List;

public class TradeAdapter extends BaseExpandableListAdapter {
    /**
     * The caller's list, held by reference, so group and child counts follow its current contents
     * on each call.
     */
    private List<TradeBean.Trade> trades;
    private LayoutInflater inflater;
    private Context mContext;

    public TradeAdapter(Context context, List<TradeBean.Trade> trades) {
        inflater = LayoutInflater.from(context);
        this.trades = trades;
        mContext = context;
    }

    @Override
    public int getGroupCount() {
        return trades.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group's child count is the size of its getTradeInfos list, so a group with an empty
        // list shows only its header.
        return trades.get(groupPosition).getTradeInfos().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return trades.get(groupPosition).getTradeInfos().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Group and child ids are plain positions, which shift when the data changes, so stable ids
     * are not claimed.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GViewHolder holder;
        if (convertView == null) {
            // Passing parent with false applies the parent's layout params without attaching the
            // view; the list attaches it itself.
            convertView = inflater.inflate(R.layout.layout_adapter_bill_group, parent, false);
            holder = new GViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GViewHolder) convertView.getTag();
        }
        TradeBean.Trade trade = trades.get(groupPosition);
        holder.tradeTime.setText(trade.getYearAndmonth());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        CViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_bill_child, parent, false);
            holder = new CViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CViewHolder) convertView.getTag();
        }
        TradeBean.Trade.TradeInfos tradeInfo = trades.get(groupPosition).getTradeInfos().get(childPosition);
        holder.tradeType.setText(tradeInfo.getTranType_Text());
        holder.tradeTime.setText(tradeInfo.getTranTime());
        holder.balances.setText(tradeInfo.getBalAmt());
        holder.payType.setText(tradeInfo.getPayType_Text());

        // Transaction types "1", "5" and "4" get a plus sign and any other type a minus sign. For
        // example, an amount printing as 30 reads +30元 for type "5" and -30元 for type "2". equals
        // is called on getTranType, so it must be non-null.
        if (tradeInfo.getTranType().equals("1") || tradeInfo.getTranType().equals("5") || tradeInfo.getTranType().equals("4")) {
            holder.tradeSum.setText("+" + tradeInfo.getTranAmt() + "元");
            holder.tradeSum.setTextColor(mContext.getResources().getColor(R.color.money_orange));
        } else {
            holder.tradeSum.setText("-" + tradeInfo.getTranAmt() + "元");
            holder.tradeSum.setTextColor(mContext.getResources().getColor(R.color.money_orange));
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    static class GViewHolder {
        TextView tradeTime;

        GViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class CViewHolder {
        TextView tradeType;
        TextView tradeTime;
        TextView balances;
        TextView tradeSum;
        TextView payType;


        CViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
