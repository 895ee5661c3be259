/*
 * Confirms a submitted feedback by choosing one of two tip texts from the boolean flag extra. Both
 * the title back arrow and a click on tv_back close the screen.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

public class FeedbackSuccessActivity extends CustomActivity {
    TitleBarView titleBar;
    TextView tvFeedBackTip;

    private boolean flag = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_success;
    }

    @Override
    public void initView() {
        initTitle();
        // A missing extra reads as false, which shows tip1; FeedbackActivity passes true only for
        // commentState 8.
        flag = getIntent().getBooleanExtra("flag", false);
        if (!flag) {
            tvFeedBackTip.setText(R.string.feed_back_success_tip1);
        } else {
            tvFeedBackTip.setText(R.string.feed_back_success_tip2);
        }
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.feed_back);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * Bound to tv_back; the view argument is not used.
     */
    public void onClick(View view) {
        finish();
    }
}
