/*
 * Shared implementation of IModel. Text content is fetched through OkHttpUtils and handed to an
 * IContentPresenter. Feedback goes straight through OkGo with a StringCallback, is parsed with
 * fastjson, and is reported to an IFeedbackPresenter as either success or an error message.
 */
package com.valrafen.gdtravel.business.model.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.valrafen.gdtravel.business.beans.ArticleContent;
import com.valrafen.gdtravel.business.beans.FeedBackEntity;
import com.valrafen.gdtravel.business.model.IModel;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.business.presenter.IFeedbackPresenter;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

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
        // The path is appended to a fixed prefix. For example, path "agreement" gives
        // "m/base/manual/agreement".
        String URL = "m/base/manual/" + path;
        OkHttpUtils.postJSonParams(this, URL, json, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // Only success is forwarded to the presenter. The cast requires classObj to make
                // the callback deliver an ArticleContent.
                ArticleContent content = (ArticleContent) result;
                presenter.onLoadContentSuccess(content);
            }
        }, classObj);
    }

    /**
     * 提交车况反馈：有照片时以表单上传（照片放在 inspectPhotos），否则以 JSON 提交，同 FeedbackActivity
     */
    @Override
    public void onFeedback(Map<String, Object> params, List<File> files, final IFeedbackPresenter presenter) {
        // The full URL is built here from API.HOST_URL_NEW, since this request goes to OkGo
        // directly rather than through OkHttpUtils. tag(this) labels the request with this model.
        PostRequest request = OkGo.post(API.HOST_URL_NEW + "m/rent/orderComment/addOrderComment").tag(this);
        // files must be non-null. An empty list selects the JSON branch.
        if (files.size() > 0) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value becomes a form field through String.valueOf. For example,
                // {orderId=12, score=5} with two photos sends orderId="12" and score="5", plus
                // both files under inspectPhotos. A null value is sent as the text "null".
                request.params(entry.getKey(), String.valueOf(entry.getValue()));
            }
            request.addFileParams("inspectPhotos", files);
        } else {
            request.upJson(JSONObject.toJSONString(params));
        }
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                FeedBackEntity entity = JSON.parseObject(s, FeedBackEntity.class);
                // A code of 0 counts as success. Any other code passes the server's errmsg to the
                // presenter.
                if (entity.code == 0) {
                    presenter.OnFeedBackSuccess();
                } else {
                    presenter.onFeedBackError(entity.errmsg);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // e may be null, in which case the presenter receives a null message.
                presenter.onFeedBackError(e != null ? e.getMessage() : null);
            }
        });
    }
}
