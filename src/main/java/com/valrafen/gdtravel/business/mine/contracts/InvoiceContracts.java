/*
 * Declares the contract for invoice management: listing invoices and invoice orders, reading the
 * last invoice, picking orders that can be invoiced, and submitting invoice details. Presenter
 * calls take either a parameter Map or a JSONObject. The model has a matching call for each, and
 * every model call answers through an OKHttpCallback. The view's methods receive the resulting
 * beans, a count, or a bare success signal.
 */
package com.valrafen.gdtravel.business.mine.contracts;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.base.BaseModel;
import com.valrafen.gdtravel.business.base.BasePresenter;
import com.valrafen.gdtravel.business.base.BaseView;
import com.valrafen.gdtravel.business.beans.InvoiceBean;
import com.valrafen.gdtravel.business.beans.InvoiceDetail;
import com.valrafen.gdtravel.business.beans.InvoiceListBean;
import com.valrafen.gdtravel.business.beans.InvoiceOrderBean;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;

import java.util.List;
import java.util.Map;

/**
 * 发票管理器
 */
public interface InvoiceContracts {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void loadInvoiceList(Map<String, Object> paramsMap);

        public abstract void loadInvoiceOrderList(Map<String, Object> params);

        /**
         * The map passed here is named for headers rather than body parameters, as in the model's
         * loadLastInvoice.
         */
        public abstract void loadLastInvoice(Map<String, Object> headersMap);

        public abstract void loadInvoiceOrder(JSONObject paramsJson);

        /**
         * insertInvoiceInfo and addInvoiceInfo both submit invoice details, one from a Map and one
         * from a JSONObject. The view answers them with insertInvoiceSuccess and addInvoiceInfo
         * respectively.
         */
        public abstract void insertInvoiceInfo(Map<String, Object> paramsMap);

        public abstract void addInvoiceInfo(JSONObject paramsJson);

        public abstract void loadCanInvoiceList(JSONObject paramsJson);
    }

    /**
     * The Map-based calls take only a callback after their parameters. The JSONObject-based calls
     * also take a bean class before the callback.
     */
    interface Model extends BaseModel {
        void loadInvoiceList(Map<String, Object> params, OKHttpCallback OKHttpCallback);

        void loadInvoiceOrderList(Map<String, Object> params, OKHttpCallback OKHttpCallback);

        void loadLastInvoice(Map<String, Object> headersMap, OKHttpCallback OKHttpCallback);

        void loadInvoiceInfo(Map<String, Object> params, OKHttpCallback OKHttpCallback);

        void insertInvoiceInfo(Map<String, Object> params, OKHttpCallback OKHttpCallback);

        void loadInvoiceOrder(JSONObject paramsJson, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void addInvoiceInfo(JSONObject paramsJson, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);

        void loadCanInvoiceList(JSONObject paramsJson, Class<?> mBeanClass, OKHttpCallback OKHttpCallback);
    }

    interface View extends BaseView {
        void initInvoiceList(InvoiceBean invoiceBean);

        void initLastInvoice(InvoiceDetail invoiceDetail);

        void initInvoiceInfo(InvoiceDetail invoiceDetail);

        void initInvoiceOrderList(InvoiceOrderBean invoiceOrderBean);

        void initInvoiceOrder(List<InvoiceOrderBean.Invoices> invoices);

        void addInvoiceInfo();

        /**
         * The count of invoiceable items arrives as a String, not a number, beside the list bean.
         */
        void initCanInvoiceList(InvoiceListBean invoiceListBean, String count);

        void insertInvoiceSuccess();
    }
}
