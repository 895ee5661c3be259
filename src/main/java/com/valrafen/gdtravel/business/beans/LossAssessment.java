/*
 * Serializable record of one car-damage report. It holds an int id, the car number and type name,
 * the report time as a long, the loss type and remark, and the violation status with its display
 * text. The report time is a long rather than text, so no parsing step is needed before it is
 * used.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * A loss-assessment record of a car the member rented. violationStatus "1" is still open.
 */
public class LossAssessment implements Serializable {
    /**
     * Primitive int, so it is 0 until set.
     */
    private int lossId;
    private String carNo;
    private String carTypeName;
    /**
     * Primitive long, so it is 0 until set.
     */
    private long reportTime;
    private String lossType;
    private String lossRemark;
    /**
     * Status code kept as a string, so it is compared by string equality.
     */
    private String violationStatus;
    private String violationStatus_Text;

    public int getLossId() {
        return lossId;
    }

    public void setLossId(int lossId) {
        this.lossId = lossId;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getLossType() {
        return lossType;
    }

    public void setLossType(String lossType) {
        this.lossType = lossType;
    }

    public String getLossRemark() {
        return lossRemark;
    }

    public void setLossRemark(String lossRemark) {
        this.lossRemark = lossRemark;
    }

    public String getViolationStatus() {
        return violationStatus;
    }

    public void setViolationStatus(String violationStatus) {
        this.violationStatus = violationStatus;
    }

    public String getViolationStatus_Text() {
        return violationStatus_Text;
    }

    public void setViolationStatus_Text(String violationStatus_Text) {
        this.violationStatus_Text = violationStatus_Text;
    }
}
