/*
 * Public-field holder with no methods and, unlike the other beans here, not Serializable.
 */
package com.valrafen.gdtravel.business.beans;

public class UserAuditInfo {

	/**
	 * pledgeStatus, zmAuthorizeStatus and freezeStatus are the only ints, and an unset one reads
	 * as 0; every other field is a String, so values such as cashBalance and couponSum must be
	 * parsed before any arithmetic.
	 */
	public int  pledgeStatus;
	public String auditStatus_Text;
	public String licenceType_Text;
	public String auditLongitude;
	public String licenceType;
	public String cashBalance;
	public String auditMapAddr;
	public String realName;
	public String couponSum;
	public int  zmAuthorizeStatus;
	public String zmScore;
	public String auditStatus;
	public String nationalNo;
	/**
	 * The lisence fields use that spelling while licenceType uses licence, so a search or rename
	 * has to cover both spellings.
	 */
	public String lisenceStart;
	public String lisencePhoto2;
	public String shareUrl;
	public String lisenceDue;
	public String auditLatitude;
	public String auditRejectType;
	public String lisencePhoto1;
	public String regionName;
	public String auditRequestTime;
	public String unreadMessage;
	public String idCardFaceImg;
	public String lisenceNo;
	public int  freezeStatus;
	public String memberReward;
	public String memberId;
	public String memberGrade;
	public String idCardBackImg;
	public String idPhoto1;
	public String driverBackImg;
	public String driverFaceImg;

}
