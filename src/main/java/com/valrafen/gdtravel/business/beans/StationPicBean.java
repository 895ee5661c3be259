/*
 * Carries one station's name, address, photos string and int counts for cars, terminals and
 * parking as public Serializable fields.
 */
package com.valrafen.gdtravel.business.beans;

import java.io.Serializable;

public class StationPicBean implements Serializable{
    public String stationName;
    public int carCount;
    public int terminalCount;
    public int terminalFreeCount;
    public int parkingCount;
    public int parkingFreeCount;
    public String photos;
    public int carFreeCount;
    public String address;
    public int stationId;
}
