/*
 * Declares the wallet contract: the presenter loads the trade list from a JSONObject, the model
 * fetches it with a bean class and an OKHttpCallback, and the view shows the resulting TradeBean.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.TradeBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface WalletContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadTradeList(JSONObject params);
    }

    interface Model extends BaseModel {
        /**
         * As in the rent contracts, the bean class comes before the JSON parameters, with the
         * callback last.
         */
        void loadTradeList(Class<?> mBeanClass, JSONObject params, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initTradeListData(TradeBean values);
    }
}
