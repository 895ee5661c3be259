/*
 * Declares the view, presenter and model roles for the loss-assessment detail screen. A Presenter,
 * typed through BasePresenter to this Model and View, turns each screen request into a Model call
 * and hands the result to one of the View's init methods. Both payment requests share the single
 * Model method lossPay.
 */
package com.valrafen.gdtravel.business.system.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.LossDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface LossDetailContracts {
    interface View extends BaseView {
        void initWechatPayInfo(WechatPay wechatPay);

        void initAliPayInfo(String alipayInfo);

        void initLossDetail(LossDetail lossDetail);

    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void lossWeChatPay(JSONObject params);

        public abstract void lossAliPay(JSONObject params);

        public abstract void lossDetail(JSONObject params);

    }


    interface Model extends BaseModel {
        /**
         * The Class argument names the entity the response is parsed into. This is how one pay
         * call can yield either a WechatPay or an AliPayInfo.
         */
        void lossPay(JSONObject params, Class<?> c, OKHttpCallback callback);

        void lossDetail(JSONObject params, Class<?> c, OKHttpCallback callback);

    }
}
