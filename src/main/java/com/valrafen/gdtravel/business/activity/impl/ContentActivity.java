/*
 * Displays an HTML article chosen by the "position" extra. onCreate inflates the layout and binds
 * views, then runs init, which builds a JSON query from a fixed version and that position and
 * passes it to a ContentPresenter. onLoadContentSuccess receives the ArticleContent and loads its
 * HTML into the WebView. The title shows the "name" extra, and its left button finishes the
 * activity.
 */
package com.valrafen.gdtravel.business.activity.impl;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.IContentActivity;
import com.valrafen.gdtravel.business.base.BaseActivity;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.business.presenter.impl.ContentPresenter;
import com.valrafen.gdtravel.widget.TitleBarView;

public class ContentActivity extends BaseActivity implements IContentActivity {

    TitleBarView titleBar;
    WebView content;

    private Intent intent;

    private int flag;

    private String appPosition;

    private IContentPresenter presenter;

    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_content);
        // Binding right after setContentView makes titleBar and content non-null before initTitle
        // and any presenter callback use them.
        ButterKnife.bind(this);
        mContext=this;
        init();
        initTitle();
    }

    private void init(){
        intent=getIntent();
        flag=intent.getIntExtra("flag",-1);
        appPosition=intent.getStringExtra("position");
        name=intent.getStringExtra("name");
        presenter=new ContentPresenter(this);
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("version","164");
        jsonObject.put("appPosition",appPosition);
        // The second argument names the query operation the presenter is asked to run with this
        // JSON body.
        presenter.onLoadContent(jsonObject,"queryByVersionAndPosition");
    }


    private void initTitle(){
        titleBar.setCommonTitle(View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE
        );
        titleBar.setTitleText(name);
        titleBar.setImgBtnLeftOnclickListener(v -> {
            finish();
        });
    }

    @Override
    public void onLoadContentSuccess(ArticleContent model) {
        // The HTML string is loaded directly with a null base URL, so relative links in it have no
        // page origin to resolve against.
        content.loadDataWithBaseURL(null,model.getContent(),"text/html", "utf-8", null);//webView加载，选择html字符串加载方式
        content.getSettings().setJavaScriptEnabled(true);
        // Both overrides are empty, but setting any WebViewClient makes links open inside this
        // WebView rather than being handed to another app.
        content.setWebViewClient(new WebViewClient() {
            @Override //页面开始加载，未读取资源
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override //页面加载完成
            public void onPageFinished(WebView view, String url) {

            }
        });
    }
}
