/*
 * Contract for loading article content from JSON parameters and a URL, and for receiving the
 * ArticleContent result.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.ArticleContent;

public interface IContentPresenter {
    void onLoadContent(JSONObject object, String url);
    void onLoadContentSuccess(ArticleContent data);

}
