/*
 * Holds one audit record as plain data: an outer AuditBean groups four independent parts (who
 * applied, who audited, the car, the order) plus a price setting, each a static nested
 * Serializable class made only of fields and accessors. No method computes, validates or converts
 * anything, so every value comes back exactly as it was last set. Fields not set keep Java
 * defaults: null for strings, lists and nested beans, 0 for int and long. Callers build the graph
 * by creating each nested bean, filling it, then attaching it through the matching outer setter,
 * in any order.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no serialVersionUID, so the runtime derives one from the class structure;
 * adding, removing or retyping a field here or in a nested class changes it, and instances
 * serialized before such a change then fail to load with InvalidClassException.
 */
public class AuditBean implements Serializable {

    /**
     * All five parts start as null because no constructor fills them; every caller of the outer
     * getters must handle a part that was never attached.
     */
    private ApplyInfoBean applyInfo;
    private AuditInfoBean auditInfo;
    private CarBean car;
    private OrderBean order;
    /**
     * Kept beside the order rather than inside it; nothing in these classes checks that it matches
     * OrderBean.priceSettingId or the order's carTypeId.
     */
    private PriceSetting priceSetting;

    /**
     * Returns the stored nested instance itself, so changes made through the returned bean are
     * seen by every other holder of this AuditBean.
     */
    public ApplyInfoBean getApplyInfo() {
        return applyInfo;
    }

    /**
     * Stores the given reference as is; passing null detaches the part, and later changes to the
     * passed bean show up here.
     */
    public void setApplyInfo(ApplyInfoBean applyInfo) {
        this.applyInfo = applyInfo;
    }

    public AuditInfoBean getAuditInfo() {
        return auditInfo;
    }

    public void setAuditInfo(AuditInfoBean auditInfo) {
        this.auditInfo = auditInfo;
    }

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

    public PriceSetting getPriceSetting() {
        return priceSetting;
    }

    public void setPriceSetting(PriceSetting priceSetting) {
        this.priceSetting = priceSetting;
    }

    /**
     * Static nested, so it can be created and serialized without an AuditBean and holds no hidden
     * reference to one. Its time is a String, unlike the long times in CarBean and OrderBean, so
     * comparing them needs parsing done by the caller.
     */
    public static class ApplyInfoBean implements Serializable {

        private String applyTime;
        private String applyUser;
        private String deptName;

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getApplyUser() {
            return applyUser;
        }

        public void setApplyUser(String applyUser) {
            this.applyUser = applyUser;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }

    /**
     * auditTime here is a String while OrderBean.auditTime is a long; the two are stored
     * separately and nothing keeps them in step, so a caller that sets one must set the other
     * itself.
     */
    public static class AuditInfoBean implements Serializable {

        private String auditTime;
        private String auditUser;

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }
    }

    /**
     * Mixes int codes, long times and strings; int fields read 0 when never set, which cannot be
     * told apart from a real 0. Several codes come as a triple of an int and two strings, filled
     * independently by their setters.
     */
    public static class CarBean implements Serializable {

        /**
         * Both times are long and default to 0; no unit or epoch is fixed by this class, so
         * callers must agree on one when setting and reading.
         */
        private long addTime;
        /**
         * The spelling batteryCapicity is part of the accessor names, and bean-introspection tools
         * take property names from those accessors, so renaming it changes the property's external
         * name.
         */
        private int batteryCapicity;
        private int carRange;
        private int carTypeId;
        private String carTypeName;
        private String carTypeNo;
        /**
         * The plain and _path forms are separate fields; neither is built from the other, so
         * updating one leaves the other unchanged.
         */
        private String guidePhoto;
        private String guidePhoto_path;
        /**
         * isActive, isActive_Text and isActive_Value are three unrelated slots: setIsActive(1)
         * does not touch the two strings, which keep their previous values or null until set.
         */
        private int isActive;
        private String isActive_Text;
        private String isActive_Value;
        /**
         * Held as one String; any splitting into several photos happens outside this class.
         */
        private String photos;
        private String photos_path;
        private String remark;
        private int seatNum;
        private String seatNum_Text;
        private String seatNum_Value;
        private String setting;
        /**
         * Same triple pattern as isActive; status_Text and status_Value must be set separately to
         * match status.
         */
        private int status;
        private String status_Text;
        private String status_Value;
        /**
         * tboxType likewise has its text and value strings set on their own.
         */
        private int tboxType;
        private String tboxType_Text;
        private String tboxType_Value;
        private long timestamp;
        private String vendor;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public int getBatteryCapicity() {
            return batteryCapicity;
        }

        public void setBatteryCapicity(int batteryCapicity) {
            this.batteryCapicity = batteryCapicity;
        }

        public int getCarRange() {
            return carRange;
        }

        public void setCarRange(int carRange) {
            this.carRange = carRange;
        }

        public int getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(int carTypeId) {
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

        public String getGuidePhoto() {
            return guidePhoto;
        }

        public void setGuidePhoto(String guidePhoto) {
            this.guidePhoto = guidePhoto;
        }

        public String getGuidePhoto_path() {
            return guidePhoto_path;
        }

        public void setGuidePhoto_path(String guidePhoto_path) {
            this.guidePhoto_path = guidePhoto_path;
        }

        public int getIsActive() {
            return isActive;
        }

        /**
         * Accepts any int with no range check, including negatives.
         */
        public void setIsActive(int isActive) {
            this.isActive = isActive;
        }

        public String getIsActive_Text() {
            return isActive_Text;
        }

        public void setIsActive_Text(String isActive_Text) {
            this.isActive_Text = isActive_Text;
        }

        public String getIsActive_Value() {
            return isActive_Value;
        }

        public void setIsActive_Value(String isActive_Value) {
            this.isActive_Value = isActive_Value;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getPhotos_path() {
            return photos_path;
        }

        public void setPhotos_path(String photos_path) {
            this.photos_path = photos_path;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(int seatNum) {
            this.seatNum = seatNum;
        }

        public String getSeatNum_Text() {
            return seatNum_Text;
        }

        public void setSeatNum_Text(String seatNum_Text) {
            this.seatNum_Text = seatNum_Text;
        }

        public String getSeatNum_Value() {
            return seatNum_Value;
        }

        public void setSeatNum_Value(String seatNum_Value) {
            this.seatNum_Value = seatNum_Value;
        }

        public String getSetting() {
            return setting;
        }

        public void setSetting(String setting) {
            this.setting = setting;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_Text() {
            return status_Text;
        }

        public void setStatus_Text(String status_Text) {
            this.status_Text = status_Text;
        }

        public String getStatus_Value() {
            return status_Value;
        }

        public void setStatus_Value(String status_Value) {
            this.status_Value = status_Value;
        }

        public int getTboxType() {
            return tboxType;
        }

        public void setTboxType(int tboxType) {
            this.tboxType = tboxType;
        }

        public String getTboxType_Text() {
            return tboxType_Text;
        }

        public void setTboxType_Text(String tboxType_Text) {
            this.tboxType_Text = tboxType_Text;
        }

        public String getTboxType_Value() {
            return tboxType_Value;
        }

        public void setTboxType_Value(String tboxType_Value) {
            this.tboxType_Value = tboxType_Value;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }

    /**
     * Amounts and counts are int, unit prices are String, and times are long, so arithmetic mixing
     * a price with an amount needs a parse first. No field is derived from another: totals,
     * mileage and calculated amounts are each stored exactly as set.
     */
    public static class OrderBean implements Serializable {

        private long addTime;
        private int auditStatus;
        private String auditStatus_Text;
        private String auditStatus_Value;
        /**
         * A long here but a String in AuditInfoBean, so the same moment has two representations
         * that nothing converts between.
         */
        private long auditTime;
        private int auditUserId;
        /**
         * calcPayAmt and payAmt are distinct fields, as are calcTowingAmt and towingAmt; setting
         * one never changes the other.
         */
        private int calcPayAmt;
        private int calcTowingAmt;
        private int carId;
        private String carNo;
        /**
         * An int here but a String in PriceSetting; to compare them a caller converts, e.g.
         * Integer.parseInt("12") == 12, and a non-numeric or null string makes parseInt throw
         * NumberFormatException.
         */
        private int carTypeId;
        private String carTypeName;
        private String carTypePhoto;
        private int coupAmt;
        /**
         * dayPrice is a String while orderDayAmt is an int; no method multiplies a price by a
         * count here.
         */
        private String dayPrice;
        private int deptId;
        private int dispatchAmt;
        /**
         * startMileage, endMileage and mileage are independent: with start 100 and end 150,
         * mileage still returns whatever was last set, or 0, not 50.
         */
        private int endMileage;
        private int fetchStationId;
        private String fetchStationName;
        private int isVisible;
        private String isVisible_Text;
        private String isVisible_Value;
        private int lossAssessmentCount;
        private int memberId;
        private String memberName;
        private int mileage;
        private int mileageAmt;
        private String mileagePrice;
        private int minuteAmt;
        private String minutePrice;
        private int minutes;
        private int orderAmt;
        private int orderDayAmt;
        private String orderDays;
        private long orderFinishTime;
        private int orderId;
        private long orderStartTime;
        private int orderStatus;
        private String orderStatus_Text;
        private String orderStatus_Value;
        private int orderType;
        private String orderType_Text;
        private String orderType_Value;
        private int organId;
        private int organUserId;
        private int overTimeAmt;
        private int overTimePremiumAmt;
        private int payAmt;
        private int payStatus;
        private String payStatus_Text;
        private String payStatus_Value;
        private int premiumAmt;
        private int prepayAmt;
        /**
         * Stored as an int while PriceSetting.settingId is a String, and no code here checks that
         * they refer to the same setting.
         */
        private int priceSettingId;
        private int refundAmt;
        private int reliefAmt;
        private String requestDescr;
        private String requestType;
        /**
         * The spelling reserveMunite is part of its accessor names, and hence of the property name
         * bean-introspection tools see.
         */
        private int reserveMunite;
        private long reserveStartTime;
        /**
         * Coordinates are held as int, so no fractional part can be stored in these fields.
         */
        private int returnLatitude;
        private int returnLongitude;
        private int serverId;
        private int startMileage;
        private long timestamp;
        /**
         * totalAmt is not summed from the other amount fields; it holds only what was passed to
         * setTotalAmt.
         */
        private int totalAmt;
        private int towingAmt;
        private int version;
        private int violationCount;
        /**
         * Null until setRenewAmtList is called; declared to hold String elements.
         */
        private List<String> renewAmtList;

        public long getAddTime() {
            return addTime;
        }

        public void setAddTime(long addTime) {
            this.addTime = addTime;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getOrderDays() {
            return orderDays;
        }

        public void setOrderDays(String orderDays) {
            this.orderDays = orderDays;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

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

        public long getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(long auditTime) {
            this.auditTime = auditTime;
        }

        public int getAuditUserId() {
            return auditUserId;
        }

        public void setAuditUserId(int auditUserId) {
            this.auditUserId = auditUserId;
        }

        public int getCalcPayAmt() {
            return calcPayAmt;
        }

        public void setCalcPayAmt(int calcPayAmt) {
            this.calcPayAmt = calcPayAmt;
        }

        public int getCalcTowingAmt() {
            return calcTowingAmt;
        }

        public void setCalcTowingAmt(int calcTowingAmt) {
            this.calcTowingAmt = calcTowingAmt;
        }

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

        public int getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(int carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName;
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

        public int getCoupAmt() {
            return coupAmt;
        }

        public void setCoupAmt(int coupAmt) {
            this.coupAmt = coupAmt;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        public int getDispatchAmt() {
            return dispatchAmt;
        }

        public void setDispatchAmt(int dispatchAmt) {
            this.dispatchAmt = dispatchAmt;
        }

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

        public int getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(int isVisible) {
            this.isVisible = isVisible;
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

        public int getMileageAmt() {
            return mileageAmt;
        }

        public void setMileageAmt(int mileageAmt) {
            this.mileageAmt = mileageAmt;
        }

        public String getMileagePrice() {
            return mileagePrice;
        }

        public void setMileagePrice(String mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public int getMinuteAmt() {
            return minuteAmt;
        }

        public void setMinuteAmt(int minuteAmt) {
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

        public int getOrderAmt() {
            return orderAmt;
        }

        public void setOrderAmt(int orderAmt) {
            this.orderAmt = orderAmt;
        }

        public int getOrderDayAmt() {
            return orderDayAmt;
        }

        public void setOrderDayAmt(int orderDayAmt) {
            this.orderDayAmt = orderDayAmt;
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

        public int getOrganId() {
            return organId;
        }

        public void setOrganId(int organId) {
            this.organId = organId;
        }

        public int getOrganUserId() {
            return organUserId;
        }

        public void setOrganUserId(int organUserId) {
            this.organUserId = organUserId;
        }

        public int getOverTimeAmt() {
            return overTimeAmt;
        }

        public void setOverTimeAmt(int overTimeAmt) {
            this.overTimeAmt = overTimeAmt;
        }

        public int getOverTimePremiumAmt() {
            return overTimePremiumAmt;
        }

        public void setOverTimePremiumAmt(int overTimePremiumAmt) {
            this.overTimePremiumAmt = overTimePremiumAmt;
        }

        public int getPayAmt() {
            return payAmt;
        }

        public void setPayAmt(int payAmt) {
            this.payAmt = payAmt;
        }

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

        public int getPremiumAmt() {
            return premiumAmt;
        }

        public void setPremiumAmt(int premiumAmt) {
            this.premiumAmt = premiumAmt;
        }

        public int getPrepayAmt() {
            return prepayAmt;
        }

        public void setPrepayAmt(int prepayAmt) {
            this.prepayAmt = prepayAmt;
        }

        public int getPriceSettingId() {
            return priceSettingId;
        }

        public void setPriceSettingId(int priceSettingId) {
            this.priceSettingId = priceSettingId;
        }

        public int getRefundAmt() {
            return refundAmt;
        }

        public void setRefundAmt(int refundAmt) {
            this.refundAmt = refundAmt;
        }

        public int getReliefAmt() {
            return reliefAmt;
        }

        public void setReliefAmt(int reliefAmt) {
            this.reliefAmt = reliefAmt;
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

        public int getReserveMunite() {
            return reserveMunite;
        }

        public void setReserveMunite(int reserveMunite) {
            this.reserveMunite = reserveMunite;
        }

        public long getReserveStartTime() {
            return reserveStartTime;
        }

        public void setReserveStartTime(long reserveStartTime) {
            this.reserveStartTime = reserveStartTime;
        }

        public int getReturnLatitude() {
            return returnLatitude;
        }

        public void setReturnLatitude(int returnLatitude) {
            this.returnLatitude = returnLatitude;
        }

        public int getReturnLongitude() {
            return returnLongitude;
        }

        public void setReturnLongitude(int returnLongitude) {
            this.returnLongitude = returnLongitude;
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

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getTotalAmt() {
            return totalAmt;
        }

        public void setTotalAmt(int totalAmt) {
            this.totalAmt = totalAmt;
        }

        public int getTowingAmt() {
            return towingAmt;
        }

        public void setTowingAmt(int towingAmt) {
            this.towingAmt = towingAmt;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getViolationCount() {
            return violationCount;
        }

        public void setViolationCount(int violationCount) {
            this.violationCount = violationCount;
        }

        /**
         * The return type is List<?>, so callers read elements as Object and must cast; they
         * cannot add anything except null through this type, though they can remove elements or
         * clear the returned list, which is the same list object stored in this bean.
         */
        public List<?> getRenewAmtList() {
            return renewAmtList;
        }

        /**
         * Keeps the caller's list reference without copying, so later changes to that list appear
         * here; for the bean to serialize, the list passed in must itself be Serializable at
         * runtime, or writing the object throws NotSerializableException.
         */
        public void setRenewAmtList(List<String> renewAmtList) {
            this.renewAmtList = renewAmtList;
        }
    }

    /**
     * Every field is a String, numeric-looking ones included, and all default to null; parsing,
     * number formats and failures on bad text are left to callers. Like the other nested classes
     * it is static and can be created without an AuditBean.
     */
    public static class PriceSetting implements Serializable {

        private String carTypeId;
        private String dayLimit;
        /**
         * No relation between dayPrice and dayMaxPrice is enforced: dayPrice "300" with
         * dayMaxPrice "200" is stored without complaint.
         */
        private String dayMaxPrice;
        private String dayPrice;
        private String dispatchAmt;
        private String isActive;
        private String mileagePrice;
        private String overMinutePrice;
        private String premiumLimit;
        private String premiumPerDay;
        private String premiumRate;
        private String serverId;
        private String settingId;
        /**
         * A String here, unlike the long timestamp fields of CarBean and OrderBean.
         */
        private String timestamp;
        private String towingAmt;
        /**
         * The spelling towingMilagePrice is part of its accessors, and so of the property name
         * bean-introspection tools derive.
         */
        private String towingMilagePrice;

        /**
         * Accessors here do not follow field order; each getter and setter still pairs with the
         * field of the same name.
         */
        public String getOverMinutePrice() {
            return overMinutePrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public String getDayMaxPrice() {
            return dayMaxPrice;
        }

        public void setDayMaxPrice(String dayMaxPrice) {
            this.dayMaxPrice = dayMaxPrice;
        }

        public void setOverMinutePrice(String overMinutePrice) {
            this.overMinutePrice = overMinutePrice;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getDayLimit() {
            return dayLimit;
        }

        public void setDayLimit(String dayLimit) {
            this.dayLimit = dayLimit;
        }

        public String getDispatchAmt() {
            return dispatchAmt;
        }

        public void setDispatchAmt(String dispatchAmt) {
            this.dispatchAmt = dispatchAmt;
        }

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }

        public String getMileagePrice() {
            return mileagePrice;
        }

        public void setMileagePrice(String mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public String getPremiumLimit() {
            return premiumLimit;
        }

        public void setPremiumLimit(String premiumLimit) {
            this.premiumLimit = premiumLimit;
        }

        public String getPremiumPerDay() {
            return premiumPerDay;
        }

        public void setPremiumPerDay(String premiumPerDay) {
            this.premiumPerDay = premiumPerDay;
        }

        public String getPremiumRate() {
            return premiumRate;
        }

        public void setPremiumRate(String premiumRate) {
            this.premiumRate = premiumRate;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getSettingId() {
            return settingId;
        }

        public void setSettingId(String settingId) {
            this.settingId = settingId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getTowingAmt() {
            return towingAmt;
        }

        public void setTowingAmt(String towingAmt) {
            this.towingAmt = towingAmt;
        }

        public String getTowingMilagePrice() {
            return towingMilagePrice;
        }

        public void setTowingMilagePrice(String towingMilagePrice) {
            this.towingMilagePrice = towingMilagePrice;
        }
    }

}
