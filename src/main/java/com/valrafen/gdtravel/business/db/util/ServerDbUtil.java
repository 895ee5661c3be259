/*
 * Caches server records with asynchronous bulk insert and delete, and synchronous reads of all
 * rows, one row by id, or the row whose box contains a position.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.ServerDb_Table;

import java.util.List;

public class ServerDbUtil {
    public static void deleteAll(){
        SQLite.delete().from(ServerDb.class).async().execute();
    }

    public static void insertAll(List<ServerDb> servers) {
        for (ServerDb serverDb : servers) {
            serverDb.async().save();
        }
    }

    public static List<ServerDb> queryList() {
        return SQLite.select().from(ServerDb.class).queryList();
    }

    public static ServerDb queryById(String serverId) {
        return SQLite.select().from(ServerDb.class).where(ServerDb_Table.serverId.eq(serverId)).querySingle();
    }

    public static ServerDb queryByLatLng(Double lat, Double lon) {
        // A row matches only when lon lies strictly between leftLongitude and rightLongitude and
        // lat lies strictly between rightLatitude and leftLatitude. For example, left (40, 116)
        // and right (39, 117) contain (39.5, 116.5), but a point exactly on an edge does not
        // match. With no match the result is null.
        return SQLite.select().from(ServerDb.class).where(ServerDb_Table.leftLongitude.lessThan(lon))
                .and(ServerDb_Table.leftLatitude.greaterThan(lat))
                .and(ServerDb_Table.rightLatitude.lessThan(lat))
                .and(ServerDb_Table.rightLongitude.greaterThan(lon))
                .querySingle();
    }
}
