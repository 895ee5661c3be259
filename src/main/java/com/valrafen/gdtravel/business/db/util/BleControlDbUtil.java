/*
 * Stores control-command records in a DBFlow table, with each record keyed by its send time.
 * saveControl writes a placeholder row whose receive time equals its send time and whose result is
 * 1. updateBleControl later finds that row by the same send time and overwrites the receive time
 * and result. Saves, updates and deletes are queued asynchronously, so a lookup issued right after
 * a save can run before the row exists.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.BleControlDb;
import com.valrafen.gdtravel.business.db.BleControlDb_Table;

import java.util.List;

public class BleControlDbUtil {
    // 保存控车记录
    public static void saveControl(int cmd, Long sendTime) {
        BleControlDb bleControlDb = new BleControlDb();
        bleControlDb.cmd = cmd;
        bleControlDb.sendTime = sendTime;
        bleControlDb.receiveTime = sendTime;
        bleControlDb.result = 1;
        bleControlDb.async().save();
    }

    // 更新控车记录
    public static void updateBleControl(Long sendTime, Long receiveTime, int result) {
        // If no row has this send time yet (for example, its queued save has not run), nothing is
        // updated.
        BleControlDb bleControlDb = selectById(sendTime);
        if (bleControlDb != null) {
            bleControlDb.receiveTime = receiveTime;
            bleControlDb.result = result;
            bleControlDb.async().update();
        }
    }

    private static BleControlDb selectById(Long sendTime) {
        return SQLite.select().from(BleControlDb.class).where(BleControlDb_Table.sendTime.is(sendTime)).querySingle();
    }

    // 获取控制列表
    public static List<BleControlDb> queryList() {
        // Passing false to orderBy sorts descending, so the newest send time comes first.
        return SQLite.select().from(BleControlDb.class).orderBy(BleControlDb_Table.sendTime, false).queryList();
    }

    public static void deleteAll() {
        SQLite.delete().from(BleControlDb.class).async().execute();
    }

}
