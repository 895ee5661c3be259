/*
 * Settings screen. initView sets up a title bar whose left button closes the screen and shows the
 * current cache size. Row clicks routed by the binder open the feedback, guide or about screens,
 * start a Bugly upgrade check, or raise a lazily created PromptDialog whose confirm button clears
 * stored preferences, writes the signed-out flags and closes the screen. The clear-cache row wipes
 * cache, databases and preferences and resets the size label.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.DataClearUtils;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.ScreenUtil;
import com.valrafen.gdtravel.widget.PromptDialog;
import com.valrafen.gdtravel.widget.TitleBarView;
import com.tencent.bugly.beta.Beta;

/**
 * @方法描述：设置页面
 */
public class SettingActivity extends CustomActivity {

    TitleBarView titleBar;
    RelativeLayout settingFeedBack;    //意见反馈
    RelativeLayout userGuide;        //使用帮助
    RelativeLayout aboutUs;        //关于我们
    TextView signOut;
    TextView mTvCache;
    RelativeLayout mClearCache;
    /**
     * Created on the first sign-out click and reused after that; it stays null if sign-out is
     * never tapped.
     */
    private PromptDialog dialog;

    @Override
    public void initView() {
        initTitle();
        mTvCache.setText(DataClearUtils.getTotalCache(this));  //获取缓存

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_setting;
    }

    /**
     * @方法描述：标题栏初始化
     */
    private void initTitle() {

        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText(R.string.setting);
        //设置titleBar左边按钮点击事件
        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });


    }


    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_feed_back:
                startActivity(new Intent(mContext, UserFeedBackActivity.class));
                break;
            case R.id.user_guide:
                startActivity(new Intent(mContext, UserGuideActivity.class));
                break;
            case R.id.about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.check_update:
                Beta.checkUpgrade();
                break;
            case R.id.sign_out:
                // Repeated taps reshow the same instance; the title, button texts, width and
                // confirm listener are applied after show on every tap.
                if (dialog == null) {
                    dialog = new PromptDialog(mContext);
                }
                dialog.show();
                dialog.setTitleText(R.string.are_you_out_sign);
                dialog.setSureText(R.string.sure);
                dialog.setCancelText(R.string.cancel);
                // The width is four fifths of the screen: on a 1080-pixel-wide screen, 1080 * 4 /
                // 5 = 864.
                dialog.setWidth(ScreenUtil.getInstance(mContext).getScreenWidth() * 4 / 5);
                dialog.sureSetClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Order matters: clear wipes all stored keys first, then loginFlag false
                        // and showDialog true are written back so they survive the wipe.
                        SPUtils.clear(mContext);
                        SPUtils.put(mContext, "loginFlag", false);
                        CommonUtils.deleteAlias(mContext, 10);
                        SPUtils.put(mContext, "showDialog", true);
                        finish();
                    }
                });
                break;
        }
    }

    /**
     * Clears external and internal cache, databases and shared preferences in that order, then
     * sets the label to 0KB directly instead of recomputing the size.
     */
    public void onViewClicked() {
        DataClearUtils.clearExternalCache(this);
                DataClearUtils.clearInternalCache(this);
                DataClearUtils.clearDatabases(this);
                DataClearUtils.clearSharedPref(this);
        Toast.makeText(this,"清除完毕",Toast.LENGTH_SHORT).show();
        mTvCache.setText("0KB");



    }

    @Override
    protected void onDestroy() {
        try{
            // dialog is null unless sign-out was tapped; the catch absorbs that and any cancel
            // failure, so super.onDestroy still runs.
            dialog.cancel();
        }catch(Exception e){
            System.out.println("myDialog取消失败！");
        }
        super.onDestroy();
    }

}
