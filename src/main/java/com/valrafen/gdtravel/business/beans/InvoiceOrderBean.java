/*
 * Serializable page of invoices, made of one list of nested Invoices. Each entry is a set of
 * strings covering amount, recipient, taxpayer number, email, status code and its display text,
 * and the request and send times. Every value stays text and the class parses nothing, so numeric
 * amounts and millisecond times are converted by the code that reads them.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the member's invoices (requested or sent).
 */
public class InvoiceOrderBean implements Serializable {
    /**
     * Stored and returned by reference, so changing the returned list changes this page; null
     * until set.
     */
    private List<Invoices> invoices;

    public List<Invoices> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<Invoices> invoices) {
        this.invoices = invoices;
    }

    /**
     * One invoice. invoiceStatus "1" is requested (requestTime), any other sent (sendTime); times
     * are epoch milliseconds as text.
     */
    public static class Invoices implements Serializable {
        /**
         * The amount is kept as text, with no rounding or numeric check here.
         */
        private String invoiceAmt;
        private String invoiceTo;
        /**
         * The taxpayer number is kept as text, so leading zeros or letters survive.
         */
        private String taxpayerNo;
        /**
         * The email is stored as given and is not validated here.
         */
        private String invoiceEmail;
        private String invoiceStatus;
        /**
         * Display text sent along with the status, shown as it is rather than mapped from
         * invoiceStatus.
         */
        private String invoiceStatus_Text;
        private String requestTime;
        private String sendTime;

        public String getInvoiceAmt() {
            return invoiceAmt;
        }

        public void setInvoiceAmt(String invoiceAmt) {
            this.invoiceAmt = invoiceAmt;
        }

        public String getInvoiceTo() {
            return invoiceTo;
        }

        public void setInvoiceTo(String invoiceTo) {
            this.invoiceTo = invoiceTo;
        }

        public String getTaxpayerNo() {
            return taxpayerNo;
        }

        public void setTaxpayerNo(String taxpayerNo) {
            this.taxpayerNo = taxpayerNo;
        }

        public String getInvoiceEmail() {
            return invoiceEmail;
        }

        public void setInvoiceEmail(String invoiceEmail) {
            this.invoiceEmail = invoiceEmail;
        }

        public String getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(String invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public String getInvoiceStatus_Text() {
            return invoiceStatus_Text;
        }

        public void setInvoiceStatus_Text(String invoiceStatus_Text) {
            this.invoiceStatus_Text = invoiceStatus_Text;
        }

        public String getRequestTime() {
            return requestTime;
        }

        public void setRequestTime(String requestTime) {
            this.requestTime = requestTime;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }
    }
}
