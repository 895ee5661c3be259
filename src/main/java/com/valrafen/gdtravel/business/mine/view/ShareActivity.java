/*
 * Shows the invite-friends web page in a DWebView and connects the page's JavaScript to native
 * sharing through JsApi. The title comes from the "titleName" extra and falls back to a default.
 * Every onResume rebuilds the URL with a random query value and reloads it. When the page asks to
 * share, a ShareDialog opens. Choosing its QR-code option requests storage permissions, then shows
 * an InviteCodeDialog once they are granted. The page can also change the title bar text.
 */
package com.valrafen.gdtravel.business.mine.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.base.JsApi.JsApi;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.widget.InviteCodeDialog;
import com.valrafen.gdtravel.widget.ShareDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.Random;

import rx.functions.Action1;

import wendu.dsbridge.DWebView;

/**
 * 分享
 */

public class ShareActivity extends CustomActivity
 implements JsApi.OnShareCallback,ShareDialog.OnQrCodeClick, JsApi.OnTitleChange {



  /**
   * Set by ShareActivity$$ViewBinder; not usable before binding has run.
   */
  TitleBarView titleBar;

  DWebView webView;
  /**
   * The URL last loaded by init; onPageFinished compares against it to decide when to clear
   * history.
   */
  private String contentUrl;
  private ShareDialog shareDialog;


  @Override
  public int getLayoutId() {
    return R.layout.layout_activity_share;
  }

  @Override
  public void initView() {
    String titleName = getIntent().getStringExtra("titleName");
    if(titleName==null||"".equals(titleName))
    titleName="邀请好友";
    initTitle(titleName);
  }
    @Override
    protected void onResume() {
        super.onResume();
        // The page is reloaded on every resume, including the first, so initContent and its
        // WebView setup run again each time.
        init();
    }
    private void init() {
        // A value from 0 to 99; for example 42 yields ".../share/InviteFriends/index.html?42".
        int ran = new Random().nextInt(100);
        contentUrl = API.BASE + "share/InviteFriends/index.html";
      // 附加随机参数，避免页面缓存
      contentUrl = contentUrl + "?" + ran;
        initContent();
    }

  /**
   * 初始化网页内容
   */
  private void initContent() {
    webView.getSettings().setSupportZoom(true);// 支持缩放
    webView.getSettings().setUserAgentString("Voyagr/"+ CommonContant.versionName);// 设置自定义UserAgent
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版适应屏幕
    webView.getSettings().setLoadWithOverviewMode(true);// 缩放比例适应屏幕
    webView.getSettings().setDefaultTextEncodingName("UTF-8");
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setBlockNetworkImage(false);// 显示网络图像
    webView.getSettings().setBuiltInZoomControls(false);// 不显示缩放控件
    webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    // This activity fills all three JsApi callback roles: share, QR code and title change.
    webView.setJavascriptInterface(new JsApi(this,this,this));
    webView.clearCache(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.contains("voyagr://m")) {
          //通知系统执行跳转
          Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
          startActivity(intent);
          return true;
        }else if (url.contains(".apk")) {
          Intent intent = new Intent();
          intent.setAction(Intent.ACTION_VIEW);
          intent.setData(Uri.parse(url));
          startActivity(intent);
          return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webView != null) {
          // When the freshly loaded index URL finishes, history is cleared, so back navigation
          // does not return to earlier reloads.
          if(url.equals(contentUrl)){
            webView.clearHistory();
          }
        }
      }
    });
    webView.loadUrl(contentUrl);
  }

  private void initTitle(String titleName){
    titleBar.setCommonTitle(View.VISIBLE, View.GONE,View.VISIBLE, View.GONE,View.GONE, View.GONE);
    titleBar.setTitleText(titleName);
    titleBar.setImgBtnLeftOnclickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // After goBack, init starts loading a new index URL with a fresh random value right away.
        if(webView.canGoBack()){
          webView.goBack();
          init();
        }else{
          finish();
        }
      }
    });
  }

  @Override
  public void onBackPressed() {
    if(webView.canGoBack()){
      webView.goBack();
      init();
    }else{
      super.onBackPressed();
    }
  }

  @Override
  protected void onDestroy() {
    if(webView!=null){
      webView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onShareCall() {
    shareDialog = new ShareDialog(ShareActivity.this,this);
    shareDialog.show();
  }

  @Override
  public void qrCodeClick() {
    // Relies on onShareCall having created shareDialog; this callback comes from that dialog.
    shareDialog.dismiss();
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        rxPermissions
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                  @Override
                  public void call(Boolean granted) {
                    // If permission is denied, nothing is shown.
                    if (granted) {//已经允许了
                      new InviteCodeDialog(mContext).show();
                    }
                  }
                });
      }
    });

  }

  @Override
  public void onTitleChange(String title) {
    titleBar.setTitleText(title);
  }
}
