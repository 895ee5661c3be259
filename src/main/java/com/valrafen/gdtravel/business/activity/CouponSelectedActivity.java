/*
 * Lets the user pick a coupon for an order and returns the choice to the caller with result code
 * 1. initView requests the coupons usable for the intent's orderId and, when any come back, fills
 * the list through CouponAdapter. Choosing a row returns its couponRecId and deduction details.
 * Tapping the name text or pressing back returns couponRecId "0" with a fixed coupon name.
 * Requests tagged with this activity are cancelled in onDestroy.
 */
package com.valrafen.gdtravel.business.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.business.mine.adapter.CouponAdapter;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectedActivity extends CustomActivity {
    TitleBarView titleBar;
    TextView couponName;
    ListView couponListView;

    private Intent intent;
    /**
     * Backs the adapter, and onItemClick indexes into it, so list positions match the order of
     * this list. It is only ever appended to.
     */
    private List<Coupon> coupons = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_coupon_selected;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo request tagged with this activity, so a late coupon response does not
        // reach the destroyed views.
        OkGo.getInstance().cancelTag(this);
    }

    private void initTitle() {
        titleBar.setCommonTitle(0, 8, 0, 8, 8, 8);
        titleBar.setTitleText(R.string.can_use_coupon);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        HttpParams params = new HttpParams();
        params.put("orderId", orderId);
        OkHttpUtils.getHttpParams(this, "m/mkt/coupon/queryRightCouponList", params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data, Object isNext) {
                // The raw cast relies on the callback being built with AllEntity.CouponEntity,
                // whose list holds Coupon items.
                List<Coupon> couponList = (List) data;
                coupons.addAll(couponList);
                if (coupons != null && coupons.size() > 0) {
                    CouponAdapter adapter = new CouponAdapter(mContext, coupons);
                    couponListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    // With no coupons, the name text shows the empty message and is made
                    // unclickable, so the only way out is back.
                    couponName.setClickable(true);
                } else {
                    couponName.setText(R.string.not_coupon);
                    couponName.setClickable(false);
                }
            }

            @Override
            public void onError(String e) {
                super.onError(e);
                T.showShort(mContext, e);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.CouponEntity.class);
        // These lines run right after the request is issued. A response that arrives later with no
        // coupons replaces this text with not_coupon.
        initTitle();
        couponName.setText(R.string.not_use_coupon);
        couponName.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Returns the no-coupon choice: couponRecId "0" plus a fixed display name.
     */
    public void onClick() {
        intent = new Intent();
        intent.putExtra("couponRecId", "0");
        intent.putExtra("couponName", "不使用优惠券");
        setResult(1, intent);
        finish();
    }

    public void onItemClick(int position) {
        intent = new Intent();
        // Unlike the no-coupon path, a chosen coupon carries no couponName extra.
        intent.putExtra("couponRecId", coupons.get(position).couponRecId);
        // A deductType of "1" sends only the type. Any other type also sends maxDeductAmt and
        // deductPercent.
        if ("1".equals(coupons.get(position).deductType)) {
            intent.putExtra("deductType", coupons.get(position).deductType);
        } else {
            intent.putExtra("deductType", coupons.get(position).deductType);
            intent.putExtra("maxDeductAmt", coupons.get(position).maxDeductAmt);
            intent.putExtra("deductPercent", coupons.get(position).deductPercent);
        }
        // Every exit path uses result code 1, so the caller cannot tell a choice from a back press
        // by the code alone.
        setResult(1, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back gives the same result as tapping the name text, so the caller always receives
        // result 1 with couponRecId "0".
        intent = new Intent();
        intent.putExtra("couponRecId", "0");
        intent.putExtra("couponName", "不使用优惠券");
        setResult(1, intent);
        finish();
    }
}
