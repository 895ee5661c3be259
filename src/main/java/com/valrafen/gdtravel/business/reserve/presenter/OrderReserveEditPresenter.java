/*
 * Drives the order edit screen. Each public method sends a request through the Model, and its
 * OKHttpCallback converts the result and passes it to one View method; onBefore(true), onAfter and
 * error messages are relayed to the View as well. loadSysSetting is the exception: it first looks
 * in the local SettingDb store, requests from the server only on a miss, and then saves what it
 * fetched. When the member-day request succeeds without data, the View receives null.
 */
package com.valrafen.gdtravel.business.reserve.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.AuthFreeze;
import com.valrafen.gdtravel.business.beans.DailyDiscount;
import com.valrafen.gdtravel.business.beans.MemberDay;
import com.valrafen.gdtravel.business.beans.MsgExData;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.beans.SysSettingBean;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.reserve.contracts.OrderReserveEditContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;

/**
 * 用车单编辑
 */

public class OrderReserveEditPresenter extends OrderReserveEditContracts.Presenter {
    /**
     * Nothing is loaded at start; each request is started by its own public method.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void addOrder(JSONObject jsonObject) {
        mModel.addOrder(jsonObject, AllEntity.PlaceOrderEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o2) {
                SimpleOrder simpleOrder = (SimpleOrder) o;
                MsgExData msgExData = (MsgExData) o2;
                mView.addSuccess(simpleOrder.getOrder(), msgExData);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void loadSysSetting(final String serverId) {
        // Integer.valueOf throws NumberFormatException if serverId is null or not a decimal
        // number, before any lookup or request is made. Example: "12" becomes 12, and settings
        // already stored under 12 are shown directly, with no request and no onBefore or onAfter
        // call.
        SettingDb db = SettingDbUtil.queryByServerId(Integer.valueOf(serverId));
        if (db != null) {
            mView.initSysSetting(db);
        } else {
            // On a cache miss, the fetched settings are saved locally so that the next call for
            // the same id is served by the lookup above.
            mModel.loadSysSetting(serverId,
                    new OKHttpCallback() {
                        @Override
                        public void onSuccess(JSONObject o) {
                            super.onSuccess(o);
                            // The response JSONObject is turned back into text and parsed into
                            // SysSettingBean, because the Model passes no entity class for this
                            // request.
                            SysSettingBean sysSettingBean = JSON.parseObject(o.toString(), SysSettingBean.class);
                            //使用请求的网点id保存设置
                            sysSettingBean.getSysSettings().serverId = Integer.valueOf(serverId);
                            // The insert happens after serverId has been set to the requested id.
                            // The next queryByServerId with that id therefore finds this row,
                            // whatever id the response itself carried.
                            SettingDbUtil.insert(sysSettingBean.getSysSettings());
                            // The freshly stored settings reach the View the same way a cached
                            // copy does.
                            mView.initSysSetting(sysSettingBean.getSysSettings());
                        }

                        @Override
                        public void onError(String errorMsg) {
                            super.onError(errorMsg);
                            mView.onError(errorMsg);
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

    @Override
    public void getServerTime() {
        mModel.getServerTime(new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The cast assumes the callback delivers the time as a String for the EmptyEntity
                // class that the Model fixes; any other type throws ClassCastException.
                String time = (String) o;
                mView.initServerTime(time);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void loadDiscount(JSONObject jsonObject) {
        mModel.queryDiscount(jsonObject, AllEntity.DiscountEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // The cast assumes DiscountEntity yields a List of DailyDiscount. Generic types
                // are erased, so element types are checked only when the View reads the list.
                List<DailyDiscount> dailyDiscountList = (List<DailyDiscount>) o;
                mView.initDiscount(dailyDiscountList);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void authFreeze(JSONObject jsonObject) {
        // The entity class comes first in this Model call, unlike addOrder and loadDiscount,
        // following the contract's argument order.
        mModel.authFreeze(AllEntity.AuthFreezeEntity.class, jsonObject, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                AuthFreeze authFreeze = (AuthFreeze) o;
                mView.initAuthFreeze(authFreeze);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
    public void authFreezeCallback(JSONObject jsonObject) {
    }

    @Override
    public void memberDay() {
        mModel.memberDay(AllEntity.MemberDayEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                MemberDay memberDay = (MemberDay) o;
                // Either success override can report the member-day result, so initMemberDay must
                // accept null as well as a MemberDay.
                mView.initMemberDay(memberDay);
            }

            @Override
            public void onSuccess() {
                super.onSuccess();
                // Passing null lets the View tell a success without data apart from one that
                // carries a MemberDay.
                mView.initMemberDay(null);
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                mView.onError(errorMsg);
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
