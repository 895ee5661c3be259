/*
 * Callback for a view that receives loaded article content.
 */
package com.valrafen.gdtravel.business.activity;

import com.valrafen.gdtravel.business.beans.ArticleContent;

public interface IContentActivity {
    void onLoadContentSuccess(ArticleContent articleContent);
}
