/*
 * Holds one top-up rule record as mutable fields, with one getter and one setter per field and no
 * logic of its own. Each accessor reads or writes its field directly, no validation runs, and
 * unset fields keep Java defaults of 0, 0.0 or null. Six numbered tiers each pair an amount with a
 * gift amount. Summary counts and totals sit beside the rule's identity, publish state and time
 * fields.
 */
package com.valrafen.gdtravel.business.beans;

public class RechargeItems {

    /**
     * Time values are stored as long, and nothing here fixes their unit or checks that startTime
     * comes before endTime.
     */
    private long addTime;
    private long endTime;
    /**
     * The placeN fields and their placeNGiftAmt partners form fixed tiers one to six. No array or
     * list links them, so a seventh tier means new fields and accessors, and no ordering between
     * tiers is enforced.
     */
    private double place1;
    private double place1GiftAmt;
    private double place2;
    private double place2GiftAmt;
    private double place3;
    private double place3GiftAmt;
    private double place4;
    private double place4GiftAmt;
    private double place5;
    private double place5GiftAmt;
    private double place6;
    private double place6GiftAmt;
    /**
     * publishState, publishState_Text and publishState_Value are three separate fields, each
     * written by its own setter, so nothing keeps the two strings in step with the int.
     */
    private int publishState;
    private String publishState_Text;
    private String publishState_Value;
    private long publishTime;
    /**
     * remark and rulesContent are free strings that may stay null, and their getters return
     * whatever reference was last set.
     */
    private String remark;
    private String rulesContent;
    private long startTime;
    private int status;
    /**
     * timestamp is separate from addTime and publishTime, and each one changes only through its
     * own setter.
     */
    private long timestamp;
    /**
     * topUpRulesId has no uniqueness or range check, and 0 is both its default and a settable
     * value, so an unset id cannot be told apart from an explicit 0.
     */
    private int topUpRulesId;
    private String topUpRulesName;
    /**
     * The totals are plain stored values, not computed from the tiers; for example, totalGivingAmt
     * is not summed from the placeNGiftAmt fields here.
     */
    private int totalCoupCount;
    private double totalGivingAmt;
    private double totalTopUpAmt;
    private int totalUserCount;

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public double getPlace1() {
        return place1;
    }

    public void setPlace1(double place1) {
        this.place1 = place1;
    }

    public double getPlace1GiftAmt() {
        return place1GiftAmt;
    }

    public void setPlace1GiftAmt(double place1GiftAmt) {
        this.place1GiftAmt = place1GiftAmt;
    }

    public double getPlace2() {
        return place2;
    }

    public void setPlace2(double place2) {
        this.place2 = place2;
    }

    public double getPlace2GiftAmt() {
        return place2GiftAmt;
    }

    public void setPlace2GiftAmt(double place2GiftAmt) {
        this.place2GiftAmt = place2GiftAmt;
    }

    public double getPlace3() {
        return place3;
    }

    public void setPlace3(double place3) {
        this.place3 = place3;
    }

    public double getPlace3GiftAmt() {
        return place3GiftAmt;
    }

    public void setPlace3GiftAmt(double place3GiftAmt) {
        this.place3GiftAmt = place3GiftAmt;
    }

    public double getPlace4() {
        return place4;
    }

    public void setPlace4(double place4) {
        this.place4 = place4;
    }

    public double getPlace4GiftAmt() {
        return place4GiftAmt;
    }

    public void setPlace4GiftAmt(double place4GiftAmt) {
        this.place4GiftAmt = place4GiftAmt;
    }

    public double getPlace5() {
        return place5;
    }

    public void setPlace5(double place5) {
        this.place5 = place5;
    }

    public double getPlace5GiftAmt() {
        return place5GiftAmt;
    }

    public void setPlace5GiftAmt(double place5GiftAmt) {
        this.place5GiftAmt = place5GiftAmt;
    }

    public double getPlace6() {
        return place6;
    }

    public void setPlace6(int place6) {
        this.place6 = place6;
    }

    public double getPlace6GiftAmt() {
        return place6GiftAmt;
    }

    public void setPlace6GiftAmt(double place6GiftAmt) {
        this.place6GiftAmt = place6GiftAmt;
    }

    /**
     * Returns the raw int and leaves its meaning to callers.
     */
    public int getPublishState() {
        return publishState;
    }

    public void setPublishState(int publishState) {
        this.publishState = publishState;
    }

    public String getPublishState_Text() {
        return publishState_Text;
    }

    public void setPublishState_Text(String publishState_Text) {
        this.publishState_Text = publishState_Text;
    }

    public String getPublishState_Value() {
        return publishState_Value;
    }

    public void setPublishState_Value(String publishState_Value) {
        this.publishState_Value = publishState_Value;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRulesContent() {
        return rulesContent;
    }

    public void setRulesContent(String rulesContent) {
        this.rulesContent = rulesContent;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTopUpRulesId() {
        return topUpRulesId;
    }

    public void setTopUpRulesId(int topUpRulesId) {
        this.topUpRulesId = topUpRulesId;
    }

    public String getTopUpRulesName() {
        return topUpRulesName;
    }

    public void setTopUpRulesName(String topUpRulesName) {
        this.topUpRulesName = topUpRulesName;
    }

    public int getTotalCoupCount() {
        return totalCoupCount;
    }

    public void setTotalCoupCount(int totalCoupCount) {
        this.totalCoupCount = totalCoupCount;
    }

    public double getTotalGivingAmt() {
        return totalGivingAmt;
    }

    public void setTotalGivingAmt(double totalGivingAmt) {
        this.totalGivingAmt = totalGivingAmt;
    }

    public double getTotalTopUpAmt() {
        return totalTopUpAmt;
    }

    public void setTotalTopUpAmt(double totalTopUpAmt) {
        this.totalTopUpAmt = totalTopUpAmt;
    }

    public int getTotalUserCount() {
        return totalUserCount;
    }

    public void setTotalUserCount(int totalUserCount) {
        this.totalUserCount = totalUserCount;
    }
}
