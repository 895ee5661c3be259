/*
 * Holds an order record and a loss record together in one serializable object: RentOrderBean for
 * the order and LossBean for the loss. Each is a flat set of private fields with a getter and
 * setter per field and no logic. No setter in the shown code validates, converts or derives
 * anything, so any rule about amounts, times or codes must be kept by whoever fills the beans. The
 * outer class only links the two records, and each link stays null until its setter is called. All
 * three classes implement Serializable, so a filled instance can pass through Java serialization
 * as one graph.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new LossDetail starts with both rentOrder
 * and loss null; callers must check getRentOrder() and getLoss() before reading nested fields.
 */
public class LossDetail implements Serializable{

	/**
	 * Written out with loss during Java serialization; this works only because RentOrderBean also
	 * implements Serializable.
	 */
	private RentOrderBean rentOrder;
	/**
	 * Serialized together with rentOrder. Nothing in this class checks that the loss belongs to
	 * the order stored beside it.
	 */
	private LossBean loss;
	
	public LossBean getLoss() {
		return loss;
	}
	public void setLoss(LossBean loss) {
		this.loss = loss;
	}
	public RentOrderBean getRentOrder() {
		return rentOrder;
	}
	public void setRentOrder(RentOrderBean rentOrder) {
		this.rentOrder = rentOrder;
	}
	/**
	 * Static nested, so it can be built and serialized without an enclosing LossDetail. Primitive
	 * fields start at 0 or 0.0 and String and List fields start at null, so an unset number cannot
	 * be told apart from a real zero.
	 */
	public static class RentOrderBean implements Serializable {
		/**
		 * Times in this class (addTime, fetchTime, orderStartTime, payTime and others) are plain
		 * longs; no conversion happens here, so their unit and epoch are whatever the producer
		 * supplies.
		 */
		private long addTime;
		/**
		 * Most money fields are double, but orderAmt and payAmt are String, so totals need parsing
		 * first; double sums can also drift, e.g. 0.1 + 0.2 gives 0.30000000000000004, so round
		 * before display or comparison.
		 */
		private double calcPayAmt;
		private double calcTowingAmt;
		private int carId;
		private String carNo;
		private String carPhontos;
		private int carTypeId;
		private String carTypeName;
		private double coupAmt;
		private int couponRecId;
		private double dispatchAmt;
		/**
		 * endMileage is a String while startMileage is a double, so a distance needs parsing
		 * first, e.g. Double.parseDouble("125.5") - 100.0 gives 25.5; parseDouble throws
		 * NullPointerException on null and NumberFormatException on non-numeric text.
		 */
		private String endMileage;
		private int fetchStationId;
		private String fetchStationName;
		private long fetchTime;
		/**
		 * One of four coded attributes stored as three fields: an int code plus _Text and _Value
		 * strings (also orderStatus, orderType, payStatus). The setters do not keep the three in
		 * step, so changing only the int leaves the strings stale.
		 */
		private int isVisible;
		private String isVisible_Text;
		private String isVisible_Value;
		private int lossAssessmentCount;
		private int memberId;
		private String memberName;
		/**
		 * Also a String, unlike the double startMileage, so it needs the same parsing as
		 * endMileage before any arithmetic.
		 */
		private String mileage;
		private double mileageAmt;
		private double mileagePrice;
		private double minuteAmt;
		private double minutePrice;
		private int minutes;
		/**
		 * Held as text, so it cannot be summed with the double amounts such as totalAmt without
		 * parsing.
		 */
		private String orderAmt;
		private double orderDayAmt;
		private long orderEndTime;
		private long orderFinishTime;
		/**
		 * A String here but an int in LossBean.orderId, so matching a loss to its order needs a
		 * conversion: String.valueOf(7) gives "7", which equals "7" but not "007".
		 */
		private String orderId;
		private long orderStartTime;
		private int orderStatus;
		private String orderStatus_Text;
		private String orderStatus_Value;
		private int orderType;
		private String orderType_Text;
		private String orderType_Value;
		private double overTimeAmt;
		private double overTimePremiumAmt;
		/**
		 * Text like orderAmt; compare it with calcPayAmt only after parsing it to a number.
		 */
		private String payAmt;
		private int payStatus;
		private String payStatus_Text;
		private String payStatus_Value;
		private long payTime;
		private double premiumAmt;
		private double prepayAmt;
		private double refundAmt;
		private double reliefAmt;
		private int reserveMunite;
		private long reserveStartTime;
		/**
		 * Stored as raw doubles with no range check; returnLongitude is the paired field.
		 */
		private double returnLatitude;
		private double returnLongitude;
		private int returnStationId;
		private String returnStationName;
		private long returnTime;
		private int serverId;
		private double startMileage;
		private long timestamp;
		private double totalAmt;
		private double towingAmt;
		private int violationCount;
		/**
		 * Wildcard element type: readers get elements only as Object and can add nothing but null
		 * through this reference. Serializing the enclosing object throws NotSerializableException
		 * if the list or any element does not implement Serializable.
		 */
		private List<?> renewAmtList;
		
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
		public String getEndMileage() {
			return endMileage;
		}
		public void setEndMileage(String endMileage) {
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
		public String getMileage() {
			return mileage;
		}
		public void setMileage(String mileage) {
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
		public String getOrderAmt() {
			return orderAmt;
		}
		public void setOrderAmt(String orderAmt) {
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
		public String getOrderId() {
			return orderId;
		}
		public void setOrderId(String orderId) {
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
		public String getPayAmt() {
			return payAmt;
		}
		public void setPayAmt(String payAmt) {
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
		public int getViolationCount() {
			return violationCount;
		}
		public void setViolationCount(int violationCount) {
			this.violationCount = violationCount;
		}
		/**
		 * Returns the stored reference rather than a copy, so clear() or remove() called by a
		 * caller changes the list held by this bean.
		 */
		public List<?> getRenewAmtList() {
			return renewAmtList;
		}
		/**
		 * Keeps the caller's list itself, so later changes the caller makes to that list show
		 * through this bean; passing null makes getRenewAmtList() return null.
		 */
		public void setRenewAmtList(List<?> renewAmtList) {
			this.renewAmtList = renewAmtList;
		}
		
		
	}
	
	/**
	 * Static nested and serializable like RentOrderBean, with the same default values: 0 for
	 * primitives and null for Strings.
	 */
	public static class LossBean implements Serializable {
		private long auditTime;
		private int auditUserId;
		private String auditUserName;
		/**
		 * carNo, carTypeId, carTypeName, memberId and memberName repeat RentOrderBean fields;
		 * nothing links the two copies, so one LossDetail can hold a pair whose values differ.
		 */
		private String carNo;
		private int carTypeId;
		private String carTypeName;
		/**
		 * The loss amount is a String, unlike most RentOrderBean amounts, so adding it to them
		 * needs parsing first.
		 */
		private String lossAmt;
		/**
		 * lossId and lossNo are separate Strings; neither setter derives one from the other.
		 */
		private String lossId;
		private String lossNo;
		private String lossPhotos;
		private String lossRemark;
		private String lossType;
		private int memberId;
		private String memberName;
		/**
		 * An int, while RentOrderBean.orderId is a String, so the two must be converted to one
		 * type before they are compared.
		 */
		private int orderId;
		/**
		 * Uses the same code/_Text/_Value pattern as payStatus, but here the code itself is a
		 * String rather than an int.
		 */
		private String payMethod;
		private String payMethod_Text;
		private String payMethod_Value;
		private String payOrderNo;
		/**
		 * The int code for the payStatus_Text and payStatus_Value pair; none of the three setters
		 * updates the other two.
		 */
		private int payStatus;
		private String payStatus_Text;
		private String payStatus_Value;
		private String phoneNo;
		/**
		 * Like auditTime and reportTime, a long with no conversion in this class.
		 */
		private long processTime;
		private long reportTime;
		private int reportUserId;
		private String reportUserName;
		/**
		 * Present in both nested beans, with no link between the two values.
		 */
		private int serverId;
		private long timestamp;
		/**
		 * The code is a String, and its _Text and _Value companions are set independently, as with
		 * payMethod.
		 */
		private String violationStatus;
		private String violationStatus_Text;
		private String violationStatus_Value;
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
		public String getAuditUserName() {
			return auditUserName;
		}
		public void setAuditUserName(String auditUserName) {
			this.auditUserName = auditUserName;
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
		public String getLossAmt() {
			return lossAmt;
		}
		public void setLossAmt(String lossAmt) {
			this.lossAmt = lossAmt;
		}
		public String getLossId() {
			return lossId;
		}
		public void setLossId(String lossId) {
			this.lossId = lossId;
		}
		public String getLossNo() {
			return lossNo;
		}
		public void setLossNo(String lossNo) {
			this.lossNo = lossNo;
		}
		public String getLossPhotos() {
			return lossPhotos;
		}
		public void setLossPhotos(String lossPhotos) {
			this.lossPhotos = lossPhotos;
		}
		public String getLossRemark() {
			return lossRemark;
		}
		public void setLossRemark(String lossRemark) {
			this.lossRemark = lossRemark;
		}
		public String getLossType() {
			return lossType;
		}
		public void setLossType(String lossType) {
			this.lossType = lossType;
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
		public int getOrderId() {
			return orderId;
		}
		public void setOrderId(int orderId) {
			this.orderId = orderId;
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
		public String getPhoneNo() {
			return phoneNo;
		}
		public void setPhoneNo(String phoneNo) {
			this.phoneNo = phoneNo;
		}
		public long getReportTime() {
			return reportTime;
		}
		public void setReportTime(long reportTime) {
			this.reportTime = reportTime;
		}
		public int getReportUserId() {
			return reportUserId;
		}
		public void setReportUserId(int reportUserId) {
			this.reportUserId = reportUserId;
		}
		public String getReportUserName() {
			return reportUserName;
		}
		public void setReportUserName(String reportUserName) {
			this.reportUserName = reportUserName;
		}
		public int getServerId() {
			return serverId;
		}
		public void setServerId(int serverId) {
			this.serverId = serverId;
		}
		/**
		 * A separate field from RentOrderBean.timestamp; setting one does not touch the other.
		 */
		public long getTimestamp() {
			return timestamp;
		}
		public void setTimestamp(long timestamp) {
			this.timestamp = timestamp;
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
		public String getViolationStatus_Value() {
			return violationStatus_Value;
		}
		public void setViolationStatus_Value(String violationStatus_Value) {
			this.violationStatus_Value = violationStatus_Value;
		}
		/**
		 * Reads the payMethod field declared with the other fields above; the getter is only
		 * placed later in the class.
		 */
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
		public String getPayMethod_Value() {
			return payMethod_Value;
		}
		public void setPayMethod_Value(String payMethod_Value) {
			this.payMethod_Value = payMethod_Value;
		}
		public String getPayOrderNo() {
			return payOrderNo;
		}
		public void setPayOrderNo(String payOrderNo) {
			this.payOrderNo = payOrderNo;
		}
		/**
		 * Returns the raw long, 0 when never set, like the other time getters.
		 */
		public long getProcessTime() {
			return processTime;
		}
		public void setProcessTime(long processTime) {
			this.processTime = processTime;
		}
		
		
	}
}
