/*
 * Declares the in-rental contract: loading and updating the current order, returning the car,
 * logging control history, checking renewal and charging status, and reading server time. Model
 * methods run the HTTP calls and report through OKHttpCallback. View methods take the resulting
 * order, station, time string or charging bean; two of them take no argument at all.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.Map;

public interface CarRentContracts {
    interface Model extends BaseModel {
        void loadOrderInfo(JSONObject requestParamEX, Class<?> clazz, OKHttpCallback urlCallback);

        /**
         * Carries an extra id string besides the JSON body, which the Presenter's updateOrder
         * mirrors with its second argument.
         */
        void updateOrder(JSONObject requestParamEX, String id, Class<?> clazz, OKHttpCallback urlCallback);

        void postReturnCar(JSONObject requestParamEX, Class<?> clazz, OKHttpCallback urlCallback);

        /**
         * Has no response class parameter, unlike the order calls.
         */
        void updateControlHistory(JSONObject jsonRequestParam, OKHttpCallback callback);

        void queryRenewalStatus(JSONObject jsonRequestParam, Class<?> clazz, OKHttpCallback callback);

        /**
         * Takes a plain Map of parameters and no response class, the same shape as
         * queryChargingStatus in ReturnCarContracts.
         */
        void queryChargingStatus(Map<String, Object> map, OKHttpCallback urlCallback);

        void getServerTime(OKHttpCallback callback);
    }


    interface View extends BaseView {
        void initOrderInfo(OrderBean.Order order);

        void initReturnStation(StationInfo.StationBean station);

        void updateOrder(OrderBean.Order order);

        void initServerTime(String server2Time);

        void initUpdateControlResult();

        void initRenewalStatus();

        void initChargingStatus(ChargingInfoBean chargingInfoBean);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadOrderInfo(JSONObject jsonRequestParam);

        /**
         * 更新原有订单
         */
        public abstract void updateOrder(JSONObject jsonRequestParam, String s);

        /**
         * 归还车辆
         */
        public abstract void postReturnCar(JSONObject jsonRequestParam);

        /**
         * 更新控制记录
         */
        public abstract void updateControlHistory(JSONObject jsonRequestParam);

        /**
         * 查询续租状态
         */
        public abstract void queryRenewalStatus(JSONObject jsonRequestParam);

        /**
         * 查询是否正在充电
         */
        public abstract void queryChargingStatus(Map<String, Object> map);

        public abstract void getServerTime();
    }

}
