/*
 * Drives the deposit (pledge) screens by turning each view request into one model call and sending
 * the asynchronous outcome back to the view. Each request method builds an anonymous
 * OKHttpCallback. In most of them, onBefore and onAfter bracket the request on the view, onError
 * passes the message on, and onSuccess casts the delivered bean to the type paired with the entity
 * class handed to the model. The presenter keeps no state of its own and works through the mModel
 * and mView inherited from PledgeContracts.Presenter, so both must be attached before any request
 * is made. The three authorization follow-up calls report only success to the view.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.RefundPledge;
import com.valrafen.gdtravel.business.beans.RefundPledgeDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class PledgePresenter extends PledgeContracts.Presenter {
    /**
     * Left empty: nothing is loaded when the presenter starts, and every request waits for an
     * explicit call from the view.
     */
    @Override
    public void onStart() {

    }

    /**
     * Requests WeChat deposit payment data built from params. On success the bean is cast to
     * WechatPay and handed whole to the view, so a bean of any other type throws
     * ClassCastException inside the callback.
     */
    @Override
    public void pledgeWeChatPay(JSONObject params) {
        mModel.pledgePay(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                WechatPay info = (WechatPay) bean;
                mView.initWeChatPayInfo(info);
            }

            // These overrides do not call the OKHttpCallback superclass versions, unlike the
            // refund and authorization methods below, so only the view reacts to the error and to
            // the start and end of the request.
            @Override
            public void onError(String errorMessage) {
                mView.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                // Passes true, as every bracketed request in these presenters does except
                // RechargePresenter.refresh, which passes false.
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
        // Uses the same model method as the WeChat path, and the entity class is the only argument
        // that differs. The cast below expects an AliPayInfo in return.
        mModel.pledgePay(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                AliPayInfo info = (AliPayInfo) bean;
                // Only the value from getAliPay() reaches the view, not the whole AliPayInfo; a
                // null bean would throw NullPointerException here.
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

    /**
     * 申请退押金
     */
    @Override
    public void refundPledge() {
        // Sends no parameters from the presenter; the RefundPledge result is cast and given to
        // initRefundSuccess.
        mModel.refundPledge(AllEntity.RefundPledgeEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                RefundPledge info = (RefundPledge) bean;
                mView.initRefundSuccess(info);
            }

            @Override
            public void onError(String errorMessage) {
                // From here on, each hook calls super first, so the OKHttpCallback handling runs
                // before the view is told.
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
     * 取消退押金
     */
    @Override
    public void cancelRefundPledge() {
        // No entity class is passed and only the no-argument onSuccess is overridden, so the view
        // gets no data, just the signal through initCanCelRefundSuccess.
        mModel.cancelRefundPledge(new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initCanCelRefundSuccess();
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
     * 审核详情
     */
    @Override
    public void refundPledgeDetail() {
        // Fetches the refund review detail; the bean must be a RefundPledgeDetail or the cast
        // fails before the view is reached.
        mModel.refundPledgeDetail(AllEntity.RefundPledgeDetailEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object model) {
                super.onSuccess(model);
                RefundPledgeDetail refundDetail = (RefundPledgeDetail) model;
                mView.initRefundPledgeDetail(refundDetail);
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
     * 授权资金
     *
     * @param params
     */
    @Override
    public void authFreeze(JSONObject params) {
        // The entity class comes before params here, the reverse of pledgePay's argument order;
        // the AuthFreeze result is handed to initAuthFreeze.
        mModel.authFreeze(AllEntity.AuthFreezeEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                AuthFreeze authFreeze = (AuthFreeze) bean;
                mView.initAuthFreeze(authFreeze);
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
     * 授权资金回调
     *
     * @param params
     */
    @Override
    public void authFreezeCallback(JSONObject params) {
        // Reports an authorization outcome through the model. Only success reaches the view, via
        // initAuthFreezeCallBack. Errors, onBefore and onAfter go no further than the
        // OKHttpCallback superclass, so the view shows no request bracket or error text for this
        // call.
        mModel.authFreezeCallback(params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initAuthFreezeCallBack();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void cancelAuthFreeze(JSONObject params) {
        // Overrides only the no-argument onSuccess, so the view gets a bare signal through
        // initCancelAuthFreeze. As with authFreezeCallback, errors and the request bracket stay in
        // the superclass.
        mModel.cancelAuthFreeze(AllEntity.AuthFreezeEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initCancelAuthFreeze();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void cancelAuthApply(JSONObject params) {
        // Same shape as cancelAuthFreeze, with a different model call and the view hook
        // initCancelAuthApply.
        mModel.cancelAuthApply(AllEntity.AuthFreezeEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initCancelAuthApply();
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }
}
