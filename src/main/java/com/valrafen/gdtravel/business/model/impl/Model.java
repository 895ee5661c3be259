package com.valrafen.gdtravel.business.model.impl;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.model.IModel;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class Model implements IModel {
    private static final String TAG = "publicModel";


    /**
     * 加载文本内容
     *
     * @param classObj 对象的Class
     * @param json     请求参数
     * @param path     请求路径
     */
    @Override
    public void onLoadContent(Class<?> classObj, JSONObject json, String path,final IContentPresenter presenter) {
        // The path is appended to the manual base. For example, path "guide" posts to
        // "m/base/manual/guide".
        String URL = "m/base/manual/" + path;
        // Only onSuccess is overridden, so the presenter hears of success alone and never of
        // errors.
        OkHttpUtils.postJSonParams(this, URL, json, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // classObj must parse into ArticleContent, or this cast throws ClassCastException.
                ArticleContent content = (ArticleContent) result;
                presenter.onLoadContentSuccess(content);
            }
        }, classObj);
    }
}
