/*
 * Feeds a list widget with one row per Coupon, recycling row views through a ViewHolder stored as
 * the view's tag and filled by ButterKnife. getView picks between two forms of the same row by
 * deductType. "1" shows a voucher amount with tvY visible; any other value shows a discount figure
 * with an optional cap line. Every row also gets the minimum order, expiry text and issue reason,
 * and newLabel is shown when the coupon's receive date equals today's date on the device. The
 * adapter keeps the caller's list reference rather than a copy.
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
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.common.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Coupon> coupons;

    public CouponAdapter(Context context, List<Coupon> coupons) {
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return coupons.size();
    }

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

        // A new row is inflated and its holder attached as the tag only when no recycled view is
        // offered; otherwise the holder is taken from the tag. Because views are reused, each
        // branch below sets visibility explicitly, so a row never keeps the previous coupon's
        // state.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_adapter_coupon, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Coupon coupon = coupons.get(position);
        holder.couponEndTime.setText("有效期至：" + coupon.dueTime);
        // Type "1" is titled 代金券 (cash voucher). Its amount comes from deductAmt, falling back to
        // realDeductAmt when deductAmt is empty. Every other deductType, including unexpected
        // ones, takes the 折扣券 (discount coupon) branch.
        if (coupon.deductType.equals("1")) {
            holder.maxDeduct.setVisibility(View.GONE);
            holder.couponName.setText("代金券");
            holder.tvY.setVisibility(View.VISIBLE);
            holder.discount.setVisibility(View.GONE);

            if (CommonUtils.isEmpty(coupon.deductAmt)) {
                holder.deduct.setText(CommonUtils.formatNoDe(coupon.realDeductAmt));
            } else {
                holder.deduct.setText(CommonUtils.formatNoDe(coupon.deductAmt));
            }
        } else {
            holder.tvY.setVisibility(View.GONE);
            holder.discount.setVisibility(View.VISIBLE);
            holder.couponName.setText("折扣券");
            holder.maxDeduct.setVisibility(View.VISIBLE);
            // A deductPercent that parses to zero shows 全免 (fully free) instead of a number; for
            // example "0.00" parses to 0.0, which equals 0.
            if (Double.valueOf(coupon.deductPercent) == 0) {
                holder.deduct.setText("全免");
            } else {
                // A value containing ".00", such as "8.00", goes through formatNoDe. One such as
                // "8.50" goes through formatOneDe instead.
                if (coupon.deductPercent.contains(".00")) {
                    holder.deduct.setText(CommonUtils.formatNoDe(coupon.deductPercent));
                } else {
                    holder.deduct.setText(CommonUtils.formatOneDe(coupon.deductPercent));
                }
            }

            // The cap reads ·最高抵{amount}元 (at most {amount} yuan off) only when maxDeductAmt
            // passes checkStrNotNull; otherwise the view is hidden. This check overrides the
            // VISIBLE set just above.
            if (CommonUtils.checkStrNotNull(coupon.maxDeductAmt)) {
                holder.maxDeduct.setVisibility(View.VISIBLE);
                holder.maxDeduct.setText(("·最高抵" + CommonUtils.formatNoDe(coupon.maxDeductAmt) + "元"));
            } else {
                holder.maxDeduct.setVisibility(View.GONE);
            }
        }

        // Rendered as 满{amount}元可用, meaning usable on orders of at least that amount.
        holder.minOrderAmt.setText(("满" + CommonUtils.formatNoDe(coupon.minOrderAmt) + "元可用"));
        // A null reason hides both the reason and point with INVISIBLE, not GONE, so they keep
        // their space and the row layout does not shift between coupons.
        if (coupon.sendReason_Text != null) {
            holder.sendReason.setText(coupon.sendReason_Text);
            holder.point.setVisibility(View.VISIBLE);
            holder.sendReason.setVisibility(View.VISIBLE);
        } else {
            holder.point.setVisibility(View.INVISIBLE);
            holder.sendReason.setVisibility(View.INVISIBLE);
        }

        // The receive time is cut at its first space, or taken whole if there is none. The
        // remaining text must exactly equal today's date in yyyy-MM-dd form, zero padding
        // included, for newLabel to show.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = dateFormat.format(new Date(System.currentTimeMillis()));
        String[] receiveTimes = coupon.receiveTime.split(" ");
        String receiveTime = receiveTimes[0];
        if (time.equals(receiveTime)) {
            holder.newLabel.setVisibility(View.VISIBLE);
        } else {
            holder.newLabel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the row's views so getView does not search for them on each call. The constructor
     * fills every field through ButterKnife.
     */
    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
