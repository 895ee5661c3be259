/*
 * Tests the rent screen of a car already in use, from the socket controls through the return and
 * the rating. renting books a car through Hourly and edits the order and car rows as if the car
 * had been fetched and driven. Only then does it open the rent screen, so the screen loads the
 * edited rows. The first test stands near station 101, locks the car, opens the nearby stations
 * and map navigation, saves a control record, returns the car and rates it, then follows the home
 * banner to the unpaid bill. The second test stands far from the stations and checks both the
 * missing-position toast and the refusal.
 */
package com.valrafen.gdtravel.business.immediately;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.NearStationActivity;
import com.valrafen.gdtravel.business.activity.impl.ReturnSuccessActivity;
import com.valrafen.gdtravel.business.db.util.BleControlDbUtil;
import com.valrafen.gdtravel.business.home.HomeMapTest;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.utils.CustomSPUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Driving the hourly car - its data, the socket controls, nearby return stations, returning it and rating it. */
@RunWith(RobolectricTestRunner.class)
public class ReturnHourlyTest {
    private JSONObject order;

    @After
    public void forget() {
        Hourly.forget();
    }

    /** The rent screen of a car in use (fetched at its station, driven km) by the phone's member standing at lat, lng. */
    private CarRentHourlyActivity renting(String phone, double lat, double lng, int km) throws Exception {
        // Hourly.member also grants the location permissions and loads the city data, which the
        // rent screen needs before it opens.
        Hourly.member(phone, lat, lng);
        order = Hourly.order(Jobs.server().row("cars", "status", "1").getString("carId"));
        JSONObject car = Jobs.server().row("cars", "carId", order.getString("carId"));
        // Status "4" and a fetch time of now make the order look picked up. The car's mileage
        // grows by km, so with a stored "100" and km 12 the row holds "112" and the screen should
        // show 12 driven.
        order.put("orderStatus", "4");
        order.put("fetchTime", System.currentTimeMillis());
        car.put("mileage", String.valueOf(car.getIntValue("mileage") + km));
        CarRentHourlyActivity rent = Robolectric.buildActivity(CarRentHourlyActivity.class,
                new Intent().putExtra("orderId", order.getString("orderId"))).setup().get();
        TextView plate = rent.findViewById(R.id.plate_number);
        Jobs.until("the order", () -> plate.getText().length() > 0);
        return rent;
    }

    @Test
    public void carIsReturnedAtAStationAndRated() throws Exception {
        JSONObject station = Jobs.server().row("stations", "stationId", "101");
        // 0.0008 degrees of latitude is about 89 m north of station 101, close enough that the
        // return there is accepted and 101 stays the nearest station.
        CarRentHourlyActivity rent = renting("13900000931", station.getDoubleValue("latitude") + 0.0008, station.getDoubleValue("longitude"), 12);
        assertTrue(((TextView) rent.findViewById(R.id.tv_traveled_mileage)).getText().toString().contains("12"));
        Jobs.click(rent.findViewById(R.id.close_door));
        // The lock goes over the car socket and answers later, so the test waits for the success
        // toast instead of checking right away.
        Jobs.until("the lock", () -> "锁门成功".equals(ShadowToast.getTextOfLatestToast()));

        Jobs.click(rent.findViewById(R.id.look_near_sites));
        NearStationActivity near = Jobs.next(rent);
        TextView name = near.findViewById(R.id.station_name);
        Jobs.until("the nearest return station", () -> name.getText().length() > 0);
        assertEquals(station.getString("stationName"), name.getText().toString());
        // The map keeps its markers in a private AMap field, so reflection reads it; three markers
        // are expected for this position.
        Field markers = AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        assertEquals(3, ((List<?>) markers.get(((MapView) near.findViewById(R.id.mapview)).getMap())).size());
        // Installing a package with this name makes the navigation dialog's map option usable.
        // Tapping it starts an intent whose URI carries the station's coordinates as dlat and
        // dlon.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Jobs.click(near.findViewById(R.id.ll_navigation));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_amap));
        String route = shadowOf(near).getNextStartedActivity().getDataString();
        assertTrue(route, route.contains("&dlat=" + station.getDoubleValue("latitude") + "&dlon=" + station.getDoubleValue("longitude")));

        // One control record is saved (command 4 at 1000) and then completed (1300, result 1). The
        // report is expected to list it as "[4:1000:1300:1]", in that field order.
        BleControlDbUtil.saveControl(4, 1000L);
        BleControlDbUtil.updateBleControl(1000L, 1300L, 1);
        Jobs.click(rent.findViewById(R.id.return_car));
        Jobs.until("the return prompt", Hourly::prompting);
        TextView chargeTip = ShadowDialog.getLatestDialog().findViewById(R.id.message_tip);
        assertTrue(chargeTip.getText().toString().startsWith("还车前请将充电枪和车辆连接"));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // peek leaves the intent queued for Jobs.next on the next line.
        Jobs.until("the return", () -> shadowOf(rent).peekNextStartedActivity() != null);
        ReturnSuccessActivity done = Jobs.next(rent);
        // The local control list is expected to be emptied once the history has been reported, so
        // the report row is only read after that.
        Jobs.until("the control history", () -> BleControlDbUtil.queryList().isEmpty());
        assertEquals("[4:1000:1300:1]", Jobs.server().row("controlReports", "carId", order.getString("carId")).getString("cmds"));
        // The return should set the order to "8", record the 12 km added in renting as its
        // mileage, and leave the car at station 101.
        assertEquals("8", order.getString("orderStatus"));
        assertEquals("12", order.getString("mileage"));
        assertEquals("101", Jobs.server().row("cars", "carId", order.getString("carId")).getString("stationId"));

        ((RatingBar) done.findViewById(R.id.rating)).setRating(4);
        Jobs.click(done.findViewById(R.id.submit_evaluation));
        Jobs.until("the rating", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, order.getIntValue("carGrade"));
        Jobs.click(done.findViewById(R.id.pay_order));
        assertEquals(OrderPreviewActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // left unpaid, the order goes on: the home banner leads to its bill
        HomeActivity home = HomeMapTest.openHome();
        View banner = home.findViewById(R.id.top_order_view);
        // The banner appears only after the home screen's order request returns.
        Jobs.until("the banner", banner::isShown);
        Jobs.click(banner);
        Intent bill = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderPreviewActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals(order.getString("orderId"), bill.getStringExtra("orderId"));
    }

    @Test
    public void returnNeedsAPositionAtAReturnStation() throws Exception {
        // This position is far from every return station, and km 0 leaves the mileage unchanged.
        CarRentHourlyActivity rent = renting("13900000932", 23.30, 113.50, 0);
        Jobs.click(rent.findViewById(R.id.return_car));
        Jobs.until("the return prompt", Hourly::prompting);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Zeroing the stored latitude while the prompt is open makes the return see no position,
        // so the first tap only toasts.
        CustomSPUtil.put(rent, "UserLatitude", 0f);
        Jobs.click(prompt.findViewById(R.id.sure));
        assertEquals("请开启定位服务", ShadowToast.getTextOfLatestToast());

        // The app writes a fresh latitude back, and the test waits for it before tapping again.
        Jobs.until("the position", () -> (float) CustomSPUtil.get(rent, "UserLatitude", 0f) != 0f);
        Jobs.click(prompt.findViewById(R.id.sure));
        // With a position that is away from every return station, the refusal is shown in the same
        // prompt dialog. Tapping it again opens the nearby stations.
        Jobs.until("the refusal", () -> Jobs.prompt().startsWith("还车失败"));
        Jobs.click(prompt.findViewById(R.id.sure));
        assertEquals(NearStationActivity.class.getName(), shadowOf(rent).getNextStartedActivity().getComponent().getClassName());
        // The refused return leaves the order at status "4".
        assertEquals("4", order.getString("orderStatus"));
    }
}
