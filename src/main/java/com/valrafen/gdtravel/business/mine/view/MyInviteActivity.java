/*
 * Sets up an invite screen. initView takes the title from the launching intent, configures the
 * title bar, then calls initData, which leaves the invite list untouched. The layout supplies the
 * views bound into titleBar and inviteList.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.content.Intent;
import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.valrafen.gdtravel.widget.XCustomListView;

/**
 * 我的邀请
 */

public class MyInviteActivity extends CustomActivity {


    TitleBarView titleBar;
    XCustomListView inviteList;

    @Override
    public void initView() {
        Intent intent = getIntent();
        String titleString = intent.getStringExtra("title");
        initTitle(titleString);
        initData();
    }

    private void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_my_invite;
    }

    private void initTitle(String titleName) {
        // Shows the back button and the title text and hides the other title bar slots; pressing
        // back finishes this activity.
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE
                , View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(titleName);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
