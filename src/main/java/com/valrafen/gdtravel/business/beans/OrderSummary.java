/*
 * Pairs a car description with an order record, each held as a nested static class reached through
 * getCar() and getOrder(). Both references are null until their setters run. OrderBean keeps its
 * values as text, and getMinutes is its only accessor that transforms a value: it parses the
 * stored string and returns the whole-number part. CarBean keeps carId and carNo as Object, so
 * their runtime type is whatever the producer supplied.
 */
package com.valrafen.gdtravel.business.beans;

public class OrderSummary {
    private CarBean car;
    private OrderBean order;

    public CarBean getCar() {
        return car;
    }

    public void setCar(CarBean car) {
        this.car = car;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Apart from getMinutes, setters store and getters return the given string unchanged,
     * including null or empty. Related amounts such as totalAmt, couponAmt and needPayAmt are not
     * kept consistent here.
     */
    public static class OrderBean {
        private String orderId;
        private String orderStatus;
        private String orderType;
        private String minuteAmt;
        private String minutes;
        private String payAmt;
        private String needPayAmt;
        private String mileage;
        private String mileageAmt;
        private String unnormalAmt;
        private String balanceAmt;
        private String couponName;
        private String couponRecId;
        private String totalAmt;
        private String couponAmt;
        private String orderDayAmt;
        private String dayPrice;
        private String orderDays;

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getCouponRecId() {
            return couponRecId;
        }

        public void setCouponRecId(String couponRecId) {
            this.couponRecId = couponRecId;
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

        public void setMinuteAmt(String minuteAmt) {
            this.minuteAmt = minuteAmt;
        }

        /**
         * Stores the raw text, so the field keeps any fractional part. Truncation happens only
         * when getMinutes reads it.
         */
        public void setMinutes(String minutes) {
            this.minutes = minutes;
        }

        public String getMinuteAmt() {
            return minuteAmt;
        }

        /**
         * Parses with Double.valueOf, truncates toward zero through intValue, then turns the int
         * back into a string. For example, "12.7" gives "12" and "-3.9" gives "-3". A null field
         * throws NullPointerException and non-numeric text throws NumberFormatException, so
         * minutes must hold numeric text before this is read. Values beyond the int range are
         * clamped by the double-to-int conversion, so "1e10" gives "2147483647".
         */
        public String getMinutes() {
            return Double.valueOf(minutes).intValue()+"";
        }

        public String getNeedPayAmt() {
            return needPayAmt;
        }

        public void setNeedPayAmt(String needPayAmt) {
            this.needPayAmt = needPayAmt;
        }

        public String getBalanceAmt() {
            return balanceAmt;
        }

        public void setBalanceAmt(String balanceAmt) {
            this.balanceAmt = balanceAmt;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(String orderDays) {
            this.orderDays = orderDays;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getUnnormalAmt() {
            return unnormalAmt;
        }

        public void setUnnormalAmt(String unnormalAmt) {
            this.unnormalAmt = unnormalAmt;
        }

        public String getCouponAmt() {
            return couponAmt;
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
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

        public String getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            this.totalAmt = totalAmt;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * The car's id and number are typed Object, so callers must check the runtime type before
     * casting. The type id, type name and photos are plain strings.
     */
    public static class CarBean {

        private String carTypeId;
        /**
         * Accepts a number, a string or any other object unchanged, and getCarId returns the same
         * reference. As a result, an Integer and a String with the same digits do not compare
         * equal.
         */
        private Object carId;
        private String carTypeName;
        private Object carNo;
        private String photos;

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public Object getCarNo() {
            return carNo;
        }

        public void setCarNo(Object carNo) {
            this.carNo = carNo;
        }


        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public Object getCarId() {
            return carId;
        }

        public void setCarId(Object carId) {
            this.carId = carId;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }
}
