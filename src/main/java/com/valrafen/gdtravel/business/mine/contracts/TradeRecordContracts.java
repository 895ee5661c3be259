/*
 * Declares the trade-record contract: loading pledge trade records and reward records, reading
 * authorization details, cancelling a freeze or an application, and paying the pledge by Alipay or
 * WeChat. The model sends each request with an OKHttpCallback, and all model calls but cancelApply
 * also take a bean class. The view receives PledgeRecord lists like those TradeRecordAdapter
 * shows, other beans, or a bare completion signal.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.AuthDetail;
import com.valrafen.gdtravel.business.beans.CancelAuth;
import com.valrafen.gdtravel.business.beans.PledgeRecord;
import com.valrafen.gdtravel.business.beans.RewardRecord;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

/**
 * 交易记录
 */
public interface TradeRecordContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryTradeRecord(JSONObject jsonObject);

        /**
         * Auth details and reward records are requested with HttpParams. Every other presenter
         * call takes a JSONObject.
         */
        public abstract void authDetail(HttpParams params);

        public abstract void queryRewardRecord(HttpParams httpParams);

        public abstract void cancelAuthFreeze(JSONObject params);

        public abstract void cancelApply(JSONObject authCancel);

        public abstract void pledgeAliPay(JSONObject alipayParams);

        public abstract void pledgeWeChatPay(JSONObject wxPayParams);
    }

    interface Model extends BaseModel {
        void loadTradeRecords(JSONObject params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void authDetail(HttpParams params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void loadRewardRecord(HttpParams httpParams, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void cancelAuthFreeze(JSONObject params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        /**
         * This is the only model call without a bean class, and its view counterpart
         * initCancelApply carries no data.
         */
        void cancelApply(JSONObject authCancel, OKHttpCallback OKHttpCallback);

        /**
         * This is the model's only pay call. Its middle parameter, named OKHttpCallback, is a
         * Class, and the last parameter is the callback.
         */
        void pledgePay(JSONObject params, Class<?> OKHttpCallback, OKHttpCallback myOrderCallBack);
    }

    interface View extends BaseView {
        /**
         * Trade records arrive without a total, unlike the reward records passed to
         * initRewardRecord.
         */
        void initTradeRecords(List<PledgeRecord> mPledgeRecords);

        void initAuthDetail(AuthDetail mAuthDetail);

        void initRewardRecord(List<RewardRecord> mRecordList, int total);

        void initCancelAuthFreeze(CancelAuth mCancelAuth);

        void initCancelApply();

        void initAliPayInfo(String payInfo);

        void initWeChatPayInfo(WechatPay wechatPay);
    }
}
