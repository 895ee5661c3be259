/*
 * Shared setup for the daily-rental tests. member() logs in a certified member, fixes the device
 * location and the static city fields, and loads car types, cities and city settings through
 * HomeModel into the local database. A shared counter tells the wait when all three loads are
 * saved. order() places an order the way the reservation screen builds one, starting at least
 * three hours ahead inside 08:00–22:59. forget() clears the static state member() leaves behind.
 * typePassword() clicks the digits on the newest password popup.
 */
package com.valrafen.gdtravel.business.reserve;

import android.Manifest;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.LocationSetting;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.ServerDb;
import com.valrafen.gdtravel.business.db.SettingDb;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.model.HomeModel;
import com.valrafen.gdtravel.business.reserve.model.OrderReserveEditModel;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.utils.DateUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the daily rental tests share: a member who may rent, the city data Home stores, an order placed as the reservation screen places it. */
final class Daily {
    /**
     * No instances; only the static helpers are used.
     */
    private Daily() {
    }

    /** Logs the phone's member in (certified, deposit paid, plus the given fields) with Guangzhou (20) chosen at 天河体育中心站. */
    static JSONObject member(String phone, Object... fields) throws Exception {
        JSONObject m = Jobs.certified(phone, fields);
        Jobs.silentLogin(phone);
        // Fixed coordinates and address fields for the location SDK, read from this system
        // property until forget() clears it.
        System.setProperty(LocationSetting.PROPERTY, "23.1367,113.3233,广东省,广州市,020,天河区,天河路,440106");
        // Location permissions are granted so the screens can read that location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // These static fields outlive the test, so forget() must reset them.
        CommonContant.serverId = "20";
        CommonContant.serverName = "广州";
        HomeModel home = new HomeModel();
        // Each of the three loads bumps this counter only after its data is saved, so a value of 3
        // means all city data is stored.
        AtomicInteger loaded = new AtomicInteger();
        home.loadCarType(AllEntity.CarTypeListEntity.class, store(o -> CarTypeDbUtil.insertAll((List<CarTypeDb>) o), loaded));
        home.loadCities(AllEntity.ServerListEntity.class, store(o -> ServerDbUtil.insertAll((List<ServerDb>) o), loaded));
        home.loadSysSetting("20", AllEntity.SysSettingEntity.class, store(o -> {
            ((SettingDb) o).serverId = 20;
            SettingDbUtil.insert((SettingDb) o);
        }, loaded));
        Jobs.until("the city data", () -> loaded.get() == 3);
        return m;
    }

    /**
     * Only onSuccess is overridden, so a failed load never bumps the counter and the wait in
     * member() is never satisfied.
     */
    private static OKHttpCallback store(Consumer<Object> save, AtomicInteger loaded) {
        return new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                save.accept(o);
                loaded.incrementAndGet();
            }
        };
    }

    /** Places the member's order as ReserveCarActivity does; returns its row. */
    static JSONObject order(String stationId, String carTypeId, int days) throws Exception {
        Calendar start = Calendar.getInstance();
        // Start is three hours from now, minutes kept; e.g. 10:00 gives 13:00 unchanged.
        start.add(Calendar.HOUR_OF_DAY, 3);
        // 20:15 becomes 23:15, past 22, so it moves a day on and is then set to 08:15; 21:30
        // already rolled to 00:30, so only the 08:00 clamp applies, giving 08:30.
        if (start.get(Calendar.HOUR_OF_DAY) > 22)
            start.add(Calendar.DATE, 1);
        if (start.get(Calendar.HOUR_OF_DAY) > 22 || start.get(Calendar.HOUR_OF_DAY) < 8)
            start.set(Calendar.HOUR_OF_DAY, 8);
        JSONObject ask = new JSONObject();
        ask.put("fetchStationId", stationId);
        ask.put("orderStartTime", DateUtil.format(start.getTime(), "yyyy-MM-dd HH:mm:ss"));
        // The end is exactly days whole days after the adjusted start.
        start.add(Calendar.DATE, days);
        ask.put("orderEndTime", DateUtil.format(start.getTime(), "yyyy-MM-dd HH:mm:ss"));
        ask.put("carTypeId", carTypeId);
        ask.put("isConfirm", 0);
        // placeOrder hands its callback to addOrder and returns the placed order's row.
        return Jobs.placeOrder("the reservation", cb -> new OrderReserveEditModel().addOrder(ask, AllEntity.PlaceOrderEntity.class, cb));
    }

    /** Forgets the place and city member() set: they outlive the test in this JVM (the stand-in goes back to its seed by itself). */
    static void forget() {
        // Clearing the property and the city fields keeps other tests in the same JVM from
        // inheriting them.
        System.clearProperty(LocationSetting.PROPERTY);
        CommonContant.serverId = "";
        CommonContant.serverName = "";
    }

    /** Types the pay password on the keypad of the password popup shown last. */
    static void typePassword(String password) {
        // The latest popup window the application has seen must exist, or the test fails with the
        // given message.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no password popup", pop);
        for (char c : password.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches views whose text contains the digit, ignoring case, so
            // non-clickable labels that merely contain it are dropped next.
            pop.getContentView().findViewsWithText(found, String.valueOf(c), View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(v -> !v.hasOnClickListeners());
            // The first clickable match is pressed; with none left, get(0) throws.
            found.get(0).performClick();
        }
    }
}
