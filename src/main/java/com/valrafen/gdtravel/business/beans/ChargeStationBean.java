/*
 * Holds a list of StationsBean entries, a second station shape with address, id, status, latitude,
 * longitude and availability per terminal kind. Every field is a String and every accessor stores
 * or returns values unchanged; the outer getter returns the stored list itself and yields null
 * until setStations is called. Its fields differ from ChargeStation.Station, so converting between
 * the two means mapping fields by hand.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;
import java.util.List;

public class ChargeStationBean {
    private List<StationsBean> stations;

    public List<StationsBean> getStations() {
        return stations;
    }

    public void setStations(List<StationsBean> stations) {
        this.stations = stations;
    }

    /**
     * Static nested and Serializable, so instances stand alone without an outer ChargeStationBean.
     */
    public static class StationsBean implements Serializable{
        private String address;
        /**
         * terminalDCACAvailable, terminalDCAvailable and terminalACAvailable are three independent
         * strings; nothing here links their values.
         */
        private String terminalDCACAvailable;
        private String stationId;
        /**
         * stationStatus is a raw string; no status values are defined or checked here.
         */
        private String stationStatus;
        /**
         * latitude and longitude are strings, so they need parsing before any distance or map
         * arithmetic.
         */
        private String longitude;
        private String terminalDCAvailable;
        private String latitude;
        private String terminalACAvailable;
        private String stationName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getTerminalDCACAvailable() {
            return terminalDCACAvailable;
        }

        public void setTerminalDCACAvailable(String terminalDCACAvailable) {
            this.terminalDCACAvailable = terminalDCACAvailable;
        }

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationStatus() {
            return stationStatus;
        }

        public void setStationStatus(String stationStatus) {
            this.stationStatus = stationStatus;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getTerminalDCAvailable() {
            return terminalDCAvailable;
        }

        public void setTerminalDCAvailable(String terminalDCAvailable) {
            this.terminalDCAvailable = terminalDCAvailable;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getTerminalACAvailable() {
            return terminalACAvailable;
        }

        public void setTerminalACAvailable(String terminalACAvailable) {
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
