/*
 * Declares the rental order contract. The presenter loads the order list, loads the list for
 * editing, or deletes orders, each from a JSONObject. The model sends each request with a bean
 * class placed before the parameters, plus an OKHttpCallback.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface RentContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadOrderList(JSONObject paramsJson);

        public abstract void loadOrderEditList(JSONObject paramsJson);

        public abstract void deleteOrder(JSONObject paramsJson);
    }

    interface Model extends BaseModel {
        void loadOrderList(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);

        void loadOrderEditList(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);

        void deleteOrder(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);
    }

    /**
     * Both list calls hand the view a whole MineOrder, while a delete only signals success.
     */
    interface View extends BaseView {
        void initOrderList(MineOrder mMineOrderList);

        void initOrderEditList(MineOrder mMineOrderList);

        void deleteSuccess();
    }
}
