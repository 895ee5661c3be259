package com.valrafen.gdtravel.business.beans;

/**
 * One invoice, as the invoice queryById and queryLastOne replies give it.
 */
public class InvoiceDetail extends InvoiceOrderBean.Invoices {
}
