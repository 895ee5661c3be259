/*
 * Loads orders for the official-rent screen by posting a JSON body to order160/queryMyOrder, the
 * same endpoint RentModel.loadOrderList uses. The reply is mapped into the class passed in.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.OfficialRentContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

public class OfficialRentModel implements OfficialRentContracts.Model {
    @Override
    public void loadOfficialOrder(Class<?> clzz,JSONObject jsonObject, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/order160/queryMyOrder", jsonObject, callback, clzz);
    }
}
