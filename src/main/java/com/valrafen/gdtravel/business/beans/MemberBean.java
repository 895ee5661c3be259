/*
 * Holds a member record as plain state: an outer object carrying a status and message block, a
 * block of member details, an access token and a JSSID string, each reached through its own getter
 * and setter pair. Nothing is computed, checked or derived, and every getter returns what the
 * matching setter last stored, or null if it was never called. The outer class and both nested
 * classes implement Serializable, so a filled instance can go through Java object serialization as
 * one graph. No call order is required, and the three types share nothing beyond the references
 * the outer object holds.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field changes it, and streams written before such a change then fail to read back
 * with InvalidClassException.
 */
public class MemberBean implements Serializable{
	/**
	 * Both nested references start null, so a caller of getData() or getMember() must handle null
	 * until the matching setter has run.
	 */
	private Data data;
    private Member member;
    /**
     * The token is kept as an opaque string; this class never parses, compares, trims or expires
     * it.
     */
    private String accessToken;
    /**
     * Because the first two letters are upper case, JavaBeans introspection keeps the property
     * name as JSSID rather than lower-casing it, so renaming the field or its accessors changes
     * the name that tools relying on introspection see.
     */
    private String JSSID;
    public Member getMember() {
        return member;
    }
    /**
     * Stores the reference as given, with no copy, so later changes made to that Member through
     * another reference show up here as well; passing null clears it.
     */
    public void setMember(Member member) {
        this.member = member;
    }
    public String getAccessToken() {
        return accessToken;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public String getJSSID() {
        return JSSID;
    }
    public void setJSSID(String JSSID) {
        this.JSSID = JSSID;
    }
    /**
     * Returns the stored reference itself, so setting fields on the returned Data changes this
     * bean directly.
     */
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Being static, it holds no hidden reference to an enclosing MemberBean and can be created on
     * its own; it must stay Serializable, or writing a MemberBean whose data is set throws
     * NotSerializableException.
     */
    public static class Data implements Serializable {
        /**
         * Both fields are free-form strings, and nothing here limits status to a fixed set of
         * values.
         */
        private String message;
        private String status;
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }

    /**
     * Static and Serializable for the same reasons as Data. Every field is a String, including
     * ones whose names suggest numbers, dates or flags, so any parsing, arithmetic or comparison
     * belongs to the caller, and an empty string and null stay distinct.
     */
    public static class Member implements Serializable {
        private String addTime;
        private String auditRejectType;
        private String auditStatus;
        /**
         * Several fields come as a base name plus a _Text companion (auditStatus also has _Value);
         * each is stored on its own, and setting one never updates the others, so keeping a group
         * consistent is up to whoever fills the object.
         */
        private String auditStatus_Text;
        private String auditStatus_Value;
        private String auditTime;
        private String auditUser;
        private String auditUserId;
        private String auditor;
        private String birthDate;
        /**
         * Held as text, so a value such as "12.50" must be parsed before any arithmetic; no scale
         * or rounding is applied here.
         */
        private String cashBalance;
        private String creditBranch;
        /**
         * The credit fields are independent strings with no format or length check; each keeps
         * exactly what its setter received.
         */
        private String creditCardNo;
        private String creditDueMonth;
        private String creditLevel;
        private String creditLevel_Text;
        private String creditSecurityCode;
        private String gender;
        private String gender_Text;
        private String idPhoto1;
        private String invitedCode;
        private String invitedMemberId;
        private String isAuditUser;
        private String licenceType;
        private String licenceType_Text;
        /**
         * This spelling differs from licenceType; accessor names follow each field exactly, so any
         * lookup by property name must use the same spelling.
         */
        private String lisenceDue;
        private String lisencePhoto1;
        private String memberId;
        private String memberName;
        private String memberStatus;
        private String memberStatus_Text;
        private String nationalNo;
        private String organId;
        private String organName;
        private String organUserId;
        private String payPassword;
        private String phoneNo;
        private String portraits;
        private String realName;
        private String timestamp;
        private String weixinNo;
        /**
         * Accessors appear in a different order from the fields, but each pair touches only its
         * own field, so their order has no effect.
         */
        public String getAuditUser() {
            return auditUser;
        }
        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }
        /**
         * The underscore is kept in the property name that introspection derives, so
         * auditStatus_Value stays a separate property from auditStatus.
         */
        public String getAuditStatus_Value() {
            return auditStatus_Value;
        }
        public void setAuditStatus_Value(String auditStatus_Value) {
            this.auditStatus_Value = auditStatus_Value;
        }
        public String getOrganUserId() {
            return organUserId;
        }
        public void setOrganUserId(String organUserId) {
            this.organUserId = organUserId;
        }
        public String getGender() {
            return gender;
        }
        public void setGender(String gender) {
            this.gender = gender;
        }
        public String getAddTime() {
            return addTime;
        }
        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
        public String getCreditCardNo() {
            return creditCardNo;
        }
        public void setCreditCardNo(String creditCardNo) {
            this.creditCardNo = creditCardNo;
        }
        public String getIdPhoto1() {
            return idPhoto1;
        }
        public void setIdPhoto1(String idPhoto1) {
            this.idPhoto1 = idPhoto1;
        }
        public String getPortraits() {
            return portraits;
        }
        public void setPortraits(String portraits) {
            this.portraits = portraits;
        }
        public String getIsAuditUser() {
            return isAuditUser;
        }
        public void setIsAuditUser(String isAuditUser) {
            this.isAuditUser = isAuditUser;
        }
        public String getMemberName() {
            return memberName;
        }
        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }
        public String getMemberStatus() {
            return memberStatus;
        }
        public void setMemberStatus(String memberStatus) {
            this.memberStatus = memberStatus;
        }
        public String getNationalNo() {
            return nationalNo;
        }
        public void setNationalNo(String nationalNo) {
            this.nationalNo = nationalNo;
        }
        public String getAuditRejectType() {
            return auditRejectType;
        }
        public void setAuditRejectType(String auditRejectType) {
            this.auditRejectType = auditRejectType;
        }
        public String getPhoneNo() {
            return phoneNo;
        }
        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
        public String getGender_Text() {
            return gender_Text;
        }
        public void setGender_Text(String gender_Text) {
            this.gender_Text = gender_Text;
        }
        public String getCreditLevel() {
            return creditLevel;
        }
        public void setCreditLevel(String creditLevel) {
            this.creditLevel = creditLevel;
        }
        public String getLicenceType() {
            return licenceType;
        }
        public void setLicenceType(String licenceType) {
            this.licenceType = licenceType;
        }
        public String getCashBalance() {
            return cashBalance;
        }
        public void setCashBalance(String cashBalance) {
            this.cashBalance = cashBalance;
        }
        public String getInvitedCode() {
            return invitedCode;
        }
        public void setInvitedCode(String invitedCode) {
            this.invitedCode = invitedCode;
        }
        public String getLisencePhoto1() {
            return lisencePhoto1;
        }
        public void setLisencePhoto1(String lisencePhoto1) {
            this.lisencePhoto1 = lisencePhoto1;
        }
        public String getMemberId() {
            return memberId;
        }
        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }
        public String getTimestamp() {
            return timestamp;
        }
        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }
        public String getCreditLevel_Text() {
            return creditLevel_Text;
        }
        public void setCreditLevel_Text(String creditLevel_Text) {
            this.creditLevel_Text = creditLevel_Text;
        }
        public String getAuditor() {
            return auditor;
        }
        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }
        public String getBirthDate() {
            return birthDate;
        }
        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }
        public String getRealName() {
            return realName;
        }
        public void setRealName(String realName) {
            this.realName = realName;
        }
        public String getOrganName() {
            return organName;
        }
        public void setOrganName(String organName) {
            this.organName = organName;
        }
        public String getLisenceDue() {
            return lisenceDue;
        }
        public void setLisenceDue(String lisenceDue) {
            this.lisenceDue = lisenceDue;
        }
        public String getAuditUserId() {
            return auditUserId;
        }
        public void setAuditUserId(String auditUserId) {
            this.auditUserId = auditUserId;
        }
        public String getAuditTime() {
            return auditTime;
        }
        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }
        public String getLicenceType_Text() {
            return licenceType_Text;
        }
        public void setLicenceType_Text(String licenceType_Text) {
            this.licenceType_Text = licenceType_Text;
        }
        public String getInvitedMemberId() {
            return invitedMemberId;
        }
        public void setInvitedMemberId(String invitedMemberId) {
            this.invitedMemberId = invitedMemberId;
        }
        public String getAuditStatus_Text() {
            return auditStatus_Text;
        }
        public void setAuditStatus_Text(String auditStatus_Text) {
            this.auditStatus_Text = auditStatus_Text;
        }
        public String getWeixinNo() {
            return weixinNo;
        }
        public void setWeixinNo(String weixinNo) {
            this.weixinNo = weixinNo;
        }
        public String getAuditStatus() {
            return auditStatus;
        }
        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }
        public String getOrganId() {
            return organId;
        }
        public void setOrganId(String organId) {
            this.organId = organId;
        }
        public String getCreditBranch() {
            return creditBranch;
        }
        public void setCreditBranch(String creditBranch) {
            this.creditBranch = creditBranch;
        }
        public String getCreditDueMonth() {
            return creditDueMonth;
        }
        public void setCreditDueMonth(String creditDueMonth) {
            this.creditDueMonth = creditDueMonth;
        }
        public String getPayPassword() {
            return payPassword;
        }
        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }
        public String getMemberStatus_Text() {
            return memberStatus_Text;
        }
        public void setMemberStatus_Text(String memberStatus_Text) {
            this.memberStatus_Text = memberStatus_Text;
        }
        public String getCreditSecurityCode() {
            return creditSecurityCode;
        }
        public void setCreditSecurityCode(String creditSecurityCode) {
            this.creditSecurityCode = creditSecurityCode;
        }
    }
}
