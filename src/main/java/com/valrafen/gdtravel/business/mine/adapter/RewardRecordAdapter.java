/*
 * Lists reward records, one row per RewardRecord at the same position in the caller's list,
 * reusing row views through a ViewHolder kept in the view tag. Each row shows a formatted time, a
 * source label and a signed amount. Only records whose source type is 4 also show a status line,
 * and its color follows the reward state.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.RewardRecord;
import com.valrafen.gdtravel.utils.TimeUtils;

import java.util.List;

/**
 * Description : 返佣记录
 */

public class RewardRecordAdapter extends BaseAdapter {

    private List<RewardRecord> mRewardRecord;
    private Context mContext;
    private LayoutInflater inflater;

    public RewardRecordAdapter(Context context, List<RewardRecord> rewardRecord) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mRewardRecord = rewardRecord;
    }

    @Override
    public int getCount() {
        return mRewardRecord.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_reward_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RewardRecord rewardRecord = mRewardRecord.get(position);
        viewHolder.tradeTime.setText(TimeUtils.formatTime(rewardRecord.getAddTime()));
        viewHolder.pledgeDes.setText(rewardRecord.getSourceType_Text());
        // An increaseOrDecrease of 1 prefixes a plus sign, and every other value a minus sign. The
        // amount is appended as it prints, so an amount printing as 12.5 reads +12.5元 or -12.5元.
        if(rewardRecord.getIncreaseOrDecrease() == 1) {
            viewHolder.pledge_num.setText("+"+rewardRecord.getRewardAmount()+ "元");
        } else {
            viewHolder.pledge_num.setText("-"+rewardRecord.getRewardAmount()+ "元");
        }

        // Other source types hide the status with GONE. That is why this branch sets it back to
        // VISIBLE for a recycled row.
        if (4 == rewardRecord.getSourceType()) {
            viewHolder.transStatus.setVisibility(View.VISIBLE);
            // Reward state 2 colors the status with third_red, and every other state with gray.
            // The text itself always comes from getRewardState_Text.
            if (2 == rewardRecord.getRewardState()) {
                viewHolder.transStatus.setTextColor(ContextCompat.getColor(mContext, R.color.third_red));
            } else {
                viewHolder.transStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray));
            }
            viewHolder.transStatus.setText(rewardRecord.getRewardState_Text());
        } else {
            viewHolder.transStatus.setVisibility(View.GONE);
        }
        return convertView;
    }

    static class ViewHolder {
        LinearLayout llMainLayout;
        TextView pledgeDes;
        TextView pledge_num;
        TextView tradeTime;
        TextView transStatus;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
