/*
 * Shows the outcome of a payment from the launching intent's payStatus extra, setting the icon,
 * message and title together and offering a re-pay button only on failure.
 */
package com.valrafen.gdtravel.business.system.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

public class PayResultActivity extends CustomActivity{

    TitleBarView mTitleBar;
    ImageView mIvPayStatus;
    TextView mTvPayStatus;
    TextView mTvRePay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initView() {
        // Only 0 counts as success; a missing extra yields -1 and, like any other value, shows the
        // failure state.
        int status = getIntent().getIntExtra("payStatus", -1);
        if (status == 0) {
            mIvPayStatus.setImageResource(R.mipmap.apply_succeed);
            mTvRePay.setVisibility(View.GONE);
            mTvPayStatus.setText("支付成功");
            initTitleBar("支付成功");
        } else {
            mIvPayStatus.setImageResource(R.mipmap.ic_failure);
            mTvRePay.setVisibility(View.VISIBLE);
            mTvPayStatus.setText("支付失败");
            initTitleBar("支付失败");
        }
    }

    /**
     * The title bar's left button closes the screen in both states.
     */
    private void initTitleBar(String title) {
        mTitleBar.setCommonTitle(View.GONE, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        mTitleBar.setTitleText(title);
        mTitleBar.setBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Re-pay only finishes this activity; no payment is started here.
     */
    public void onViewClicked() {
        finish();
    }
}
