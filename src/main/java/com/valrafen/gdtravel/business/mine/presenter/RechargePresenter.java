/*
 * Loads the recharge screen's data and starts recharge payments. Each model response is forwarded
 * to the view through an anonymous OKHttpCallback that brackets the request with onBefore and
 * onAfter, passes errors on, and casts the success bean to the expected type. No state is kept
 * here; mModel and mView are inherited from RechargeContracts.Presenter. Both payment methods
 * share the model call loadPayInfo and differ only in entity class, expected result type and view
 * hook.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.mine.contracts.RechargeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class RechargePresenter extends RechargeContracts.Presenter {

    /**
     * Empty: data is loaded only when the view calls refresh or loadRechargeCardList.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void refresh() {
        // Fetches the user's audit info as a UserAuditInfo for mView.refresh. This is the only
        // request in these presenters that calls onBefore with false; all the others pass true.
        mModel.refresh(AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                UserAuditInfo info = (UserAuditInfo) bean;
                mView.refresh(info);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    /**
     * 充值列表
     */
    @Override
    public void loadRechargeCardList() {
        // The success bean is cast to a raw List, so element types are not checked here; a wrong
        // element type would only show up where the view reads the items.
        mModel.loadRechargeCardList(AllEntity.RechargeListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                List list = (List) bean;
                mView.initRechargeCardListData(list);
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
    public void requestWechatPay(JSONObject params) {
        // Sends params to loadPayInfo with WechatPayInfoEntity; the whole WechatPay object goes to
        // initWechatPayInfo.
        mModel.loadPayInfo(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                WechatPay info = (WechatPay) bean;
                mView.initWechatPayInfo(info);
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
    public void requestAliPay(JSONObject params) {
        // Same loadPayInfo call with AliPayInfoEntity. Only the value from getAliPay() is passed
        // on, matching PledgePresenter.pledgeAliPay.
        mModel.loadPayInfo(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                AliPayInfo info = (AliPayInfo) bean;
                mView.initAliPayInfo(info.getAliPay());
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
}
