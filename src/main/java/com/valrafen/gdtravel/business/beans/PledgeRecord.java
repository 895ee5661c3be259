/*
 * Stores one record as plain fields: ids, an amount as text, two long time values, and several
 * statuses. Each status is kept as an int code beside a _Text and a _Value string. The getters and
 * setters only copy values in and out, so nothing keeps a code and its two strings in step. A
 * caller that changes payStatus, for example, must also set payStatus_Text and payStatus_Value, or
 * readers will see mismatched values.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * 押金记录
 */
public class PledgeRecord {

    /**
     * addTime and timestamp are separate longs that both start at 0. No code here sets one from
     * the other or fixes their unit.
     */
    private long addTime;
    /**
     * Only this int form is numeric, so comparisons on it are exact. chargeType_Text and
     * chargeType_Value are independent strings that may be null.
     */
    private int chargeType;
    private String chargeType_Text;
    private String chargeType_Value;
    private int memberId;
    private int payMethod;
    private String payMethod_Text;
    private String payMethod_Value;
    /**
     * Held as text, so leading zeros or non-digit characters survive unchanged, unlike the int
     * ids.
     */
    private String payOrderNo;
    private int payStatus;
    private String payStatus_Text;
    private String payStatus_Value;
    /**
     * The amount is text, so summing or comparing records requires parsing. A null or non-numeric
     * value fails only at that point, in the caller.
     */
    private String pledgeAmt;
    private int pledgeRecId;
    /**
     * Independent of payStatus: nothing here stops a record from holding any combination of the
     * two codes.
     */
    private int refundProcessStatus;
    private String refundProcessStatus_Text;
    private String refundProcessStatus_Value;
    private long timestamp;
    private String remark;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getChargeType() {
        return chargeType;
    }

    public void setChargeType(int chargeType) {
        this.chargeType = chargeType;
    }

    public String getChargeType_Text() {
        return chargeType_Text;
    }

    public void setChargeType_Text(String chargeType_Text) {
        this.chargeType_Text = chargeType_Text;
    }

    public String getChargeType_Value() {
        return chargeType_Value;
    }

    public void setChargeType_Value(String chargeType_Value) {
        this.chargeType_Value = chargeType_Value;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getPayMethod_Text() {
        return payMethod_Text;
    }

    public void setPayMethod_Text(String payMethod_Text) {
        this.payMethod_Text = payMethod_Text;
    }

    public String getPayMethod_Value() {
        return payMethod_Value;
    }

    public void setPayMethod_Value(String payMethod_Value) {
        this.payMethod_Value = payMethod_Value;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatus_Text() {
        return payStatus_Text;
    }

    public void setPayStatus_Text(String payStatus_Text) {
        this.payStatus_Text = payStatus_Text;
    }

    public String getPayStatus_Value() {
        return payStatus_Value;
    }

    public void setPayStatus_Value(String payStatus_Value) {
        this.payStatus_Value = payStatus_Value;
    }

    public String getPledgeAmt() {
        return pledgeAmt;
    }

    public void setPledgeAmt(String pledgeAmt) {
        this.pledgeAmt = pledgeAmt;
    }

    public int getPledgeRecId() {
        return pledgeRecId;
    }

    public void setPledgeRecId(int pledgeRecId) {
        this.pledgeRecId = pledgeRecId;
    }

    public int getRefundProcessStatus() {
        return refundProcessStatus;
    }

    public void setRefundProcessStatus(int refundProcessStatus) {
        this.refundProcessStatus = refundProcessStatus;
    }

    public String getRefundProcessStatus_Text() {
        return refundProcessStatus_Text;
    }

    public void setRefundProcessStatus_Text(String refundProcessStatus_Text) {
        this.refundProcessStatus_Text = refundProcessStatus_Text;
    }

    public String getRefundProcessStatus_Value() {
        return refundProcessStatus_Value;
    }

    public void setRefundProcessStatus_Value(String refundProcessStatus_Value) {
        this.refundProcessStatus_Value = refundProcessStatus_Value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
