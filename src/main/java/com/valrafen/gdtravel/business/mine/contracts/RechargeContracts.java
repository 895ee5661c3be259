/*
 * Declares the recharge contract. The presenter loads the recharge card list, requests Alipay or
 * WeChat pay info from a JSONObject, and refreshes user audit info. The model's single loadPayInfo
 * call covers both payment routes. The view receives the card list, a pay string, a WechatPay
 * bean, or a UserAuditInfo.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.RechargeBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface RechargeContracts {

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadRechargeCardList();

        public abstract void requestAliPay(JSONObject alipayParams);

        public abstract void requestWechatPay(JSONObject wxPayParams);

        public abstract void refresh();
    }

    interface Model extends BaseModel {
        void loadRechargeCardList(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void loadPayInfo(JSONObject params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        /**
         * refresh takes only a bean class and a callback, and the view's refresh receives a
         * UserAuditInfo.
         */
        void refresh(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initRechargeCardListData(List<RechargeBean> rechargeCardListData);

        void initAliPayInfo(String payInfo);

        void initWechatPayInfo(WechatPay payInfo);

        void refresh(UserAuditInfo mUserAuditInfo);
    }
}
