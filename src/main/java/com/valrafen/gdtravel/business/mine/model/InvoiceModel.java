/*
 * Loads and submits invoice data in two request styles. The Map-based methods call
 * OkHttpUtils.postObject with a module name and an action name. The JSONObject-based methods post
 * JSON to a full path and map the reply into a class the caller gives. Several action names appear
 * once in each style, such as queryForInvoiceList, queryByCond and addInvoice. The model holds no
 * state, and each result returns through the callback.
 */
package com.valrafen.gdtravel.business.mine.model;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.mine.contracts.InvoiceContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;

import java.util.Map;

public class InvoiceModel implements InvoiceContracts.Model {

    @Override
    public void loadInvoiceList(Map<String, Object> paramsMap, OKHttpCallback callback) {
        // postObject takes no response class, so parsing the reply is left to OkHttpUtils and the
        // callback.
        OkHttpUtils.postObject(this,"memberOrder", "queryForInvoiceList", paramsMap, callback);
    }

    @Override
    public void loadInvoiceOrderList(Map<String, Object> paramsMap, OKHttpCallback callback) {
        OkHttpUtils.postObject(this,"invoice", "queryByCond", paramsMap, callback);
    }

    @Override
    public void insertInvoiceInfo(Map<String, Object> paramsMap, OKHttpCallback callback) {
        OkHttpUtils.postObject(this,"invoice", "addInvoice", paramsMap, callback);
    }

    @Override
    public void loadLastInvoice(Map<String, Object> paramsMap, OKHttpCallback callback) {
        OkHttpUtils.postObject(this,"invoice", "queryLastOne", paramsMap, callback);
    }


    @Override
    public void loadCanInvoiceList(JSONObject json, Class<?> clazz, OKHttpCallback callback) {
        // JSON counterpart of loadInvoiceList: it uses the same queryForInvoiceList action, but
        // under the rent order path instead of the memberOrder module.
        OkHttpUtils.postJSonParams(this,"m/rent/order/queryForInvoiceList", json, callback, clazz);
    }

    @Override
    public void addInvoiceInfo(JSONObject json, Class<?> clazz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/invoice/addInvoice", json, callback, clazz);
    }

    @Override
    public void loadInvoiceInfo(Map<String, Object> paramsMap, OKHttpCallback callback) {
        OkHttpUtils.postObject(this, "invoice", "queryById", paramsMap, callback);
    }

    @Override
    public void loadInvoiceOrder(JSONObject json, Class<?> clzz, OKHttpCallback callback) {
        OkHttpUtils.postJSonParams(this,"m/rent/invoice/queryByCond", json,callback,clzz);
    }
}
