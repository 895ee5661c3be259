/*
 * Keeps order data locally: insertOrder queues an asynchronous save, queryOrder returns the first
 * row without any filter or ordering (null when empty), and deleteOrder clears the table
 * asynchronously.
 */
package com.valrafen.gdtravel.business.db.util;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.valrafen.gdtravel.business.db.OrderDB;

public class OrderDbUtil {
    // 保存订单
    public static void insertOrder(OrderDB vehicleForm) {
        vehicleForm.async().save();
    }

    // 查询订单
    public static OrderDB queryOrder() {
        return SQLite.select().from(OrderDB.class).querySingle();
    }

    // 删除订单
    public static void deleteOrder() {
        SQLite.delete().from(OrderDB.class).async().execute();
    }
}
