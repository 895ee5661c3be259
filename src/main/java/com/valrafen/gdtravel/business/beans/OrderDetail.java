/*
 * Holds one order's details as a serializable tree of plain values. The outer object groups a car
 * description, the order record, a list of payment entries and a list of processing steps, each
 * modelled by a static nested class. Every class only stores and returns fields through getters
 * and setters, with no checks, conversions or computed values, so whatever a caller or
 * deserializer sets comes back unchanged. Nested objects and lists are held by reference, nothing
 * is copied on get or set, and fields can be filled in any order.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field in this class or any nested class changes that value, and previously
 * serialized instances then fail to deserialize with InvalidClassException.
 */
public class OrderDetail implements Serializable{

    /**
     * Starts as null and stays null until setCar is called. Callers reading car fields through
     * getCar must handle the unset case.
     */
    private CarBean car;
    /**
     * Starts as null and is only assigned through setOrder. Nothing here ties it to car or to the
     * two lists, so each part can be set or replaced on its own.
     */
    private OrderBean order;
    /**
     * Declared as List, which is not itself Serializable. Serializing an OrderDetail succeeds only
     * if the list object actually stored here is of a serializable implementation, such as
     * ArrayList. The OrderPaysBean elements are serializable.
     */
    private List<OrderPaysBean> orderPays;
    /**
     * The same serialization rule as orderPays applies. The list's element order is kept exactly
     * as supplied, because nothing here sorts or filters the steps.
     */
    private List<OrderProcessesBean> orderProcesses;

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
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this object's contents, and a null comes back if the setter was never called.
     */
    public List<OrderPaysBean> getOrderPays() {
        return orderPays;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list also show
     * through getOrderPays.
     */
    public void setOrderPays(List<OrderPaysBean> orderPays) {
        this.orderPays = orderPays;
    }

    public List<OrderProcessesBean> getOrderProcesses() {
        return orderProcesses;
    }

    /**
     * Stores the reference as given, the same as setOrderPays. Passing null clears the steps, and
     * an empty list stays empty rather than becoming null.
     */
    public void setOrderProcesses(List<OrderProcessesBean> orderProcesses) {
        this.orderProcesses = orderProcesses;
    }

    /**
     * Static nested, so an instance holds no hidden reference to an enclosing OrderDetail. It can
     * be created on its own as new OrderDetail.CarBean(), and serializing it does not pull in an
     * outer object. Every field is a String that defaults to null.
     */
    public static class CarBean implements Serializable{

        private String carNo;
        private String carRange;
        /**
         * Typed as String here, while OrderBean keeps a field of the same name as int. Copying
         * between the two needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private String carTypeId;
        private String carTypeName;
        private String carTypeNo;
        /**
         * A single String stored exactly as set. Nothing here splits it or checks its format.
         */
        private String photos;
        /**
         * Both the seat count and its text form are Strings. Reading the count as a number needs
         * parsing, which fails on null.
         */
        private String seatNum;
        /**
         * Set independently of seatNum, so nothing keeps the two in agreement. JavaBeans
         * introspection names this property seatNum_Text, matching the field.
         */
        private String seatNum_Text;

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarRange() {
            return carRange;
        }

        public void setCarRange(String carRange) {
            this.carRange = carRange;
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

        public String getCarTypeNo() {
            return carTypeNo;
        }

        public void setCarTypeNo(String carTypeNo) {
            this.carTypeNo = carTypeNo;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getSeatNum_Text() {
            return seatNum_Text;
        }

        public void setSeatNum_Text(String seatNum_Text) {
            this.seatNum_Text = seatNum_Text;
        }
    }

    /**
     * Four fields are declared at the top and the rest after the accessors. Java lets methods use
     * fields declared further down the class, so this order has no effect. Most money values are
     * Strings, while prepayAmt and canRange are doubles. Unset numeric fields read as 0, which
     * cannot be told apart from a real zero.
     */
    public static class OrderBean implements Serializable{
        /**
         * A double that defaults to 0.0. Its setter's parameter is named range, not canRange,
         * which matters only to code that matches on parameter names.
         */
        private double canRange;
        /**
         * A long that defaults to 0, so an unset value reads as 0 rather than null.
         */
        private long addTime;
        /**
         * The calculated amount is kept as text. Any arithmetic needs parsing first, and new
         * BigDecimal(calcPayAmt) throws on null or non-numeric text.
         */
        private String calcPayAmt;
        private String calcTowingAmt;

        /**
         * Returns the overTimeMinutes field declared near the end of the class. It is a String,
         * unlike the int minutes field.
         */
        public String getOverTimeMinutes() {
            return overTimeMinutes;
        }

        public String getOverMinutePrice() {
            return overMinutePrice;
        }

        public void setOverMinutePrice(String overMinutePrice) {
            this.overMinutePrice = overMinutePrice;
        }

        public void setOverTimeMinutes(String overTimeMinutes) {
            this.overTimeMinutes = overTimeMinutes;
        }

        /**
         * The only setter whose parameter name differs from its field. It assigns with no range
         * check, so negative values are stored as given.
         */
        public void setCanRange(double range){
            this.canRange = range;
        }
        public double getCanRange(){
            return this.canRange;
        }
        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getCalcPayAmt() {
            return calcPayAmt;
        }

        public void setCalcPayAmt(String calcPayAmt) {
            this.calcPayAmt = calcPayAmt;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCalcTowingAmt() {
            return calcTowingAmt;
        }

        public void setCalcTowingAmt(String calcTowingAmt) {
            this.calcTowingAmt = calcTowingAmt;
        }

        /**
         * An int that defaults to 0, so an order whose car id was never set reads the same as one
         * with id 0.
         */
        public int getCarId() {
            return carId;
        }

        public void setCarId(int carId) {
            this.carId = carId;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        /**
         * Reads the carPhontos field, whose spelling must be kept as it is. Accessor names follow
         * it, and JavaBeans introspection derives the property name carPhontos from getCarPhontos.
         */
        public String getCarPhontos() {
            return carPhontos;
        }

        public void setCarPhontos(String carPhontos) {
            this.carPhontos = carPhontos;
        }

        /**
         * An int here, while CarBean.getCarTypeId returns a String. Comparing the two needs a
         * conversion, for example String.valueOf(order.getCarTypeId()).equals(car.getCarTypeId()).
         */
        public int getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(int carTypeId) {
            this.carTypeId = carTypeId;
        }

        /**
         * Repeats a value that CarBean also holds. Each copy is set separately, and this class
         * never syncs them.
         */
        public String getCarTypeName() {
            return carTypeName;
        }

        public String getDeductPercent() {
            return deductPercent;
        }

        public void setDeductPercent(String deductPercent) {
            this.deductPercent = deductPercent;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCarTypePhoto() {
            return carTypePhoto;
        }

        public void setCarTypePhoto(String carTypePhoto) {
            this.carTypePhoto = carTypePhoto;
        }

        public String getCoupAmt() {
            return coupAmt;
        }

        public void setCoupAmt(String coupAmt) {
            this.coupAmt = coupAmt;
        }

        public int getCouponRecId() {
            return couponRecId;
        }

        public void setCouponRecId(int couponRecId) {
            this.couponRecId = couponRecId;
        }

        /**
         * Returns the per-day price as a String. Nothing here multiplies it by orderDays or
         * derives any other amount from it.
         */
        public String getDayPrice() {
            return dayPrice;
        }

        public String getDiscountAmt() {
            return discountAmt;
        }

        public void setDayPrice(String dayPrice){
            this.dayPrice = dayPrice;
        }
        public void setDiscountAmt(String discountAmt) {
            this.discountAmt = discountAmt;
        }

        public String getDispatchAmt() {
            return dispatchAmt;
        }

        /**
         * JavaBeans introspection maps getDeviceSN to the property deviceSN, which matches the
         * field, because only the first letter after get is lowered.
         */
        public String getDeviceSN() {
            return deviceSN;
        }

        public void setDeviceSN(String deviceSN) {
            this.deviceSN = deviceSN;
        }

        public void setDispatchAmt(String dispatchAmt) {
            this.dispatchAmt = dispatchAmt;
        }

        public int getDispatchId() {
            return dispatchId;
        }

        public void setDispatchId(int dispatchId) {
            this.dispatchId = dispatchId;
        }

        /**
         * End and start mileage and mileage are three separate ints. Nothing here derives one from
         * the others, so with endMileage 1250 and startMileage 1200, mileage keeps whatever was
         * set, not 50.
         */
        public int getEndMileage() {
            return endMileage;
        }

        public void setEndMileage(int endMileage) {
            this.endMileage = endMileage;
        }

        public int getFetchStationId() {
            return fetchStationId;
        }

        public void setFetchStationId(int fetchStationId) {
            this.fetchStationId = fetchStationId;
        }

        public String getFetchStationName() {
            return fetchStationName;
        }

        public void setFetchStationName(String fetchStationName) {
            this.fetchStationName = fetchStationName;
        }

        public String getFirstDayTotalAmt() {
            return firstDayTotalAmt;
        }

        public void setFirstDayTotalAmt(String firstDayTotalAmt) {
            this.firstDayTotalAmt = firstDayTotalAmt;
        }

        public String getReturnStationName() {
            return returnStationName;
        }

        public void setReturnStationName(String returnStationName) {
            this.returnStationName = returnStationName;
        }

        /**
         * fetchTime is a String, while orderStartTime and similar times are longs. Ordering orders
         * by fetchTime needs the caller to parse the text.
         */
        public String getFetchTime() {
            return fetchTime;
        }

        public void setFetchTime(String fetchTime) {
            this.fetchTime = fetchTime;
        }

        /**
         * An int paired with isVisible_Text and isVisible_Value. The three are set separately, and
         * nothing keeps them consistent.
         */
        public int getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(int isVisible) {
            this.isVisible = isVisible;
        }

        /**
         * Returned as int, not boolean. Any nonzero value is possible, and the accessor is named
         * getIsShare rather than isShare.
         */
        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getIsVisible_Text() {
            return isVisible_Text;
        }

        public void setIsVisible_Text(String isVisible_Text) {
            this.isVisible_Text = isVisible_Text;
        }

        public String getIsVisible_Value() {
            return isVisible_Value;
        }

        public void setIsVisible_Value(String isVisible_Value) {
            this.isVisible_Value = isVisible_Value;
        }

        public int getLossAssessmentCount() {
            return lossAssessmentCount;
        }

        public void setLossAssessmentCount(int lossAssessmentCount) {
            this.lossAssessmentCount = lossAssessmentCount;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberDayAmt() {
            return memberDayAmt;
        }

        public void setMemberDayAmt(String memberDayAmt) {
            this.memberDayAmt = memberDayAmt;
        }

        public int getMemberDayId() {
            return memberDayId;
        }

        public void setMemberDayId(int memberDayId) {
            this.memberDayId = memberDayId;
        }

        public String getMemberDayPercent() {
            return memberDayPercent;
        }

        public void setMemberDayPercent(String memberDayPercent) {
            this.memberDayPercent = memberDayPercent;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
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

        public int getMinutes() {
            return minutes;
        }

        public void setMinutes(int minutes) {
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

        /**
         * orderDays, renewDays and rentdays are independent ints. No accessor here combines them
         * into a total.
         */
        public int getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(int orderDays) {
            this.orderDays = orderDays;
        }

        public long getOrderEndTime() {
            return orderEndTime;
        }

        public void setOrderEndTime(long orderEndTime) {
            this.orderEndTime = orderEndTime;
        }

        public long getOrderFinishTime() {
            return orderFinishTime;
        }

        public void setOrderFinishTime(long orderFinishTime) {
            this.orderFinishTime = orderFinishTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public long getOrderStartTime() {
            return orderStartTime;
        }

        public void setOrderStartTime(long orderStartTime) {
            this.orderStartTime = orderStartTime;
        }

        /**
         * The status code is an int defaulting to 0. The matching _Text and _Value strings are
         * stored separately, so a change to one does not update the others.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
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

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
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

        public String getOverTimeAmt() {
            return overTimeAmt;
        }

        public void setOverTimeAmt(String overTimeAmt) {
            this.overTimeAmt = overTimeAmt;
        }

        public String getOverTimePremiumAmt() {
            return overTimePremiumAmt;
        }

        public void setOverTimePremiumAmt(String overTimePremiumAmt) {
            this.overTimePremiumAmt = overTimePremiumAmt;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        /**
         * An int here, while OrderPaysBean.getPayStatus returns a String, so comparing an order's
         * status with a payment entry's status needs a conversion.
         */
        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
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

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getPremiumAmt() {
            return premiumAmt;
        }

        public void setPremiumAmt(String premiumAmt) {
            this.premiumAmt = premiumAmt;
        }

        /**
         * A double, while the neighbouring needPayAmt and payAmt are Strings. Binary floating
         * point cannot hold most decimal fractions exactly: 0.1 + 0.2 evaluates to
         * 0.30000000000000004.
         */
        public double getPrepayAmt() {
            return prepayAmt;
        }

        public String getNeedPayAmt() {
            return needPayAmt;
        }

        public void setNeedPayAmt(String needPayAmt) {
            this.needPayAmt = needPayAmt;
        }

        public void setPrepayAmt(double prepayAmt) {
            this.prepayAmt = prepayAmt;
        }

        public int getPriceSettingId() {
            return priceSettingId;
        }

        public void setPriceSettingId(int priceSettingId) {
            this.priceSettingId = priceSettingId;
        }

        public String getRefundAmt() {
            return refundAmt;
        }

        public void setRefundAmt(String refundAmt) {
            this.refundAmt = refundAmt;
        }

        public String getReliefAmt() {
            return reliefAmt;
        }

        public void setReliefAmt(String reliefAmt) {
            this.reliefAmt = reliefAmt;
        }

        public String getReliefReason() {
            return reliefReason;
        }

        public void setReliefReason(String reliefReason) {
            this.reliefReason = reliefReason;
        }

        public int getRenewDays() {
            return renewDays;
        }

        public void setRenewDays(int renewDays) {
            this.renewDays = renewDays;
        }

        public int getRentdays() {
            return rentdays;
        }

        public void setRentdays(int rentdays) {
            this.rentdays = rentdays;
        }

        public String getRequestDescr() {
            return requestDescr;
        }

        public void setRequestDescr(String requestDescr) {
            this.requestDescr = requestDescr;
        }

        /**
         * Reads the reserveMunite field, whose spelling is fixed in both the field and the
         * accessor names.
         */
        public int getReserveMunite() {
            return reserveMunite;
        }

        public void setReserveMunite(int reserveMunite) {
            this.reserveMunite = reserveMunite;
        }

        /**
         * Latitude and longitude are Strings. Using them as coordinates needs Double.parseDouble,
         * which throws NumberFormatException on non-numeric text and NullPointerException on null.
         */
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

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public int getServerId() {
            return serverId;
        }

        public void setServerId(int serverId) {
            this.serverId = serverId;
        }

        public int getStartMileage() {
            return startMileage;
        }

        public void setStartMileage(int startMileage) {
            this.startMileage = startMileage;
        }

        /**
         * The record's own timestamp is separate from addTime, payTime and the other time fields.
         * No accessor relates them.
         */
        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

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

        public int getViolationCount() {
            return violationCount;
        }

        public void setViolationCount(int violationCount) {
            this.violationCount = violationCount;
        }

        /**
         * The wildcard type lets callers read elements only as Object. The setter accepts a list
         * of any element type.
         */
        public List<?> getRenewAmtList() {
            return renewAmtList;
        }

        /**
         * Stores the given list by reference. Serializing the order then also requires that list
         * and each of its elements to be serializable, or writeObject throws
         * NotSerializableException.
         */
        public void setRenewAmtList(List<?> renewAmtList) {
            this.renewAmtList = renewAmtList;
        }

        /**
         * These fields back the accessors above. Their order here does not affect accessors or
         * field-based serialization, which resolve fields by name.
         */
        private int carId;
        private String carNo;
        private String carPhontos;
        private int carTypeId;
        private String carTypeName;
        private String carTypePhoto;
        private int couponRecId;
        /**
         * Stored as text with no format check, so "12.50", "" and null are all accepted as given.
         */
        private String dayPrice;
        private String deviceSN;
        private String discountAmt;
        private String dispatchAmt;
        private String memberDayAmt;
        private String memberDayPercent;
        private String premiumAmt;
        private String orderAmt;
        private String coupAmt;
        private String deductPercent;
        /**
         * The fetch and return station names are Strings, set independently of fetchStationId.
         */
        private String returnStationName;
        private String fetchStationName;
        private String couponName;

        private int dispatchId;
        private int endMileage;
        private int fetchStationId;
        /**
         * Stored as given. Nothing here computes it from dayPrice or other amounts.
         */
        private String firstDayTotalAmt;
        private String fetchTime;
        private int isShare;
        private int isVisible;
        private String isVisible_Text;
        private String isVisible_Value;
        private int lossAssessmentCount;
        private int memberDayId;
        private int memberId;
        private String memberName;
        private int mileage;
        private String mileageAmt;
        private String mileagePrice;
        private String minuteAmt;
        private String minutePrice;
        private int minutes;
        private String orderDayAmt;
        private int orderDays;
        private long orderEndTime;
        private long orderFinishTime;
        private int orderId;
        private long orderStartTime;
        private int orderStatus;
        private String orderStatus_Text;
        private String orderStatus_Value;
        private int orderType;
        private String orderType_Text;
        private String orderType_Value;
        private String overTimeAmt;
        private String overTimePremiumAmt;
        private String payAmt;
        private int payStatus;
        private String payStatus_Text;
        private String payStatus_Value;
        private long payTime;
        /**
         * Defaults to 0.0, so an unset prepayment reads as zero. Summing doubles can give
         * fractional residue, so keep that in mind before comparing them exactly.
         */
        private double prepayAmt;
        private int priceSettingId;
        private String refundAmt;
        private String reliefAmt;
        private String reliefReason;
        private int renewDays;
        private int rentdays;
        private String requestDescr;
        /**
         * Counted as a plain int in minutes by name only. Nothing here validates or converts it.
         */
        private int reserveMunite;
        private String returnLatitude;
        private String returnLongitude;
        private String returnReason;
        private String returnTime;
        private int serverId;
        /**
         * A String, unlike the double prepayAmt it sits beside in the accessors. Subtracting one
         * from the other needs the String parsed first.
         */
        private String needPayAmt;
        private int startMileage;
        private long timestamp;
        private String totalAmt;
        private String towingAmt;
        private String overMinutePrice;
        private String overTimeMinutes;
        private int violationCount;
        /**
         * Null until set. The getter returns null in that case, not an empty list, so callers
         * iterating it must check first.
         */
        private List<?> renewAmtList;
    }

    /**
     * Every field is a String, including payStatus and payTime. Code moving values from OrderBean,
     * which holds them as int and long, has to convert them.
     */
    public static class OrderPaysBean implements Serializable{

        private String chargeType;
        private String chargeType_Text;
        private String payAmt;
        private String payMethod;
        private String payMethod_Text;
        /**
         * Text status, with payStatus_Text beside it. The two are set separately, and nothing
         * keeps them in step.
         */
        private String payStatus;
        private String payStatus_Text;
        /**
         * A String here, while OrderBean.payTime is a long. Sorting payment entries by time needs
         * the caller to parse this text.
         */
        private String payTime;

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getChargeType_Text() {
            return chargeType_Text;
        }

        public void setChargeType_Text(String chargeType_Text) {
            this.chargeType_Text = chargeType_Text;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(String payAmt) {
            this.payAmt = payAmt;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getPayMethod_Text() {
            return payMethod_Text;
        }

        public void setPayMethod_Text(String payMethod_Text) {
            this.payMethod_Text = payMethod_Text;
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

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * Each entry carries its own orderId, and nothing here checks that it matches the enclosing
     * OrderBean's orderId. The entries keep the order of the list they were stored in.
     */
    public static class OrderProcessesBean implements Serializable{

        private String descr;
        /**
         * An int code paired with operateFunc_Text and operateFunc_Value. All three are set
         * separately.
         */
        private int operateFunc;
        private String operateFunc_Text;
        private String operateFunc_Value;
        /**
         * operateTime and timestamp are both longs defaulting to 0. No accessor relates one to the
         * other.
         */
        private long operateTime;
        private int orderId;
        private int orderProcessId;
        private String realName;
        private int serverId;
        private long timestamp;
        /**
         * JavaBeans introspection derives the property name UserID from getUserID, because a name
         * whose first two letters are capitals is not lowered, while the field is userID. Tools
         * keyed on fields and tools keyed on accessors therefore see different names.
         */
        private int userID;
        private String userName;

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public int getOperateFunc() {
            return operateFunc;
        }

        public void setOperateFunc(int operateFunc) {
            this.operateFunc = operateFunc;
        }

        public String getOperateFunc_Text() {
            return operateFunc_Text;
        }

        public void setOperateFunc_Text(String operateFunc_Text) {
            this.operateFunc_Text = operateFunc_Text;
        }

        public String getOperateFunc_Value() {
            return operateFunc_Value;
        }

        public void setOperateFunc_Value(String operateFunc_Value) {
            this.operateFunc_Value = operateFunc_Value;
        }

        /**
         * Returns 0 when never set, and that reads the same as a real zero time.
         */
        public long getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(long operateTime) {
            this.operateTime = operateTime;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getOrderProcessId() {
            return orderProcessId;
        }

        public void setOrderProcessId(int orderProcessId) {
            this.orderProcessId = orderProcessId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public int getServerId() {
            return serverId;
        }

        public void setServerId(int serverId) {
            this.serverId = serverId;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Accessor for userID. Renaming either the field or this method changes the names that
         * serializers and introspection see.
         */
        public int getUserID() {
            return userID;
        }

        public void setUserID(int userID) {
            this.userID = userID;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
