/*
 * Shows a web page passed in through the launching Intent inside a DWebView, with a title bar
 * whose share button and back behavior depend on whether the screen was opened from an ad.
 * initView runs init, which reads the extras, configures and loads the web view and reports a
 * click count through the presenter. It then runs initTitle, which reads the fields init filled,
 * and registers with EventBus until onDestroy. JsApi calls back into onShareCall and
 * onTitleChange, and the share dialog opened there calls qrCodeClick, which relies on the
 * shareDialog field that onShareCall set. A payment event with result code 0 opens the payment
 * result screen.
 */
package com.valrafen.gdtravel.business.home.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.JsApi.JsApi;
import com.valrafen.gdtravel.business.event.IntEvent;
import com.valrafen.gdtravel.business.home.model.ActivityModel;
import com.valrafen.gdtravel.business.home.presenter.ActivityPresenter;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.utils.ShareWayDialog;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.InviteCodeDialog;
import com.valrafen.gdtravel.widget.ShareDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.Random;

import rx.functions.Action1;

import wendu.dsbridge.DWebView;

public class PublicMsgDetailActivity extends CustomActivity<ActivityPresenter, ActivityModel>
        implements JsApi.OnShareCallback, JsApi.OnTitleChange, ShareDialog.OnQrCodeClick {

    /**
     * Filled by the generated ViewBinder from R.id.title_bar, and webView from R.id.content; both
     * are package-visible so the binder can assign them.
     */
    TitleBarView titleBar;

    DWebView webView;

    /**
     * True when launched with the fromAd extra; then the share button is hidden and leaving goes
     * to HomeActivity instead of only finishing.
     */
    private boolean mFromAd;
    private String contentUrl;
    private String activityName;
    private String content;
    private ProgressDialog progressDialog;
    /**
     * Set by onShareCall and dismissed in qrCodeClick, so a QR click is expected only after a
     * share dialog has been opened.
     */
    private ShareDialog shareDialog;

    @Override
    public int getLayoutId() {
        return R.layout.layout_activity_content;
    }

    @Override
    public void initView() {
        init();
        initTitle();
        // Pairs with the unregister in onDestroy; without it helloEventBus receives no events.
        EventBus.getDefault().register(this);

    }

    /**
     * Runs on the main thread per the annotation, so it can toast and start an activity directly;
     * result codes other than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void helloEventBus(IntEvent event) {
        if (event.getResultCode() == 0) {
            T.showShort(this, "支付成功");
            Intent intent = new Intent(this, PayResultActivity.class);
            intent.putExtra("payStatus", 0);
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        progressDialog = new CustomProgressDialog(this);
        Intent intent = getIntent();
        mFromAd = intent.getBooleanExtra("fromAd", false);
        String activityId = intent.getStringExtra("activityId");
        contentUrl = intent.getStringExtra("contentUrl");
        // Appends a query of 0 to 99, e.g. page.html becomes page.html?42, so the loaded URL
        // usually differs between openings; together with LOAD_NO_CACHE and clearCache in
        // initContent this avoids reusing an earlier copy.
        Random rand = new Random();
        int randomNum = rand.nextInt(100);
        contentUrl = contentUrl + "?" + randomNum;
        activityName = intent.getStringExtra("activityName");
        content = intent.getStringExtra("content");
        // The title falls back to a fixed label, and the share description falls back to the
        // title, so both are non-empty for later use.
        if (CommonUtils.isEmpty(activityName)) {
            activityName = "活动";
        }
        if (CommonUtils.isEmpty(content)) {
            content = activityName;
        }
        // Must follow the URL and name setup above because initContent loads contentUrl
        // immediately.
        initContent();
        HttpParams params = new HttpParams();
        params.put("activityId", activityId);
        // Reports the open through the presenter, keyed by the activityId extra.
        mPresenter.updateClickCount(params);
    }

    public void initTitle() {
        titleBar.setTitleText(activityName);
        // Ad launches, or a contentUrl equal to one fixed page, get the fifth visibility flag
        // GONE, which leaves out the share button; otherwise that flag is VISIBLE and the right
        // button shares contentUrl, activityName and content.
        if (mFromAd || contentUrl.equals("http://www.rental.example/rec_active/index.html")) {//点击广告进入不需要分享按钮
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
        } else {
            titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE);
            titleBar.setBtnRight(R.string.share);
            titleBar.setBtnRightOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ShareWayDialog(mContext, contentUrl, activityName, content).show();
                }
            });
        }

        titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as onBackPressed, so the title-bar back icon and the hardware Back
                // key leave the screen the same way.
                if (mFromAd) {
                    Intent intent = new Intent(PublicMsgDetailActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    public void initContent() {
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setUserAgentString("Valrafen/" + CommonContant.versionName);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setJavascriptInterface(new JsApi(this, this, this));
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("valrafen://m")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else if (url.contains(".apk")) {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                initDialog();
                if (progressDialog != null) {
                    progressDialog.show();
                    progressDialog.setMessage("加载中...");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressDialog != null) {
                    progressDialog.cancel();
                }
            }
        });
        //webview开始加载网页
        webView.loadUrl(contentUrl);
    }

    @Override
    public void onBackPressed() {
        // Ad launches go to HomeActivity before finishing, instead of returning to whatever
        // launched them.
        if (mFromAd) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK. Back first walks the web history and falls through
        // to onBackPressed only when none is left; both paths consume the event, and other keys
        // return false without calling super.
        if (keyCode == 4) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onShareCall() {
        shareDialog = new ShareDialog(this, this);
        shareDialog.show();
    }

    /**
     * Empty, so title changes reported from JavaScript leave the title bar showing activityName.
     */
    @Override
    public void onTitleChange(String title) {
    }

    @Override
    public void qrCodeClick() {
        // Dismisses the share dialog, then on the UI thread asks for storage read and write
        // permissions; the invite code dialog appears only when they are granted, and a denial
        // does nothing.
        shareDialog.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean granted) {
                                if (granted) {
                                    new InviteCodeDialog(mContext).show();
                                }
                            }
                        });
            }
        });
    }
}
