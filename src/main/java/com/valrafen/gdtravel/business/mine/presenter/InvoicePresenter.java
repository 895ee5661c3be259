/*
 * Supplies the invoice screens with seven requests to the model. Two styles coexist. The Map-based
 * loads receive the raw response as a JSONObject and convert it here into a bean with
 * JSON.parseObject. The JSONObject-based calls instead pass an entity class and receive
 * already-typed values through the one- or two-argument success hooks. The first three methods
 * tell the view onBefore(true) when a request starts and the last four pass onBefore(false); every
 * request ends with onAfter and reports failures through onError.
 */
package com.valrafen.gdtravel.business.mine.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.SimpleEntity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.beans.InvoiceDetail;
import com.valrafen.gdtravel.business.beans.InvoiceListBean;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.business.mine.contracts.InvoiceContracts;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;
import java.util.Map;

public class InvoicePresenter extends InvoiceContracts.Presenter {

    @Override
    public void onStart() {

    }

    @Override
    public void loadInvoiceList(Map<String, Object> map) {
        // The JSONObject is serialised back to a string and re-parsed so fastjson can bind it to
        // InvoiceBean. A null jsonObject would throw NullPointerException on toString, before the
        // view is called.
        mModel.loadInvoiceList(map, new OKHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                InvoiceBean invoiceBean = JSON.parseObject(jsonObject.toString(), InvoiceBean.class);
                mView.initInvoiceList(invoiceBean);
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

    @Override
    public void loadInvoiceOrderList(Map<String, Object> map) {
        // Uses the same convert-through-string step, bound here to InvoiceOrderBean for the order
        // list.
        mModel.loadInvoiceOrderList(map, new OKHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                InvoiceOrderBean invoiceOrderBean = JSON.parseObject(jsonObject.toString(), InvoiceOrderBean.class);
                mView.initInvoiceOrderList(invoiceOrderBean);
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

    @Override
    public void insertInvoiceInfo(Map<String, Object> map) {
        // Insertion reads no payload, so the no-argument success hook only tells the view that it
        // succeeded.
        mModel.insertInvoiceInfo(map, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.insertInvoiceSuccess();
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

    @Override
    public void loadLastInvoice(Map<String, Object> map) {
        // Converts the response to InvoiceDetail in the same way as the list loads, but starts
        // with onBefore(false), unlike the Map-based calls above it.
        mModel.loadLastInvoice(map, new OKHttpCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                InvoiceDetail invoiceDetail = JSON.parseObject(jsonObject.toString(), InvoiceDetail.class);
                mView.initLastInvoice(invoiceDetail);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
    public void loadCanInvoiceList(JSONObject object) {
        // The first success value is a whole InvoiceListBean rather than a list. The second is
        // cast to String, not Integer as for coupon totals, so the model has to deliver the total
        // as text or a ClassCastException is thrown.
        mModel.loadCanInvoiceList(object, AllEntity.InvoiceListEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o, Object o1) {
                super.onSuccess(o, o1);
                InvoiceListBean data = (InvoiceListBean) o;
                String total = (String) o1;
                mView.initCanInvoiceList(data, total);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
    public void addInvoiceInfo(JSONObject object) {
        // SimpleEntity is passed as the parse target, but success is reported through the
        // no-argument hook, so the view gets addInvoiceInfo with no data.
        mModel.addInvoiceInfo(object, SimpleEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                mView.addInvoiceInfo();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
    public void loadInvoiceOrder(JSONObject object) {
        // The orders arrive as a raw List through the one-argument hook and are passed to
        // initInvoiceOrder unchanged.
        mModel.loadInvoiceOrder(object, AllEntity.InvoiceOrdersEntity.class, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                List data = (List) o;
                mView.initInvoiceOrder(data);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                mView.onError(msg);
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
}
