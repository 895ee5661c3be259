/*
 * Caches car types locally: insertAll queues one asynchronous save per item, queryById reads a
 * single type synchronously, and deleteAll clears the table asynchronously.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.CarTypeDb_Table;

import java.util.List;

public class CarTypeDbUtil {
    public static void insertAll(List<CarTypeDb> carTypes) {
        for (CarTypeDb carType : carTypes) {
            // Each item is queued as its own save, so the list is not written as one unit.
            carType.async().save();
        }
    }

    public static CarTypeDb queryById(String carTypeId) {
        // Returns null when the id is absent; both car adapters rely on that.
        return SQLite.select().from(CarTypeDb.class).where(CarTypeDb_Table.carTypeId.eq(carTypeId)).querySingle();
    }

    public static void deleteAll() {
        SQLite.delete().from(CarTypeDb.class).async().execute();
    }
}
