/*
 * Drives the home map screen against the stub server, with location permissions granted in setUp
 * and the chosen city reset in tearDown. Each test starts from openHome, which waits for the fix's
 * city, taps station 101's map position until the station panel appears, and then waits for that
 * station's cars or its empty view. tapStation turns a station row's coordinates into a screen
 * point and taps there, so tests pick stations by id and then read the panel's text views. Stub
 * server rows set the expected values and, in the avatar test, show what the screen wrote back.
 */
package com.valrafen.gdtravel.business.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.StationPictureActivity;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.ServerDbUtil;
import com.valrafen.gdtravel.business.db.util.SettingDbUtil;
import com.valrafen.gdtravel.business.home.view.ActivitiesActivity;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.home.view.PublicMsgDetailActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarRentHourlyActivity;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home map: the city of the position fix and its stations, the city pop-up,
 * rental modes, the ongoing-order banner, the activities pop-up, the station panel and the profile drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {
    /**
     * Filled in setUp for each test; the static helpers fetch the server on their own because they
     * have no instance.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Jobs.server();
        // Granted before any screen is built, since openHome waits for a city that follows the
        // position fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Lets the last replies come in; the city chosen is process state: a new test starts, as a new process does, with none. */
    @After
    public void tearDown() throws Exception {
        Jobs.settle();
        // Cleared together so the next test's openHome does not begin with this test's city.
        CommonContant.serverId = "";
        CommonContant.serverName = "";
    }

    /** Opens the home screen as the splash does and waits until the fix's city has its stations on the map. */
    public static HomeActivity openHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        TextView city = home.findViewById(R.id.server_city);
        // The fix is expected in 广州; any other city fails this wait.
        Jobs.until("the city of the fix", () -> "广州".equals(city.getText().toString()));
        // Stations arrive after the city, so the tap is repeated inside the poll, and each attempt
        // idles the main looper through tapStation.
        Jobs.until("the city's stations", () -> {
            tapStation(home, "101");
            return home.findViewById(R.id.home_top_station_info).isShown();
        });
        // Either outcome ends the wait: the no-cars view is shown, or the fee text is not empty.
        Jobs.until("the station's cars and fees", () -> home.findViewById(R.id.car_nodata).isShown()
                || !text(home, R.id.tv_price_rule).isEmpty());
        // A back key-down is sent once the panel has loaded, so every test begins after the screen
        // has handled back with the panel up.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        return home;
    }

    /** Taps the map where the station's marker stands (its icon rises above the point). */
    public static void tapStation(Activity home, String stationId) {
        JSONObject st = server().row("stations", "stationId", stationId);
        MapView map = home.findViewById(R.id.mapview);
        // The screen point comes from the map's current projection, so the tap follows wherever
        // the camera has moved.
        Point p = map.getMap().getProjection().toScreenLocation(new LatLng(st.getDoubleValue("latitude"), st.getDoubleValue("longitude")));
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point make a short tap, not a drag or a long
        // press.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y - 4, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y - 4, 0));
        // Runs the main-thread work queued by the touch, so the panel can be read as soon as the
        // call returns.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Turns the checked exception from Jobs.server() into an AssertionError, so tapStation can use
     * it even though it declares no throws and runs inside Jobs.until lambdas.
     */
    private static StubServer server() {
        try {
            return Jobs.server();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads the current text of a view expected to be a TextView; any other view type fails with a
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void fixLoadsTheCityItsDataAndItsStations() throws Exception {
        HomeActivity home = openHome();
        // City 755, the settings for server 20 and car type 3 must be in the local database once
        // the fix's city has loaded.
        assertNotNull(ServerDbUtil.queryById("755"));
        assertNotNull(SettingDbUtil.queryByServerId(20));
        assertNotNull(CarTypeDbUtil.queryById("3"));

        tapStation(home, "102");
        assertEquals("北京路站", text(home, R.id.tv_station_name));
        // The car list appears only after the station's cars come back, so it is polled rather
        // than asserted.
        Jobs.until("its cars", () -> home.findViewById(R.id.car_list_layout).isShown());

        // daily mode: only the stations open for reservation stay on the map
        Jobs.click(home.findViewById(R.id.tv_daily_rent));
        // Tapping 102's position now leaves the panel hidden, while 103 still opens its own panel.
        tapStation(home, "102");
        assertFalse(home.findViewById(R.id.home_top_station_info).isShown());
        tapStation(home, "103");
        assertEquals("客村站", text(home, R.id.tv_station_name));
    }

    @Test
    public void cityPopupSwitchesToTheCitysStations() throws Exception {
        HomeActivity home = openHome();
        Jobs.click(home.findViewById(R.id.server_city));
        // The city grid lives in the latest popup window, not among the activity's own views.
        GridView cities = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.city_grid);
        // Scans every cell for the 深圳 label; performItemClick gets a null view and the index as
        // both position and id.
        for (int i = 0; i < cities.getAdapter().getCount(); i++)
            if ("深圳".equals(((TextView) cities.getAdapter().getView(i, null, cities).findViewById(R.id.city_name)).getText().toString()))
                cities.performItemClick(null, i, i);
        Jobs.until("the new city", () -> "深圳".equals(text(home, R.id.server_city)));
        Jobs.until("its stations", () -> {
            tapStation(home, "201");
            return "市民中心站".equals(text(home, R.id.tv_station_name));
        });
        // the lookup of the new centre finds the new city, so the map stays there
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // This is checked after two seconds of delayed main-thread work have run.
        assertEquals("深圳", text(home, R.id.server_city));
        // the locate button brings the map back to the position fix and its city
        Jobs.click(home.findViewById(R.id.location_btn));
        Jobs.until("the fix's city", () -> "广州".equals(text(home, R.id.server_city)));
        LatLng centre = ((MapView) home.findViewById(R.id.mapview)).getMap().getCameraPosition().target;
        // The fix lies at 23.1291, 113.2644, and the camera target must match it to within 1e-6
        // degrees.
        assertEquals(23.1291, centre.latitude, 1e-6);
        assertEquals(113.2644, centre.longitude, 1e-6);
    }

    @Test
    public void ongoingOrderShowsAsTheBannerThatOpensItsScreen() throws Exception {
        // The in-use order exists before the screen opens, so the first load of the home screen
        // already finds it.
        JSONObject order = Jobs.orderInUse("13900000701");
        HomeActivity home = openHome();
        View banner = home.findViewById(R.id.top_order_view);
        Jobs.until("the banner", banner::isShown);
        Jobs.click(banner);
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Tapping the banner must start the hourly rental screen, with the order's car id as the
        // "carId" extra.
        assertEquals(CarRentHourlyActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order.getString("carId"), opened.getStringExtra("carId"));
    }

    @Test
    public void activitiesPopupOpensTheTappedActivity() throws Exception {
        HomeActivity home = openHome();
        // The latest dialog after openHome is taken to be the activities pop-up, and it must
        // already be showing.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        ViewPager pages = findPager(popup.getWindow().getDecorView());
        ((ViewGroup) pages).getChildAt(0).performClick();
        // Clicking the pager's first child must start the detail screen with activity 1's id and
        // name.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(PublicMsgDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("activityId"));
        assertEquals(server.row("activities", "activityId", "1").getString("activityName"), opened.getStringExtra("activityName"));
    }

    /**
     * Depth-first, pre-order search of the view tree: the view itself first, then each child in
     * index order. It returns the first ViewPager it meets, or null when there is none.
     */
    private static ViewPager findPager(View v) {
        if (v instanceof ViewPager)
            return (ViewPager) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewPager p = findPager(((ViewGroup) v).getChildAt(i));
                if (p != null)
                    return p;
            }
        return null;
    }

    @Test
    public void stationPanelListsCarsWithFeesAndDailyCarTypes() throws Exception {
        HomeActivity home = openHome();
        JSONObject st = server.row("stations", "stationId", "103");
        tapStation(home, "103");
        assertEquals("客村站", text(home, R.id.tv_station_name));
        assertEquals(st.getString("address"), text(home, R.id.tv_station_address));
        // The expected distance is measured from the fix point to the station with the same AMap
        // helper, then shown in kilometres with two decimals; for example, 1500 m gives "1.50".
        float metres = AMapUtils.calculateLineDistance(new LatLng(23.1291, 113.2644), new LatLng(st.getDoubleValue("latitude"), st.getDoubleValue("longitude")));
        assertEquals(new DecimalFormat("0.00").format(metres / 1000), text(home, R.id.tv_distance));

        RecyclerView cars = home.findViewById(R.id.rv_car_list);
        // the free car 1004 (type 3) with the city's mileage and minute prices of its type
        Jobs.until("the station's car and its fees", () -> "1.2".equals(text(home, R.id.tv_price_rule)));
        // In hourly mode this station lists only the free car 1004.
        assertEquals(1, cars.getAdapter().getItemCount());
        assertEquals("0.35", text(home, R.id.tv_price_minute_rule));
        assertTrue(home.findViewById(R.id.tv_price_minute_rule).isShown());

        Jobs.click(home.findViewById(R.id.tv_daily_rent));
        // The station is tapped again after the switch to daily mode, and the panel then lists car
        // types instead of cars.
        tapStation(home, "103");
        RecyclerView types = home.findViewById(R.id.rv_car_type_list);
        Jobs.until("the car types", () -> types.isShown() && types.getAdapter() != null);
        // the city's three car types, the first with its day price
        assertEquals(3, types.getAdapter().getItemCount());
        // The fee view now holds the day price of the first car type.
        assertEquals("99", text(home, R.id.tv_price_rule));
        // the day price and insurance show while the hourly rows are hidden
        assertTrue(home.findViewById(R.id.tv_price_rule).isShown());
        assertTrue(home.findViewById(R.id.tv_fee_insurance).isShown());
        assertFalse(home.findViewById(R.id.tv_price_minute_rule).isShown());
    }

    @Test
    public void streetViewOpensThePicturesOrSaysThereAreNone() throws Exception {
        HomeActivity home = openHome();
        tapStation(home, "102");
        Jobs.click(home.findViewById(R.id.ll_street_view));
        // Station 102 has no pictures, so the tap brings only the toast and starts no screen.
        Jobs.until("the toast", () -> "该站点暂无街景".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(home).getNextStartedActivity());

        tapStation(home, "101");
        Jobs.click(home.findViewById(R.id.ll_street_view));
        // peek leaves the intent queued for Jobs.next to take.
        Jobs.until("the pictures screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        StationPictureActivity pictures = Jobs.next(home);
        // The banner view's first child is the ViewPager that holds the pictures.
        ViewPager banner = (ViewPager) ((ViewGroup) pictures.findViewById(R.id.station_banner)).getChildAt(0);
        Jobs.until("the pictures", () -> banner.getAdapter() != null);
        // One page per comma-separated entry in the station's photos field; split drops trailing
        // empty entries, so "a,b," counts 2.
        assertEquals(server.row("stations", "stationId", "101").getString("photos").split(",").length, banner.getAdapter().getCount());
    }

    @Test
    public void drawerLoggedOutAsksForLoginExceptForTheActionCentre() throws Exception {
        HomeActivity home = openHome();
        Jobs.click(home.findViewById(R.id.home_user_point));
        // While logged out, the drawer header reads 点击登录.
        assertEquals("点击登录", text(home, R.id.login));
        Jobs.click(home.findViewById(R.id.member_coupon));
        // Coupons need a member, so the tap sends the user to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Jobs.click(home.findViewById(R.id.member_action_center));
        // The action centre opens without a login.
        assertEquals(ActivitiesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerShowsTheMemberAndChangesTheAvatar() throws Exception {
        // Logging in before openHome makes the drawer load a member.
        String memberId = Jobs.login("13900000702").getMember().getMemberId();
        // Granted before the avatar is changed, on top of the location grants from setUp.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = openHome();
        Jobs.click(home.findViewById(R.id.home_user_point));
        // The phone number is shown with its middle four digits masked.
        Jobs.until("the member", () -> "139****0702".equals(text(home, R.id.user_phone)));
        assertEquals("ID:" + memberId, text(home, R.id.user_name));

        Jobs.click(home.findViewById(R.id.user_pic));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.pic_way_ablum));
        // Choosing the album must start an activity for result; its intent is answered below with
        // the picked file.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        File picked = new File(home.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 800×600 JPEG at quality 90 is written, so the screen has an image to read
            // from the returned URI.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Delivers RESULT_OK with the file's URI as the returned data.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        JSONObject member = server.row("members", "memberId", memberId);
        // Done when the server's portraits field equals the path the app saved under "path" in its
        // preferences; null is checked first because the field may be absent.
        Jobs.until("the new avatar", () -> member.getString("portraits") != null
                && member.getString("portraits").equals(SPUtils.get(home, "path", "")));
    }
}
