/*
 * Handles pledge and authorization-freeze requests. The three refund calls send no body and use
 * the parameterless postHttpParams overload. Pay and the authFreeze calls send a JSONObject as a
 * JSON POST. Calls whose reply carries data take a class the caller chooses, while
 * cancelRefundPledge and authFreezeCallback map into AllEntity.EmptyEntity. No state is kept, so
 * the calls can be made in any order a screen needs.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.PledgeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class PledgeModel implements PledgeContracts.Model {

    @Override
    public void pledgePay(JSONObject jsonObject, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/pledge/pledgePay", jsonObject, callback, clzz);
    }

    @Override
    public void refundPledge(Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postHttpParams(this,"m/mm/pledge/refundPledge", callback, clzz);
    }

    @Override
    public void cancelRefundPledge(OKHttpCallback callback) {
        OkHttpUtils.postHttpParams(this,"m/mm/pledge/cancelRefundPledge", callback, AllEntity.EmptyEntity.class);
    }

    @Override
    public void refundPledgeDetail(Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postHttpParams(this,"m/mm/pledge/getRefundDetail", callback, clzz);
    }

    @Override
    public void authFreeze(Class<?> clzz, JSONObject json, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/getAuthOrderFreeze", json, callback, clzz);
    }

    @Override
    public void authFreezeCallback(JSONObject json, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/freezeFailBack", json, callback, AllEntity.EmptyEntity.class);
    }

    @Override
    public void cancelAuthFreeze(Class<?> clzz, JSONObject json, OKHttpCallback callback) {
        // cancelAuthFreeze and cancelAuthApply post to userCancalFreeze and userCancalunFreeze,
        // the same endpoints TradeRecordModel uses, so a change to either path affects both
        // models.
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/userCancalFreeze", json, callback, clzz);
    }

    @Override
    public void cancelAuthApply(Class<?> clzz, JSONObject json, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/mm/authFreeze/userCancalunFreeze", json, callback, clzz);
    }
}
