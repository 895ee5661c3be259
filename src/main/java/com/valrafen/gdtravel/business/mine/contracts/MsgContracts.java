/*
 * Declares the message contract. The presenter loads a message list or message items from a
 * JSONObject. The model sends each request with a bean class and an OKHttpCallback. The view gets
 * MsgListBean lists.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.MsgListBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

/**
 * 消息
 */
public interface MsgContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadMsgList(JSONObject paramsJson);

        public abstract void loadMsgItems(JSONObject paramsJson);
    }

    interface Model extends BaseModel {
        void loadMsgList(JSONObject paramsJson, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void loadMsgCenter(JSONObject paramsJson, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initMsgList(List<MsgListBean> mMsgLists, int total);

        /**
         * The message center's total arrives as a String, while the plain list's total in
         * initMsgList is an int.
         */
        void initMsgCenter(List<MsgListBean> mMsgLists, String total);
    }
}
