/*
 * Loads the wallet's trade list by posting the caller's JSONObject to the member queryTradeInfo
 * endpoint. The reply is mapped into the given class and returned through the callback.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.WalletContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class WalletModel implements WalletContracts.Model  {
    @Override
    public void loadTradeList(Class<?> clzz,JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/member/queryTradeInfo", jsonObject, callback, clzz);
    }
}
