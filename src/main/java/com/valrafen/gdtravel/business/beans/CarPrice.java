/*
 * Holds a car type's pricing settings as public fields, with money values split across int, double
 * and String types, so callers must parse minutePrice and mileagePrice.
 */
package com.valrafen.gdtravel.business.beans;

public class CarPrice {
    public int settingId;
    public int carTypeId;
    public int dispatchAmt;
    public int towingAmt;
    public int towingMilagePrice;
    public int dayLimit;
    public int dayPrice;
    public int dayMaxPrice;
    public double overMinutePrice;
    public String minutePrice;
    public String mileagePrice;
    public double premiumLimit;
    public int premiumPerDay;
    public int premiumRate;
    public int serverId;
    public long timestamp;
}
