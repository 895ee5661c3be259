/*
 * Drives the home screen. Each public method hands one request to the HomeContracts model and
 * supplies an anonymous OKHttpCallback that casts the parsed result to the expected bean and
 * passes it to mView. Thirteen of the sixteen callbacks report the loading start and end to the
 * view: the server, system-setting, ongoing-order, audit and home-activity loads pass false to
 * onBefore, and the rest pass true. Car types, servers and system settings are also written
 * through local database helpers, and the portrait upload stores the new path in shared
 * preferences. mModel and mView are used without checks, so both must be set before any call.
 */
package com.valrafen.gdtravel.business.home.presenter;

import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.model.HttpParams;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AliPayInfo;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.CarTypePrice;
import com.valrafen.gdtravel.business.beans.GoingCount;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.beans.WechatPay;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.contracts.HomeContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.SPUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

public class HomePresenter extends HomeContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadSitesByServerId(JSONObject params) {
        // StationListEntity is the parse class, and the success handler casts the result to a List
        // of sites for the view.
        mModel.loadSitesByServerId(params, AllEntity.StationListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess();
                List list = (List) entity;
                mView.initAllCitySite(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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

    @Override
    public void loadCarList(JSONObject params) {
        // The body is posted unchanged to the endpoint that CarListModel reaches with a stationId
        // body.
        mModel.loadCarList(params, AllEntity.CarListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                mView.initCarList(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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

    @Override
    public void loadCarTypes() {
        mModel.loadCarType(AllEntity.CarTypeListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                // The car-type list is only cached through CarTypeDbUtil; the view hears of the
                // loading start, end and errors, but not of success.
                CarTypeDbUtil.insertAll(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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

    @Override
    public void loadServers() {
        mModel.loadCities(AllEntity.ServerListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                // The server list is stored through ServerDbUtil first and then handed to the
                // view.
                ServerDbUtil.insertAll(list);
                mView.initServerData(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void loadSysSetting(String serverId) {
        mModel.loadSysSetting(serverId, AllEntity.SysSettingEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                SettingDb setting = (SettingDb) entity;
                // The request's serverId string is stamped onto the parsed setting before it is
                // stored; Integer.parseInt turns "12" into 12 but throws NumberFormatException for
                // a non-numeric id, and then the insert does not run.
                setting.serverId = Integer.parseInt(serverId);
                SettingDbUtil.insert(setting);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void loadGoingOrderCount() {
        mModel.loadOnGoingOrderCount(AllEntity.GoingCountEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                // The parsed result is an Order, so it is wrapped in a new GoingCount, which is
                // what initOnGoingOrder takes.
                GoingCount count = new GoingCount();
                count.setOrder((GoingCount.Order) entity);
                mView.initOnGoingOrder(count);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void updatePhoto(Map<String, Object> requestBody, File file) {
        mModel.updatePhoto(requestBody, file, new OKHttpCallback() {
            // Only the JSONObject form of onSuccess is overridden here; HomeModel.updatePhoto
            // calls onSuccess with the upload response's data, and for codes -1 and 701 it calls
            // onError instead.
            @Override
            public void onSuccess(JSONObject entity) {
                super.onSuccess(entity);
                // Stores the response's path value under the path preference key before telling
                // the view to refresh the photo.
                SPUtils.put(GdTravelApp.getContext(), "path", entity.get("path"));
                mView.updateUserPhoto();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            // HomeModel.updatePhoto runs its own OkGo request and never calls onBefore or onAfter,
            // so these two overrides do not fire for the upload.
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

    @Override
    public void loadAuditStatus(HttpParams params) {
        mModel.loadAuditStatus(params, AllEntity.UserAuditInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                // UserAuditInfoEntity is the parse class, so entity is cast straight to
                // UserAuditInfo for the view.
                UserAuditInfo info = (UserAuditInfo) entity;
                mView.initAuditStatusData(info);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void loadHomeActivity() {
        mModel.loadHomeActivity(AllEntity.ActivityEntity.class, new OKHttpCallback() {
            // Overrides the two-argument success form but ignores extra, unlike ActivityPresenter,
            // where it supplies the from value.
            @Override
            public void onSuccess(Object entity, Object extra) {
                super.onSuccess(entity);
                List list = (List) entity;
                mView.initHomeActivities(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
                mView.onBefore(false);
            }

            @Override
            public void onAfter() {
                super.onAfter();
                mView.onAfter();
            }
        });
    }

    @Override
    public void pledgeWeChatPay(JSONObject params) {
        // The WeChat and Alipay deposits post to the same pledgePay endpoint with the caller's
        // body; only the parse class, and so the bean cast in onSuccess, differs between the two
        // methods.
        mModel.pledgePay(params, AllEntity.WechatPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                WechatPay payInfo = (WechatPay) entity;
                mView.initWeChatPayInfo(payInfo);
            }

            // Unlike most callbacks here, the error and lifecycle overrides in both payment
            // methods skip the super calls and go straight to the view.
            @Override
            public void onError(String message) {
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void pledgeAliPay(JSONObject params) {
        mModel.pledgePay(params, AllEntity.AliPayInfoEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                AliPayInfo info = (AliPayInfo) entity;
                // Only the getAliPay value is handed on, not the whole AliPayInfo bean.
                mView.initAliPayInfo(info.getAliPay());
            }

            @Override
            public void onError(String message) {
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                mView.onBefore(true);
            }

            @Override
            public void onAfter() {
                mView.onAfter();
            }
        });
    }

    @Override
    public void loadBusinessCircle(JSONObject params) {
        // BusinessCircleEntity is the parse class; the resulting List goes to the view as is.
        mModel.loadBusinessCircle(params, AllEntity.BusinessCircleEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                mView.initBusinessCircle(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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

    @Override
    public void carTypePrice(HttpParams params) {
        // As in CarListPresenter.carTypePrice, the callback comes before the parse class and the
        // view's loading hooks are left alone, so only the price and errors reach the view.
        mModel.carTypePrice(params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                CarTypePrice price = (CarTypePrice) entity;
                mView.initCarTypePrice(price);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        }, AllEntity.CarTypePriceEntity.class);
    }

    @Override
    public void authFreeze(JSONObject params) {
        // The parse class comes first in this model call. Only a successful AuthFreeze result
        // reaches the view; errors and the loading start and end stop at the super calls.
        mModel.authFreeze(AllEntity.AuthFreezeEntity.class, params, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                AuthFreeze authFreeze = (AuthFreeze) entity;
                mView.initAuthFreeze(authFreeze);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void authFreezeCallback(JSONObject params) {
        // The model parses into EmptyEntity, so only the no-argument onSuccess is overridden, and
        // it just tells the view the call succeeded; errors do not reach the view.
        mModel.authFreezeCallback(params, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.initAuthFreezeCallBack();
            }

            @Override
            public void onError(String message) {
                super.onError(message);
            }

            @Override
            public void onBefore() {
                super.onBefore();
            }

            @Override
            public void onAfter() {
                super.onAfter();
            }
        });
    }

    @Override
    public void loadCarTypeList(JSONObject params) {
        // Uses the queryByServerIdAndCarTypeNew endpoint with PriceSettingListEntity as the parse
        // class and hands the resulting List to the view.
        mModel.loadCarTypeList(params, AllEntity.PriceSettingListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object entity) {
                super.onSuccess(entity);
                List list = (List) entity;
                mView.initCarTypeList(list);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                mView.onError(message);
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
