/*
 * Shows the invite-rule page from its layout. initView only sets the title bar's invite-rule title
 * and makes its left button close the activity with finish. There is no presenter or model type.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.view.View;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * 说明：邀请规则页面
 */

public class InviteRuleActivity extends CustomActivity {


    TitleBarView titleBar;

    @Override
    public void initView() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.invite_rule);
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_invite_rule;
    }
}
