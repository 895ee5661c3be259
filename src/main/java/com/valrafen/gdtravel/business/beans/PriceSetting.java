/*
 * Holds a list of price entries, with every field of an entry stored as text. The wrapper is not
 * Serializable while each entry is, so entries can be passed on their own with Java serialization
 * but the wrapper cannot. No code here picks an entry by car type or server, or parses any value.
 * Lookups and arithmetic are left to callers, which must handle null, empty and non-numeric
 * strings.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class PriceSetting {
    /**
     * Null until setPriceSettings runs. The getter returns the stored list itself, so edits made
     * through it change this object.
     */
    private List<PriceSettings> priceSettings;

    public List<PriceSettings> getPriceSettings() {
        return priceSettings;
    }

    public void setPriceSettings(List<PriceSettings> priceSettings) {
        this.priceSettings = priceSettings;
    }

    /**
     * Entries are independent: several may share a carTypeId or serverId, and nothing here rejects
     * duplicates or chooses among them.
     */
    public static class PriceSettings implements Serializable {
        private String settingId;
        private String serverId;
        private String carTypeId;
        private String mileagePrice;
        private String minutePrice;
        private String towingMilagePrice;
        private String towingAmt;
        private String dispatchAmt;
        /**
         * dayLimit and dayPrice are separate strings. No method here applies the limit or
         * multiplies the price, so applying any cap is up to the caller.
         */
        private String dayLimit;
        private String dayPrice;
        private String keyId;
        /**
         * A String here, unlike the long timestamps in PledgeRecord, so comparing two values needs
         * parsing first.
         */
        private String timestamp;
        private String premiumPerDay;

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getDayLimit() {
            return dayLimit;
        }

        public void setDayLimit(String dayLimit) {
            this.dayLimit = dayLimit;
        }

        public String getDayPrice() {
            return dayPrice;
        }

        public void setDayPrice(String dayPrice) {
            this.dayPrice = dayPrice;
        }

        public String getDispatchAmt() {
            return dispatchAmt;
        }

        public void setDispatchAmt(String dispatchAmt) {
            this.dispatchAmt = dispatchAmt;
        }

        public String getKeyId() {
            return keyId;
        }

        public void setKeyId(String keyId) {
            this.keyId = keyId;
        }

        public String getMileagePrice() {
            return mileagePrice;
        }

        public void setMileagePrice(String mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public String getMinutePrice() {
            return minutePrice;
        }

        public void setMinutePrice(String minutePrice) {
            this.minutePrice = minutePrice;
        }

        public String getServerId() {
            return serverId;
        }

        public void setServerId(String serverId) {
            this.serverId = serverId;
        }

        public String getSettingId() {
            return settingId;
        }

        public void setSettingId(String settingId) {
            this.settingId = settingId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getTowingAmt() {
            return towingAmt;
        }

        public void setTowingAmt(String towingAmt) {
            this.towingAmt = towingAmt;
        }

        public String getTowingMilagePrice() {
            return towingMilagePrice;
        }

        public void setTowingMilagePrice(String towingMilagePrice) {
            this.towingMilagePrice = towingMilagePrice;
        }

        public String getPremiumPerDay() {
            return premiumPerDay;
        }

        public void setPremiumPerDay(String premiumPerDay) {
            this.premiumPerDay = premiumPerDay;
        }
    }
}
