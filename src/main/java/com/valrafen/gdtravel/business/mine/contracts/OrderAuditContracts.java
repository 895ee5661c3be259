/*
 * Declares the order-audit contract. The presenter queries a request's details and agrees to or
 * refuses it, each from a JSONObject. The model runs each action with a bean class and an
 * OKHttpCallback.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.AuditBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface OrderAuditContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryInfo(JSONObject paramsJson);

        public abstract void agreeQuest(JSONObject paramsJson);

        public abstract void refuseQuest(JSONObject paramsJson);
    }

    interface Model extends BaseModel {
        void queryInfo(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);

        void agreeQuest(Class<?> mBeanClass, JSONObject paramsJson, OKHttpCallback okHttpCallback);

        void refuseQuest(Class<?> mBeanClass, JSONObject paramsJson, OKHttpCallback okHttpCallback);
    }

    /**
     * All three view calls take an AuditBean, so agree and refuse results carry data just like the
     * initial query.
     */
    interface View extends BaseView {
        void initData(AuditBean mAuditBean);

        void agreeResult(AuditBean mAuditBean);

        void refuseResult(AuditBean mAuditBean);
    }
}
