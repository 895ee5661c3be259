/*
 * Declares the pledge contract covering refunds, authorization freezes and pledge payment.
 * Presenter refund calls take no arguments, while the freeze and payment calls take a JSONObject.
 * The Alipay and WeChat pay methods have a single model counterpart, pledgePay. The view receives
 * a refund detail or result, freeze data, bare completion signals, a payInfo string or a WechatPay
 * bean.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.RefundPledge;
import com.valrafen.gdtravel.business.beans.RefundPledgeDetail;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface PledgeContracts {
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void cancelRefundPledge();

        public abstract void refundPledgeDetail();

        public abstract void refundPledge();

        public abstract void authFreeze(JSONObject paramsJson);

        public abstract void cancelAuthFreeze(JSONObject paramsJson);

        public abstract void cancelAuthApply(JSONObject jsonObject);

        public abstract void authFreezeCallback(JSONObject paramsJson);

        /**
         * Both pay methods share the one model call pledgePay. The view then gets a String for
         * Alipay and a WechatPay bean for WeChat.
         */
        public abstract void pledgeAliPay(JSONObject alipayParams);

        public abstract void pledgeWeChatPay(JSONObject wxPayParams);
    }

    /**
     * cancelRefundPledge and authFreezeCallback are the only model calls without a bean class. The
     * freeze calls put the bean class before their JSON parameters.
     */
    interface Model extends BaseModel {
        void cancelRefundPledge(OKHttpCallback OKHttpCallback);

        void refundPledgeDetail(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void refundPledge(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void authFreeze(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);

        void cancelAuthFreeze(Class<?> mBeanClass, JSONObject paramsJson, OKHttpCallback OKHttpCallback);

        void cancelAuthApply(Class<?> mBeanClass, JSONObject paramsJson, OKHttpCallback OKHttpCallback);

        void authFreezeCallback(JSONObject paramsJson, OKHttpCallback OKHttpCallback);

        /**
         * The parameter named OKHttpCallback is a Class, and myOrderCallBack is the actual
         * callback, so arguments must follow this order.
         */
        void pledgePay(JSONObject params, Class<?> OKHttpCallback, OKHttpCallback myOrderCallBack);
    }

    interface View extends BaseView {
        void initRefundPledgeDetail(RefundPledgeDetail mRefundPledgeDetail);

        /**
         * Cancelling a refund passes no data back; the view is only told that it happened.
         */
        void initCanCelRefundSuccess();

        void initRefundSuccess(RefundPledge mRefundPledge);

        void initAuthFreeze(AuthFreeze mAuthFreeze);

        void initCancelAuthFreeze();

        void initCancelAuthApply();

        void initAuthFreezeCallBack();

        void initAliPayInfo(String payInfo);

        void initWeChatPayInfo(WechatPay wechatPay);
    }
}
