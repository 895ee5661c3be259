/*
 * Shows the car guide web page in a WebView under a title bar, with a progress dialog that stays
 * up until a page finishes loading. onCreate binds the views and sets mContext, then runs init and
 * initTitle. The title's left button and the back key both step back through the WebView history,
 * and they close the screen only when no history is left.
 */
package com.valrafen.gdtravel.business.home.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.BaseActivity;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.Random;

/**
 * 用户指南
 */

public class CarGuideActivity extends BaseActivity {

    TitleBarView titleBar;
    WebView content;

    private ProgressDialog mProgressDialog;

    private Intent intent;
    private String appPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_content);
        // Binding has to come before init and initTitle, because both use content and titleBar
        // straight away.
        ButterKnife.bind(this);
        // This is set before init, which reads mContext to fetch the progress drawable.
        mContext = this;

        init();
        initTitle();
    }

    private void initTitle() {
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        titleBar.setTitleText("操作指南");

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.canGoBack()) {
                    content.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    private void init() {
        intent = getIntent();
        appPosition = intent.getStringExtra("position");
        mProgressDialog = new CustomProgressDialog(this);
        mProgressDialog.setCanceledOnTouchOutside(false);

        // The dialog is shown only while the activity is not already finishing, but it is created
        // either way so onPageFinished can dismiss it.
        if (!isFinishing()) {
            mProgressDialog.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_progress));
            mProgressDialog.show();
            mProgressDialog.setMessage("加载中");
        }

        // random query suffix so the guide page is not served from cache
        Random rand = new Random();
        String tag = rand.nextInt(10) + "";

        String url = API.CAR_GUIDE + "?" + tag;
        content.loadUrl(url);

        content.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        content.getSettings().setJavaScriptEnabled(true);
        content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                content.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs after every finished page, so later link navigations find the dialog
                // already closed.
                mProgressDialog.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (content.canGoBack()) {
                content.goBack();
                return true;
            } else {
                finish();
                return true;
            }
        } else {
            // Keys other than back return false, which reports them as not handled here.
            return false;
        }
    }
}
