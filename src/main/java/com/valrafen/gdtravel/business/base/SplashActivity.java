/*
 * Launch screen. After a 0.8 second delay it shows either a swipeable intro, when a first-run flag
 * is still true, or the main view plus a request for a splash ad. When the ad request succeeds and
 * the ad has a photo, it opens AdActivity. Otherwise it opens HomeActivity, three seconds after an
 * error. Meanwhile a location helper saves latitude and longitude from fixes. The back key is
 * swallowed, and any launchBundle extra is passed on to the next screen.
 */
package com.valrafen.gdtravel.business.base;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.flyco.pageindicator.indicator.FlycoPageIndicaor;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.adapter.ViewPagerAdapter;
import com.valrafen.gdtravel.business.base.contracts.AdContracts;
import com.valrafen.gdtravel.business.base.model.AdModel;
import com.valrafen.gdtravel.business.base.presenter.AdPresenter;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.T;

import java.util.ArrayList;

/**
 * 启动页
 */
public class SplashActivity extends FullScreenBaseActivity<AdPresenter, AdModel> implements AMapLocationListener, AdContracts.View{
    ViewPager viewPager;
    RelativeLayout mainView;
    Button btnEnjoy;
    FrameLayout flIndicator;
    FlycoPageIndicaor fpiIndicator;
    private ViewPagerAdapter adapter;
    private ArrayList<View> views;
    private MapLocation mapLocation;
    private Intent intent;
    // 引导页图片资源
    private static final int[] pics = {R.mipmap.welcome_1,R.mipmap.welcome_2,R.mipmap.welcome_3};

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_splash;
    }

    @Override
    public void initView() {
        // Android sets this flag when an existing task is brought to the front again. Finishing
        // here keeps a second splash from opening over it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location is stopped and released as soon as the splash leaves the foreground, so no
        // fixes are saved after navigation.
        mapLocation.stopLocation();
        mapLocation.clean();
    }

    /**
     * 页面初始化
     */
    private void init() {
        //获取地理位置
        mapLocation = mapLocation.getInstance(this,this);
        //是否第一次启动
        mainView.postDelayed(() -> { // 延时0.8秒启动
            // Both keys default to true when absent, so a fresh install shows the intro. Only
            // onViewClicked sets them to false, and either one still being true is enough to show
            // the intro again.
            if ((Boolean)CustomSPUtil.get(mContext, "first",true) || (Boolean)CustomSPUtil.get(mContext, "1.6.2",true)) {
                viewPager.setVisibility(View.VISIBLE);
                flIndicator.setVisibility(View.VISIBLE);
                mainView.setVisibility(View.GONE);
                views = new ArrayList<>();
                // The adapter is created with the empty list, and initData fills it before
                // attaching the adapter to the pager.
                adapter = new ViewPagerAdapter(views);
                initData();
            }else {
                viewPager.setVisibility(View.GONE);
                flIndicator.setVisibility(View.GONE);
                mainView.setVisibility(View.VISIBLE);
                // 初始化广告
                mPresenter.loadSplashAd();
            }
        }, 800);
    }

    /**
     * 清空本地设置数据
     */
    private void initLayout(){
        SettingDbUtil.deleteAll();
    }

    /**
     * ViewPager滑动监听
     */
    private void initData(){
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        for (int pic : pics) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(mParams);
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mImageView.setImageResource(pic);
            views.add(mImageView);
        }
        viewPager.setAdapter(adapter);// 设置数据
        viewPager.addOnPageChangeListener( new ViewPager.OnPageChangeListener(){
            @Override
            public void onPageScrollStateChanged(int arg0) {}
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {}
            @Override
            public void onPageSelected(int arg0) {
                // With three pictures, the button appears only on index 2 and hides again when the
                // user swipes back.
                if (arg0 == pics.length - 1) {
                    btnEnjoy.setVisibility(View.VISIBLE);
                }else{
                    btnEnjoy.setVisibility(View.GONE);
                }
            }
        });
        fpiIndicator.setViewPager(viewPager);
    }

    /**
     * 立即体验进行按钮点击事件绑定
     * @param view
     */
    public void onViewClicked(View view) {
        // Clearing both flags makes the next launch skip the intro and go to the ad request.
        CustomSPUtil.put(mContext, "first",false);
        CustomSPUtil.put(mContext, "1.6.2",false);
        //跳转到主页
        goToHome();
    }

    /**
     * 跳转到主页
     */
    private void goToHome(){
        intent = new Intent(mContext, HomeActivity.class);
        // Only a present bundle is forwarded, so HomeActivity can tell a normal start from one
        // that carries a launch bundle.
        if (getIntent().getBundleExtra("launchBundle") != null) {
            intent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
        }
        startActivity(intent);
        finish();
    }

    /**
     * 跳转到广告
     * @param activityBean
     */
    private void goToAd(ActivityBean activityBean){
        intent = new Intent(mContext, AdActivity.class);
        intent.putExtra("activityBean", activityBean);
        intent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
        startActivity(intent);
        // A fade replaces the default transition between the splash and the ad screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    /**
     * 获取地理位置
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (null != amapLocation && amapLocation.getErrorCode() == 0) {
            //保存用户信息
            CustomSPUtil.put(mContext, "UserLatitude",(float) amapLocation.getLatitude());
            CustomSPUtil.put(mContext, "UserLongitude",(float) amapLocation.getLongitude());
        }
    }

    /**
     * 屏蔽返回功能
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back press is consumed. Repeats from a held key, with a repeat count
        // above 0, still reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     *广告接口，请求失败的回调
     * @param msg
     */
    @Override
    public void onError(String msg) {
        T.showShort(mContext,msg);
        // The three second delay leaves the error toast visible before the screen moves to home.
        mainView.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToHome();
            }
        }, 3000);
    }

    /**
     * 广告接口，成功的回调
     * @param activityInfo
     */
    @Override
    public void initSplashAd(ActivityBean activityInfo) {
        // An ad without a photo counts as no ad, and the screen goes straight to home.
        if (activityInfo.subjectPhoto != null) {
            goToAd(activityInfo);
        }else {
            goToHome();
        }
    }

    /**
     * The presenter's loading and message hooks are left empty, so the splash shows no loading
     * state or messages.
     */
    @Override
    public void onAfter() {

    }

    @Override
    public void onBefore(boolean showLoading) {

    }

    @Override
    public void onMessage(String message) {

    }
}
