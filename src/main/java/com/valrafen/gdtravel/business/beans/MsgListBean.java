/*
 * Holds one message entry, with accessors that only read or write their fields. Numeric fields are
 * ints that default to 0 when never set. Several of them sit next to _Text and _Value strings that
 * are stored separately and never derived from the int.
 */
package com.valrafen.gdtravel.business.beans;

/**
 * Unlike MineOrder and NotificationBean, this class does not implement Serializable. Passing an
 * instance to an ObjectOutputStream throws NotSerializableException.
 */
public class MsgListBean {

    /**
     * Stored on each entry and defaulting to 0. Nothing here counts unread entries or links this
     * value to isRead.
     */
    private int unReadCount;
    private String noticeContent;
    private String gotoDetail_Text;
    private String refKeyId;
    private String noticeSubject;
    private String gotoDetail_Value;
    private String timestamp;
    /**
     * noticeId is an int while refKeyId is a String, so the two identifiers need different
     * handling when compared or parsed.
     */
    private int noticeId;
    private String sendTime;
    private int memberId;
    private String noticeType_Text;
    private String noticeType_Value;
    private int noticeType;
    /**
     * gotoDetail is an int, while gotoDetail_Text and gotoDetail_Value are strings. Setting one
     * never updates the others, and the same holds for isRead and noticeType.
     */
    private int gotoDetail;
    private String isRead_Text;
    private String isRead_Value;
    private int isRead;

    public int getGotoDetail() {
        return gotoDetail;
    }

    public void setGotoDetail(int gotoDetail) {
        this.gotoDetail = gotoDetail;
    }

    public String getGotoDetail_Text() {
        return gotoDetail_Text;
    }

    public void setGotoDetail_Text(String gotoDetail_Text) {
        this.gotoDetail_Text = gotoDetail_Text;
    }

    public String getGotoDetail_Value() {
        return gotoDetail_Value;
    }

    public void setGotoDetail_Value(String gotoDetail_Value) {
        this.gotoDetail_Value = gotoDetail_Value;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getIsRead_Text() {
        return isRead_Text;
    }

    public void setIsRead_Text(String isRead_Text) {
        this.isRead_Text = isRead_Text;
    }

    public String getIsRead_Value() {
        return isRead_Value;
    }

    public void setIsRead_Value(String isRead_Value) {
        this.isRead_Value = isRead_Value;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getRefKeyId() {
        return refKeyId;
    }

    public void setRefKeyId(String refKeyId) {
        this.refKeyId = refKeyId;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public int getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(int noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeSubject() {
        return noticeSubject;
    }

    public void setNoticeSubject(String noticeSubject) {
        this.noticeSubject = noticeSubject;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeType_Text() {
        return noticeType_Text;
    }

    public void setNoticeType_Text(String noticeType_Text) {
        this.noticeType_Text = noticeType_Text;
    }

    public String getNoticeType_Value() {
        return noticeType_Value;
    }

    public void setNoticeType_Value(String noticeType_Value) {
        this.noticeType_Value = noticeType_Value;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
