/*
 * Declares the official-rent order contract: the presenter loads orders from a JSONObject, the
 * model fetches them with a bean class and an OKHttpCallback, and the view shows the resulting
 * MineOrder.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface OfficialRentContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadOrder(JSONObject params);
    }

    interface Model extends BaseModel {
        /**
         * The bean class comes before the JSON parameters here, with the callback last.
         */
        void loadOfficialOrder(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initData(MineOrder mMineOrder);
    }
}
