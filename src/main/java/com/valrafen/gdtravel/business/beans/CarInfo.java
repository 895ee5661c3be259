/*
 * Describes a single car with public fields only, so it is filled and read by direct field access
 * with no accessors or checks. Several coded fields (status, isActive, tboxType, carColor,
 * seatNum) have matching _Text and _Value strings that are stored separately and never derived
 * from the int.
 */
package com.valrafen.gdtravel.business.beans;

public class CarInfo {

    public int carId;
    public String carNo;
    public int carTypeId;
    public String carTypeName;
    public String insuranceNo;
    public int ownerId;
    public String vtc;
    public int tboxType;
    public String driveLicense;
    public String engineNo;
    public int serverId;
    public int seatNum;
    public int batteryCapicity;
    public String vehicleID;
    public int carColor;
    public String deviceSN;
    public String phoneNo;
    public String simNo;
    public int insureCorpID;
    public int carRange;
    public String canRange;
    /**
     * canRange and electricQty are strings while carRange is an int.
     */
    public String electricQty;
    public String carPhoto;
    public String carPhoto_path;
    public String licensePhoto;
    public String licensePhoto_path;
    public int status;
    public String descr;
    public long addTime;
    public long timestamp;
    public int isActive;
    public String isActive_Text;
    public String isActive_Value;
    public String status_Value;
    public String status_Text;
    public String tboxType_Text;
    public String tboxType_Value;
    public String carColor_Text;
    public String carColor_Value;
    public String seatNum_Text;
    public String seatNum_Value;
}
