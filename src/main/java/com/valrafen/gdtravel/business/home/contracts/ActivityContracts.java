/*
 * Declares the model, view and presenter roles for the activity list. The presenter exposes list
 * loading and click-count updates, both taking HttpParams. The model's list load also takes a
 * callback and a result class, and the view receives the ActivityBean list with an int source
 * flag.
 */
package com.valrafen.gdtravel.business.home.contracts;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface ActivityContracts {

    interface Model extends BaseModel {
        void loadActivityList(HttpParams params, OKHttpCallback callback, Class<?> clas);

        /**
         * Takes no callback, so the model gives no result back for a click-count update.
         */
        void updateClickCount(HttpParams params);
    }

    interface View extends BaseView {
        void initActivities(List<ActivityBean> res, int from);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadActivityList(HttpParams params);

        public abstract void updateClickCount(HttpParams param);
    }
}
