/*
 * Holds one violation record as plain data: identifiers, car and member details, location,
 * amounts, points and several status codes, with no behaviour of its own. Each getter returns
 * exactly one field and each setter assigns exactly one field, with no checks, conversion or
 * derived values, so what one caller sets is exactly what the next caller gets. Most fields are
 * private behind these accessors, a few are public, and some of the public ones have no accessors
 * at all.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * Fields are reached through their getters and setters; the public ones are also read directly by
 * ViolationDetailActivity1.
 */
public class Violation implements Serializable {

	/**
	 * Until a setter runs, fields keep Java defaults: 0 for int and long, 0.0 for double and null
	 * for String, so a getter cannot tell a missing value from a real zero. No serialVersionUID is
	 * declared, so the JVM derives one from the class structure; adding, removing or retyping a
	 * field changes it, and copies serialized before the change then fail with
	 * InvalidClassException.
	 */
	private long addTime;
	/**
	 * Public and also wrapped by getBillId and setBillId, which use this same field, so a direct
	 * write shows up in the getter at once.
	 */
	public int billId;
	private String carEngineNo;
	public String carNo;
	private String carPhoto;
	private int carTypeId;
	private String carTypeName;
	private String carVehicleID;
	private String city;
	private long createTime;
	private String descr;
	private int memberId;
	private String memberName;
	/**
	 * needProxy is an int code with two string companions, needProxy_Text and needProxy_Value, and
	 * no setter keeps the three in step, so whoever fills one must fill the others. payStatus,
	 * paymentStatus, processMethod, sourceType and violationStatus repeat the same triple.
	 */
	private int needProxy;
	private String needProxy_Text;
	private String needProxy_Value;
	/**
	 * Amounts are binary doubles, so for example 0.1 plus 0.2 is stored as 0.30000000000000004;
	 * round or format before showing or comparing.
	 */
	private double payAmt;
	private int payStatus;
	private String payStatus_Text;
	private String payStatus_Value;
	/**
	 * Kept apart from payStatus; nothing in the class links the two, so each has to be set on its
	 * own.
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
	private String serverId;
	private int sourceType;
	private String sourceType_Text;
	private String sourceType_Value;
	/**
	 * timestamp, addTime and createTime are three independent longs, and no unit or ordering
	 * between them is enforced here.
	 */
	private long timestamp;
	private String violationAddr;
	private String violationCity;
	private String violationCode;
	/**
	 * This field is separate from the public fineAmt further down; the class never copies one into
	 * the other.
	 */
	private double violationFine;
	private int violationId;
	private int violationPoint;
	private String violationReason;
	private int violationStatus;
	private String violationStatus_Text;
	private String violationStatus_Value;
	/**
	 * Spelled voilation, unlike the violation fields, and getVoilationTime and setVoilationTime
	 * keep that spelling, so a search for violationTime misses all three.
	 */
	public long voilationTime;
	/**
	 * From here on, the public fields have no getter or setter, so code reaches them only by
	 * direct field access; photos is a single String, not a collection.
	 */
	public String photos;
	public String addr;
	public String violationTypeName;
	public double fineAmt;
	public double paymentFee;
	public String department;

	/**
	 * Getters hand back the stored value itself; for a String that is the same immutable instance,
	 * so a caller cannot change the record through it.
	 */
	public long getAddTime() {
		return addTime;
	}

	/**
	 * Setters assign without checks, so negative, zero or null values are stored exactly as given.
	 */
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

	/**
	 * Returns only the int code; getViolationStatus_Text can still be null even when this has been
	 * set.
	 */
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

	/**
	 * Reads the public voilationTime field, so a direct assignment elsewhere has the same effect
	 * as setVoilationTime.
	 */
	public long getVoilationTime() {
		return voilationTime;
	}

	public void setVoilationTime(long voilationTime) {
		this.voilationTime = voilationTime;
	}

}
