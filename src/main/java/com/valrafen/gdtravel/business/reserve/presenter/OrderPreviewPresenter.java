/*
 * Drives the order preview screen. Each public method forwards the screen's JSON request to the
 * Model with the entity class of the expected response, and its anonymous OKHttpCallback casts the
 * result and hands it to one View method. Every callback also relays onBefore, onAfter and error
 * messages to the View. The three payment-information lookups share the Model's queryPayInfo and
 * differ only in entity class and result handling. A successful balance payment writes the new
 * balance through SPUtils before the View is notified.
 */
package com.valrafen.gdtravel.business.reserve.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.CashBalanceContent;
import com.valrafen.gdtravel.business.beans.PreviewOrder;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.reserve.contracts.OrderPreviewContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.SPUtils;

/**
 * 订单预览
 */
public class OrderPreviewPresenter extends OrderPreviewContracts.Presenter {

    /**
     * Nothing happens at start; every request begins in one of the public methods below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void queryOrderInfo(JSONObject jsonObject) {
        // The cast in onSuccess assumes that PreviewOrderEntity makes the callback deliver a
        // PreviewOrder. synchronizeOrder and modifyCoupon use the same entity class and the same
        // cast.
        mModel.queryOrderInfo(jsonObject, AllEntity.PreviewOrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                PreviewOrder previewOrder = (PreviewOrder) o;
                mView.initOrderInfoView(previewOrder);//初始化订单基本信息
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void synchronizeOrder(JSONObject jsonObject) {
        // Sends the order to the order-placing path and reports the returned PreviewOrder through
        // synchronizeSuccess, not initOrderInfoView.
        mModel.synchronizeOrder(jsonObject, AllEntity.PreviewOrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                PreviewOrder previewOrder = (PreviewOrder) o;
                mView.synchronizeSuccess(previewOrder);//同步信息成功
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void modifyCoupon(JSONObject jsonObject) {
        // Posts to the amount-counting path after a discount change, and only the recalculated
        // order reaches initTotalAmt.
        mModel.modifyCoupon(jsonObject, AllEntity.PreviewOrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                PreviewOrder previewOrder = (PreviewOrder) o;
                mView.initTotalAmt(previewOrder);
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void queryBalancePayInfo(JSONObject jsonObject) {
        // Shares queryPayInfo with queryWeChatInfo and queryAliPayInfo, and the entity class
        // passed here is the only thing that separates the three. The cast below assumes this
        // class yields a BalancePay.OrderPay.
        mModel.queryPayInfo(jsonObject, AllEntity.BalancePayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                BalancePay.OrderPay orderPay = (BalancePay.OrderPay) o;
                mView.initBalanceInfo(orderPay);//初始化余额视图
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void onBalancePay(JSONObject jsonObject) {
        mModel.onBalancePay(jsonObject, AllEntity.CashBalanceEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                CashBalanceContent cashBalance = (CashBalanceContent) o;
                //将最新余额保存到sp中
                SPUtils.put(GdTravelApp.getContext(),"cashBalance",cashBalance.getCashBalance());
                // Runs after the new balance has been stored under the "cashBalance" key, so
                // anything the View reads from that storage already holds the post-payment value.
                mView.onBalancePaySuccess();
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
                // Follows the generic error report with the payment-specific failure hook, so the
                // View gets both whenever onError fires for this payment.
                mView.onBalancePayError();
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void queryWeChatInfo(JSONObject jsonObject) {
        // Uses the WeChat entity class so that the result can be cast to WechatPay and passed on
        // whole.
        mModel.queryPayInfo(jsonObject, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                WechatPay wechatPay = (WechatPay) o;
                mView.initWeChatPayInfo(wechatPay);//初始化微信支付信息
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void queryAliPayInfo(JSONObject jsonObject) {
        mModel.queryPayInfo(jsonObject, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                AliPayInfo aliPayInfo = (AliPayInfo) o;
                // Only the string from getAliPay reaches the View, not the whole AliPayInfo
                // object.
                mView.initAliPayInfo(aliPayInfo.getAliPay());
            }

            @Override
            public void onError(String errorMsg) {
                mView.onError(errorMsg);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void getServerTime() {
        mModel.getServerTime(new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                // Unlike the other callbacks in this class, the overrides for getServerTime call
                // the superclass methods before updating the View.
                super.onSuccess(o);
                // The cast assumes the callback delivers the time as a String for the EmptyEntity
                // class that the Model fixes for this request; any other type throws
                // ClassCastException.
                String time = (String) o;
                mView.initServerTime(time);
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
