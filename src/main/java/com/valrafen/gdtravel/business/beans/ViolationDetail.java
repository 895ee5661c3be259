/*
 * Holds one traffic violation together with the rental order it is linked to. It is a plain data
 * carrier with no behaviour beyond field access. ViolationDetail keeps one CarViolationBean
 * reference and one RentOrderBean reference, and each of those static nested classes is a flat set
 * of getter/setter properties. Nothing here fetches, validates or links the two parts, so
 * whichever code fills them decides whether the violation and the order belong together. All three
 * classes implement Serializable, so a filled instance can be written and read back as one object
 * graph.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Both fields start as null and stay null until their setters are called, so a detail can carry a
 * violation without an order, or the reverse. No serialVersionUID is declared here or in either
 * nested class, so Java derives one from each class's structure. Adding, removing or retyping a
 * field in any of them makes previously serialized instances unreadable.
 */
public class ViolationDetail implements Serializable {

	/**
	 * 违章信息
	 */
	private CarViolationBean  carViolation;
	/**
	 * 订单信息
	 */
	private RentOrderBean    rentOrder;

	/**
	 * Returns the stored reference itself, not a copy, so changes made through the returned bean
	 * are seen by every holder of this detail.
	 */
	public CarViolationBean getCarViolation() {
		return carViolation;
	}

	/**
	 * Accepts null and replaces any previous violation without touching rentOrder. No check is
	 * made that this violation's memberId or carNo agree with the order's.
	 */
	public void setCarViolation(CarViolationBean carViolation) {
		this.carViolation = carViolation;
	}

	/**
	 * Returns null until setRentOrder has been called with a non-null value.
	 */
	public RentOrderBean getRentOrder() {
		return rentOrder;
	}

	/**
	 * Stores the reference as given. Setting the order leaves carViolation unchanged, and the
	 * reverse also holds, so the two parts can be replaced independently.
	 */
	public void setRentOrder(RentOrderBean rentOrder) {
		this.rentOrder = rentOrder;
	}

	/**
	 * Flat record of one violation. As a static nested class it holds no reference to an enclosing
	 * ViolationDetail, so it can be created and serialized on its own. Numeric fields default to 0
	 * and strings to null, so a value that was never set looks the same as a real zero; a
	 * violationPoint of 0 is one example.
	 */
	public static class CarViolationBean implements Serializable {

		/**
		 * The long fields addTime, createTime and timestamp, like voilationTime further down, are
		 * raw numbers with no unit or time zone attached. Turning them into dates is left to
		 * whoever reads them.
		 */
		private long addTime;
		/**
		 * billId and the other int identifiers read as 0 when unset. An id of 0 therefore cannot
		 * be told apart from a missing one by value alone.
		 */
		private int billId;
		private String carEngineNo;
		private String carNo;
		private String carPhoto;
		private int carTypeId;
		private String carTypeName;
		private String carVehicleID;
		/**
		 * city and province are stored apart from violationCity and violationAddr. Nothing in this
		 * class makes the two sets of location values agree.
		 */
		private String city;
		private long createTime;
		private String descr;
		/**
		 * memberId, memberName, realName and phoneNo are independent copies of the member's data.
		 * Changing one does not update the others, and no lookup ties them to a member record.
		 */
		private int memberId;
		private String memberName;
		/**
		 * needProxy follows a triple pattern that is repeated for payStatus, paymentStatus,
		 * processMethod, sourceType and violationStatus: an int code plus _Text and _Value
		 * strings. The three are separate fields with separate setters, so setting the code leaves
		 * both strings as they were. A caller that changes one of them must set the other two to
		 * keep them consistent.
		 */
		private int needProxy;
		private String needProxy_Text;
		private String needProxy_Value;
		/**
		 * payAmt and violationFine are doubles, so decimal amounts can pick up binary rounding
		 * when added. For example, 0.1 + 0.2 yields 0.30000000000000004, so round before display
		 * or equality checks.
		 */
		private double payAmt;
		private int payStatus;
		private String payStatus_Text;
		private String payStatus_Value;
		/**
		 * paymentStatus is a separate code from payStatus, with its own text and value strings.
		 * Nothing here ties one to the other, so both can hold any combination.
		 */
		private int paymentStatus;
		private String paymentStatus_Text;
		private String paymentStatus_Value;
		private String phoneNo;
		private int processMethod;
		private String processMethod_Text;
		private String processMethod_Value;
		private int processUserId;
		private String processUserName;
		private String province;
		private String realName;
		/**
		 * serverId is a String here but an int in RentOrderBean. Comparing the two needs an
		 * explicit conversion such as Integer.parseInt, which throws NumberFormatException for a
		 * null or non-numeric value.
		 */
		private String serverId;
		private int sourceType;
		private String sourceType_Text;
		private String sourceType_Value;
		private long timestamp;
		private String violationAddr;
		private String violationCity;
		private String violationCode;
		private String violationDescr;
		/**
		 * Here violationFine is a double and violationPoint an int, while ViolationMsg keeps both
		 * as strings. Copying between the two classes needs formatting in one direction and
		 * parsing in the other; for example, a fine of 200.0 becomes the text "200.0".
		 */
		private double violationFine;
		private int violationId;
		private int violationPoint;
		private String violationReason;
		private int violationStatus;
		private String violationStatus_Text;
		private String violationStatus_Value;
		/**
		 * The field, getter and setter all use the spelling voilationTime, so under JavaBeans
		 * naming the property is voilationTime. Any code that addresses the property by name must
		 * use that spelling.
		 */
		private long voilationTime;

		/**
		 * Each accessor in this class reads or writes exactly one field, with no validation,
		 * conversion or side effect. Any value, including negatives and null strings, is stored as
		 * given.
		 */
		public long getAddTime() {
			return addTime;
		}

		public void setAddTime(long addTime) {
			this.addTime = addTime;
		}

		public int getBillId() {
			return billId;
		}

		public void setBillId(int billId) {
			this.billId = billId;
		}

		public String getCarEngineNo() {
			return carEngineNo;
		}

		public void setCarEngineNo(String carEngineNo) {
			this.carEngineNo = carEngineNo;
		}

		public String getCarNo() {
			return carNo;
		}

		public void setCarNo(String carNo) {
			this.carNo = carNo;
		}

		public String getCarPhoto() {
			return carPhoto;
		}

		public void setCarPhoto(String carPhoto) {
			this.carPhoto = carPhoto;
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

		public String getCarVehicleID() {
			return carVehicleID;
		}

		public void setCarVehicleID(String carVehicleID) {
			this.carVehicleID = carVehicleID;
		}

		public String getCity() {
			return city;
		}

		public void setCity(String city) {
			this.city = city;
		}

		public long getCreateTime() {
			return createTime;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public String getDescr() {
			return descr;
		}

		public void setDescr(String descr) {
			this.descr = descr;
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

		public int getNeedProxy() {
			return needProxy;
		}

		public void setNeedProxy(int needProxy) {
			this.needProxy = needProxy;
		}

		public String getNeedProxy_Text() {
			return needProxy_Text;
		}

		public void setNeedProxy_Text(String needProxy_Text) {
			this.needProxy_Text = needProxy_Text;
		}

		public String getNeedProxy_Value() {
			return needProxy_Value;
		}

		public void setNeedProxy_Value(String needProxy_Value) {
			this.needProxy_Value = needProxy_Value;
		}

		public double getPayAmt() {
			return payAmt;
		}

		public void setPayAmt(double payAmt) {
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

		public int getPaymentStatus() {
			return paymentStatus;
		}

		public void setPaymentStatus(int paymentStatus) {
			this.paymentStatus = paymentStatus;
		}

		public String getPaymentStatus_Text() {
			return paymentStatus_Text;
		}

		public void setPaymentStatus_Text(String paymentStatus_Text) {
			this.paymentStatus_Text = paymentStatus_Text;
		}

		public String getPaymentStatus_Value() {
			return paymentStatus_Value;
		}

		public void setPaymentStatus_Value(String paymentStatus_Value) {
			this.paymentStatus_Value = paymentStatus_Value;
		}

		public String getPhoneNo() {
			return phoneNo;
		}

		public void setPhoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
		}

		public int getProcessMethod() {
			return processMethod;
		}

		public void setProcessMethod(int processMethod) {
			this.processMethod = processMethod;
		}

		public String getProcessMethod_Text() {
			return processMethod_Text;
		}

		public void setProcessMethod_Text(String processMethod_Text) {
			this.processMethod_Text = processMethod_Text;
		}

		public String getProcessMethod_Value() {
			return processMethod_Value;
		}

		public void setProcessMethod_Value(String processMethod_Value) {
			this.processMethod_Value = processMethod_Value;
		}

		public int getProcessUserId() {
			return processUserId;
		}

		public void setProcessUserId(int processUserId) {
			this.processUserId = processUserId;
		}

		public String getProcessUserName() {
			return processUserName;
		}

		public void setProcessUserName(String processUserName) {
			this.processUserName = processUserName;
		}

		public String getProvince() {
			return province;
		}

		public void setProvince(String province) {
			this.province = province;
		}

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public String getServerId() {
			return serverId;
		}

		public void setServerId(String serverId) {
			this.serverId = serverId;
		}

		public int getSourceType() {
			return sourceType;
		}

		public void setSourceType(int sourceType) {
			this.sourceType = sourceType;
		}

		public String getSourceType_Text() {
			return sourceType_Text;
		}

		public void setSourceType_Text(String sourceType_Text) {
			this.sourceType_Text = sourceType_Text;
		}

		public String getSourceType_Value() {
			return sourceType_Value;
		}

		public void setSourceType_Value(String sourceType_Value) {
			this.sourceType_Value = sourceType_Value;
		}

		public long getTimestamp() {
			return timestamp;
		}

		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
		}

		public String getViolationAddr() {
			return violationAddr;
		}

		public void setViolationAddr(String violationAddr) {
			this.violationAddr = violationAddr;
		}

		public String getViolationCity() {
			return violationCity;
		}

		public void setViolationCity(String violationCity) {
			this.violationCity = violationCity;
		}

		public String getViolationCode() {
			return violationCode;
		}

		public void setViolationCode(String violationCode) {
			this.violationCode = violationCode;
		}

		public String getViolationDescr() {
			return violationDescr;
		}

		public void setViolationDescr(String violationDescr) {
			this.violationDescr = violationDescr;
		}

		public double getViolationFine() {
			return violationFine;
		}

		public void setViolationFine(double violationFine) {
			this.violationFine = violationFine;
		}

		public int getViolationId() {
			return violationId;
		}

		public void setViolationId(int violationId) {
			this.violationId = violationId;
		}

		public int getViolationPoint() {
			return violationPoint;
		}

		public void setViolationPoint(int violationPoint) {
			this.violationPoint = violationPoint;
		}

		public String getViolationReason() {
			return violationReason;
		}

		public void setViolationReason(String violationReason) {
			this.violationReason = violationReason;
		}

		public int getViolationStatus() {
			return violationStatus;
		}

		public void setViolationStatus(int violationStatus) {
			this.violationStatus = violationStatus;
		}

		public String getViolationStatus_Text() {
			return violationStatus_Text;
		}

		public void setViolationStatus_Text(String violationStatus_Text) {
			this.violationStatus_Text = violationStatus_Text;
		}

		public String getViolationStatus_Value() {
			return violationStatus_Value;
		}

		public void setViolationStatus_Value(String violationStatus_Value) {
			this.violationStatus_Value = violationStatus_Value;
		}

		public long getVoilationTime() {
			return voilationTime;
		}

		public void setVoilationTime(long voilationTime) {
			this.voilationTime = voilationTime;
		}
	}

	/**
	 * Flat record of the rental order, built like CarViolationBean. isVisible, orderStatus,
	 * orderSubStatus, orderType and payStatus each pair an int code with _Text and _Value strings.
	 * Amounts, mileage and coordinates are doubles, times are longs, and every field starts at 0,
	 * 0.0 or null until set.
	 */
	public static class RentOrderBean implements Serializable {

		/**
		 * addTime : 0
		 * calcPayAmt : 0
		 * calcTowingAmt : 0
		 * carId : 0
		 * carNo : string
		 * carPhontos : string
		 * carTypeId : 0
		 * carTypeName : string
		 * carTypePhoto : string
		 * coupAmt : 0
		 * couponRecId : 0
		 * dispatchAmt : 0
		 * endMileage : 0
		 * fetchStationId : 0
		 * fetchStationName : string
		 * fetchTime : 0
		 * isVisible : 0
		 * isVisible_Text : string
		 * isVisible_Value : string
		 * lossAssessmentCount : 0
		 * memberId : 0
		 * memberName : string
		 * mileage : 0
		 * mileageAmt : 0
		 * mileagePrice : 0
		 * minuteAmt : 0
		 * minutePrice : 0
		 * minutes : 0
		 * orderAmt : 0
		 * orderDayAmt : 0
		 * orderEndTime : 0
		 * orderFinishTime : 0
		 * orderId : 0
		 * orderStartTime : 0
		 * orderStatus : 0
		 * orderStatus_Text : string
		 * orderStatus_Value : string
		 * orderSubStatus : 0
		 * orderSubStatus_Text : string
		 * orderSubStatus_Value : string
		 * orderType : 0
		 * orderType_Text : string
		 * orderType_Value : string
		 * overTimeAmt : 0
		 * overTimePremiumAmt : 0
		 * payAmt : 0
		 * payStatus : 0
		 * payStatus_Text : string
		 * payStatus_Value : string
		 * payTime : 0
		 * premiumAmt : 0
		 * prepayAmt : 0
		 * priceSettingId : 0
		 * realName : string
		 * refundAmt : 0
		 * reliefAmt : 0
		 * renewAmtList : []
		 * reserveStartTime : 0
		 * returnLatitude : 0
		 * returnLongitude : 0
		 * returnStationId : 0
		 * returnStationName : string
		 * returnTime : 0
		 * serverId : 0
		 * startMileage : 0
		 * timestamp : 0
		 * totalAmt : 0
		 * towingAmt : 0
		 * version : 0
		 * violationCount : 0
		 */


		private long addTime;
		/**
		 * calcPayAmt and calcTowingAmt sit beside payAmt and towingAmt as separate stored fields.
		 * Nothing in this class derives one from the other or keeps them equal.
		 */
		private double calcPayAmt;
		private double calcTowingAmt;
		private int carId;
		private String carNo;
		private String carPhontos;
		private int carTypeId;
		private String carTypeName;
		private String carTypePhoto;
		/**
		 * coupAmt and couponRecId are independent. A nonzero amount with a couponRecId of 0, or
		 * the reverse, can be stored.
		 */
		private double coupAmt;
		private int couponRecId;
		private double dispatchAmt;
		/**
		 * endMileage, startMileage and mileage are stored rather than computed. With startMileage
		 * 1200.5 and endMileage 1250.0 the difference is 49.5, but mileage holds whatever was set
		 * and need not equal that difference.
		 */
		private double endMileage;
		private int fetchStationId;
		private String fetchStationName;
		private long fetchTime;
		private int isVisible;
		private String isVisible_Text;
		private String isVisible_Value;
		private int lossAssessmentCount;
		private int memberId;
		private String memberName;
		private double mileage;
		/**
		 * Every *Amt and *Price field is a plain stored value. For example, minutes 30 at
		 * minutePrice 0.5 gives 15.0, yet minuteAmt is not recomputed from those two and can hold
		 * a different number.
		 */
		private double mileageAmt;
		private double mileagePrice;
		private double minuteAmt;
		private double minutePrice;
		private int minutes;
		private double orderAmt;
		private double orderDayAmt;
		private long orderEndTime;
		private long orderFinishTime;
		private int orderId;
		private long orderStartTime;
		private int orderStatus;
		private String orderStatus_Text;
		private String orderStatus_Value;
		private int orderSubStatus;
		private String orderSubStatus_Text;
		private String orderSubStatus_Value;
		private int orderType;
		private String orderType_Text;
		private String orderType_Value;
		private double overTimeAmt;
		private double overTimePremiumAmt;
		private double payAmt;
		private int payStatus;
		private String payStatus_Text;
		private String payStatus_Value;
		private long payTime;
		private double premiumAmt;
		private double prepayAmt;
		private int priceSettingId;
		private String realName;
		private double refundAmt;
		private double reliefAmt;
		private long reserveStartTime;
		/**
		 * returnLatitude and returnLongitude default to 0.0, which is also a valid coordinate. An
		 * unset return position therefore cannot be told from a real point at 0, 0 by value alone.
		 */
		private double returnLatitude;
		private double returnLongitude;
		private int returnStationId;
		private String returnStationName;
		private long returnTime;
		/**
		 * The default of 0 for this int serverId reads the same as an unset id, unlike the String
		 * serverId in CarViolationBean, which is null when unset.
		 */
		private int serverId;
		private double startMileage;
		private long timestamp;
		private double totalAmt;
		private double towingAmt;
		/**
		 * version is stored as given. No increment or comparison happens in this class.
		 */
		private int version;
		/**
		 * violationCount is a stored number and is not derived from the single CarViolationBean
		 * held by an enclosing ViolationDetail. A value of 3 next to one attached violation is
		 * possible.
		 */
		private int violationCount;
		/**
		 * Because of the wildcard, the element type is unknown at compile time and elements come
		 * back as Object. List itself is not Serializable, so serializing this bean succeeds only
		 * if the runtime list and all its elements are serializable. A null list serializes
		 * without trouble.
		 */
		private List<?> renewAmtList;

		/**
		 * As in CarViolationBean, each accessor below touches exactly one field with no checks, so
		 * negative amounts, zero ids and null strings are all stored unchanged.
		 */
		public long getAddTime() {
			return addTime;
		}

		public void setAddTime(long addTime) {
			this.addTime = addTime;
		}

		public double getCalcPayAmt() {
			return calcPayAmt;
		}

		public void setCalcPayAmt(double calcPayAmt) {
			this.calcPayAmt = calcPayAmt;
		}

		public double getCalcTowingAmt() {
			return calcTowingAmt;
		}

		public void setCalcTowingAmt(double calcTowingAmt) {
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

		public String getCarPhontos() {
			return carPhontos;
		}

		public void setCarPhontos(String carPhontos) {
			this.carPhontos = carPhontos;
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

		public double getCoupAmt() {
			return coupAmt;
		}

		public void setCoupAmt(double coupAmt) {
			this.coupAmt = coupAmt;
		}

		public int getCouponRecId() {
			return couponRecId;
		}

		public void setCouponRecId(int couponRecId) {
			this.couponRecId = couponRecId;
		}

		public double getDispatchAmt() {
			return dispatchAmt;
		}

		public void setDispatchAmt(double dispatchAmt) {
			this.dispatchAmt = dispatchAmt;
		}

		public double getEndMileage() {
			return endMileage;
		}

		public void setEndMileage(double endMileage) {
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

		public long getFetchTime() {
			return fetchTime;
		}

		public void setFetchTime(long fetchTime) {
			this.fetchTime = fetchTime;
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

		public double getMileage() {
			return mileage;
		}

		public void setMileage(double mileage) {
			this.mileage = mileage;
		}

		public double getMileageAmt() {
			return mileageAmt;
		}

		public void setMileageAmt(double mileageAmt) {
			this.mileageAmt = mileageAmt;
		}

		public double getMileagePrice() {
			return mileagePrice;
		}

		public void setMileagePrice(double mileagePrice) {
			this.mileagePrice = mileagePrice;
		}

		public double getMinuteAmt() {
			return minuteAmt;
		}

		public void setMinuteAmt(double minuteAmt) {
			this.minuteAmt = minuteAmt;
		}

		public double getMinutePrice() {
			return minutePrice;
		}

		public void setMinutePrice(double minutePrice) {
			this.minutePrice = minutePrice;
		}

		public int getMinutes() {
			return minutes;
		}

		public void setMinutes(int minutes) {
			this.minutes = minutes;
		}

		public double getOrderAmt() {
			return orderAmt;
		}

		public void setOrderAmt(double orderAmt) {
			this.orderAmt = orderAmt;
		}

		public double getOrderDayAmt() {
			return orderDayAmt;
		}

		public void setOrderDayAmt(double orderDayAmt) {
			this.orderDayAmt = orderDayAmt;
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

		public int getOrderSubStatus() {
			return orderSubStatus;
		}

		public void setOrderSubStatus(int orderSubStatus) {
			this.orderSubStatus = orderSubStatus;
		}

		public String getOrderSubStatus_Text() {
			return orderSubStatus_Text;
		}

		public void setOrderSubStatus_Text(String orderSubStatus_Text) {
			this.orderSubStatus_Text = orderSubStatus_Text;
		}

		public String getOrderSubStatus_Value() {
			return orderSubStatus_Value;
		}

		public void setOrderSubStatus_Value(String orderSubStatus_Value) {
			this.orderSubStatus_Value = orderSubStatus_Value;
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

		public double getOverTimeAmt() {
			return overTimeAmt;
		}

		public void setOverTimeAmt(double overTimeAmt) {
			this.overTimeAmt = overTimeAmt;
		}

		public double getOverTimePremiumAmt() {
			return overTimePremiumAmt;
		}

		public void setOverTimePremiumAmt(double overTimePremiumAmt) {
			this.overTimePremiumAmt = overTimePremiumAmt;
		}

		public double getPayAmt() {
			return payAmt;
		}

		public void setPayAmt(double payAmt) {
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

		public long getPayTime() {
			return payTime;
		}

		public void setPayTime(long payTime) {
			this.payTime = payTime;
		}

		public double getPremiumAmt() {
			return premiumAmt;
		}

		public void setPremiumAmt(double premiumAmt) {
			this.premiumAmt = premiumAmt;
		}

		public double getPrepayAmt() {
			return prepayAmt;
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

		public String getRealName() {
			return realName;
		}

		public void setRealName(String realName) {
			this.realName = realName;
		}

		public double getRefundAmt() {
			return refundAmt;
		}

		public void setRefundAmt(double refundAmt) {
			this.refundAmt = refundAmt;
		}

		public double getReliefAmt() {
			return reliefAmt;
		}

		public void setReliefAmt(double reliefAmt) {
			this.reliefAmt = reliefAmt;
		}

		public long getReserveStartTime() {
			return reserveStartTime;
		}

		public void setReserveStartTime(long reserveStartTime) {
			this.reserveStartTime = reserveStartTime;
		}

		public double getReturnLatitude() {
			return returnLatitude;
		}

		public void setReturnLatitude(double returnLatitude) {
			this.returnLatitude = returnLatitude;
		}

		public double getReturnLongitude() {
			return returnLongitude;
		}

		public void setReturnLongitude(double returnLongitude) {
			this.returnLongitude = returnLongitude;
		}

		public int getReturnStationId() {
			return returnStationId;
		}

		public void setReturnStationId(int returnStationId) {
			this.returnStationId = returnStationId;
		}

		public String getReturnStationName() {
			return returnStationName;
		}

		public void setReturnStationName(String returnStationName) {
			this.returnStationName = returnStationName;
		}

		public long getReturnTime() {
			return returnTime;
		}

		public void setReturnTime(long returnTime) {
			this.returnTime = returnTime;
		}

		public int getServerId() {
			return serverId;
		}

		public void setServerId(int serverId) {
			this.serverId = serverId;
		}

		public double getStartMileage() {
			return startMileage;
		}

		public void setStartMileage(double startMileage) {
			this.startMileage = startMileage;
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

		public double getTowingAmt() {
			return towingAmt;
		}

		public void setTowingAmt(double towingAmt) {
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
		 * Returns null until a list is set, and otherwise the very instance that was passed in.
		 * Changes made through the returned list are therefore changes to this bean's list.
		 */
		public List<?> getRenewAmtList() {
			return renewAmtList;
		}

		/**
		 * Accepts any List, an empty one, or null. The reference is kept rather than copied, so
		 * the caller and this bean share the list afterwards.
		 */
		public void setRenewAmtList(List<?> renewAmtList) {
			this.renewAmtList = renewAmtList;
		}
	}
}
