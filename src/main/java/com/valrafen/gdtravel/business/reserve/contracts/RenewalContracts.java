/*
 * Declares the MVP contract for the rental renewal screen. The Presenter sends balance, WeChat and
 * Alipay payment requests and a balance refresh to the Model, and the View receives each result.
 * The Model has a single queryPayInfo for every payment-information lookup, so callers tell the
 * lookups apart only by the entity class they pass.
 */
package com.valrafen.gdtravel.business.reserve.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.BalancePay;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

/**
 *  续租模块 mvp契约类
 */
public interface RenewalContracts {
    interface View extends BaseView {

        //初始化余额
        void initBalanceInfo(BalancePay.OrderPay orderPay);


        /**
         * Carries no result object, unlike the other View callbacks here.
         */
        void initBalancePayResult();

        void initWechatPayInfo(WechatPay result);

        void initAliPayInfo(String result);

        //刷新cashBalance
        void initRefreshBalance(UserAuditInfo userAuditInfo);

    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void loadBalancePayInfo(JSONObject jsonObject);

        public abstract void balancePay(JSONObject jsonObject);

        public abstract void wechatPay(JSONObject jsonObject);

        public abstract void aliPay(JSONObject jsonObject);

        public abstract void refresh();


    }

    interface Model extends BaseModel {

        void queryPayInfo(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        void onBalancePay(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        /**
         * Needs no request body, only the entity class and the callback.
         */
        void refreshBalance(Class<?> cls, OKHttpCallback cb);

    }
}
