/*
 * Drives the pickup screen of an hourly order in Robolectric against the stub server that
 * Jobs.server() returns. The first test books a car through Hourly and reads the car and station
 * rows so it can compare them with what the screen shows. It then goes through the honk, the
 * walking route, the title menu and finally the door unlock, which has to come last because it
 * leaves for the rent screen. The second test opens the licence screen with no extras.
 * Hourly.forget runs after every test so the position property and city id don't carry over.
 */
package com.valrafen.gdtravel.business.immediately;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.DriveLicenseActivity;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.home.view.WalkRouteActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarFindHourlyActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding the booked car - its data, honking and unlocking over the car socket, the walking route, the menu. */
@RunWith(RobolectricTestRunner.class)
public class CarFindHourlyTest {
    private JSONObject order;

    @After
    public void forget() {
        // Runs even after a failed test, clearing the position property and the city id that
        // Hourly.member set.
        Hourly.forget();
    }

    @Test
    public void bookedCarIsFoundHonkedAndUnlocked() throws Exception {
        Hourly.member("13900000911", 23.1367, 113.3233);
        // Books the first car row with status "1", so the order's carId and fetchStationId point
        // at rows the lookups below can find.
        order = Hourly.order(Jobs.server().row("cars", "status", "1").getString("carId"));
        JSONObject car = Jobs.server().row("cars", "carId", order.getString("carId"));
        JSONObject station = Jobs.server().row("stations", "stationId", order.getString("fetchStationId"));
        CarFindHourlyActivity find = Robolectric.buildActivity(CarFindHourlyActivity.class,
                new Intent().putExtra("orderId", order.getString("orderId"))).setup().get();
        TextView address = find.findViewById(R.id.site_detail_address);
        // The address only arrives after a server reply, so the plate and address checks wait
        // until it is non-empty.
        Jobs.until("the order's station", () -> address.getText().length() > 0);
        assertEquals(car.getString("carNo"), ((TextView) find.findViewById(R.id.plate_number)).getText().toString());
        assertEquals(station.getString("address"), address.getText().toString());

        Jobs.click(find.findViewById(R.id.honking_car));
        Jobs.until("the honk", () -> "鸣笛成功".equals(ShadowToast.getTextOfLatestToast()));

        Jobs.click(find.findViewById(R.id.img_nav));
        WalkRouteActivity route = Jobs.next(find);
        ListView steps = route.findViewById(R.id.route_list);
        Jobs.until("the walking route", () -> steps.getAdapter() != null && steps.getAdapter().getCount() > 0);

        Jobs.click(find.findViewById(R.id.title_imgbtn_right));
        Dialog menu = ShadowDialog.getLatestDialog();
        Jobs.click(menu.findViewById(R.id.license_photo));
        // getNextStartedActivity takes the intent off Robolectric's queue, so each later call
        // reads the activity started after this one.
        Intent licence = shadowOf(find).getNextStartedActivity();
        assertEquals(DriveLicenseActivity.class.getName(), licence.getComponent().getClassName());
        assertEquals(car.getString("licensePhoto"), licence.getStringExtra("licensePhoto"));
        Jobs.click(menu.findViewById(R.id.feed_back));
        assertEquals(order.getString("orderId"), shadowOf(find).getNextStartedActivity().getStringExtra("orderId"));
        // The menu is reopened, but the click below still goes through the earlier menu reference,
        // so the test expects the title button to show that same dialog again.
        Jobs.click(find.findViewById(R.id.title_imgbtn_right));
        Jobs.click(menu.findViewById(R.id.billing_rule));
        assertEquals(ContentActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());

        Jobs.click(find.findViewById(R.id.open_door));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // peek leaves the intent queued, so getNextStartedActivity on the next line still returns
        // it.
        Jobs.until("the rent screen", () -> shadowOf(find).peekNextStartedActivity() != null);
        assertEquals(CarRentHourlyActivity.class.getName(), shadowOf(find).getNextStartedActivity().getComponent().getClassName());
        // order and car were read before the unlock, and these checks expect them to show the
        // status "4" and the unlocked door that the unlock left on the server.
        assertEquals("4", order.getString("orderStatus"));
        assertEquals(false, car.get("doorLocked"));
    }

    @Test
    public void carWithoutLicencePhotosSaysSo() {
        // No licensePhoto extra is given, so the screen is expected to toast and finish at once.
        DriveLicenseActivity licence = Robolectric.buildActivity(DriveLicenseActivity.class, new Intent()).setup().get();
        assertEquals("对不起，该车暂时没有行驶证", ShadowToast.getTextOfLatestToast());
        assertTrue(licence.isFinishing());
    }
}
