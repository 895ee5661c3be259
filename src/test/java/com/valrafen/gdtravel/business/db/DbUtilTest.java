/*
 * Checks the DBFlow database behind the app: its file name, version and tables, and the upgrade
 * that adds two columns to older tables. It also covers the insert, query, update and delete
 * helpers of each table's utility class. setUp initialises FlowManager before every test. Tests
 * that open the file by hand close it before DBFlow uses it again.
 */
package com.valrafen.gdtravel.business.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.valrafen.gdtravel.business.db.util.BleControlDbUtil;
import com.valrafen.gdtravel.business.db.util.BleInfoDbUtil;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DbUtilTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Initialising before each test gives every test a DBFlow ready to read and write, so no
        // test creates tables itself.
        FlowManager.init(new FlowConfig.Builder(context).build());
    }

    @Test
    public void initOpensGdtravelDbVersion6WithSixTables() {
        // Opens the file DBFlow created directly, so the check sees the stored version and schema
        // rather than DBFlow's model of them.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("gdtravelDB_V1").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(6, db.getVersion());
            // Only these six names are counted, so any other table in the file leaves the count
            // unchanged.
            assertEquals(6, android.database.DatabaseUtils.longForQuery(db,
                    "SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name IN "
                            + "('BleControlDb','BleInfoDb','CarTypeDb','OrderDB','ServerDb','SettingDb')", null));
        } finally {
            db.close();
        }
    }

    @Test
    public void upgradeAddsTheColumnsThatOlderTablesLack() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("gdtravelDB_V1").getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try {
            // the tables as they stood before hourly_order_cancel_freetime and carChargingMode
            db.execSQL("DROP TABLE SettingDb");
            // Removes the column by cutting its text out of DBFlow's own creation query. This only
            // works while the generated SQL contains exactly that text; otherwise the table is
            // rebuilt unchanged and the upgrade is never exercised.
            db.execSQL(FlowManager.getModelAdapter(SettingDb.class).getCreationQuery().replace(", `hourly_order_cancel_freetime` TEXT", ""));
            db.execSQL("DROP TABLE CarTypeDb");
            db.execSQL(FlowManager.getModelAdapter(CarTypeDb.class).getCreationQuery().replace(", `carChargingMode` TEXT", ""));
            // Version 5 is below the 6 checked in the first test, so DBFlow runs its upgrade when
            // it opens the file again.
            db.setVersion(5);
        } finally {
            // Closed before DBFlow reopens the file, so the upgrade runs on a database no other
            // handle holds.
            db.close();
        }
        FlowManager.init(new FlowConfig.Builder(context).build());

        SettingDb setting = new SettingDb();
        setting.serverId = 20;
        setting.hourly_order_cancel_freetime = "5";
        SettingDbUtil.insert(setting);
        // Reading the value back only passes if the upgrade restored the column.
        assertEquals("5", SettingDbUtil.queryByServerId(20).hourly_order_cancel_freetime);
        CarTypeDb car = new CarTypeDb();
        car.carTypeId = "1";
        car.carChargingMode = "AC";
        CarTypeDbUtil.insertAll(Arrays.asList(car));
        assertEquals("AC", CarTypeDbUtil.queryById("1").carChargingMode);
    }

    @Test
    public void settingSavedAgainUnderSameServerIdReplacesRow() {
        SettingDb setting = new SettingDb();
        setting.serverId = 20;
        setting.hourly_order_cancel_freetime = "5";
        SettingDbUtil.insert(setting);
        SettingDb newer = new SettingDb();
        newer.serverId = 20;
        newer.hourly_order_cancel_freetime = "10";
        SettingDbUtil.insert(newer);

        // The second insert under serverId 20 replaces the first instead of adding a row, so 10 is
        // read, not 5.
        assertEquals("10", SettingDbUtil.queryByServerId(20).hourly_order_cancel_freetime);
        assertEquals(20, SettingDbUtil.queryFirst().serverId);
        // An unknown serverId gives null, not an exception.
        assertNull(SettingDbUtil.queryByServerId(21));
        SettingDbUtil.deleteAll();
        assertNull(SettingDbUtil.queryFirst());
    }

    @Test
    public void orderInsertQueryDelete() {
        OrderDB order = new OrderDB();
        order.orderId = 77;
        order.carId = "C1";
        order.carNo = "A12345";
        OrderDbUtil.insertOrder(order);

        OrderDB stored = OrderDbUtil.queryOrder();
        // Integer.valueOf keeps assertEquals on its Object overload, comparing two boxed values.
        assertEquals(Integer.valueOf(77), stored.orderId);
        assertEquals("A12345", stored.carNo);
        assertNull(stored.deviceSN);
        OrderDbUtil.deleteOrder();
        assertNull(OrderDbUtil.queryOrder());
    }

    @Test
    public void carTypesStoreOnlyTheirColumns() {
        CarTypeDb a = new CarTypeDb();
        a.carTypeId = "1";
        a.seatNum_Text = "5 seats";
        a.carChargingMode = "AC";
        a.keyId = "k";
        CarTypeDb b = new CarTypeDb();
        b.carTypeId = "2";
        b.seatNum_Text = "2 seats";
        CarTypeDbUtil.insertAll(Arrays.asList(a, b));

        CarTypeDb stored = CarTypeDbUtil.queryById("1");
        assertEquals("5 seats", stored.seatNum_Text);
        assertEquals("AC", stored.carChargingMode);
        // keyId was set to k but reads back null, so it is not one of the stored columns.
        assertNull(stored.keyId);
        assertEquals("2 seats", CarTypeDbUtil.queryById("2").seatNum_Text);
        CarTypeDbUtil.deleteAll();
        assertNull(CarTypeDbUtil.queryById("1"));
    }

    @Test
    public void serverFoundByIdAndStrictlyInsideItsBox() {
        ServerDb s = new ServerDb();
        s.serverId = "20";
        s.serverName = "green";
        s.zoom = 12;
        // The box spans longitude 113 to 114 and latitude 22 to 23, with leftLatitude holding the
        // larger value.
        s.leftLongitude = 113.0;
        s.rightLongitude = 114.0;
        s.rightLatitude = 22.0;
        s.leftLatitude = 23.0;
        ServerDbUtil.insertAll(Arrays.asList(s));

        assertEquals(1, ServerDbUtil.queryList().size());
        assertEquals(12, ServerDbUtil.queryById("20").zoom);
        assertEquals("green", ServerDbUtil.queryByLatLng(22.5, 113.5).serverName);
        // A point on the 22.0 edge gives null, so the box check is strict; the point at 22.5,
        // 114.5 falls outside the longitude range.
        assertNull(ServerDbUtil.queryByLatLng(22.0, 113.5));
        assertNull(ServerDbUtil.queryByLatLng(22.5, 114.5));
        ServerDbUtil.deleteAll();
        assertEquals(0, ServerDbUtil.queryList().size());
    }

    @Test
    public void bleInfoFoundByName() {
        BleInfoDbUtil.saveBle("BOX-1", "AA:BB");
        assertEquals("AA:BB", BleInfoDbUtil.queryByName("BOX-1").bleMac);
        assertNull(BleInfoDbUtil.queryByName("BOX-2"));
    }

    @Test
    public void bleControlListIsNewestFirstAndUpdatedBySendTime() {
        BleControlDbUtil.saveControl(1, 1000L);
        BleControlDbUtil.saveControl(2, 3000L);
        BleControlDbUtil.saveControl(3, 2000L);
        // Updates match on sendTime: 2000 finds the third control, while 9999 matches none and
        // changes nothing.
        BleControlDbUtil.updateBleControl(2000L, 2500L, 0);
        BleControlDbUtil.updateBleControl(9999L, 1L, 5);

        List<BleControlDb> list = BleControlDbUtil.queryList();
        assertEquals(3, list.size());
        // queryList returns the newest sendTime first (3000, 2000, 1000), not the order of saving.
        assertEquals(3000L, list.get(0).sendTime);
        assertEquals(2000L, list.get(1).sendTime);
        assertEquals(1000L, list.get(2).sendTime);
        assertEquals(2500L, list.get(1).receiveTime);
        assertEquals(0, list.get(1).result);
        // The control that was never updated reads back result 1 and a receiveTime equal to its
        // sendTime of 3000.
        assertEquals(1, list.get(0).result);
        assertEquals(3000L, list.get(0).receiveTime);
        BleControlDbUtil.deleteAll();
        assertEquals(0, BleControlDbUtil.queryList().size());
    }
}
