/*
 * Declares the cancel-order model-view-presenter contract. The Model issues three HTTP requests,
 * each taking a JSON request, a response class and an OKHttpCallback. The Presenter exposes the
 * same three requests with only the JSON argument, so its subclass chooses the response class and
 * callback. The View receives parsed results: the fee query yields an OrderDetail, while the
 * cancel-message query yields OrderFeeBean.OrderFee.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface CancelOrderContracts {

    interface Model extends BaseModel {
        void queryOrderFee(JSONObject jsonRequestParam, Class<?> clazz, OKHttpCallback urlCallback);

        void requestCancelOrder(JSONObject jsonRequestParam, Class<?> clazz, OKHttpCallback callback);

        void queryCancelMessage(JSONObject paramEX, Class<?> clazz, OKHttpCallback callback);
    }

    interface View extends BaseView {
        void initOrderFee(OrderDetail orderDetail);

        /**
         * Receives a bare int rather than a parsed bean, so any success or failure check on the
         * cancel result is left to the implementing view.
         */
        void initCancelOrder(int result);

        void initCancelMessage(OrderFeeBean.OrderFee orderFee);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 查询订单费用
         */
        public abstract void queryOrderFee(JSONObject jsonRequestParam);

        /**
         * 取消订单
         */
        public abstract void requestCancelOrder(JSONObject jsonRequestParam);

        /**
         * 查询取消订单信息
         */
        public abstract void queryCancelMessage(JSONObject jsonRequestParam);
    }


}
