/*
 * Declares the car-return contract covering charging status, order and fee lookup, the return
 * request, evaluation submission and order update. Each Presenter method mirrors a Model method,
 * minus the response class and callback. Results reach the View as beans, with separate result and
 * error methods for the return. initSubmitEvaluation takes no data.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ChargingInfoBean;
import com.valrafen.gdtravel.business.beans.OrderBean;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.Map;

public interface ReturnCarContracts {

    interface Model extends BaseModel {
        /**
         * Takes a Map and no response class, so this signature fixes no response type.
         */
        void queryChargingStatus(Map<String, Object> map, OKHttpCallback callback);

        void loadOrderInfo(JSONObject requestParamEX, Class<?> clazz, OKHttpCallback urlCallback);

        void loadConsumeInfo(JSONObject requestParam, Class<?> clazz, OKHttpCallback callback);

        /**
         * Needs an id beside the JSON body. updateOrder in this contract carries no id, unlike
         * CarRentContracts.updateOrder.
         */
        void postReturnCar(JSONObject requestParam, String id, Class<?> clazz, OKHttpCallback callback);

        void submitEvaluation(JSONObject requestParam, Class<?> clazz, OKHttpCallback callback);

        void updateOrder(JSONObject jsonRequestParam, Class<?> clazz, OKHttpCallback callback);
    }

    interface View extends BaseView {
        void initChargingStatus(ChargingInfoBean chargingInfoBean);

        void initOrderInfo(OrderBean.Order order);

        void initReturnCarResult(OrderStatusBean statusBean);

        void initReturnCarError();

        void initSubmitEvaluation();

        void updateOrder(OrderBean.Order order);

        void initConsumeInfo(OrderFeeBean.OrderFee orderFee);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void queryChargingStatus(Map<String, Object> map);

        public abstract void loadOrderInfo(JSONObject jsonRequestParam);

        /**
         * 获取费用信息
         */
        public abstract void loadConsumeInfo(JSONObject jsonRequestParam);

        /**
         * 归还车辆
         */
        public abstract void postReturnCar(JSONObject jsonRequestParam, String id);

        public abstract void submitEvaluation(JSONObject s);

        /**
         * 更新原有订单
         */
        public abstract void updateOrder(JSONObject jsonRequestParam);
    }

}
