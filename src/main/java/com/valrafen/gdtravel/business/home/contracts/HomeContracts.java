/*
 * Declares the model, view and presenter roles for the home screen. It covers nearby cars and car
 * types, servers and sites, ongoing orders, deposit payment and freezing, system settings, audit
 * status, activities, business circles and photo upload. The presenter exposes the user actions,
 * and the view has one init or update method per result. The model declares the network calls;
 * each takes an OKHttpCallback, and all but authFreezeCallback and updatePhoto also take a result
 * class. Deposit payment has two presenter entry points but one model call, pledgePay, and the
 * view receives either a WechatPay object or an Alipay string.
 */
package com.valrafen.gdtravel.business.home.contracts;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.ActivityBean;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.BusinessCircle;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.beans.CarsBean;
import com.valrafen.gdtravel.business.beans.GoingCount;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface HomeContracts {

    interface Model extends BaseModel {
        void loadCarList(JSONObject params, Class<?> clas, OKHttpCallback callback);

        void loadCarType(Class<?> clas, OKHttpCallback callback);

        void loadOnGoingOrderCount(Class<?> clas, OKHttpCallback callback);

        void loadCarTypeList(JSONObject param, Class<?> clas, OKHttpCallback callback);

        void pledgePay(JSONObject param, Class<?> clas, OKHttpCallback callback);

        void authFreeze(Class<?> clas, JSONObject param, OKHttpCallback callback);

        /**
         * Settings are chosen by a type string rather than by a JSON body.
         */
        void loadSysSetting(String type, Class<?> clas, OKHttpCallback callback);

        void loadAuditStatus(HttpParams httpParams, Class<?> clas, OKHttpCallback callback);

        void loadCities(Class<?> clas, OKHttpCallback callback);

        void loadHomeActivity(Class<?> clas, OKHttpCallback callback);

        void loadBusinessCircle(JSONObject param, Class<?> clas, OKHttpCallback callback);

        /**
         * Passes no result class, and its view counterpart initAuthFreezeCallBack takes no
         * arguments.
         */
        void authFreezeCallback(JSONObject param, OKHttpCallback callback);

        void carTypePrice(HttpParams carTypeId, OKHttpCallback callback, Class<?> clas);

        void loadSitesByServerId(JSONObject param, Class<?> clas, OKHttpCallback callback);

        /**
         * Sends a parameter map together with a File, unlike the other calls, and the view's
         * updateUserPhoto takes no result.
         */
        void updatePhoto(Map<String, Object> params, File file, OKHttpCallback callback);
    }

    interface View extends BaseView {
        void initCarList(List<CarsBean.Cars> result);

        void initCarTypeList(List<PriceSetting.PriceSettings> result);

        void initServerData(List<ServerDb> result);

        void initOnGoingOrder(GoingCount result);

        void initCarTypePrice(CarTypePrice result);

        void initAllCitySite(List<StationListBean.Station> result);

        void initWeChatPayInfo(WechatPay payInfo);

        void initAliPayInfo(String result);

        /**
         * Receives a SettingDb record, while the presenter's loadSysSetting picks the setting by
         * its type string.
         */
        void initSysSetting(SettingDb setting);

        void initAuthFreeze(AuthFreeze result);

        void initAuditStatusData(UserAuditInfo result);

        void initHomeActivities(List<ActivityBean> result);

        void initBusinessCircle(List<BusinessCircle> result);

        void initAuthFreezeCallBack();

        void updateUserPhoto();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadCarList(JSONObject param);

        public abstract void loadCarTypeList(JSONObject param);

        public abstract void loadServers();

        public abstract void loadGoingOrderCount();

        public abstract void carTypePrice(HttpParams carTypeId);

        public abstract void loadSitesByServerId(JSONObject param);

        public abstract void loadCarTypes();

        /**
         * The WeChat and Alipay entry points take the same JSONObject argument, and their results
         * reach different view methods.
         */
        public abstract void pledgeWeChatPay(JSONObject object);

        public abstract void pledgeAliPay(JSONObject object);

        public abstract void loadSysSetting(String settingType);

        public abstract void authFreeze(JSONObject object);

        public abstract void loadAuditStatus(HttpParams params);

        public abstract void loadHomeActivity();

        public abstract void loadBusinessCircle(JSONObject params);

        public abstract void authFreezeCallback(JSONObject paramsPost);

        public abstract void updatePhoto(Map<String, Object> params, File file);
    }
}
