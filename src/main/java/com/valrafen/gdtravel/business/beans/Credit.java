/*
 * Holds a points record and the coupon rules attached to it as two plain mutable beans. The outer
 * Credit carries its own times, count, rule ids and status, plus a list of IntegralCouponsListBean
 * entries. Each entry describes one coupon option with its amounts, limits and usage totals. No
 * method computes or checks anything: every getter returns the stored field and every setter
 * overwrites it. Values are therefore exactly what a caller last set, and unset fields keep the
 * Java defaults of 0, 0.0, false or null.
 */
package com.valrafen.gdtravel.business.beans;

import java.util.List;

public class Credit {

    /**
     * addTime and timestamp are both raw long values; nothing here converts, compares or orders
     * them.
     */
    private long addTime;
    /**
     * A double, so fractional counts are kept; CreditRecord stores its integralCount as int, so
     * copying a value such as 2.5 across needs an explicit cast that drops it to 2.
     */
    private double integralCount;
    private int integralCoupRulesId;
    private int integralRulesId;
    private int status;
    private long timestamp;
    /**
     * Null until setIntegralCouponsList is called, so callers that iterate must handle that case.
     */
    private List<IntegralCouponsListBean> integralCouponsList;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public double getIntegralCount() {
        return integralCount;
    }

    public void setIntegralCount(double integralCount) {
        this.integralCount = integralCount;
    }

    public int getIntegralCoupRulesId() {
        return integralCoupRulesId;
    }

    public void setIntegralCoupRulesId(int integralCoupRulesId) {
        this.integralCoupRulesId = integralCoupRulesId;
    }

    public int getIntegralRulesId() {
        return integralRulesId;
    }

    public void setIntegralRulesId(int integralRulesId) {
        this.integralRulesId = integralRulesId;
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

    /**
     * Returns the stored list itself, so adding or removing entries through the result changes
     * this Credit.
     */
    public List<IntegralCouponsListBean> getIntegralCouponsList() {
        return integralCouponsList;
    }

    /**
     * Keeps the given reference without copying or null checks; later changes the caller makes to
     * that list show up here.
     */
    public void setIntegralCouponsList(List<IntegralCouponsListBean> integralCouponsList) {
        this.integralCouponsList = integralCouponsList;
    }

    /**
     * Static nested, so instances hold no link to an enclosing Credit; it repeats
     * integralCoupRulesId and integralRulesId, but nothing keeps those equal to the outer object's
     * values.
     */
    public static class IntegralCouponsListBean {

        private long addTime;
        private int couponCount;
        private int couponId;
        private String couponName;
        private int days;
        private double deductAmt;
        /**
         * Defaults to false until set, and is read through isDeductPremium in the boolean accessor
         * form.
         */
        private boolean deductPremium;
        private double integralCount;
        private int integralCoupRulesId;
        private int integralCouponId;
        private int integralRulesId;
        /**
         * minOrderAmt and deductAmt are stored side by side, but no code here applies the minimum
         * or the deduction to any order amount.
         */
        private double minOrderAmt;
        private int status;
        private long timestamp;
        private double totalAmt;
        /**
         * totalCoupCount and totalUserCount are plain ints set from outside; no method here
         * increments them.
         */
        private int totalCoupCount;
        private int totalUserCount;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(int couponCount) {
            this.couponCount = couponCount;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public double getDeductAmt() {
            return deductAmt;
        }

        public void setDeductAmt(double deductAmt) {
            this.deductAmt = deductAmt;
        }

        public boolean isDeductPremium() {
            return deductPremium;
        }

        public void setDeductPremium(boolean deductPremium) {
            this.deductPremium = deductPremium;
        }

        public double getIntegralCount() {
            return integralCount;
        }

        public void setIntegralCount(double integralCount) {
            this.integralCount = integralCount;
        }

        public int getIntegralCoupRulesId() {
            return integralCoupRulesId;
        }

        public void setIntegralCoupRulesId(int integralCoupRulesId) {
            this.integralCoupRulesId = integralCoupRulesId;
        }

        public int getIntegralCouponId() {
            return integralCouponId;
        }

        public void setIntegralCouponId(int integralCouponId) {
            this.integralCouponId = integralCouponId;
        }

        public int getIntegralRulesId() {
            return integralRulesId;
        }

        public void setIntegralRulesId(int integralRulesId) {
            this.integralRulesId = integralRulesId;
        }

        public double getMinOrderAmt() {
            return minOrderAmt;
        }

        public void setMinOrderAmt(double minOrderAmt) {
            this.minOrderAmt = minOrderAmt;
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

        public double getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(double totalAmt) {
            this.totalAmt = totalAmt;
        }

        public int getTotalCoupCount() {
            return totalCoupCount;
        }

        public void setTotalCoupCount(int totalCoupCount) {
            this.totalCoupCount = totalCoupCount;
        }

        public int getTotalUserCount() {
            return totalUserCount;
        }

        public void setTotalUserCount(int totalUserCount) {
            this.totalUserCount = totalUserCount;
        }
    }
}
