/*
 * Drives the coupon screen: it loads a page of coupons and redeems one. Each is an asynchronous
 * model call whose callback forwards start, result, error and finish to the view in that order,
 * running the super hook before each view call.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.CouponContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class CouponPresenter extends CouponContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadCouponList(HttpParams params) {
        // The two-argument success hook carries the parsed list and the total count. The count is
        // unboxed from Integer into an int, so a null total would throw NullPointerException
        // before initCouponList runs.
        mModel.loadCouponList(params, AllEntity.CouponEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o1) {
                super.onSuccess(o, o1);
                List data = (List) o;
                int total = (Integer) o1;
                mView.initCouponList(data, total);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void exchangeCoupon(HttpParams params) {
        // Redeeming only needs to know that the call succeeded, so the no-argument success hook is
        // used and the view gets exchangeSuccess with no data.
        mModel.exchangeCoupon(params, new OKHttpCallback() {

            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.exchangeSuccess();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

}
