/*
 * Ties together the three roles of the charging-terminal lookup. The presenter takes only request
 * parameters. The model also receives a callback and the class for the response. The view is
 * handed the resulting terminal and its station.
 */
package com.valrafen.gdtravel.business.charge.contracts;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.StationInfo;
import com.valrafen.gdtravel.business.charge.beans.TerminalBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public interface ChargeContracts {
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void queryByUrl(HttpParams httpParams);
        public abstract void queryByCode(HttpParams httpParams);
    }
    interface View extends BaseView {
        /**
         * Receives the two objects a successful lookup yields, in the order the presenter casts
         * them.
         */
        void initPileInfo(TerminalBean payLoad, StationInfo.StationBean station);
    }
    interface Model extends BaseModel{
        void queryByUrl(HttpParams httpParams, OKHttpCallback callback, Class<?> entityClass);
        void queryByCode(HttpParams httpParams, OKHttpCallback callback, Class<?> entityClass);
    }
}
