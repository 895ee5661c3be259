/*
 * Carries the fee breakdown for one order as a single nested OrderFee object, with each figure
 * held as text rather than as a number. The outer bean only wraps that object, so a caller reaches
 * the values through getOrderFee() and must handle a null result when nothing has been set. No
 * method here parses, checks or totals the figures. Any arithmetic, rounding or comparison happens
 * in the caller after converting the strings, and a blank, null or non-numeric value reaches that
 * caller unchanged.
 */
package com.valrafen.gdtravel.business.beans;

public class OrderFeeBean {
    /**
     * Starts as null and nothing in this class creates an OrderFee, so getOrderFee() returns null
     * until setOrderFee is called.
     */
    private OrderFee orderFee;

    public OrderFee getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(OrderFee orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * Static nested class, so it can be created without an enclosing OrderFeeBean as
     * OrderFeeBean.OrderFee. Setters store whatever string they get, including null or empty, and
     * getters return it as is.
     */
    public static class OrderFee {
        /**
         * Every field in this class is a String. A caller converting one with new BigDecimal or
         * Double.parseDouble must handle null, which throws NullPointerException, and non-numeric
         * text, which throws NumberFormatException.
         */
        private String mileage;
        private String mileageAmt;
        private String mileagePrice;
        private String minuteAmt;
        private String minutePrice;
        private String minutes;
        private String orderAmt;
        private String orderId;
        private String orderDayAmt;
        private String dayPrice;
        private String surplusOrderDayAmt;
        /**
         * Stored independently of orderAmt: setting one does not adjust the other, so any relation
         * between the two figures depends only on whoever fills the object.
         */
        private String refundOrderAmt;
        private String orderDays;
        /**
         * Kept apart from orderDays and surplusOrderDayAmt. No method derives one from another, so
         * a change to the day count leaves the day amounts as they were.
         */
        private String surplusOrderDays;
        /**
         * Free text held next to the figures. The setter stores it unchecked, so it may be null or
         * empty.
         */
        private String message;
        private String overtimeAmt;

        public String getOvertimeAmt() {
            return overtimeAmt;
        }

        public void setOvertimeAmt(String overtimeAmt) {
            this.overtimeAmt = overtimeAmt;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(String orderDays) {
            this.orderDays = orderDays;
        }

        public String getSurplusOrderDayAmt() {
            return surplusOrderDayAmt;
        }

        public void setSurplusOrderDayAmt(String surplusOrderDayAmt) {
            this.surplusOrderDayAmt = surplusOrderDayAmt;
        }

        public String getOrderDayAmt() {
            return orderDayAmt;
        }

        public void setOrderDayAmt(String orderDayAmt) {
            this.orderDayAmt = orderDayAmt;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getSurplusOrderDays() {
            return surplusOrderDays;
        }

        public void setSurplusOrderDays(String surplusOrderDays) {
            this.surplusOrderDays = surplusOrderDays;
        }

        public String getRefundOrderAmt() {
            return refundOrderAmt;
        }

        public void setRefundOrderAmt(String refundOrderAmt) {
            this.refundOrderAmt = refundOrderAmt;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getMileageAmt() {
            return mileageAmt;
        }

        public void setMileageAmt(String mileageAmt) {
            this.mileageAmt = mileageAmt;
        }

        public String getMileagePrice() {
            return mileagePrice;
        }

        public void setMileagePrice(String mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public String getMinuteAmt() {
            return minuteAmt;
        }

        public void setMinuteAmt(String minuteAmt) {
            this.minuteAmt = minuteAmt;
        }

        public String getMinutePrice() {
            return minutePrice;
        }

        public void setMinutePrice(String minutePrice) {
            this.minutePrice = minutePrice;
        }

        public String getMinutes() {
            return minutes;
        }

        public void setMinutes(String minutes) {
            this.minutes = minutes;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
