/*
 * Loads the wallet's trade records. loadTradeList passes params to the model with an
 * OKHttpCallback that calls onBefore(true) and onAfter on the view, forwards errors, and hands the
 * result over as a TradeBean. mModel and mView are inherited from WalletContracts.Presenter.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.TradeBean;
import com.valrafen.gdtravel.business.mine.contracts.WalletContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class WalletPresenter extends WalletContracts.Presenter {
    @Override
    public void onStart() {

    }

    /**
     * 钱包-交易记录
     */
    @Override
    public void loadTradeList(JSONObject params) {
        mModel.loadTradeList(AllEntity.TradeRecordEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object bean) {
                super.onSuccess(bean);
                // The cast expects a single TradeBean, not a List as in
                // TradeRecordPresenter.queryTradeRecord; any other bean type throws
                // ClassCastException.
                TradeBean records = (TradeBean) bean;
                mView.initTradeListData(records);
            }

            @Override
            public void onError(String errorMessage) {
                super.onError(errorMessage);
                mView.onError(errorMessage);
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
