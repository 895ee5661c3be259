/*
 * MVP contract for the splash ad: the Model fetches with a response class and a callback, the
 * Presenter's loadSplashAd drives it, and the View receives the resulting ActivityBean.
 */
package com.valrafen.gdtravel.business.base.contracts;

import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface AdContracts {

    interface Model extends BaseModel {
        void loadSplashAd(Class<?> clazz,OKHttpCallback callback);
    }

    interface View extends BaseView {
        void initSplashAd(ActivityBean activityBean);
    }

    abstract class Presenter extends BasePresenter<AdContracts.Model, AdContracts.View> {

        public abstract void loadSplashAd();
    }
}
