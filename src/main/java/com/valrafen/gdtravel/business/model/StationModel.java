/*
 * Loads a station's pictures with a GET of the given HttpParams through OkHttpUtils. The caller's
 * entity class and callback handle the reply.
 */
package com.valrafen.gdtravel.business.model;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.contracts.StationContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class StationModel implements StationContracts.Model{

    @Override
    public void loadStationPicById(HttpParams params, Class<?> classObj, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this,"m/pile/station/byId",params,callback,classObj);
    }
}
