/*
 * Holds a list of cars, each as a nested Serializable Cars record. Every Cars field is a String,
 * including ids, prices, seat count, charge level and range, so numeric use needs parsing by the
 * caller, and a null or non-numeric string is not rejected here. The outer getter returns the
 * stored list itself, not a copy, and returns null until setCars is called.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class CarsBean implements Serializable{
    private List<Cars> cars;

    public List<Cars> getCars() {
        return cars;
    }

    public void setCars(List<Cars> cars) {
        this.cars = cars;
    }

    /**
     * Static nested, so instances need no outer CarsBean; it is Serializable on its own, which the
     * outer list of Cars needs for Java serialization.
     */
    public static class Cars implements Serializable{
        private String carId;
        private String carNo;

        private String carTypeId;
        private String carTypeName;

        private String mileage;

        private String batteryCapicity;

        /**
         * seatNum holds the raw value and seatNum_Text its display text; the two are set
         * independently.
         */
        private String seatNum;
        private String seatNum_Text;

        /**
         * mileagePrice and minutePrice are strings here, where CarTypePrice keeps the same names
         * as doubles.
         */
        private String mileagePrice;
        private String minutePrice;
        /**
         * carPhotoPath is passed through unchanged; nothing here checks that it is a reachable
         * path.
         */
        private String carPhotoPath;
        private String electricQty;
        private String canRange;

        public String getCarPhotoPath() {
            return carPhotoPath;
        }

        public void setCarPhotoPath(String carPhotoPath) {
            this.carPhotoPath = carPhotoPath;
        }

        public String getElectricQty() {
            return electricQty;
        }

        public void setElectricQty(String electricQty) {
            this.electricQty = electricQty;
        }

        public void setMileagePrice(String mileagePrice) {
            this.mileagePrice = mileagePrice;
        }

        public void setMinutePrice(String minutePrice) {
            this.minutePrice = minutePrice;
        }

        public String getMileagePrice() {
            return mileagePrice;
        }

        public String getMinutePrice() {
            return minutePrice;
        }

        public String getCarNo() {
            return carNo;
        }

        public void setCarNo(String carNo) {
            this.carNo = carNo;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getBatteryCapicity() {
            return batteryCapicity;
        }

        public void setBatteryCapicity(String batteryCapicity) {
            this.batteryCapicity = batteryCapicity;
        }

        public String getSeatNum_Text() {
            return seatNum_Text;
        }

        public void setSeatNum_Text(String seatNum_Text) {
            this.seatNum_Text = seatNum_Text;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public String getCanRange() {
            return canRange;
        }

        public void setCanRange(String canRange) {
            this.canRange = canRange;
        }
    }
}
