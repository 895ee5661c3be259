/*
 * Connects a renewal payment screen to its model by turning each user action into one asynchronous
 * request and sending the typed result back to the view. Every public method calls the inherited
 * mModel with an entity class and an OKHttpCallback, then casts the delivered object to a bean and
 * hands it to the inherited mView. Each callback runs its base-class handler first, then brackets
 * the request with mView.onBefore and mView.onAfter and routes failures to mView.onError. Only
 * balancePay changes local state, by saving the returned cash balance.
 */
package com.valrafen.gdtravel.business.reserve.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.CashBalanceContent;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.reserve.contracts.RenewalContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.SPUtils;

/**
 * The mModel and mView fields are inherited from RenewalContracts.Presenter rather than declared
 * here, so they must be set before any of these methods run.
 */
public class RenewalPresenter extends RenewalContracts.Presenter{

    /**
     * Intentionally empty; no data is loaded on start, so the view has to call one of the methods
     * below.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void wechatPay(JSONObject jsonObject) {
        // Each cast inside onSuccess assumes the model delivers the bean that matches the entity
        // class passed here, so changing one without the other causes a ClassCastException on
        // success.
        mModel.queryPayInfo(jsonObject, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                WechatPay wechatPayInfo = (WechatPay) o;
                mView.initWechatPayInfo(wechatPayInfo);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Passing true to onBefore is the same for all three payment queries; only refresh
                // passes false.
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
    public void aliPay(JSONObject jsonObject) {
        mModel.queryPayInfo(jsonObject, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                AliPayInfo aliPayInfo = (AliPayInfo) o;
                // Unlike the WeChat case, the view gets the inner getAliPay() value rather than
                // the whole AliPayInfo bean.
                mView.initAliPayInfo(aliPayInfo.getAliPay());
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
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
    public void loadBalancePayInfo(JSONObject jsonObject) {
        mModel.queryPayInfo(jsonObject, AllEntity.BalancePayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The result is cast to the nested BalancePay.OrderPay type, not to BalancePay
                // itself.
                BalancePay.OrderPay balancePayInfo = (BalancePay.OrderPay) o;
                mView.initBalanceInfo(balancePayInfo);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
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
    public void balancePay(JSONObject jsonObject) {
        // Uses onBalancePay instead of queryPayInfo, because this call makes the payment rather
        // than only fetching payment details.
        mModel.onBalancePay(jsonObject, AllEntity.CashBalanceEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                CashBalanceContent cashBalanceContent = (CashBalanceContent) o;
                // The new cash balance is saved under the "cashBalance" key before the view is
                // notified, so code that reads that key after initBalancePayResult already sees
                // the updated value.
                SPUtils.put(GdTravelApp.getContext(), "cashBalance", cashBalanceContent.getCashBalance());
                mView.initBalancePayResult();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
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
    public void refresh() {
        // Sends no request body; only the entity class and callback are passed to refreshBalance.
        mModel.refreshBalance(AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                UserAuditInfo userAuditInfo = (UserAuditInfo) o;
                mView.initRefreshBalance(userAuditInfo);
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                mView.onError(error);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                // Passes false, unlike every payment request, so the view can treat a balance
                // refresh differently in its loading state.
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

}
