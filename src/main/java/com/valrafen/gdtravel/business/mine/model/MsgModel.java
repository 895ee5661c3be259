/*
 * Fetches notice data for the message screens by posting a JSON body to one of two notice
 * endpoints: queryGroupList for the message center and queryGroupIdList for the message list.
 * Nothing is cached between calls.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.MsgContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class MsgModel implements MsgContracts.Model {

    @Override
    public void loadMsgCenter(JSONObject json, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/sys/notice/queryGroupList",json, callback, clzz);
    }

    @Override
    public void loadMsgList(JSONObject json, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/sys/notice/queryGroupIdList",json, callback, clzz);
    }
}
