/*
 * Holds an order listing as a plain data graph: an int total, a CountInfoBean of summary figures
 * and a List of OrdersBean records. Every accessor only reads or writes its own field, with no
 * validation, copying or derived values. Keeping total in line with the list size, or a status
 * code in line with its _Text and _Value fields, is left to whoever fills the objects. All three
 * classes implement Serializable, so an instance can go through Java serialization as long as the
 * List it holds is itself serializable. OrdersBean's one non-String field is the isClicked flag,
 * which starts false.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
 * removing or retyping a field therefore makes instances serialized before the change fail to
 * deserialize with InvalidClassException, and the same holds for both nested classes.
 */
public class MineOrder implements Serializable {

    /**
     * A plain int, so it reads 0 until setTotal is called. Nothing here ties it to orders.size(),
     * so a total of 25 with a 10-element list is kept as is.
     */
    private int total;
    /**
     * Null until setCountInfo is called. A caller reading getCountInfo().getMileages() must check
     * for null at both levels.
     */
    private CountInfoBean countInfo;
    /**
     * Declared as the List interface, so the stored list's concrete type decides whether
     * serialization succeeds. A null list stays null and is not replaced by an empty one.
     */
    private List<OrdersBean> orders;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public CountInfoBean getCountInfo() {
        return countInfo;
    }

    public void setCountInfo(CountInfoBean countInfo) {
        this.countInfo = countInfo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<OrdersBean> getOrders() {
        return orders;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too.
     */
    public void setOrders(List<OrdersBean> orders) {
        this.orders = orders;
    }

    /**
     * Summary figures held as boxed Double, so an unset value is null rather than 0.0. Unboxing
     * it, as in double m = getMileages(), throws NullPointerException when it is null.
     */
    public static class CountInfoBean implements Serializable {

        private Double mileages;
        /**
         * Counts are stored as Double, so a count of 3 is held as 3.0. Use intValue() after a null
         * check where a whole number is needed.
         */
        private Double finishNum;
        private Double toDealNum;
        /**
         * A Double here, whereas OrdersBean keeps its own minutes as a String, so the two cannot
         * be compared without parsing one side.
         */
        private Double minutes;

        public Double getMinutes() {
            return minutes;
        }

        public void setMinutes(Double minutes) {
            this.minutes = minutes;
        }

        public Double getMileages() {
            return mileages;
        }

        public void setMileages(Double mileages) {
            this.mileages = mileages;
        }

        public Double getToDealNum() {
            return toDealNum;
        }

        public void setToDealNum(Double toDealNum) {
            this.toDealNum = toDealNum;
        }

        public Double getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(Double finishNum) {
            this.finishNum = finishNum;
        }
    }

    /**
     * One order record. Every field except isClicked is a String, including amounts, prices,
     * coordinates, times and counts, so arithmetic or comparison needs parsing first. For example,
     * Double.parseDouble("12.50") gives 12.5, a null field throws NullPointerException and an
     * empty one throws NumberFormatException. There is no equals or hashCode override, so two
     * instances with the same orderId are still unequal and collections compare them by identity.
     */
    public static class OrdersBean implements Serializable {

        /**
         * A String rather than a boolean, so any check against it compares text.
         */
        private String isVisible;
        private String auditDescr;
        private String prepayAmt;
        private String orderId;
        private String rentdays;
        /**
         * Coordinates are kept as text. Parse them, for example with Double.parseDouble, before
         * any numeric use, and check for null or empty first.
         */
        private String returnLongitude;
        /**
         * One of a triple with auditStatus and auditStatus_Text, each set on its own, and nothing
         * here keeps the three in step. The same pattern recurs for orderType, orderStatus and
         * payStatus, each with its own _Text and _Value fields.
         */
        private String auditStatus_Value;
        private String mileagePrice;
        private String canRange;
        private String minuteAmt;
        private String minutePrice;
        private String serverId;
        private String carId;
        private String mileage;
        private String electricQty;
        private String orderAmt;
        /**
         * Times such as timestamp, addTime and payTime are raw strings with no format enforced, so
         * parsing them depends on whatever text was stored.
         */
        private String timestamp;
        private String auditUserId;
        private String orderStartTime;
        private String orderType_Value;
        private String orderEndTime;
        private String returnTime;
        private String deptId;
        private String seatNum;
        private String rentDayAmt;
        private String fetchStationName;
        private String auditStatus_Text;
        private String carTypeName;
        private String totalAmt;
        private String returnStationName;
        private String orderDays;
        private String addTime;
        private String minutes;
        private String applyUser;
        private String payStatus_Text;
        private String organUserId;
        private String mileageAmt;
        private String orderType_Text;
        private String keyId;
        private String carTypeId;
        private String returnStationId;
        private String memberName;
        private String returnLatitude;
        private String fetchStationId;
        private String payTime;
        private String payStatus_Value;
        private String payAmt;
        private String requestType;
        private String endMileage;
        private String invoiceId;
        private String orderDayAmt;
        private String payStatus;
        private String startMileage;
        private String orderStatus_Text;
        private String fetchTime;
        private String carNo;
        private String orderStatus;
        private String auditTime;
        private String orderStatus_Value;
        private String reserveStartTime;
        private String couponRecId;
        private String dayPrice;
        private String dispatchAmt;
        private String requestDescr;
        private String memberId;
        private String coupAmt;
        /**
         * Its accessors are getReserveMunite and setReserveMunite, spelled exactly like the field,
         * so callers must use that spelling.
         */
        private String reserveMunite;
        private String organId;
        private String towingAmt;
        /**
         * The one non-String field and the only one given an explicit initial value, so each new
         * instance starts false. It is not transient, so Java serialization writes and restores it
         * along with the order data.
         */
        private boolean isClicked = false;

        public String getApplyUser() {
            return applyUser;
        }

        public void setApplyUser(String applyUser) {
            this.applyUser = applyUser;
        }

        /**
         * The setter drops the is prefix, so the flag is exposed through the setClicked/getClicked
         * pair.
         */
        public void setClicked(boolean clicked) {
            isClicked = clicked;
        }

        /**
         * Returns whatever setClicked last stored, or false if it was never called.
         */
        public boolean getClicked() {
            return isClicked;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getAuditDescr() {
            return auditDescr;
        }

        public void setAuditDescr(String auditDescr) {
            this.auditDescr = auditDescr;
        }

        /**
         * Reads auditStatus, whose field is declared further down the class. Java resolves field
         * references regardless of declaration order.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Declared among the methods rather than with the other fields. Its position has no effect
         * on behaviour or on serialization.
         */
        private String auditStatus;

        public String getAuditStatus_Text() {
            return auditStatus_Text;
        }

        public void setAuditStatus_Text(String auditStatus_Text) {
            this.auditStatus_Text = auditStatus_Text;
        }

        public String getAuditStatus_Value() {
            return auditStatus_Value;
        }

        public void setAuditStatus_Value(String auditStatus_Value) {
            this.auditStatus_Value = auditStatus_Value;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditUserId() {
            return auditUserId;
        }

        public void setAuditUserId(String auditUserId) {
            this.auditUserId = auditUserId;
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

        public String getDeptId() {
            return deptId;
        }

        public void setDeptId(String deptId) {
            this.deptId = deptId;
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

        /**
         * startMileage, endMileage and mileage are independent strings, and nothing here derives
         * one from the others.
         */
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

        public String getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(String isVisible) {
            this.isVisible = isVisible;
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

        /**
         * Like auditStatus, this field is declared between accessors. It pairs with orderType_Text
         * and orderType_Value, which are set separately.
         */
        private String orderType;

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

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getOrganUserId() {
            return organUserId;
        }

        public void setOrganUserId(String organUserId) {
            this.organUserId = organUserId;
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

        /**
         * The accessor names follow the field's lowercase spelling, getRentdays, unlike the
         * camel-cased rentDayAmt accessors.
         */
        public String getRentdays() {
            return rentdays;
        }

        public void setRentdays(String rentdays) {
            this.rentdays = rentdays;
        }

        public String getRequestDescr() {
            return requestDescr;
        }

        public void setRequestDescr(String requestDescr) {
            this.requestDescr = requestDescr;
        }

        public String getRequestType() {
            return requestType;
        }

        public void setRequestType(String requestType) {
            this.requestType = requestType;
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

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Set independently of orderAmt, payAmt, prepayAmt, coupAmt and the other amount fields.
         * No sum is computed here, so a total that does not match its parts passes through
         * unchanged.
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

        /**
         * Like every setter in this class, it stores the value exactly as given, with no trimming
         * or check, so both null and empty strings are kept.
         */
        public void setTowingAmt(String towingAmt) {
            this.towingAmt = towingAmt;
        }
    }
}
