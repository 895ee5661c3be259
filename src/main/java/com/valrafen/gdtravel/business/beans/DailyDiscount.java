/*
 * Mutable Serializable bean of primitive fields for one short-rent discount tier: a day range, a
 * deduction percentage, rule and tier ids, status, two long times and usage totals. Accessors only
 * read or write fields, with no validation.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * shortRent (短期租赁) 下的category（优惠卷种类）的具体数据
 */

public class DailyDiscount implements Serializable{

    private long addTime;
    /**
     * Stored as given with no range check, and nothing in this class multiplies it against any
     * amount.
     */
    private double deductPercent;
    /**
     * startDay and endDay are independent ints; no code checks that startDay is not greater than
     * endDay, so a tier from 5 to 3 is accepted.
     */
    private int endDay;
    private int shortRentDiscountId;
    private int shortRentRulesId;
    private int startDay;
    private int status;
    private long timestamp;
    /**
     * A double, while totalOrderAmt below is an int, so an order total with a fractional part such
     * as 99.5 cannot be stored there without truncation to 99.
     */
    private double totalDiscountAmt;
    private int totalOrderAmt;
    private int totalOrderCount;
    /**
     * The three totals are set from outside; no method here accumulates them.
     */
    private int totalUserCount;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public double getDeductPercent() {
        return deductPercent;
    }

    public void setDeductPercent(double deductPercent) {
        this.deductPercent = deductPercent;
    }

    public int getEndDay() {
        return endDay;
    }

    public void setEndDay(int endDay) {
        this.endDay = endDay;
    }

    public int getShortRentDiscountId() {
        return shortRentDiscountId;
    }

    public void setShortRentDiscountId(int shortRentDiscountId) {
        this.shortRentDiscountId = shortRentDiscountId;
    }

    public int getShortRentRulesId() {
        return shortRentRulesId;
    }

    public void setShortRentRulesId(int shortRentRulesId) {
        this.shortRentRulesId = shortRentRulesId;
    }

    public int getStartDay() {
        return startDay;
    }

    public void setStartDay(int startDay) {
        this.startDay = startDay;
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

    public double getTotalDiscountAmt() {
        return totalDiscountAmt;
    }

    public void setTotalDiscountAmt(double totalDiscountAmt) {
        this.totalDiscountAmt = totalDiscountAmt;
    }

    public int getTotalOrderAmt() {
        return totalOrderAmt;
    }

    public void setTotalOrderAmt(int totalOrderAmt) {
        this.totalOrderAmt = totalOrderAmt;
    }

    public int getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(int totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }
}
