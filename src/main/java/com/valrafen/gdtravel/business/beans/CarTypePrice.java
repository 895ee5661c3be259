/*
 * Holds one car type's price settings as a Serializable bean with public fields plus a getter and
 * setter for each, so values can be read either way and both see the same storage. Unlike
 * CarPrice, minutePrice and mileagePrice are doubles, premiumLimit is an int and serverId is a
 * String, so values cannot be copied field for field between the two without conversion.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class CarTypePrice implements Serializable {

    public int settingId;
    public int carTypeId;
    public int dispatchAmt;
    public int towingAmt;
    public int towingMilagePrice;
    public int dayLimit;
    /**
     * dayPrice, overMinutePrice, minutePrice, mileagePrice and premiumPerDay are doubles and can
     * carry fractions, while dispatchAmt, towingAmt, dayMaxPrice and premiumLimit are ints; mixing
     * them in arithmetic promotes the result to double.
     */
    public double dayPrice;
    /**
     * dayMaxPrice sits beside dayLimit and dayPrice, but this class computes no daily charge or
     * cap from them.
     */
    public int dayMaxPrice;
    public double overMinutePrice;
    public double minutePrice;
    public double mileagePrice;
    public int premiumLimit;
    public double premiumPerDay;
    /**
     * premiumRate is an int with no scale applied here, so it is passed through exactly as stored.
     */
    public int premiumRate;
    /**
     * serverId is a String here, not the int used in CarInfo.
     */
    public String serverId;
    public long timestamp;

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public int getDayMaxPrice() {
        return dayMaxPrice;
    }

    public void setDayMaxPrice(int dayMaxPrice) {
        this.dayMaxPrice = dayMaxPrice;
    }

    public double getDayPrice() {
        return dayPrice;
    }

    public void setDayPrice(double dayPrice) {
        this.dayPrice = dayPrice;
    }

    public int getDispatchAmt() {
        return dispatchAmt;
    }

    public void setDispatchAmt(int dispatchAmt) {
        this.dispatchAmt = dispatchAmt;
    }

    public double getMileagePrice() {
        return mileagePrice;
    }

    public void setMileagePrice(double mileagePrice) {
        this.mileagePrice = mileagePrice;
    }

    public double getMinutePrice() {
        return minutePrice;
    }

    public void setMinutePrice(double minutePrice) {
        this.minutePrice = minutePrice;
    }

    public double getOverMinutePrice() {
        return overMinutePrice;
    }

    public void setOverMinutePrice(double overMinutePrice) {
        this.overMinutePrice = overMinutePrice;
    }

    public int getPremiumLimit() {
        return premiumLimit;
    }

    /**
     * The setter accepts any int, including zero or negative limits.
     */
    public void setPremiumLimit(int premiumLimit) {
        this.premiumLimit = premiumLimit;
    }

    public double getPremiumPerDay() {
        return premiumPerDay;
    }

    public void setPremiumPerDay(double premiumPerDay) {
        this.premiumPerDay = premiumPerDay;
    }

    public int getPremiumRate() {
        return premiumRate;
    }

    public void setPremiumRate(int premiumRate) {
        this.premiumRate = premiumRate;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public int getSettingId() {
        return settingId;
    }

    public void setSettingId(int settingId) {
        this.settingId = settingId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTowingAmt() {
        return towingAmt;
    }

    public void setTowingAmt(int towingAmt) {
        this.towingAmt = towingAmt;
    }

    public int getTowingMilagePrice() {
        return towingMilagePrice;
    }

    public void setTowingMilagePrice(int towingMilagePrice) {
        this.towingMilagePrice = towingMilagePrice;
    }

}
