/*
 * Defines a DBFlow row recording one Bluetooth control command: its command code, send and receive
 * times and result, keyed by an auto-incremented id.
 */
package com.valrafen.gdtravel.business.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * BleControlDb 记录车辆蓝牙控制情况
 */
public class BleControlDb extends BaseModel {


    /**
     * Stays 0 until the row is inserted; BleControlDb_Table.updateAutoIncrement then writes the
     * generated key here.
     */
    public long id;

    // 命令发送的时间
    public long sendTime;

    public int cmd;

    public long receiveTime;

    public int result;

}
