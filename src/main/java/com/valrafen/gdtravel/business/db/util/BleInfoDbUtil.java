/*
 * Saves a connected Bluetooth device's name and MAC address asynchronously, and reads a device
 * back by its name.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.BleInfoDb;
import com.valrafen.gdtravel.business.db.BleInfoDb_Table;

public class BleInfoDbUtil {
    // 保存连接的蓝牙信息
    public static void saveBle(String bleName, String bleMac) {
        BleInfoDb bleInfoDb = new BleInfoDb();
        bleInfoDb.bleName = bleName;
        bleInfoDb.bleMac = bleMac;
        bleInfoDb.async().save();
    }

    // 通过蓝牙名称来获取对应的蓝牙信息
    public static BleInfoDb queryByName(String bleName) {
        // querySingle yields null when no row has this name, and returns only one row otherwise.
        return SQLite.select().from(BleInfoDb.class).where(BleInfoDb_Table.bleName.eq(bleName)).querySingle();
    }
}
