/*
 * Mutable record whose five public fields OrderDB_Table maps to columns, keyed by orderId.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class OrderDB extends BaseModel {
    public Integer orderId;
    public String carId;
    public String deviceSN;
    public String carTypeId;
    public String carNo;
}
