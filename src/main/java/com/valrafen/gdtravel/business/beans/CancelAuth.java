/*
 * Carries the state of a cancelled authorization freeze: record id, member id, freeze status as an
 * int with text and value strings, and a pre-unfreeze time. It is Serializable and only stores and
 * returns what it is given.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class CancelAuth implements Serializable {
    /**
     * authFreezeRecId is a long here while AuthDetail holds the same-named field as an int, so
     * copying from this bean into AuthDetail needs a narrowing cast.
     */
    private long authFreezeRecId;


    private int authFreezeStatus;
    private String authFreezeStatus_Text;
    private String authFreezeStatus_Value;
    private long memberId;
    private long preUnFreezeTime;


    public void setAuthFreezeRecId(long authFreezeRecId) {
        this.authFreezeRecId = authFreezeRecId;
    }

    public long getAuthFreezeRecId() {
        return authFreezeRecId;
    }

    public void setAuthFreezeStatus(int authFreezeStatus) {
        this.authFreezeStatus = authFreezeStatus;
    }

    public int getAuthFreezeStatus() {
        return authFreezeStatus;
    }

    public void setAuthFreezeStatus_Text(String authFreezeStatus_Text) {
        this.authFreezeStatus_Text = authFreezeStatus_Text;
    }

    public String getAuthFreezeStatus_Text() {
        return authFreezeStatus_Text;
    }

    public void setAuthFreezeStatus_Value(String authFreezeStatus_Value) {
        this.authFreezeStatus_Value = authFreezeStatus_Value;
    }

    public String getAuthFreezeStatus_Value() {
        return authFreezeStatus_Value;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getMemberId() {
        return memberId;
    }

    public void setPreUnFreezeTime(long preUnFreezeTime) {
        this.preUnFreezeTime = preUnFreezeTime;
    }

    public long getPreUnFreezeTime() {
        return preUnFreezeTime;
    }


}
