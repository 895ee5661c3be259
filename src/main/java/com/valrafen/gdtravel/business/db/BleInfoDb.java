/*
 * Defines a DBFlow model holding a Bluetooth device's name and MAC address alongside a numeric id.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class BleInfoDb extends BaseModel {


    public long id;

    public String bleName;

    public String bleMac;



} /* end of class BleInfoDb */
