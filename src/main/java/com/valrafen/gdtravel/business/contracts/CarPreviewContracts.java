/*
 * Declares the car-preview contract covering car lookup, order creation, an authorisation freeze
 * and its follow-up callback request. Model methods perform the HTTP calls through OKHttpCallback,
 * and View methods receive the resulting beans.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.CarInfo;
import com.valrafen.gdtravel.business.beans.CarPrice;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface CarPreviewContracts {
    interface Model extends BaseModel {

        /**
         * Takes OkGo HttpParams instead of a JSONObject, so callers build OkGo parameters rather
         * than a JSON body for this request.
         */
        void loadCarInfo(HttpParams param, Class<?> clazz, OKHttpCallback callback);

        void addOrder(JSONObject requestParam, Class<?> clazz, OKHttpCallback callback);

        /**
         * Mind the argument order: the response class comes before the JSON request here and in
         * authFreezeCallback, the reverse of addOrder.
         */
        void authFreeze(Class<?> clazz, JSONObject jsonRequestParam, OKHttpCallback callback);

        void authFreezeCallback(Class<?> clazz, JSONObject jsonRequestParam, OKHttpCallback callback);
    }


    interface View extends BaseView {

        /**
         * Car details and price arrive together in a single call.
         */
        void onCarInfoResult(CarInfo carInfo, CarPrice carPrice);

        void onAddOrderResult(SimpleOrder.Order order, MsgExData msgExData);

        void initAuthFreeze(AuthFreeze authFreeze);

        /**
         * Takes no argument, so the view gets no response data for the freeze callback.
         */
        void initAuthFreezeCallBack();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadCarInfo(HttpParams param);

        public abstract void addOrder(JSONObject requestParam);

        public abstract void authFreeze(JSONObject jsonRequestParam);

        public abstract void authFreezeCallback(JSONObject jsonRequestParam);

    }
}
