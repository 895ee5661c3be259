/*
 * Shows a centred dialog with HTML content fetched for an app position. The constructor stores the
 * context and appPosition. onCreate inflates the layout, binds the views, asks a ContentPresenter
 * for content keyed by appPosition and a fixed version, then sizes the window. The presenter
 * answers through onLoadContentSuccess, which writes into webView, so the binding must happen
 * before the request, as it does here.
 */
package com.valrafen.gdtravel.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.IContentActivity;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.business.presenter.impl.ContentPresenter;
import com.valrafen.gdtravel.utils.ScreenUtil;

public class WebViewDialog extends AlertDialog implements IContentActivity {

    WebView webView;
    ImageView closeDialog;
    private Context context;
    private String url;

    private IContentPresenter presenter;
    private String appPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_webview);
        ButterKnife.bind(this);

        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(R.color.transparent);
            getWindow().setGravity(Gravity.CENTER);
        }
        JSONObject jsonObject = new JSONObject();
        presenter = new ContentPresenter(WebViewDialog.this);
        jsonObject.put("appPosition", appPosition);
        jsonObject.put("version", "164");
        presenter.onLoadContent(jsonObject, "queryByVersionAndPosition");

        // Positions "1" and "2" get a fixed height; with 60dp as 180 px and 188dp as 564 px, a
        // 1080x1920 screen gives a 900x1356 window.
        if ("1".equals(appPosition) || "2".equals(appPosition)) {
            this.getWindow().setLayout(ScreenUtil.getInstance(context).getScreenWidth() - ScreenUtil.dp2px(context, 60), ScreenUtil.getInstance(context).getScreenHeight() - ScreenUtil.dp2px(context, 188));
            this.getWindow().setGravity(Gravity.CENTER);
        } else {
            // Any other position, including null, keeps the same width and uses -2 (WRAP_CONTENT)
            // as the height, so the window follows the content's height.
            this.getWindow().setLayout(ScreenUtil.getInstance(context).getScreenWidth() - ScreenUtil.dp2px(context, 60), -2);
            this.getWindow().setGravity(Gravity.CENTER);
        }
    }


    public WebViewDialog(Context context, String appPosition) {
        super(context);
        this.context = context;
        this.appPosition = appPosition;
    }

    @Override
    public void onLoadContentSuccess(ArticleContent result) {
        // The HTML string is rendered directly with no base URL.
        webView.loadDataWithBaseURL(null, result.getContent(), "text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });

    }

    public void onViewClicked() {
        dismiss();
    }
}
