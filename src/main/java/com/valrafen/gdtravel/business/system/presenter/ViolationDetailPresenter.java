package com.valrafen.gdtravel.business.system.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ViolationDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.system.contracts.ViolationDetailContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

/**
 * Runs the violation detail screen's requests. Each public method issues one Model call with an
 * entity Class and a callback that relays events to mView: onBefore(true) before the request,
 * onAfter() after it, errors as their message, and the parsed bean on success. The two payment
 * methods share violationPay and differ only in the entity Class and the View method they feed.
 * mModel and mView must be set before any call.
 */
public class ViolationDetailPresenter extends ViolationDetailContracts.Presenter {

    /**
     * Empty; requests run only when the screen calls the methods below.
     */
    @Override
    public void onStart() {
    }


    @Override
    public void violationWeChatPay(JSONObject params) {
        // WechatPayInfoEntity makes data a WechatPay, which is handed to initWeChatPayInfo
        // unchanged.
        mModel.violationPay(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                WechatPay wechatPay = (WechatPay) data;
                mView.initWeChatPayInfo(wechatPay);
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
    public void violationAliPay(JSONObject params) {
        // Parsed with AliPayInfoEntity; the view receives only the string returned by getAliPay.
        mModel.violationPay(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                AliPayInfo aliPayInfo = (AliPayInfo) data;
                mView.initAliPayInfo(aliPayInfo.getAliPay());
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
    public void violationDetail(JSONObject params) {
        // Here each override also calls its super method before forwarding to the view.
        mModel.violationDetail(params, AllEntity.ViolationDetailEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                // ViolationDetailEntity as the parse target makes data a ViolationDetail.
                ViolationDetail violationDetail = (ViolationDetail) data;
                mView.violationDetail(violationDetail);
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
