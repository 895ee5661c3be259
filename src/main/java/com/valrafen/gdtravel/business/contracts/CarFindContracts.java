/*
 * Declares the car-find contract: the Presenter asks the Model for server time, order info and
 * site info, and the View receives an OrderBean.Order, a StationInfo or a time string.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface CarFindContracts {
    interface Model extends BaseModel {
        /**
         * Unlike the two loaders, takes no request body and no response class, so this signature
         * fixes no response type.
         */
        void getServerTime(OKHttpCallback callback);

        void loadOrderInfo(JSONObject requestParamEX, Class<?> clazz, OKHttpCallback urlCallback);

        void loadSiteInfo(JSONObject requestParamEX, Class<?> clazz, OKHttpCallback urlCallback);
    }


    interface View extends BaseView {
        void initOrderInfo(OrderBean.Order order);

        void initSiteInfo(StationInfo stationInfo);

        void initServerTime(String server2Time);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getServerTime();

        public abstract void loadOrderInfo(JSONObject jsonRequestParam);

        public abstract void loadSiteInfo(JSONObject jsonRequestParam);
    }
}
