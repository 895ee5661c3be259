/*
 * Stores settings: insert queues an asynchronous save, queryByServerId finds the row for a numeric
 * server id, queryFirst takes any first row, and deleteAll clears the table asynchronously.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.SettingDb_Table;

public class SettingDbUtil {

    public static void insert(SettingDb settingDb) {
        settingDb.async().save();
    }

    public static SettingDb queryByServerId(int serverId) {
        // Yields null when no row has this server id.
        return SQLite.select().from(SettingDb.class).where(SettingDb_Table.serverId.is(serverId)).querySingle();
    }

    public static SettingDb queryFirst(){
        // With no filter or ordering, the row returned is whichever SQLite yields first, or null
        // if the table is empty.
        return SQLite.select().from(SettingDb.class).querySingle();
    }

    public static void deleteAll() {
        SQLite.delete().from(SettingDb.class).async().execute();
    }
}
