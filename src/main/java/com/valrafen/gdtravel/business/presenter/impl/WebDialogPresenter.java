/*
 * Follows the same request path as the content screen presenter, but for a WebViewDialog. Loading
 * goes through a Model this presenter owns, with the presenter as the callback, and the loaded
 * ArticleContent is passed to the dialog.
 */
package com.valrafen.gdtravel.business.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.model.IModel;
import com.valrafen.gdtravel.business.model.impl.Model;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.widget.WebViewDialog;

public class WebDialogPresenter implements IContentPresenter {
    private WebViewDialog webViewDialog;
    private IModel model;

    public WebDialogPresenter(WebViewDialog webViewDialog){
        this.webViewDialog = webViewDialog;
        model = new Model();
    }

    @Override
    public void onLoadContent(JSONObject params, String url) {
        model.onLoadContent(AllEntity.ContentEntity.class, params, url, this);
    }

    @Override
    public void onLoadContentSuccess(ArticleContent articleContent) {
        // The model calls this with the parsed article, and the dialog receives it unchanged.
        webViewDialog.onLoadContentSuccess(articleContent);
    }
}
