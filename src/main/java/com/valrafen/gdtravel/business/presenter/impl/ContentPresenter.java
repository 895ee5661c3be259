/*
 * Connects a content screen to the model. A load request goes to a Model the presenter creates for
 * itself, with the presenter passed as the callback. The loaded ArticleContent is then handed back
 * to the activity.
 */
package com.valrafen.gdtravel.business.presenter.impl;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.activity.IContentActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.model.IModel;
import com.valrafen.gdtravel.business.model.impl.Model;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;

public class ContentPresenter implements IContentPresenter {
    private IContentActivity activity;
    private IModel model;

    public ContentPresenter(IContentActivity activity){
        this.activity = activity;
        model = new Model();
    }

    @Override
    public void onLoadContent(JSONObject params, String url) {
        // Passing this lets the model report its result through onLoadContentSuccess.
        model.onLoadContent(AllEntity.ContentEntity.class, params, url, this);
    }

    @Override
    public void onLoadContentSuccess(ArticleContent articleContent) {
        activity.onLoadContentSuccess(articleContent);
    }
}
