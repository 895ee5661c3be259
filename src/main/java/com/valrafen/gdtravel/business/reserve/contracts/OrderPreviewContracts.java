/*
 * Declares the MVP contract for the order preview screen. The Presenter, bound to this file's
 * Model and View through BasePresenter, takes JSONObject request bodies from the screen. It hands
 * each body to a Model method together with an entity class and an OKHttpCallback, and reports the
 * parsed results back through the View's init and result methods. Model methods return nothing, so
 * every result arrives through the callback rather than as a return value.
 */
package com.valrafen.gdtravel.business.reserve.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.PreviewOrder;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

/**
 *  订单预览 mvp契约类
 */
public interface OrderPreviewContracts {
    //View。还有BaseView中继承的方法
    interface View extends BaseView {
        //订单基本信息
        void initOrderInfoView(PreviewOrder previewOrder);
        //服务器时间
        void initServerTime(String time);
        //查询余额支付相关信息
        void initBalanceInfo(BalancePay.OrderPay orderPay);
        //查询微信支付相关信息
        void initWeChatPayInfo(WechatPay wechatPay);
        //查询支付宝支付相关信息
        void initAliPayInfo(String result);
        //同步订单信息
        void synchronizeSuccess(PreviewOrder previewOrder);

        /**
         * Result hook for modifyCoupon. It is separate from initOrderInfoView and
         * synchronizeSuccess, which receive the same PreviewOrder type from the other two order
         * requests.
         */
        void initTotalAmt(PreviewOrder previewOrder);

        void onBalancePaySuccess();

        /**
         * Called in addition to the inherited error report when a balance payment fails, so the
         * View gets both the message and a payment-specific signal.
         */
        void onBalancePayError();

    }

    abstract class Presenter extends BasePresenter<Model,View>{
        //初始化订单基本信息
        public abstract void queryOrderInfo(JSONObject jsonObject);

        //同步订单信息
        public abstract void synchronizeOrder(JSONObject jsonObject);

        //折扣模块信息重置
        public abstract void modifyCoupon(JSONObject jsonObject);

        //查询余额支付相关信息
        public abstract void queryBalancePayInfo(JSONObject jsonObject);

        //余额支付
        public abstract void onBalancePay(JSONObject jsonObject);

        //查询微信支付相关信息
        public abstract void queryWeChatInfo(JSONObject jsonObject);

        //查询支付宝支付相关信息
        public abstract void queryAliPayInfo(JSONObject jsonObject);

        /**
         * Takes no request body, because the matching Model method needs only a callback.
         */
        public abstract void getServerTime();
    }

    //Model
    interface Model extends BaseModel {

        //订单基本信息
        void queryOrderInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //同步订单信息
        void synchronizeOrder(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //折扣模块信息重置
        void modifyCoupon(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //余额支付
        void onBalancePay(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //查询支付相关信息
        void queryPayInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        void getServerTime(OKHttpCallback cb);

    }
}
