/*
 * Ties the real-name audit screen to its presenter and model. The presenter submits audit
 * parameters or asks for a fresh result. The model sends the matching request and reports back
 * through an OKHttpCallback. The view receives either a bare completion signal or a UserAuditInfo.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

/**
 * 实名认证
 */
public interface AuditContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void onAudit(HttpParams params);

        public abstract void refreshAuditResult();
    }

    interface Model extends BaseModel {
        void onAudit(HttpParams params, OKHttpCallback OKHttpCallback);

        void refresh(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initAuditResult();

        void initRefreshData(UserAuditInfo mUserAuditInfo);
    }
}
