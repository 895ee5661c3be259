/*
 * Runs the loss-assessment detail screen's requests. Each public method makes one Model call with
 * an entity Class and an OKHttpCallback that forwards events to mView. onBefore calls
 * mView.onBefore(true) and onAfter calls mView.onAfter(). onSuccess casts the parsed data to the
 * bean the View expects. mModel and mView come from BasePresenter and are dereferenced in every
 * callback, so both must be set before any request is made.
 */
package com.valrafen.gdtravel.business.system.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.LossDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.system.contracts.LossDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class LossDetailPresenter extends LossDetailContracts.Presenter {

    /**
     * Does nothing, so no request starts until a screen calls one of the methods below.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void lossWeChatPay(JSONObject params) {
        // WechatPayInfoEntity makes the callback's data a WechatPay, which is passed to the view
        // as is.
        mModel.lossPay(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                WechatPay wechatPay = (WechatPay) data;
                mView.initWechatPayInfo(wechatPay);
            }

            @Override
            public void onError(String errMsg) {
                mView.onError(errMsg);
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
    public void lossAliPay(JSONObject params) {
        // The response is parsed with AliPayInfoEntity, and only the string from getAliPay is
        // passed to the view.
        mModel.lossPay(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                AliPayInfo aliPayInfo = (AliPayInfo) data;
                mView.initAliPayInfo(aliPayInfo.getAliPay());
            }

            @Override
            public void onError(String errMsg) {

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
    public void lossDetail(JSONObject params) {
        // Unlike the two payment callbacks, this one calls each super method before forwarding to
        // the view.
        mModel.lossDetail(params, AllEntity.LossDetailEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // The cast holds because LossDetailEntity was given as the parse target.
                LossDetail lossDetail = (LossDetail) data;
                mView.initLossDetail(lossDetail);
            }

            @Override
            public void onError(String errMsg) {
                super.onError(errMsg);
                mView.onError(errMsg);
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
