/*
 * Declares the view, presenter and model roles for a single violation's detail and payment screen.
 * The Presenter turns its three requests into two Model calls, because both payment requests go
 * through violationPay. Results reach the View as a WechatPay, a payment string or a
 * ViolationDetail.
 */
package com.valrafen.gdtravel.business.system.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ViolationDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface ViolationDetailContracts {
    interface View extends BaseView {
        void initWeChatPayInfo(WechatPay wechatPay);

        void initAliPayInfo(String aliObject);

        void violationDetail(ViolationDetail violationDetail);

    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void violationWeChatPay(JSONObject params);

        public abstract void violationAliPay(JSONObject params);

        public abstract void violationDetail(JSONObject params);

    }


    interface Model extends BaseModel {
        /**
         * The Class argument chooses the response entity, which lets one endpoint serve both
         * payment variants.
         */
        void violationPay(JSONObject params, Class<?> c, OKHttpCallback callback);

        void violationDetail(JSONObject params, Class<?> c, OKHttpCallback callback);

    }
}
