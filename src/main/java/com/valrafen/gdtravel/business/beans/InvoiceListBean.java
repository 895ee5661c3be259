/*
 * Holds a list of InvoiceBean.Invoices entries; the list is stored and returned by reference and
 * is null until set.
 */
package com.valrafen.gdtravel.business.beans;

import java.util.List;

/**
 * A page of orders that can still be invoiced.
 */
public class InvoiceListBean {
    private List<InvoiceBean.Invoices> list;

    public List<InvoiceBean.Invoices> getList() {
        return list;
    }

    public void setList(List<InvoiceBean.Invoices> list) {
        this.list = list;
    }
}
