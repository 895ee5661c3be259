/*
 * Declares the station-pictures contract: the Presenter passes OkGo HttpParams to the Model, which
 * loads the station's pictures over HTTP, and the View receives them as an array of URL strings.
 */
package com.valrafen.gdtravel.business.contracts;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface StationContracts {
    interface Model extends BaseModel {
        void loadStationPicById(HttpParams params, Class<?> clazz, OKHttpCallback callback);
    }


    interface View extends BaseView {
        void initPictures(String[] urls);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadStationPicById(HttpParams param);
    }
}
