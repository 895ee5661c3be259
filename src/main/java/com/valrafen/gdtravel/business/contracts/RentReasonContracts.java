/*
 * Declares the rent-reason contract for fetching request types. The Model loads them over HTTP
 * with a JSON request, response class and callback. The View gets them as a list of
 * RequestTypeBean.Requesttypes.
 */
package com.valrafen.gdtravel.business.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.RequestTypeBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface RentReasonContracts {
    interface Model extends BaseModel {

        void loadRequestTypeList(JSONObject requestParam, Class<?> clazz, OKHttpCallback callback);
    }


    interface View extends BaseView {

        void initData(List<RequestTypeBean.Requesttypes> requestTypes);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void loadRequestTypeList(JSONObject params);

    }
}
