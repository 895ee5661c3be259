/*
 * Carries the detail of one pledge refund: an int pledge amount and status, text and value strings
 * beside the status, two counts kept as strings, and a long refund time. Accessors read and write
 * fields directly with no validation.
 */
package com.valrafen.gdtravel.business.beans;

public class RefundPledgeDetail {

    /**
     * lossAssessmentCount and violationCount are Strings, so callers must parse them before
     * arithmetic and must handle null or non-numeric text.
     */
    private String lossAssessmentCount;
    private int pledgeAmt;
    private int pledgeStatus;
    private String pledgeStatus_Text;
    private String pledgeStatus_Value;
    private String violationCount;
    /**
     * This refundTime is a long, while RefundPledge keeps an int, so copying a value into that
     * class needs an explicit narrowing cast.
     */
    private long refundTime;

    public String getLossAssessmentCount() {
        return lossAssessmentCount;
    }

    public void setLossAssessmentCount(String lossAssessmentCount) {
        this.lossAssessmentCount = lossAssessmentCount;
    }

    public int getPledgeAmt() {
        return pledgeAmt;
    }

    public void setPledgeAmt(int pledgeAmt) {
        this.pledgeAmt = pledgeAmt;
    }

    public int getPledgeStatus() {
        return pledgeStatus;
    }

    public void setPledgeStatus(int pledgeStatus) {
        this.pledgeStatus = pledgeStatus;
    }

    public String getPledgeStatus_Text() {
        return pledgeStatus_Text;
    }

    public void setPledgeStatus_Text(String pledgeStatus_Text) {
        this.pledgeStatus_Text = pledgeStatus_Text;
    }

    public String getPledgeStatus_Value() {
        return pledgeStatus_Value;
    }

    public void setPledgeStatus_Value(String pledgeStatus_Value) {
        this.pledgeStatus_Value = pledgeStatus_Value;
    }

    public String getViolationCount() {
        return violationCount;
    }

    public void setViolationCount(String violationCount) {
        this.violationCount = violationCount;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }
}
