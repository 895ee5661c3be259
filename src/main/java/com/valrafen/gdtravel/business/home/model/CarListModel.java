/*
 * Issues the car-list screen's three requests through OkHttpUtils, passing itself as the first
 * argument and leaving result parsing to the class each caller supplies.
 */
package com.valrafen.gdtravel.business.home.model;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.home.contracts.CarListContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class CarListModel implements CarListContracts.Model {

    @Override
    public void loadStationByDistance(JSONObject params, Class<?> clazz, OKHttpCallback okHttpCallback) {
        OkHttpUtils.postJSonParams(this, "m/pile/station/queryPileStations", params, okHttpCallback, clazz);
    }

    @Override
    public void loadCarListByStation(String params, Class<?> clazz, OKHttpCallback okHttpCallback) {
        // Wraps the bare station id in a JSON body under the stationId key, e.g. "7" becomes
        // {"stationId":"7"}; HomeModel.loadCarList posts to the same endpoint but takes a prebuilt
        // body.
        JSONObject json = new JSONObject();
        json.put("stationId", params);
        OkHttpUtils.postJSonParams(this, "m/car/car/listCarByStationId", json, okHttpCallback, clazz);
    }

    @Override
    public void carTypePrice(HttpParams params, OKHttpCallback okHttpCallback, Class<?> clazz) {
        // Goes through postHttpParams, whereas HomeModel.carTypePrice reaches the same path with
        // getHttpParams.
        OkHttpUtils.postHttpParams(this, "m/rent/priceSetting/queryByServerIdAndCarType", params, okHttpCallback, clazz);
    }
}
