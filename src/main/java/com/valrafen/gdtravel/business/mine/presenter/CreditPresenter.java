/*
 * Backs the credit screens with five requests: the credit list, exchanging credit for a coupon,
 * the credit record page, and two reward payouts. Every method calls the model with the request
 * body, the entity class the response should be parsed into, and an OKHttpCallback whose hooks
 * forward to the view. Four of the five take a fastjson JSONObject body, while the record query
 * takes OkGo HttpParams. Each hook runs its super method before notifying the view, and every
 * request announces itself with onBefore(true).
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.contracts.CreditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public class CreditPresenter extends CreditContracts.Presenter {

    @Override
    public void onStart() {
    }

    @Override
    public void loadCreditList(JSONObject object) {
        // The single success value is cast to a raw List, so the element type is whatever the
        // model produced from CreditListEntity and is not checked here.
        mModel.loadCreditList(object, AllEntity.CreditListEntity.class, new OKHttpCallback() {

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                List data = (List) o;
                mView.initCreditList(data);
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
    public void exchangeCoupon(JSONObject object) {
        // EmptyEntity is passed because no body is read back. Success is signalled only through
        // the no-argument hook, which triggers couponExchange.
        mModel.exchangeCoupon(object, AllEntity.EmptyEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.couponExchange();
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
    public void loadCreditRecord(HttpParams params) {
        // Record paging returns the rows and a count through the two-argument hook. The count
        // stays boxed as Integer, so it reaches initCreditRecord without unboxing, even when it is
        // null.
        mModel.creditRecord(params, AllEntity.CreditRecordEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o1) {
                super.onSuccess(o, o1);
                List data = (List) o;
                Integer nums = (Integer) o1;
                mView.initCreditRecord(data, nums);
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
    public void rewardToRecharge(JSONObject object) {
        // Although the model is given CreditListEntity, only the no-argument success hook is
        // overridden, so the view receives initToRecharge without any parsed data.
        mModel.checkToRecharge(object, AllEntity.CreditListEntity.class, new OKHttpCallback() {

            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initToRecharge();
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
    public void rewardToAliPay(JSONObject object) {
        // Follows the same pattern as the recharge payout, with EmptyEntity as the parse target
        // and initToAliPay as the success signal.
        mModel.checkToAliPay(object, AllEntity.EmptyEntity.class, new OKHttpCallback() {

            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initToAliPay();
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
