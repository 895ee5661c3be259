/*
 * Declares the roles for a car-list screen that goes from stations, to the cars at a station, to a
 * car type price. The presenter takes a JSON query, a station id string or HttpParams for these
 * three steps. The view has one matching init method for each result. Each model method also takes
 * the target result class and an OKHttpCallback.
 */
package com.valrafen.gdtravel.business.home.contracts;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

public interface CarListContracts {

    interface Model extends BaseModel {
        /**
         * Station search takes a JSONObject while the price call takes HttpParams, so callers
         * build two kinds of request.
         */
        void loadStationByDistance(JSONObject params, Class<?> clas, OKHttpCallback callback);

        void loadCarListByStation(String id, Class<?> clas, OKHttpCallback callback);

        void carTypePrice(HttpParams params, OKHttpCallback callback, Class<?> clas);
    }

    interface View extends BaseView {
        void initStationData(List<StationListBean.Station> result);

        void initCarData(List<CarsBean.Cars> result);

        void initCarTypePrice(CarTypePrice carTypePrice);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadStation(JSONObject param);

        public abstract void loadCarList(String id);

        public abstract void carTypePrice(HttpParams carTypeId);
    }
}
