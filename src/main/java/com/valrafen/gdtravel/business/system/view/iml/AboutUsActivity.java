/*
 * Shows an about screen. The base activity gets the layout id from getLayoutId, and initView sets
 * up a title bar whose left button closes the screen, then fills a label with the app's version
 * name.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.view.View;
import android.widget.TextView;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.widget.TitleBarView;

/**
 * @方法描述：关于我们页面
 */
public class AboutUsActivity extends CustomActivity {

    TitleBarView titleBar;
    TextView versionCodeName;

    @Override
    public void initView() {
        initTitle();
        // Relies on versionCodeName already being set by the generated binder; a version name of
        // "1.0" is shown as "V 1.0".
        versionCodeName.setText("V " + CommonUtils.getVersionName(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_about_us;
    }


    private void initTitle() {

        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.about_us);
        //设置titleBar左边按钮点击事件
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }

}
