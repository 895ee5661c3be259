/*
 * Backs the trade record screen. It queries trade and reward records, loads authorization detail,
 * starts deposit payments and cancels authorizations or applications, each as one model request.
 * Every request supplies an anonymous OKHttpCallback that calls onBefore(true) and onAfter on the
 * view, forwards error text, and, where the result carries data, casts the success bean to the
 * type paired with its entity class. Some methods take fastjson JSONObject params and others OkGo
 * HttpParams, to match the model method they call. The pledge payment pair repeats
 * PledgePresenter's code and, like it, skips the superclass hooks.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthDetail;
import com.valrafen.gdtravel.business.beans.CancelAuth;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.mine.contracts.TradeRecordContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class TradeRecordPresenter extends TradeRecordContracts.Presenter {

    /**
     * 交易记录
     *
     * @param params
     */
    @Override
    public void queryTradeRecord(JSONObject params) {
        // Uses PledgeRecordEntity; the result is cast to a raw List and passed to initTradeRecords
        // without checking element types.
        mModel.loadTradeRecords(params, AllEntity.PledgeRecordEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                List info = (List) bean;
                mView.initTradeRecords(info);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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

    /**
     * 奖励记录
     *
     * @param params
     */
    @Override
    public void queryRewardRecord(HttpParams params) {
        // Overrides the two-argument onSuccess, where bean is the record list and bean2 the total
        // count.
        mModel.loadRewardRecord(params, AllEntity.RewardRecordEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean, Object bean2) {
                super.onSuccess(bean, bean2);
                List info = (List) bean;
                // Unboxing throws NullPointerException if bean2 is null and ClassCastException if
                // it is not an Integer. For example, a list of 3 items with bean2 = 12 calls
                // initRewardRecord(list, 12).
                int total = (Integer) bean2;
                mView.initRewardRecord(info, total);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
    public void cancelAuthFreeze(JSONObject params) {
        // Unlike PledgePresenter.cancelAuthFreeze, params comes first and the result is used: it
        // is cast to CancelAuth for the view, and errors and the request bracket reach the view
        // too.
        mModel.cancelAuthFreeze(params, AllEntity.CancelAuthEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                CancelAuth cancelAuth = (CancelAuth) bean;
                mView.initCancelAuthFreeze(cancelAuth);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
    public void cancelApply(JSONObject params) {
        // No entity class is given; the no-argument onSuccess tells the view through
        // initCancelApply.
        mModel.cancelApply(params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initCancelApply();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
    public void pledgeWeChatPay(JSONObject params) {
        // Same as PledgePresenter.pledgeWeChatPay. The hooks below do not call super, so only the
        // view handles the error and the start and end of the request.
        mModel.pledgePay(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                WechatPay info = (WechatPay) bean;
                mView.initWeChatPayInfo(info);
            }

            @Override
            public void onError(String errorMessage) {
                mView.onError(errorMessage);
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
    public void pledgeAliPay(JSONObject params) {
        // Same as PledgePresenter.pledgeAliPay: only the value from getAliPay() goes to the view,
        // and the hooks skip super.
        mModel.pledgePay(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                AliPayInfo info = (AliPayInfo) bean;
                mView.initAliPayInfo(info.getAliPay());
            }

            @Override
            public void onError(String errorMessage) {
                mView.onError(errorMessage);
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
    public void authDetail(HttpParams params) {
        // Takes OkGo HttpParams rather than JSONObject; the AuthDetail result goes to
        // initAuthDetail.
        mModel.authDetail(params, AllEntity.AuthDetailEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                AuthDetail info = (AuthDetail) bean;
                mView.initAuthDetail(info);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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

    /**
     * Empty, as in the other presenters; nothing is requested until the view calls a query method.
     */
    @Override
    public void onStart() {

    }
}
