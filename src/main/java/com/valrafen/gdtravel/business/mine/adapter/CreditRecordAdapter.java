/*
 * Lists points records, one row each, showing a description, a signed points amount and the record
 * time. getView reuses row views through a holder stored as the tag. It writes all three texts on
 * every call, so a recycled row is fully overwritten. The sign depends on the record's integral
 * type, and the time comes from formatting the record's add time.
 */
package com.valrafen.gdtravel.business.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.CreditRecord;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 * 积分兑换记录的适配器
 */

public class CreditRecordAdapter extends BaseAdapter {
    private List<CreditRecord> mCreditRecords;
    private Context mContext;
    private LayoutInflater mInflater;

    public CreditRecordAdapter(List<CreditRecord> creditRecords, Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.mCreditRecords = creditRecords;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mCreditRecords.size();
    }

    @Override
    public CreditRecord getItem(int position) {
        return mCreditRecords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreditRecordViewHolder creditRecordViewHolder = null;
        // The holder is created and attached only for a freshly inflated view; a reused view
        // supplies it through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_adapter_credit_record, null);
            creditRecordViewHolder = new CreditRecordViewHolder(convertView);
            convertView.setTag(creditRecordViewHolder);
        } else {
            creditRecordViewHolder = (CreditRecordViewHolder) convertView.getTag();
        }
        creditRecordViewHolder.creditDes.setText(mCreditRecords.get(position).getRemark());
        //积分支出显示(减去积分)，否则显示(增加积分)
        if (1 == (mCreditRecords.get(position).getIntegralType())) {
            creditRecordViewHolder.creditNum.setText("-" + mCreditRecords.get(position).getIntegralCount() + "分");
        } else {
            creditRecordViewHolder.creditNum.setText("+" + mCreditRecords.get(position).getIntegralCount() + "分");
        }
        // The add time is turned into text for formatLongDate, and the yyyy-MM-dd HH:mm pattern
        // makes the shown time stop at minutes.
        String exchangeTime = String.valueOf(mCreditRecords.get(position).getAddTime());
        exchangeTime = CommonUtils.formatLongDate(exchangeTime, "yyyy-MM-dd HH:mm");
        creditRecordViewHolder.exchangeTime.setText(exchangeTime);
        return convertView;
    }

    static class CreditRecordViewHolder {
        TextView creditDes; //积分兑换描述
        TextView creditNum; //积分兑换值
        TextView exchangeTime;  //积分兑换时间

        CreditRecordViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
