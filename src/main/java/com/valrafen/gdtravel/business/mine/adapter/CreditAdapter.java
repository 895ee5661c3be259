/*
 * Supplies one row per Credit entry, recycling row views through a holder stored as each view's
 * tag. Each row always shows the points price. When the entry's integral coupon list is not empty,
 * the row also shows the first coupon's amount, validity days and minimum order. Coupons after the
 * first in that list are never read.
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
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.common.CommonUtils;

import java.util.List;

/**
 * 可兑换积分的列表适配器
 */

public class CreditAdapter extends BaseAdapter {
    private List<Credit> mCredits;
    private LayoutInflater mInflater;

    public CreditAdapter(Context context, List<Credit> credits) {
        mInflater = LayoutInflater.from(context);
        mCredits = credits;
    }

    @Override
    public int getCount() {
        return mCredits.size();
    }

    /**
     * Unlike getItemId, this returns the Credit itself, so a caller can read the entry under a
     * given position.
     */
    @Override
    public Credit getItem(int position) {
        return mCredits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreditViewHolder creditViewHolder = null;
        // A view is inflated only when none is offered for reuse. A recycled view brings its
        // holder back through getTag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_adapter_credit, null);
            creditViewHolder = new CreditViewHolder(convertView);
            convertView.setTag(creditViewHolder);
        } else {
            creditViewHolder = (CreditViewHolder) convertView.getTag();
        }
        // Only element 0 of getIntegralCouponsList is read. The three coupon texts are written
        // only when the list has at least one entry.
        if (mCredits.get(position).getIntegralCouponsList().size() > 0) {
            // 可兑换的优惠券金额
            String money = String.valueOf(mCredits.get(position).getIntegralCouponsList().get(0).getDeductAmt());
            money = CommonUtils.formatNoDe(money);
            creditViewHolder.couponLimit.setText(money);
            // 可兑换成的优惠券天数限制
            String dayLimit = "有效期" + mCredits.get(position).getIntegralCouponsList().get(0).getDays() + "天";
            creditViewHolder.dayLimit.setText(dayLimit);
            // 可兑换成的优惠券最低消费金额限制
            String minOrderAmt = CommonUtils.formatNoDe(String.valueOf(mCredits.get(position).getIntegralCouponsList().get(0).getMinOrderAmt()));
            // The formatted minimum is wrapped as 满…元可用, meaning usable on orders of at least that
            // many yuan.
            String enoughLimit = "满" + minOrderAmt + "元可用";
            creditViewHolder.enoughLimit.setText(enoughLimit);
        }
        // The points count is turned into text, passed through formatNoDe and given the 积分
        // (points) suffix. This runs for every row, with or without coupons.
        String creditValue = String.valueOf(mCredits.get(position).getIntegralCount());
        creditValue = CommonUtils.formatNoDe(creditValue);
        creditValue += "积分";
        creditViewHolder.creditValue.setText(creditValue);
        return convertView;
    }

    static class CreditViewHolder {
        TextView useCar;    //去用车
        TextView couponLimit;   //代金券金额
        TextView dayLimit;  //代金券限制的天数
        TextView enoughLimit;  //代金券可用的最低订单金额
        TextView creditValue;   //所需积分值
        TextView exchangeCredit;    //兑换积分

        CreditViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
