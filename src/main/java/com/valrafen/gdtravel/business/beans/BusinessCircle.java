/*
 * Describes one area as six string fields (id, name, latitude, longitude, car count and server
 * id), with a getter and setter for each that store and return values unchanged.
 */
package com.valrafen.gdtravel.business.beans;

public class BusinessCircle {
    private String areaId;
    /**
     * Coordinates and carCount are strings, so callers must parse them before doing arithmetic; a
     * null or non-numeric value is not caught here.
     */
    private String areaLat;
    private String areaLng;
    private String areaName;
    private String carCount;
    private String serverId;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaLat() {
        return areaLat;
    }

    public void setAreaLat(String areaLat) {
        this.areaLat = areaLat;
    }

    public String getAreaLng() {
        return areaLng;
    }

    public void setAreaLng(String areaLng) {
        this.areaLng = areaLng;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCarCount() {
        return carCount;
    }

    public void setCarCount(String carCount) {
        this.carCount = carCount;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
