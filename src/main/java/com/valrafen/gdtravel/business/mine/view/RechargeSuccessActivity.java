/*
 * Confirms a completed recharge, shows the coupon amount passed in the "gitAmount" extra, and
 * offers a jump to the coupon list. The amount is read once in initView. The check button opens
 * CouponActivity and finishes this screen.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

public class RechargeSuccessActivity extends CustomActivity {
    TitleBarView titleBar;
    TextView couponValue;
    TextView checkCoupons;
    private double gitAmount;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0. Because a double is joined into the text, 0 shows as "0.0" and
        // 5 shows as "5.0".
        gitAmount = intent.getDoubleExtra("gitAmount", 0);
        couponValue.setText("赠送您"+gitAmount+"元优惠券，请注意查收");


        initTitle();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.recharge_success);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_recharge_success;
    }



    /**
     * This screen finishes right after starting CouponActivity, so going back from the coupon list
     * skips it.
     */
    public void onViewClicked() {
        startActivity(new Intent(this,CouponActivity.class));
        finish();
    }
}
