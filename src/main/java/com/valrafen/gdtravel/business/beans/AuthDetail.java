/*
 * Holds one authorization-freeze record as a mutable bean: the member it belongs to (id, real
 * name, phone), its audit and freeze statuses, the frozen amount, order numbers, several counters
 * and several long time values. Every setter stores its argument unchanged and every getter
 * returns the stored field, with no validation, conversion or cross-field checks, so callers may
 * fill and read it in any order. Unset fields keep Java defaults, 0 for numbers and null for
 * strings.
 */
package com.valrafen.gdtravel.business.beans;

public class AuthDetail {
    /**
     * addTime, auditTime, preUnFreezeTime and timestamp are plain longs; the class fixes no unit
     * or time zone, so readers must use whatever unit the data source used.
     */
    private long addTime;
    /**
     * auditStatus is kept as a raw int beside two strings; nothing here derives auditStatus_Text
     * or auditStatus_Value from it, so whoever fills the bean must set all three to keep them
     * consistent.
     */
    private int auditStatus;
    private String auditStatus_Text;
    private String auditStatus_Value;
    private long auditTime;
    private int authFreezeRecId;


    /**
     * Same triple as the audit status: the int and its _Text and _Value strings are set
     * independently and may disagree.
     */
    private int authFreezeStatus;
    private String authFreezeStatus_Text;
    private String authFreezeStatus_Value;
    private String authNo;
    /**
     * freezeAmt is an int, so any fractional amount must already be scaled or rounded by the
     * producer; the class applies no unit.
     */
    private int freezeAmt;
    /**
     * lossAssessmentCount, orderCount and violationCount have no bounds check; negative values are
     * stored as given.
     */
    private int lossAssessmentCount;
    private long memberId;
    private int orderCount;
    private String outOrderNo;
    private String phoneNo;
    private long preUnFreezeTime;
    private String realName;
    private long timestamp;
    private int violationCount;

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus_Text(String auditStatus_Text) {
        this.auditStatus_Text = auditStatus_Text;
    }

    public String getAuditStatus_Text() {
        return auditStatus_Text;
    }

    public void setAuditStatus_Value(String auditStatus_Value) {
        this.auditStatus_Value = auditStatus_Value;
    }

    public String getAuditStatus_Value() {
        return auditStatus_Value;
    }

    public void setAuditTime(long auditTime) {
        this.auditTime = auditTime;
    }

    public long getAuditTime() {
        return auditTime;
    }

    public void setAuthFreezeRecId(int authFreezeRecId) {
        this.authFreezeRecId = authFreezeRecId;
    }

    public int getAuthFreezeRecId() {
        return authFreezeRecId;
    }

    public void setAuthFreezeStatus(int authFreezeStatus) {
        this.authFreezeStatus = authFreezeStatus;
    }

    public int getAuthFreezeStatus() {
        return authFreezeStatus;
    }

    public void setAuthFreezeStatus_Text(String authFreezeStatus_Text) {
        this.authFreezeStatus_Text = authFreezeStatus_Text;
    }

    public String getAuthFreezeStatus_Text() {
        return authFreezeStatus_Text;
    }

    public void setAuthFreezeStatus_Value(String authFreezeStatus_Value) {
        this.authFreezeStatus_Value = authFreezeStatus_Value;
    }

    public String getAuthFreezeStatus_Value() {
        return authFreezeStatus_Value;
    }

    public void setAuthNo(String authNo) {
        this.authNo = authNo;
    }

    public String getAuthNo() {
        return authNo;
    }

    public void setFreezeAmt(int freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public int getFreezeAmt() {
        return freezeAmt;
    }

    public void setLossAssessmentCount(int lossAssessmentCount) {
        this.lossAssessmentCount = lossAssessmentCount;
    }

    public int getLossAssessmentCount() {
        return lossAssessmentCount;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPreUnFreezeTime(long preUnFreezeTime) {
        this.preUnFreezeTime = preUnFreezeTime;
    }

    public long getPreUnFreezeTime() {
        return preUnFreezeTime;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRealName() {
        return realName;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public int getViolationCount() {
        return violationCount;
    }
}
