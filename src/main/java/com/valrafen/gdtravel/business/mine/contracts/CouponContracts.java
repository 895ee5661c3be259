/*
 * Declares the coupon screen's presenter, model and view roles. The presenter loads a coupon list
 * or exchanges a coupon from HttpParams, and the model runs each request and answers through an
 * OKHttpCallback. The view gets the list with a total count, or a bare exchange-success signal.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.Coupon;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

/**
 * 优惠券
 */
public interface CouponContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadCouponList(HttpParams params);

        public abstract void exchangeCoupon(HttpParams params);
    }

    /**
     * Only the list call takes a bean class; the exchange call reports through its callback alone.
     */
    interface Model extends BaseModel {
        void loadCouponList(HttpParams params, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void exchangeCoupon(HttpParams params, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initCouponList(List<Coupon> mCouponList, int total);

        void exchangeSuccess();
    }
}
