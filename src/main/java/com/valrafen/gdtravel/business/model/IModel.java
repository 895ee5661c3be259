/*
 * Contract for the shared model. Its two operations report back by calling methods on an
 * IContentPresenter or IFeedbackPresenter passed in by the caller, rather than through an
 * OKHttpCallback.
 */
package com.valrafen.gdtravel.business.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.presenter.IContentPresenter;
import com.valrafen.gdtravel.business.presenter.IFeedbackPresenter;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IModel {

    /**
     * 加载文本内容
     *
     * @param classObj 对象的Class
     * @param json     请求参数
     * @param path     请求路径
     */
    void onLoadContent(Class<?> classObj, JSONObject json, String path,IContentPresenter presenter);

    /**
     * 提交车况反馈（可带照片）
     */
    void onFeedback(Map<String, Object> params, List<File> files, IFeedbackPresenter presenter);


}
