/*
 * Declares the MVP contract for editing and placing a rental order. The Presenter, bound to this
 * file's Model and View through BasePresenter, turns screen actions into Model requests and
 * answers through the View. Besides placing the order, it covers branch settings, server time,
 * discount rules, pre-authorization freezing and member-day status, and each of these has its own
 * View result method.
 */
package com.valrafen.gdtravel.business.reserve.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.DailyDiscount;
import com.valrafen.gdtravel.business.beans.MemberDay;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface OrderReserveEditContracts {

    interface View extends BaseView{
        /**
         * Receives the placed order and the extra message data together, since both come from a
         * single response.
         */
        void addSuccess(SimpleOrder.Order order, MsgExData msgExData);
        void initServerTime(String time);
        void initSysSetting(SettingDb settingDb);
        void initDiscount(List<DailyDiscount> discount);
        void initAuthFreeze(AuthFreeze authFreeze);
        void initAuthFreezeCallBack( AuthFreeze authFreeze);
        void initMemberDay(MemberDay memberDay);

    }

    abstract class Presenter extends BasePresenter<Model, OrderReserveEditContracts.View>{
        //用车单下单
        public abstract void addOrder(JSONObject jsonObject);

        //初始化网点信息
        public abstract void loadSysSetting(String ServerId);

        //获取网点默认时间
        public abstract void getServerTime();

        //获取折扣信息
        public abstract void loadDiscount(JSONObject jsonObject);

        //获取预授权冻结金额
        public abstract void authFreeze(JSONObject jsonObject);

        //获取预授权解冻
        public abstract void authFreezeCallback(JSONObject jsonObject);

        /**
         * Takes no arguments, and the matching Model request sends no request body.
         */
        public abstract void memberDay();


    }
    /**
     * Every method delivers its result through the OKHttpCallback. loadSysSetting and
     * getServerTime take no entity class. The two pre-authorization methods take the entity class
     * before the request body, unlike addOrder and queryDiscount, so callers must keep that
     * argument order.
     */
    interface Model extends BaseModel {
        //用车单下单
        void addOrder(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //初始化网点信息
        void loadSysSetting(String ServerId, OKHttpCallback cb);

        //获取网点默认时间
        void getServerTime(OKHttpCallback cb);

        //获取折扣信息
        void queryDiscount(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb);

        //获取预授权冻结金额
        void authFreeze(Class<?> entityClass, JSONObject jsonObject, OKHttpCallback cb);
        //获取预授权解冻
        void authFreezeCallback(Class<?> entityClass, JSONObject jsonObject, OKHttpCallback cb);

        //获取是否会员日
        void memberDay(Class<?> entityClass,OKHttpCallback cb);

    }
}
