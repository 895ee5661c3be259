/*
 * Serializable container for a list of order entries and a separate total count. The outer bean
 * only stores and returns the list reference. Each nested Invoices entry is a flat set of String
 * fields covering car, station, time, mileage, duration and money values, plus one boolean click
 * flag that is its only non-string state. No method parses, converts or cross-checks any value, so
 * numbers and times reach callers as the text they were set with, and fields stay null until set.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class InvoiceBean implements Serializable {

    /**
     * Set independently of invoices; nothing keeps it equal to invoices.size(), so a total of 20
     * with a list of 10 entries is accepted as is.
     */
    private int total;
    /**
     * Null until setInvoices is called; serializing this bean also serializes the list and its
     * elements, so the list implementation must be Serializable as well.
     */
    private List<Invoices> invoices;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, so changes made through it, such as toggling an entry's
     * click flag, are visible to every holder of this bean.
     */
    public List<Invoices> getInvoices() {
        return invoices;
    }

    /**
     * Stores the reference without copying or null checks.
     */
    public void setInvoices(List<Invoices> invoices) {
        this.invoices = invoices;
    }

    /**
     * Static nested and Serializable, which the outer bean needs because its list elements are
     * written when it is serialized.
     */
    public static class Invoices implements Serializable {

        /**
         * Not transient, so the click state is written and restored along with the data; the
         * explicit false matches the default a boolean field would get anyway.
         */
        private boolean isClicked=false;

        /**
         * Every field from here on is a String, even amounts, counts, ids, times and coordinates;
         * a caller needing arithmetic must parse, for example Double.parseDouble("12.5") for a
         * payAmt of "12.5", and must handle null or non-numeric text itself.
         */
        private String addTime;
        /**
         * canRange and electricQty are strings stored as given; no check links one to the other.
         */
        private String canRange;
        private String carId;
        private String carNo;
        /**
         * carTypeName is stored alongside carTypeId with no lookup between them.
         */
        private String carTypeId;
        private String carTypeName;
        /**
         * From this class's view, coupAmt and couponRecId are unrelated fields; no code subtracts
         * coupAmt from any order amount.
         */
        private String coupAmt;
        private String couponRecId;
        /**
         * dayPrice is stored as given; no rental or day amount in this class is computed from it.
         */
        private String dayPrice;
        private String dispatchAmt;
        private String electricQty;
        /**
         * endMileage, startMileage and mileage are independent; mileage is not derived as their
         * difference, so with 150 and 100 it stays whatever mileage was set to.
         */
        private String endMileage;
        /**
         * Fetch and return stations each have an id and a name held separately, with no check that
         * they match.
         */
        private String fetchStationId;
        private String fetchStationName;
        /**
         * fetchTime, orderStartTime, orderEndTime, payTime, reserveStartTime and returnTime are
         * all text, with no format enforced here.
         */
        private String fetchTime;
        private String invoiceId;
        private String keyId;
        private String memberId;
        private String memberName;
        private String mileage;
        /**
         * mileageAmt is not computed from mileage and mileagePrice, nor minuteAmt from minutes and
         * minutePrice; each value is whatever was set.
         */
        private String mileageAmt;
        private String mileagePrice;
        private String minuteAmt;
        private String minutePrice;
        private String minutes;
        /**
         * orderAmt, orderDayAmt, payAmt, prepayAmt, refundAmt, totalAmt and towingAmt are all
         * independent strings; no method sums or compares them.
         */
        private String orderAmt;
        private String orderDayAmt;
        /**
         * orderDays and rentdays are separate fields, the latter with a lower-case d in its name
         * and accessors.
         */
        private String orderDays;
        private String orderEndTime;
        private String orderId;
        private String orderStartTime;
        private String orderStatus;
        /**
         * Each of orderStatus, orderType and payStatus has _Text and _Value companions stored
         * independently, so setting the base field leaves the other two unchanged.
         */
        private String orderStatus_Text;
        private String orderStatus_Value;
        private String orderType;
        private String orderType_Text;
        private String orderType_Value;
        private String payAmt;
        private String payStatus;
        private String payStatus_Text;
        private String payStatus_Value;
        private String payTime;
        private String prepayAmt;
        /**
         * Declared here, but its accessors sit at the end of the class after towingAmt.
         */
        private String refundAmt;
        private String rentDayAmt;
        private String rentdays;
        /**
         * Accessed as getReserveMunite and setReserveMunite, spelled exactly as the field.
         */
        private String reserveMunite;
        private String reserveStartTime;
        /**
         * Latitude and longitude are strings; turning them into numbers, and handling a null from
         * an unset field, is up to the caller.
         */
        private String returnLatitude;
        private String returnLongitude;
        private String returnStationId;
        private String returnStationName;
        private String returnTime;
        /**
         * seatNum is a string, so "5" must be parsed before any numeric comparison.
         */
        private String seatNum;
        private String serverId;
        private String startMileage;
        /**
         * A String here, while the other beans in this package keep timestamp as long, so
         * comparing across them needs parsing first.
         */
        private String timestamp;
        private String totalAmt;
        private String towingAmt;

        /**
         * Named setClicked and getClicked rather than after the field isClicked; the getter uses
         * the get prefix even though the value is boolean.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        public boolean getClicked() {
            return isClicked;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getCanRange() {
            return canRange;
        }

        public void setCanRange(String canRange) {
            this.canRange = canRange;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCoupAmt() {
            return coupAmt;
        }

        public void setCoupAmt(String coupAmt) {
            this.coupAmt = coupAmt;
        }

        public String getCouponRecId() {
            return couponRecId;
        }

        public void setCouponRecId(String couponRecId) {
            this.couponRecId = couponRecId;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getDispatchAmt() {
            return dispatchAmt;
        }

        public void setDispatchAmt(String dispatchAmt) {
            this.dispatchAmt = dispatchAmt;
        }

        public String getElectricQty() {
            return electricQty;
        }

        public void setElectricQty(String electricQty) {
            this.electricQty = electricQty;
        }

        public String getEndMileage() {
            return endMileage;
        }

        public void setEndMileage(String endMileage) {
            this.endMileage = endMileage;
        }

        public String getFetchStationId() {
            return fetchStationId;
        }

        public void setFetchStationId(String fetchStationId) {
            this.fetchStationId = fetchStationId;
        }

        public String getFetchStationName() {
            return fetchStationName;
        }

        public void setFetchStationName(String fetchStationName) {
            this.fetchStationName = fetchStationName;
        }

        public String getFetchTime() {
            return fetchTime;
        }

        public void setFetchTime(String fetchTime) {
            this.fetchTime = fetchTime;
        }

        public String getInvoiceId() {
            return invoiceId;
        }

        public void setInvoiceId(String invoiceId) {
            this.invoiceId = invoiceId;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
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

        public String getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(String orderAmt) {
            this.orderAmt = orderAmt;
        }

        public String getOrderDayAmt() {
            return orderDayAmt;
        }

        public void setOrderDayAmt(String orderDayAmt) {
            this.orderDayAmt = orderDayAmt;
        }

        public String getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(String orderDays) {
            this.orderDays = orderDays;
        }

        public String getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(String orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderStartTime() {
            return orderStartTime;
        }

        public void setOrderStartTime(String orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatus_Text() {
            return orderStatus_Text;
        }

        public void setOrderStatus_Text(String orderStatus_Text) {
            this.orderStatus_Text = orderStatus_Text;
        }

        public String getOrderStatus_Value() {
            return orderStatus_Value;
        }

        public void setOrderStatus_Value(String orderStatus_Value) {
            this.orderStatus_Value = orderStatus_Value;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderType_Text() {
            return orderType_Text;
        }

        public void setOrderType_Text(String orderType_Text) {
            this.orderType_Text = orderType_Text;
        }

        public String getOrderType_Value() {
            return orderType_Value;
        }

        public void setOrderType_Value(String orderType_Value) {
            this.orderType_Value = orderType_Value;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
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

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPrepayAmt() {
            return prepayAmt;
        }

        public void setPrepayAmt(String prepayAmt) {
            this.prepayAmt = prepayAmt;
        }

        public String getRentDayAmt() {
            return rentDayAmt;
        }

        public void setRentDayAmt(String rentDayAmt) {
            this.rentDayAmt = rentDayAmt;
        }

        public String getRentdays() {
            return rentdays;
        }

        public void setRentdays(String rentdays) {
            this.rentdays = rentdays;
        }

        public String getReserveMunite() {
            return reserveMunite;
        }

        public void setReserveMunite(String reserveMunite) {
            this.reserveMunite = reserveMunite;
        }

        public String getReserveStartTime() {
            return reserveStartTime;
        }

        public void setReserveStartTime(String reserveStartTime) {
            this.reserveStartTime = reserveStartTime;
        }

        public String getReturnLatitude() {
            return returnLatitude;
        }

        public void setReturnLatitude(String returnLatitude) {
            this.returnLatitude = returnLatitude;
        }

        public String getReturnLongitude() {
            return returnLongitude;
        }

        public void setReturnLongitude(String returnLongitude) {
            this.returnLongitude = returnLongitude;
        }

        public String getReturnStationId() {
            return returnStationId;
        }

        public void setReturnStationId(String returnStationId) {
            this.returnStationId = returnStationId;
        }

        public String getReturnStationName() {
            return returnStationName;
        }

        public void setReturnStationName(String returnStationName) {
            this.returnStationName = returnStationName;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getStartMileage() {
            return startMileage;
        }

        public void setStartMileage(String startMileage) {
            this.startMileage = startMileage;
        }

        /**
         * Returns the text as set; comparing two values with String.compareTo orders them
         * character by character, so "9" comes after "10".
         */
        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returned as set; it is not recomputed from the other amount fields.
         */
        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getTowingAmt() {
            return towingAmt;
        }

        public void setTowingAmt(String towingAmt) {
            this.towingAmt = towingAmt;
        }

        /**
         * Accessors for refundAmt, placed last but behaving like every other pair.
         */
        public String getRefundAmt() {
            return refundAmt;
        }

        public void setRefundAmt(String refundAmt) {
            this.refundAmt = refundAmt;
        }
    }
}
