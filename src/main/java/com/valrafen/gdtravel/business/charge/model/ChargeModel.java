/*
 * Issues the two terminal lookups through OkHttpUtils.getHttpParams, and the two differ only in
 * their relative endpoint path. Parameters, callback and entity class pass through unchanged, and
 * the model itself is supplied as the first argument.
 */
package com.valrafen.gdtravel.business.charge.model;

import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.charge.contracts.ChargeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class ChargeModel implements ChargeContracts.Model {

    @Override
    public void queryByUrl(HttpParams httpParams,OKHttpCallback callback ,Class<?> entityClass) {
        String url = "m/pile/terminal/getByUrl";
        OkHttpUtils.getHttpParams(this,url,httpParams,callback,entityClass);
    }

    @Override
    public void queryByCode(HttpParams httpParams, OKHttpCallback callback, Class<?> entityClass) {
        String url = "m/pile/terminal/getByCode";
        OkHttpUtils.getHttpParams(this,url,httpParams,callback,entityClass);
    }



}
