/*
 * Holds one violation as seven text fields, each read and written through a plain getter and
 * setter with no checks.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Unlike ViolationDetail, this class is not Serializable. The fine, points and time are strings
 * rather than numbers, so a fine of 200.0 from CarViolationBean must be turned into text before it
 * is set here.
 */
public class ViolationMsg {

    /**
     * 车牌
     */
    private String carNo;
    /***
     * 违章发生地点
     */
    private String violationAddress;
    /**
     * 违章代码
     */
    private String violationCode;
    /**
     * 罚款金额
     */
    private String violationFine;
    /**
     * 违章积分
     */
    private String violationPoint;

    /**
     * 违章原因
     */
    private String violationReason;

    /**
     * 违章时间
     */
    private String violationTime;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getViolationAddress() {
        return violationAddress;
    }

    public void setViolationAddress(String violationAddress) {
        this.violationAddress = violationAddress;
    }

    public String getViolationCode() {
        return violationCode;
    }

    public void setViolationCode(String violationCode) {
        this.violationCode = violationCode;
    }

    /**
     * Returns the string as stored. It is null until set, and no numeric format is enforced, so it
     * must be parsed before any arithmetic.
     */
    public String getViolationFine() {
        return violationFine;
    }

    public void setViolationFine(String violationFine) {
        this.violationFine = violationFine;
    }

    public String getViolationPoint() {
        return violationPoint;
    }

    public void setViolationPoint(String violationPoint) {
        this.violationPoint = violationPoint;
    }

    public String getViolationReason() {
        return violationReason;
    }

    public void setViolationReason(String violationReason) {
        this.violationReason = violationReason;
    }

    public String getViolationTime() {
        return violationTime;
    }

    public void setViolationTime(String violationTime) {
        this.violationTime = violationTime;
    }
}
