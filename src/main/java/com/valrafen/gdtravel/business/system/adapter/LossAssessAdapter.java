/*
 * Shows a list of loss assessment records in a ListView-style BaseAdapter. getView reuses rows
 * through a LossViewHolder stored in each row's tag and fills six text fields from the record. The
 * status text turns yellow when the status code is "1". The holder's fields are set by
 * LossAssessAdapter$LossViewHolder$$ViewBinder through ButterKnife.bind.
 */
package com.valrafen.gdtravel.business.system.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.LossAssessment;
import com.valrafen.gdtravel.utils.TimeUtils;

import java.util.List;

public class LossAssessAdapter extends BaseAdapter {
    private List<LossAssessment> mLossAssessments;
    private LayoutInflater inflater;
    private Context mContext;

    public LossAssessAdapter(Context context, List<LossAssessment> assessments) {
        inflater = LayoutInflater.from(context);
        mContext = context;
        mLossAssessments = assessments;
    }

    @Override
    public int getCount() {
        return mLossAssessments.size();
    }

    @Override
    public LossAssessment getItem(int position) {
        return mLossAssessments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LossViewHolder loss;
        // A fresh row is inflated and tagged with a new holder only when no recycled view is
        // given; otherwise the holder from the tag is reused, so every row must carry one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_loss, null);
            loss = new LossViewHolder(convertView);
            convertView.setTag(loss);
        } else {
            loss = (LossViewHolder) convertView.getTag();
        }
        LossAssessment lossAssessment = mLossAssessments.get(position);
        loss.tvCarType.setText(lossAssessment.getCarTypeName());//  车型名称
        loss.tvCarNum.setText(lossAssessment.getCarNo()); //  车牌号
        loss.lossTime.setText(TimeUtils.formatTime(lossAssessment.getReportTime()));//  受损时间
        loss.lossType.setText(lossAssessment.getLossType());//  受损类型
        loss.lossDes.setText(lossAssessment.getLossRemark());//  受损描述
        loss.tvStatus.setText(lossAssessment.getViolationStatus_Text());//  核定状态

        // Putting the literal first makes a null status fall to the else branch. Both branches set
        // a color, so a recycled row never keeps the previous row's color.
        if ("1".equals(lossAssessment.getViolationStatus())) {
            loss.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_yellow));
        } else {
            loss.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_line));
        }

        return convertView;
    }

    static class LossViewHolder {
        TextView tvCarType;// 车型名称
        TextView tvCarNum;// 车牌号
        TextView lossTime;// 受损时间
        TextView lossType;// 受损类型
        TextView lossDes;// 受损描述
        TextView tvStatus;// 核定状态

        /**
         * ButterKnife.bind fills the six fields from the row's child views by id.
         */
        LossViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
