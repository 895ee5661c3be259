/*
 * Loads official-use orders: loadOrder sends the JSON body to the model with MineOrderEntity as
 * the parse target. The callback casts the single success value to MineOrder for initData,
 * brackets the request with onBefore(true) and onAfter, and forwards any error message.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MineOrder;
import com.valrafen.gdtravel.business.mine.contracts.OfficialRentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

public class OfficialRentPresenter extends OfficialRentContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadOrder(JSONObject object) {
        // Here the entity class comes before the request body in the model call, the reverse of
        // the credit, invoice and message calls.
        mModel.loadOfficialOrder(AllEntity.MineOrderEntity.class, object, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                MineOrder data = (MineOrder) o;
                mView.initData(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
