/*
 * Wraps one StationBean in a station field. Both classes implement Serializable, so the pair can
 * be written and read as one object graph, and each field has a plain getter and setter.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class StationInfo implements Serializable{


    /**
     * Stays null until setStation is called. Serializing a StationInfo also serializes the
     * StationBean it refers to, which is why the nested class must be Serializable too; without
     * that, writeObject would throw NotSerializableException for a non-null station.
     */
    private StationBean station;

    public StationBean getStation() {
        return station;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    /**
     * As a static nested class, StationBean holds no reference to an outer StationInfo, so it can
     * be created and serialized on its own.
     */
    public static class StationBean implements Serializable{

        private int carCount;
        private String stationNo;
        private boolean isFetchAReturnB;
        private int parkingCount;
        private String address;
        private int stationId;
        /**
         * terminalDCAvailable and terminalACAvailable are separate int counts with no total field
         * beside them. A caller must add them for a combined figure; for example, 2 DC plus 3 AC
         * gives 5.
         */
        private int terminalDCAvailable;
        private double longitude;
        private double latitude;
        private int terminalACAvailable;
        private String stationName;

        public int getCarCount() {
            return carCount;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public String getStationNo() {
            return stationNo;
        }

        public void setStationNo(String stationNo) {
            this.stationNo = stationNo;
        }

        public boolean isIsFetchAReturnB() {
            return isFetchAReturnB;
        }

        public void setIsFetchAReturnB(boolean isFetchAReturnB) {
            this.isFetchAReturnB = isFetchAReturnB;
        }

        public int getParkingCount() {
            return parkingCount;
        }

        public void setParkingCount(int parkingCount) {
            this.parkingCount = parkingCount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getStationId() {
            return stationId;
        }

        public void setStationId(int stationId) {
            this.stationId = stationId;
        }

        public int getTerminalDCAvailable() {
            return terminalDCAvailable;
        }

        public void setTerminalDCAvailable(int terminalDCAvailable) {
            this.terminalDCAvailable = terminalDCAvailable;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getTerminalACAvailable() {
            return terminalACAvailable;
        }

        public void setTerminalACAvailable(int terminalACAvailable) {
            this.terminalACAvailable = terminalACAvailable;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
