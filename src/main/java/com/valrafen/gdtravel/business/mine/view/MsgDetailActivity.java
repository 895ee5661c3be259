/*
 * Shows a message detail screen that only inflates its layout and sets up the title bar. The title
 * bar gets the message center title and a left image button that closes the screen. The class has
 * no presenter and no other data loading.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * <p/>
 * 消息详情
 *
 */

public class MsgDetailActivity extends CustomActivity {

    TitleBarView titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_msg_detail;
    }

    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE,
                View.GONE, View.GONE, View.GONE);
        // Uses the same title string as the message center, not one specific to the detail view.
        titleBar.setTitleText(R.string.msg_center);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
