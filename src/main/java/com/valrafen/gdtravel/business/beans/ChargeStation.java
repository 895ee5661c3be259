/*
 * Models a charging-station list response: an int code, a message and a list of Station entries,
 * each describing one station. Both the wrapper and Station are Serializable, and every accessor
 * stores or returns values unchanged. Nothing here interprets code, so the reader must decide what
 * counts as success and check whether data is null or empty before iterating.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class ChargeStation implements Serializable {


    /**
     * code starts at 0 when never set, so a missing code cannot be told apart from an explicit 0
     * here.
     */
    private int code;

    /**
     * data is null if never set; getData returns the stored list itself, so changes through it
     * affect this object.
     */
    private List<Station> data;

    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Station> getData() {
        return data;
    }

    public void setData(List<Station> data) {
        this.data = data;
    }

    /**
     * Static nested type describing one station; all its fields are Strings, including counts,
     * fees, distance and coordinates, so numeric use needs parsing.
     */
    public static class Station implements Serializable {

        /**
         * serviceFee and serviceFeeStandard, like electricityFee and electricityFeeStandard, are
         * separate fields; neither is derived from the other.
         */
        private String serviceFee;

        private String address;
        /**
         * coordinate is a single string kept alongside stationLat and stationLng; no method keeps
         * them in agreement.
         */
        private String coordinate;
        private String parkFee;
        /**
         * distance is stored as given; this class neither computes it nor states its unit.
         */
        private String distance;
        /**
         * The free and equip counts (DC, AC and overall) are independent strings; nothing here
         * checks that a free count is at most its matching equip count, or that the DC and AC
         * figures add up to the overall ones.
         */
        private String dcFreeCount;

        private String stationLat;
        private String operatorName;
        private String electricityFee;
        private String electricityFeeStandard;
        private String dcEquipCount;
        private String stationLng;
        private String equipCount;
        private String serviceFeeStandard;
        private String stationName;
        /**
         * operatorID and operatorName are set separately, so nothing keeps them consistent.
         */
        private String operatorID;
        private String acEquipCount;
        private String freeCount;
        private String stationId;
        private String acFreeCount;

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public String getParkFee() {
            return parkFee;
        }

        public void setParkFee(String parkFee) {
            this.parkFee = parkFee;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getDcFreeCount() {
            return dcFreeCount;
        }

        public void setDcFreeCount(String dcFreeCount) {
            this.dcFreeCount = dcFreeCount;
        }

        public String getStationLat() {
            return stationLat;
        }

        public void setStationLat(String stationLat) {
            this.stationLat = stationLat;
        }

        public String getOperatorName() {
            return operatorName;
        }

        public void setOperatorName(String operatorName) {
            this.operatorName = operatorName;
        }

        public String getElectricityFee() {
            return electricityFee;
        }

        public void setElectricityFee(String electricityFee) {
            this.electricityFee = electricityFee;
        }

        public String getElectricityFeeStandard() {
            return electricityFeeStandard;
        }

        public void setElectricityFeeStandard(String electricityFeeStandard) {
            this.electricityFeeStandard = electricityFeeStandard;
        }

        public String getDcEquipCount() {
            return dcEquipCount;
        }

        public void setDcEquipCount(String dcEquipCount) {
            this.dcEquipCount = dcEquipCount;
        }

        public String getStationLng() {
            return stationLng;
        }

        public void setStationLng(String stationLng) {
            this.stationLng = stationLng;
        }

        public String getEquipCount() {
            return equipCount;
        }

        public void setEquipCount(String equipCount) {
            this.equipCount = equipCount;
        }

        public String getServiceFeeStandard() {
            return serviceFeeStandard;
        }

        public void setServiceFeeStandard(String serviceFeeStandard) {
            this.serviceFeeStandard = serviceFeeStandard;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public String getOperatorID() {
            return operatorID;
        }

        public void setOperatorID(String operatorID) {
            this.operatorID = operatorID;
        }

        public String getAcEquipCount() {
            return acEquipCount;
        }

        public void setAcEquipCount(String acEquipCount) {
            this.acEquipCount = acEquipCount;
        }

        public String getFreeCount() {
            return freeCount;
        }

        public void setFreeCount(String freeCount) {
            this.freeCount = freeCount;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getAcFreeCount() {
            return acFreeCount;
        }

        public void setAcFreeCount(String acFreeCount) {
            this.acFreeCount = acFreeCount;
        }
    }
}
