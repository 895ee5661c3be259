/*
 * Holds one member-day entry as mutable fields with paired getters and setters: times and ids as
 * long or int, a double discount, and int codes each stored beside _Text and _Value strings. No
 * method computes or checks anything, and nothing links the fields, so a code and its text can
 * disagree when only one is set. Unlike MemberBean, this class does not implement Serializable.
 */
package com.valrafen.gdtravel.business.beans;

public class MemberDay {

	/**
	 * Numeric fields are primitives, so an unset one reads as 0, or 0.0 for discount, and cannot
	 * be told apart from a stored zero.
	 */
	private long addTime;
	/**
	 * No range check applies, so negative values or values above 1 are stored unchanged; as a
	 * binary double, a value such as 0.1 is held only approximately.
	 */
	private double discount;
	private long endTime;
	/**
	 * The int code and its two strings are set through separate setters, so changing isShare
	 * leaves isShare_Text and isShare_Value as they were.
	 */
	private int isShare;
	private String isShare_Text;
	private String isShare_Value;
	private long memberDayId;
	private String memberDayName;
	private int memberDayNum;
	private String memberDayNum_Text;
	private String memberDayNum_Value;
	private int publishState;
	private String publishState_Text;
	private String publishState_Value;
	private long publishTime;
	private int publishUserId;
	private long startTime;
	private int status;
	private long timestamp;
	private String userName;
	public void setAddTime(long addTime) {
		this.addTime = addTime;
	}
	public long getAddTime() {
		return this.addTime;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}
	public double getDiscount() {
		return this.discount;
	}
	public void setEndTime(long endTime) {
		this.endTime = endTime;
	}
	public long getEndTime() {
		return this.endTime;
	}
	public void setIsShare(int isShare) {
		this.isShare = isShare;
	}
	public int getIsShare() {
		return this.isShare;
	}
	public void setIsShare_Text(String isShare_Text) {
		this.isShare_Text = isShare_Text;
	}
	public String getIsShare_Text() {
		return this.isShare_Text;
	}
	public void setIsShare_Value(String isShare_Value) {
		this.isShare_Value = isShare_Value;
	}
	public String getIsShare_Value() {
		return this.isShare_Value;
	}
	public void setMemberDayId(long memberDayId) {
		this.memberDayId = memberDayId;
	}
	public long getMemberDayId() {
		return this.memberDayId;
	}
	public void setMemberDayName(String memberDayName) {
		this.memberDayName = memberDayName;
	}
	public String getMemberDayName() {
		return this.memberDayName;
	}
	public void setMemberDayNum(int memberDayNum) {
		this.memberDayNum = memberDayNum;
	}
	public int getMemberDayNum() {
		return this.memberDayNum;
	}
	public void setMemberDayNum_Text(String memberDayNum_Text) {
		this.memberDayNum_Text = memberDayNum_Text;
	}
	public String getMemberDayNum_Text() {
		return this.memberDayNum_Text;
	}
	public void setMemberDayNum_Value(String memberDayNum_Value) {
		this.memberDayNum_Value = memberDayNum_Value;
	}
	public String getMemberDayNum_Value() {
		return this.memberDayNum_Value;
	}
	public void setPublishState(int publishState) {
		this.publishState = publishState;
	}
	public int getPublishState() {
		return this.publishState;
	}
	public void setPublishState_Text(String publishState_Text) {
		this.publishState_Text = publishState_Text;
	}
	public String getPublishState_Text() {
		return this.publishState_Text;
	}
	public void setPublishState_Value(String publishState_Value) {
		this.publishState_Value = publishState_Value;
	}
	public String getPublishState_Value() {
		return this.publishState_Value;
	}
	public void setPublishTime(long publishTime) {
		this.publishTime = publishTime;
	}
	public long getPublishTime() {
		return this.publishTime;
	}
	public void setPublishUserId(int publishUserId) {
		this.publishUserId = publishUserId;
	}
	public int getPublishUserId() {
		return this.publishUserId;
	}
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}
	public long getStartTime() {
		return this.startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getStatus() {
		return this.status;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	public long getTimestamp() {
		return this.timestamp;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getUserName() {
		return this.userName;
	}
	
	/**
	 * Delegates to Object.toString, so the result is the class name, an @ sign and a hex hash
	 * code, never any field value; log fields one by one when their values are needed.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
	
	
}
