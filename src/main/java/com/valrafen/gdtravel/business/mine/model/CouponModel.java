/*
 * Issues the coupon screen's two requests by passing HttpParams and the callback to
 * OkHttpUtils.getHttpParams. Nothing is stored, so the calls are independent and can run in any
 * order.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.CouponContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CouponModel implements CouponContracts.Model {

    @Override
    public void loadCouponList(HttpParams params,Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this,"m/mkt/coupon/queryMktCouponRecList",params,callback,clzz);
    }

    @Override
    public void exchangeCoupon(HttpParams params, OKHttpCallback callback) {
        // Exchange is also sent as a GET with query parameters. Its reply is mapped to
        // AllEntity.EmptyEntity instead of a class the caller gives.
        OkHttpUtils.getHttpParams(this, "m/mkt/coupon/addCouponRec", params, callback, AllEntity.EmptyEntity.class);
    }
}
