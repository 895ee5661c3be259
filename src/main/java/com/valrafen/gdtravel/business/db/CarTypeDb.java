/*
 * Mutable car-type record whose public String fields CarTypeDb_Table reads and writes. BaseModel
 * supplies the save, update, delete and exists calls, which go through that adapter.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class CarTypeDb extends BaseModel {
    public String carTypeId;
    public String batteryCapicity;
    public String carRange;
    public String carTypeName;//车类别名称
    public String carTypeNo;//车类别代码
    public String name;//类型名称
    public String photos;
    public String seatNum;
    public String setting;
    public String seatNum_Text;
    public String vendor;

    public String keyId;
    public String addTime;
    public String status;
    public String tboxType;
    public String timestamp;
    public String status_Text;
    public String status_Value;
    public String carChargingMode;
}
