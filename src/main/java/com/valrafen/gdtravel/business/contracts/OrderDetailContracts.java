/*
 * Declares the order-detail contract: the Presenter takes a JSON request, the Model runs the
 * detail query with a response class and OKHttpCallback, and the View receives the resulting
 * OrderDetail.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface OrderDetailContracts {
    /**
     * The Model's query takes the response class before the JSON request, as
     * CarPreviewContracts.authFreeze does.
     */
    interface Model extends BaseModel {
        //查询订单详情
        void queryOrderDetail(Class<?> clazz, JSONObject jsonRequestParam, OKHttpCallback callback);
    }


    interface View extends BaseView {
        void initOrderDetail(OrderDetail orderDetail);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
         public abstract void queryOrderDetail(JSONObject tParamEX);
    }


}
