/*
 * Plain holder of three strings for a trade notice: amount, method and time, all kept as text
 * exactly as set, with no parsing or formatting.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Notice content of a payment or refund.
 */
public class TradeMsg {
    private String amount;
    private String method;
    private String time;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
