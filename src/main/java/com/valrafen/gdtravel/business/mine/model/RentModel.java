/*
 * Works on rental orders by posting the caller's JSONObject to three order160 endpoints.
 * loadOrderList queries the orders, loadOrderEditList queries deletable orders, and deleteOrder
 * posts to modifyMyOrder. Which orders a body names is up to the caller, because the model checks
 * nothing and keeps no state.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.RentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class RentModel implements RentContracts.Model {

    @Override
    public void loadOrderList(Class<?> clzz, JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/queryMyOrder",jsonObject,callback,clzz);
    }

    @Override
    public void loadOrderEditList(Class<?> clzz, JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/queryDeletableOrder",jsonObject,callback,clzz);
    }

    @Override
    public void deleteOrder(Class<?> clzz, JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/modifyMyOrder",jsonObject,callback,clzz);
    }
}
