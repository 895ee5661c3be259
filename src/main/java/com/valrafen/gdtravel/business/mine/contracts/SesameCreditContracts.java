/*
 * Declares a one-call contract: the presenter triggers requestSesameCredit with no arguments, the
 * model sends it with a bean class and an OKHttpCallback, and the view receives the response as a
 * plain String rather than a bean.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface SesameCreditContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void requestSesameCredit();
    }

    interface Model extends BaseModel {
        void requestSesameCredit(Class<?> mBeanClass, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void requestSesameCredit(String response);
    }
}
