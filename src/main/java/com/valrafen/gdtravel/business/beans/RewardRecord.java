/*
 * Records one reward entry for a member: an amount, an int increaseOrDecrease flag, a reward state
 * and a source type each with text and value strings, member and server identity, and time values.
 * All accessors read or write their fields directly, and none of them cross-checks another field.
 */
package com.valrafen.gdtravel.business.beans;

public class RewardRecord {


    private long addTime;
    private String descr;
    /**
     * increaseOrDecrease is an int stored apart from rewardAmount, and the amount's sign is not
     * tied to it, so a positive amount can be stored with any flag value.
     */
    private int increaseOrDecrease;
    /**
     * memberId is an int while serverId is a String, so code that handles both ids cannot treat
     * them alike.
     */
    private int memberId;
    private String memberName;
    /**
     * phoneNo is a String, so leading zeros and symbols are kept exactly as given.
     */
    private String phoneNo;
    private double rewardAmount;
    private int rewardId;
    /**
     * rewardState and sourceType each sit beside _Text and _Value strings written by their own
     * setters, and nothing keeps the three fields of a group consistent.
     */
    private int rewardState;
    private String rewardState_Text;
    private String rewardState_Value;
    private String serverId;
    private String serverName;
    private int sourceType;
    private String sourceType_Text;
    private String sourceType_Value;
    /**
     * timestamp is independent of addTime, and both longs change only through their setters.
     */
    private long timestamp;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public int getIncreaseOrDecrease() {
        return increaseOrDecrease;
    }

    public void setIncreaseOrDecrease(int increaseOrDecrease) {
        this.increaseOrDecrease = increaseOrDecrease;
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

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public int getRewardState() {
        return rewardState;
    }

    public void setRewardState(int rewardState) {
        this.rewardState = rewardState;
    }

    public String getRewardState_Text() {
        return rewardState_Text;
    }

    public void setRewardState_Text(String rewardState_Text) {
        this.rewardState_Text = rewardState_Text;
    }

    public String getRewardState_Value() {
        return rewardState_Value;
    }

    public void setRewardState_Value(String rewardState_Value) {
        this.rewardState_Value = rewardState_Value;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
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
}
