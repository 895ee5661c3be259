/*
 * Loads the message centre summary and a page of the message list. Each is one model request whose
 * callback forwards start, result, error and finish to the view, calling the super hook first.
 * Both requests parse with MsgListEntity and start with onBefore(false).
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.MsgContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class MsgPresenter extends MsgContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadMsgItems(JSONObject object) {
        // The second success value is kept as the unread count string and passed to initMsgCenter
        // without conversion.
        mModel.loadMsgCenter(object, AllEntity.MsgListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o1) {
                super.onSuccess(o, o1);
                List data = (List) o;
                String noReadCount = (String) o1;
                mView.initMsgCenter(data, noReadCount);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void loadMsgList(JSONObject object) {
        // Unlike the centre summary, this total is parsed to an int. A total of "12" reaches
        // initMsgList as 12, while a null or non-numeric string throws NumberFormatException
        // inside the callback before the view is called.
        mModel.loadMsgList(object, AllEntity.MsgListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o1) {
                super.onSuccess(o, o1);
                List data = (List) o;
                String total = (String) o1;
                mView.initMsgList(data, Integer.parseInt(total));
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }
}
