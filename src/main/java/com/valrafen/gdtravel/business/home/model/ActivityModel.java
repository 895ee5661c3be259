/*
 * Sends the activity screen's two requests: one fetches the public message list and reports
 * through the presenter's callback, the other records a click with no callback attached.
 */
package com.valrafen.gdtravel.business.home.model;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.home.contracts.ActivityContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class ActivityModel implements ActivityContracts.Model {

    @Override
    public void loadActivityList(HttpParams params, OKHttpCallback okHttpCallback, Class<?> aClass) {
        OkHttpUtils.getHttpParams(this, "m/mkt/activity/queryPublicMsgList", params, okHttpCallback, aClass);
    }

    @Override
    public void updateClickCount(HttpParams httpParams) {
        // Passes null as the callback, so nothing about the outcome flows back to the caller;
        // EmptyEntity is supplied only as the parse class.
        OkHttpUtils.getHttpParams(this, "m/mkt/activity/updClickCount", httpParams, null, AllEntity.EmptyEntity.class);
    }
}
