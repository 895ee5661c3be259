/*
 * Presenter for the cancel-order screen. Each request sends JSON through mModel with a chosen
 * entity class and one callback. That callback signals mView before and after the call, casts a
 * successful result to the matching bean and shows it, and forwards error text to mView.onError.
 * No state is kept between the three requests.
 */
package com.valrafen.gdtravel.business.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.OrderDetail;
import com.valrafen.gdtravel.business.beans.OrderFeeBean;
import com.valrafen.gdtravel.business.beans.OrderStatusBean;
import com.valrafen.gdtravel.business.contracts.CancelOrderContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class CancelOrderPresenter extends CancelOrderContracts.Presenter {
    @Override
    public void onStart() {
    }

    @Override
    public void queryOrderFee(JSONObject json) {
        // OrderDetailEntity is requested, and the success cast below expects an OrderDetail.
        // Changing one without the other makes the cast throw ClassCastException.
        mModel.queryOrderFee(json, AllEntity.OrderDetailEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                OrderDetail bean = (OrderDetail) result;
                mView.initOrderFee(bean);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // Every handler here calls super first and then the view, so base-callback
                // handling runs before the screen reacts.
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // All three requests in this class pass true. CarFindPresenter passes false for
                // loadSiteInfo and getServerTime.
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });

    }

    @Override
    public void requestCancelOrder(JSONObject json) {
        mModel.requestCancelOrder(json, AllEntity.OrderStatusEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                OrderStatusBean bean = (OrderStatusBean) result;
                // Only the orderStatus field of the reply reaches the view, not the whole bean.
                mView.initCancelOrder(bean.orderStatus);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });

    }

    @Override
    public void queryCancelMessage(JSONObject json) {
        mModel.queryCancelMessage(json, AllEntity.OrderFeeEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                // The OrderFeeEntity request yields the nested OrderFeeBean.OrderFee type, not
                // OrderFeeBean itself.
                OrderFeeBean.OrderFee bean = (OrderFeeBean.OrderFee) result;
                mView.initCancelMessage(bean);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }
}
