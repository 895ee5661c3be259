/*
 * Shows the payment result screen and decides, from an order kind passed in the intent, which
 * follow-up actions appear and where each leads. init reads orderId and flag first, because
 * initTitle and the click handlers branch on flag; if the flag extra is absent, it falls back to
 * HourlyFlag. The detail link is shown only for hourly and exceed orders, and the prompt block is
 * made visible only for daily ones. Every navigation starts the next screen and then finishes this
 * one.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.mine.view.ShareActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.widget.TitleBarView;

public class PaySuccessActivity extends CustomActivity{
    @Bind(R.id.title_bar)
    TitleBarView titleBar;
    @Bind(R.id.prompt)
    LinearLayout prompt;
    @Bind(R.id.look_info)
    TextView lookInfo;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    private Intent intent;
    private String orderId;
    private OrderFlagEnums flag;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_pay_success;
    }

    @Override
    public void initView() {
        // init must run before initTitle, because initTitle reads flag, which stays null until
        // init sets it.
        init();
        initTitle();
    }

    private void initTitle() {
        // The two setCommonTitle calls differ only in the fifth argument: VISIBLE for daily and
        // renewal orders, GONE otherwise.
        if(flag == OrderFlagEnums.DailyFlag || flag == OrderFlagEnums.RenewalFlag){
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,View.VISIBLE,View.GONE);
        }else{
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE,View.GONE,View.GONE);
        }
        titleBar.setTitleText(R.string.pay_order);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setBtnRight(R.string.return_stroke);
        titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only DailyFlag leads to CarFindDailyActivity; every other flag, renewal
                // included, leads to CarRentDailyActivity, and both carry orderId.
                if(flag == OrderFlagEnums.DailyFlag){
                    intent = new Intent(mContext,CarFindDailyActivity.class);
                }else{
                    intent = new Intent(mContext,CarRentDailyActivity.class);
                }
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                finish();
            }
        });

    }

    /*
       * 初始化
       */
    private void init() {
        intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // With this fallback, a caller that omits flag gets the hourly layout, including the
        // visible detail link.
        flag = OrderFlagEnums.forValue(intent.getIntExtra("flag", OrderFlagEnums.HourlyFlag.getValue()));
        L.i("flag",flag.getValue()+flag.getText());
        if(flag == OrderFlagEnums.HourlyFlag||flag==OrderFlagEnums.ExceedFlag){
            visibleView();
        }else{
            goneView();
        }

        // Other flags leave prompt at whatever visibility the layout gives it.
        if(flag == OrderFlagEnums.DailyFlag){
            prompt.setVisibility(View.VISIBLE);
        }
    }

    /*
     * 布局隐藏
     */
    private void goneView() {
        lookInfo.setVisibility(View.GONE);
    }

    /*
    *布局显示
    */
    private void visibleView() {
        lookInfo.setVisibility(View.VISIBLE);
    }
    @OnClick({R.id.look_info,R.id.iv_share})
    public void onClick(View view) {
        // Reached through the debounced listeners that the view binder attaches to look_info and
        // iv_share.
        switch (view.getId()) {
            case R.id.look_info:
                // Both branches overwrite the intent field that held the incoming extras, which is
                // harmless because orderId was already copied out in init; the share screen is
                // started with no extras.
                intent = new Intent(mContext,OrderDetailActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_share:
                intent = new Intent(this,ShareActivity.class);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }
}
