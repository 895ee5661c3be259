/*
 * Holds the home screen's network calls behind HomeContracts.Model. Most methods forward a fixed
 * endpoint path, the caller's body and a result class to OkHttpUtils, which then drives the
 * presenter's OKHttpCallback. A few build the body here, adding a server id or the member id read
 * from shared preferences. The portrait upload works differently: it builds a multipart OkGo
 * request itself and maps the response code onto the callback by hand.
 */
package com.valrafen.gdtravel.business.home.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.ChangePortraitsEntity;
import com.valrafen.gdtravel.business.beans.MessageBean;
import com.valrafen.gdtravel.business.home.contracts.HomeContracts;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.utils.SPUtils;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public class HomeModel implements HomeContracts.Model {

    @Override
    public void loadSitesByServerId(JSONObject params, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/pile/station/listStationByCity", params, callback, clazz);
    }

    @Override
    public void loadCarList(JSONObject params, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/car/car/listCarByStationId", params, callback, clazz);
    }

    @Override
    public void loadCarType(Class<?> clazz, OKHttpCallback callback) {
        // Sends an empty JSON object as the body; loadCities does the same.
        OkHttpUtils.postJSonParams(this, "m/base/carType/queryList", new JSONObject(), callback, clazz);
    }

    @Override
    public void loadSysSetting(String serverId, Class<?> clazz, OKHttpCallback callback) {
        JSONObject params = new JSONObject();
        params.put("serverId", serverId);
        OkHttpUtils.postJSonParams(this, "m/sys/option/queryOptionValues", params, callback, clazz);
    }

    @Override
    public void loadCities(Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/sys/server/queryServerlist", new JSONObject(), callback, clazz);
    }

    @Override
    public void loadOnGoingOrderCount(Class<?> clazz, OKHttpCallback callback) {
        JSONObject params = new JSONObject();
        // The member id is read from shared preferences, with an empty-string default when none is
        // stored.
        params.put("memberId", SPUtils.get(GdTravelApp.getContext(), "memberId", ""));
        OkHttpUtils.postJSonParams(this, "m/rent/order160/queryOngoingOrder", params, callback, clazz);
    }

    @Override
    public void updatePhoto(Map<String, Object> params, File file, OKHttpCallback okHttpCallback) {
        // Tags the request with this model, the same object passed first to OkHttpUtils by the
        // other methods here.
        PostRequest request = OkGo.post(API.HOST_URL_NEW + "m/mm/member/changePortraits").tag(this);
        // The file goes under the portraits field; each map entry is added after it as a text
        // field.
        request.params("portraits", file);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Each value is turned into text with String.valueOf, so a number such as 3 is
                // sent as "3" and a null value as the text "null".
                request.params(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        // Only onSuccess is overridden, so from this code a transport failure reaches none of
        // okHttpCallback's methods, and its onBefore and onAfter are never called.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body is parsed with fastjson and its code picks the branch: 0 passes data on
                // as success, -1 reads the message nested in data, 701 triggers a silent re-login
                // and reports a fixed retry prompt; any other code calls nothing back.
                ChangePortraitsEntity changePortraitsEntity = JSON.parseObject(s, ChangePortraitsEntity.class);
                if (changePortraitsEntity.code == 0) {
                    okHttpCallback.onSuccess(changePortraitsEntity.data);
                } else if (changePortraitsEntity.code == -1) {
                    // For -1, data is turned back into text and reparsed as a MessageBean to reach
                    // the nested message.
                    MessageBean bean = JSON.parseObject(changePortraitsEntity.data.toString(), MessageBean.class);
                    okHttpCallback.onError(bean.getData().getMessage());
                } else if (changePortraitsEntity.code == 701) {
                    // Here this is the anonymous StringCallback, not the model.
                    OkHttpUtils.silentLoginNoRetry(this);
                    okHttpCallback.onError("上传失败，请重试");
                }
            }
        });
    }

    @Override
    public void loadAuditStatus(HttpParams params, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.getHttpParams(this, "m/mm/member/refresh", params, callback, clazz);
    }

    @Override
    public void loadHomeActivity(Class<?> clazz, OKHttpCallback callback) {
        // Uses the OkHttpUtils overload that takes no parameters.
        OkHttpUtils.getHttpParams(this, "m/mkt/activity/listForAcitiviy", callback, clazz);
    }

    @Override
    public void loadBusinessCircle(JSONObject params, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/base/area/getAreas", params, callback, clazz);
    }

    @Override
    public void loadCarTypeList(JSONObject params, Class<?> clazz, OKHttpCallback okHttpCallback) {
        OkHttpUtils.postJSonParams(this, "m/rent/priceSetting/queryByServerIdAndCarTypeNew", params, okHttpCallback, clazz);
    }

    @Override
    public void pledgePay(JSONObject params, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this, "m/mm/pledge/pledgePay", params, callback, clazz);
    }

    @Override
    public void carTypePrice(HttpParams params, OKHttpCallback okHttpCallback, Class<?> clazz) {
        // Same path as CarListModel.carTypePrice, but sent through getHttpParams instead of
        // postHttpParams.
        OkHttpUtils.getHttpParams(this, "m/rent/priceSetting/queryByServerIdAndCarType", params, okHttpCallback, clazz);
    }

    @Override
    public void authFreeze(Class<?> clazz, JSONObject params, OKHttpCallback okHttpCallback) {
        OkHttpUtils.postJSonParams(this, "m/mm/authFreeze/getAuthOrderFreeze", params, okHttpCallback, clazz);
    }

    @Override
    public void authFreezeCallback(JSONObject params, OKHttpCallback okHttpCallback) {
        // EmptyEntity serves as the parse class, so the caller supplies only the body and the
        // callback.
        OkHttpUtils.postJSonParams(this, "m/mm/authFreeze/freezeFailBack", params, okHttpCallback, AllEntity.EmptyEntity.class);
    }
}
