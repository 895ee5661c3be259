/*
 * Flat mutable record of a single points entry, holding amounts, counts, ids, a type code with its
 * text and value strings, a member name, a remark and two long times. Every accessor reads or
 * writes one field directly, with no validation, and string fields stay null until set.
 */
package com.valrafen.gdtravel.business.beans;

public class CreditRecord {

    private long addTime;
    private double couponAmt;
    private int couponCount;
    /**
     * An int here, unlike the double integralCount in Credit, so a value such as 2.5 copied across
     * must be cast and becomes 2.
     */
    private int integralCount;
    /**
     * Spelled with a singular RuleId, while Credit uses integralCoupRulesId; code mapping one onto
     * the other must use each spelling as it stands.
     */
    private int integralCoupRuleId;
    private int integralType;
    /**
     * Stored independently of integralType; setting one does not update the other two, so callers
     * must keep the int and both strings consistent themselves.
     */
    private String integralType_Text;
    private String integralType_Value;
    private int memberId;
    private String realName;
    private String remark;
    private int status;
    private long timestamp;
    private int userIntegralRecId;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    /**
     * couponAmt and couponCount are separate fields; nothing here derives one from the other.
     */
    public double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(double couponAmt) {
        this.couponAmt = couponAmt;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(int integralCount) {
        this.integralCount = integralCount;
    }

    public int getIntegralCoupRuleId() {
        return integralCoupRuleId;
    }

    public void setIntegralCoupRuleId(int integralCoupRuleId) {
        this.integralCoupRuleId = integralCoupRuleId;
    }

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    public String getIntegralType_Text() {
        return integralType_Text;
    }

    public void setIntegralType_Text(String integralType_Text) {
        this.integralType_Text = integralType_Text;
    }

    public String getIntegralType_Value() {
        return integralType_Value;
    }

    public void setIntegralType_Value(String integralType_Value) {
        this.integralType_Value = integralType_Value;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserIntegralRecId() {
        return userIntegralRecId;
    }

    public void setUserIntegralRecId(int userIntegralRecId) {
        this.userIntegralRecId = userIntegralRecId;
    }
}
