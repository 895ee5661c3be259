/*
 * Plain holder of two strings for a coupon notice, the validity term and the source, stored
 * exactly as set with no parsing.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Notice content of a coupon received.
 */
public class CouponMsg {
    private String termOfValidity;
    private String source;

    public String getTermOfValidity() {
        return termOfValidity;
    }

    public void setTermOfValidity(String termOfValidity) {
        this.termOfValidity = termOfValidity;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
