/*
 * Plain holder of three strings for an audit notice: the reason and the audit and submit times,
 * all kept as text exactly as set, with no parsing or formatting.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Notice content of an audit result.
 */
public class AuthMsg {
    private String reason;
    private String auditTime;
    private String submitTime;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
}
