/*
 * Fetches the splash ad from the "m/mkt/activity/getAd" path through OkHttpUtils, letting the
 * caller choose the response class and the callback.
 */
package com.valrafen.gdtravel.business.base.model;

import com.valrafen.gdtravel.business.base.contracts.AdContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class AdModel implements AdContracts.Model {
    @Override
    public void loadSplashAd(Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this, "m/mkt/activity/getAd", callback, clazz);
    }
}
