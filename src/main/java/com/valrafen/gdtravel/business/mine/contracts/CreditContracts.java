/*
 * Declares the contract for the member-center credit screens: listing credit items, paging credit
 * records, exchanging credit for a coupon, and sending a reward through the Alipay or recharge
 * path. Presenter calls take a JSONObject, or HttpParams for records. The model issues each
 * request with an OKHttpCallback. The view receives lists or bare completion signals.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.Credit;
import com.valrafen.gdtravel.business.beans.CreditRecord;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

/**
 * 会员中心
 */
public interface CreditContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadCreditList(JSONObject params);

        public abstract void loadCreditRecord(HttpParams params);

        public abstract void exchangeCoupon(JSONObject params);

        public abstract void rewardToAliPay(JSONObject alipayParams);

        public abstract void rewardToRecharge(JSONObject rechargeParams);
    }

    /**
     * Every model call here takes its parameters first, a bean class second and the callback last.
     * Only creditRecord uses HttpParams instead of a JSONObject.
     */
    interface Model extends BaseModel {
        void loadCreditList(JSONObject params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void creditRecord(HttpParams params, Class<?> mBeanClass, OKHttpCallback myOrderCallBack);

        void exchangeCoupon(JSONObject params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void checkToAliPay(JSONObject alipayParams, Class<?> myOrderCallBack, OKHttpCallback orderPayCallBack);

        void checkToRecharge(JSONObject rechargeParams, Class<?> orderPayCallBack, OKHttpCallback orderPayCallBack1);
    }

    interface View extends BaseView {
        void initCreditList(List<Credit> list);

        /**
         * The total is an Integer rather than an int, so a caller may pass null here.
         */
        void initCreditRecord(List<CreditRecord> mRecordList, Integer total);

        void couponExchange();

        void initToAliPay();

        void initToRecharge();
    }
}
