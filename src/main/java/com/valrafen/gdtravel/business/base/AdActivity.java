/*
 * Shows a full-screen ad image from the ActivityBean passed in the launching intent, then counts
 * down and moves on to HomeActivity. A shared intent field starts out aimed at the home screen,
 * and the countdown or the skip area launches it. Tapping the ad can replace it with an intent to
 * the detail page. Every exit path calls finish and cancels the timer, so no further tick can
 * start another screen.
 */
package com.valrafen.gdtravel.business.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.home.view.PublicMsgDetailActivity;
import com.valrafen.gdtravel.common.API;

public class AdActivity extends AppCompatActivity {

    TextView mAdCount;
    TextView mAdJump;
    RelativeLayout mRlJump;
    FrameLayout mRlAd;
    ImageView ivAd;
    private CountDownTimer mCountDownTimer;
    private ActivityBean mActivityBean;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        intent = new Intent(AdActivity.this,HomeActivity.class);
        // The bean is read without a null check and is used for the image path and the ad click,
        // so the launching intent must carry it.
        mActivityBean = (ActivityBean)getIntent().getSerializableExtra("activityBean");
        Glide.with(this).load(API.IMAGE_URL + mActivityBean.subjectPhoto).into(ivAd);
        // The five-second timer ticks every second, and navigation happens inside onTick once less
        // than two seconds remain. For example, a tick with 1996 ms left shows "1S" and launches
        // home, so the screen lasts about three seconds.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mAdCount.setText(millisUntilFinished / 1000 + "S");
                if (millisUntilFinished < 1000 * 2) {
                    // Any launch bundle is forwarded so the home screen still receives it.
                    if (getIntent().getBundleExtra("launchBundle") != null) {
                        intent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
                    }
                    startActivity(intent);
                    finish();
                    mCountDownTimer.cancel();
                }
            }

            /**
             * 计时完毕的方法
             */
            @Override
            public void onFinish() {

            }
        }.start();
    }

    /**
     * Left empty so the back key cannot leave the ad; only the countdown or a tap can.
     */
    @Override
    public void onBackPressed() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_ad:
                // When there is a content URL, the pending home intent is replaced by one to the
                // detail screen. Otherwise the tap does nothing and the countdown keeps running.
                if(!"".equals(mActivityBean.contentUrl)){
                    intent = new Intent(AdActivity.this, PublicMsgDetailActivity.class);
                    intent.putExtra("contentUrl",mActivityBean.contentUrl);
                    intent.putExtra("activityName",mActivityBean.activityName);
                    intent.putExtra("activityId",mActivityBean.activityId);
                    intent.putExtra("fromAd",true);
                    startActivity(intent);
                    finish();
                    mCountDownTimer.cancel();
                }
                break;
            case R.id.rl_jump:
                if (getIntent().getBundleExtra("launchBundle") != null) {
                    intent.putExtra("launchBundle", getIntent().getBundleExtra("launchBundle"));
                }
                startActivity(intent);
                finish();
                mCountDownTimer.cancel();
                break;
        }
    }
}
