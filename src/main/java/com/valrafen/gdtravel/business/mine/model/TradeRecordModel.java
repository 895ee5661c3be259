/*
 * Backs the trade-record screen. It loads pledge records and reward records, reads one auth-freeze
 * entry by HttpParams GET, and can pay a pledge or cancel a freeze or its application. The pay and
 * cancel calls post to the same endpoints as PledgeModel, so both models must follow any change to
 * those paths. List and detail reads take a response class, while cancelApply maps its reply into
 * AllEntity.EmptyEntity.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.TradeRecordContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class TradeRecordModel implements TradeRecordContracts.Model {
    @Override
    public void loadTradeRecords(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/pledgeRec/queryPledgeRecords", jsonObject, callback, clzz);
    }

    @Override
    public void loadRewardRecord(HttpParams httpParams, Class<?> clzz, OKHttpCallback callback) {
        // The reward list is a GET, like authDetail, so its filters go in HttpParams as query
        // parameters, whereas pledge records use a JSON body.
        OkHttpUtils.getHttpParams(this, "m/mm/rewardRecord/queryList", httpParams, callback, clzz);
    }

    @Override
    public void cancelAuthFreeze(JSONObject jsonObject,Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/authFreeze/userCancalFreeze", jsonObject, callback, clzz);
    }

    @Override
    public void cancelApply(JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/authFreeze/userCancalunFreeze", jsonObject, callback, AllEntity.EmptyEntity.class);
    }

    @Override
    public void pledgePay(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/pledge/pledgePay", jsonObject, callback, clzz);
    }

    @Override
    public void authDetail(HttpParams httpParams, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this, "m/mm/authFreeze/byId", httpParams,callback,clzz);
    }
}
