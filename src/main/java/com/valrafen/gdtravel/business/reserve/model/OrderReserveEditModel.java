/*
 * Implements the order edit Model as thin wrappers over OkHttpUtils. Each method picks a server
 * path and a request style, then forwards the caller's body, callback and entity class; results
 * are delivered only through the callback.
 */
package com.valrafen.gdtravel.business.reserve.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.reserve.contracts.OrderReserveEditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

/**
 * m层网络请求工具类
 */
public class OrderReserveEditModel implements OrderReserveEditContracts.Model {
    @Override
    public void addOrder(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/dailyRentOrder",jsonObject, cb,cls);
    }

    @Override
    public void loadSysSetting(String ServerId, OKHttpCallback cb) {
        // Sends the branch id as a single named field through postObject and passes no entity
        // class. The presenter's callback therefore parses the JSONObject into SysSettingBean
        // itself.
        OkHttpUtils.postObject(this,"sys","queryOptionValues","serverId",ServerId, cb);
    }

    @Override
    public void getServerTime(OKHttpCallback cb) {
        OkHttpUtils.getHttpParams(this, "m/sys/util/getServerTime", null,cb, AllEntity.EmptyEntity.class);
    }

    @Override
    public void queryDiscount(JSONObject jsonObject, Class<?> cls, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/mkt/shortRentRules/getMatchRules",jsonObject, cb, cls);
    }

    @Override
    public void authFreeze(Class<?> entityClass, JSONObject jsonObject, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/getAuthOrderFreeze",jsonObject, cb,entityClass);
    }

    @Override
    public void authFreezeCallback(Class<?> entityClass, JSONObject jsonObject, OKHttpCallback cb) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/freezeFailBack",jsonObject, cb,entityClass);
    }

    @Override
    public void memberDay(Class<?> entityClass, OKHttpCallback cb) {
        // Uses the getHttpParams overload without a parameter argument, since the member-day query
        // carries no request data.
        OkHttpUtils.getHttpParams(this,"m/mkt/memberDay/getCurrentMemberDay",cb,entityClass);
    }
}
