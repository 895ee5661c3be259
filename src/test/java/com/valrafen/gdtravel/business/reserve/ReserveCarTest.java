/*
 * Reserves a car for days through ReserveCarActivity under Robolectric. The station and car type
 * pickers are built by hand from the intents the reservation starts, and their results are handed
 * back. The test then checks the order the stub server records and the prices shown. A second test
 * walks the checks that block a reservation, one toast per mistake. Members come from Daily, and
 * tearDown forgets them and sets memberDayNum back to 18, because the first test moves it to
 * today's day of the month.
 */
package com.valrafen.gdtravel.business.reserve;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarTypeActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.ReserveCarActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.SelectSitesActivity;
import com.valrafen.gdtravel.common.CommonContant;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.enums.OrderFlagEnums;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reserving a car for days - city, station on the map, start, days and car type, the price shown, the order placed. */
@RunWith(RobolectricTestRunner.class)
public class ReserveCarTest {
    /**
     * Filled only by the first test, from the server's orders row whose id the preview was opened
     * with.
     */
    private JSONObject order;

    @After
    public void tearDown() throws Exception {
        Daily.forget();
        // Puts back the member-day setting the first test changed, so later tests do not find
        // today set as the member day.
        Jobs.server().row("memberDays", "memberDayId", 1).put("memberDayNum", 18);
    }

    /**
     * A null station leaves the pick-up station to be chosen on the screen. A station passed in
     * stands for one already chosen before the screen opened.
     */
    private static ReserveCarActivity reserve(StationListBean.Station station) {
        return Robolectric.buildActivity(ReserveCarActivity.class, new Intent()
                .putExtra("flag", OrderFlagEnums.PersonalFlag.getValue()).putExtra("station", station)).setup().get();
    }

    /**
     * Lets the picker steps be written as lambdas that may throw checked exceptions, as the waits
     * inside them do.
     */
    interface Pick<A> {
        void on(A picker) throws Exception;
    }

    /** Opens the picker the click started for a result, lets pick run on it, and hands its result back. */
    private static <A extends android.app.Activity> void pick(ReserveCarActivity reserve, int id, Class<A> cls, Pick<A> pick) throws Exception {
        // The click must come before getNextStartedActivity, and pick.on before receiveResult, so
        // the picker has set its result by the time it is handed back.
        Jobs.click(reserve.findViewById(id));
        Intent asked = shadowOf(reserve).getNextStartedActivity();
        A picker = Robolectric.buildActivity(cls, asked).setup().get();
        pick.on(picker);
        shadowOf(reserve).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void tap(MapView map, LatLng at) {
        // Turns the coordinates into a screen point through the map's projection, then sends a
        // down and, 50 ms later, an up at that same point.
        Point p = map.getMap().getProjection().toScreenLocation(at);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    @Test
    public void stationTypeAndDaysPlaceTheOrder() throws Exception {
        Daily.member("13900001001");
        // Setting memberDayNum to today's day of the month makes today the member day, so the
        // price includes its 10 % off.
        Jobs.server().row("memberDays", "memberDayId", 1).put("memberDayNum", Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        ReserveCarActivity reserve = reserve(null);
        pick(reserve, R.id.pick_up_car_site, SelectSitesActivity.class, sites -> {
            TextView name = sites.findViewById(R.id.site_name);
            Jobs.until("the station on the map", () -> {
                // The tap is repeated on each check until the station name shows, so a tap made
                // before the map can answer is simply tried again.
                tap(sites.findViewById(R.id.mapview), new LatLng(23.1367, 113.3233));
                return "天河体育中心站".equals(name.getText().toString());
            });
            Jobs.click(sites.findViewById(R.id.conform_sites));
        });
        pick(reserve, R.id.select_car_type, CarTypeActivity.class, types -> {
            ListView list = types.findViewById(R.id.car_type_list);
            // Three types must be listed, and position 1 is the one later shown as 电动五座.
            Jobs.until("the car types", () -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
            list.performItemClick(null, 1, 1);
        });
        // Two clicks on add bring the days to the 3 that the order is asserted to have.
        Jobs.click(reserve.findViewById(R.id.add));
        Jobs.click(reserve.findViewById(R.id.add));
        TextView price = reserve.findViewById(R.id.car_type_price);
        // The daily price is 159 less the member day's 10 %: 159 × 0.9 = 143.10.
        Jobs.until("the member-day price", () -> "¥143.10".equals(price.getText().toString()));
        assertEquals("电动五座", ((TextView) reserve.findViewById(R.id.car_type)).getText().toString());

        Jobs.click(reserve.findViewById(R.id.submit));
        Jobs.until("the preview", () -> shadowOf(reserve).peekNextStartedActivity() != null);
        OrderPreviewActivity preview = Jobs.next(reserve);
        order = Jobs.server().row("orders", "orderId", preview.getIntent().getStringExtra("orderId"));
        assertEquals("3", order.getString("orderDays"));
        assertEquals("101", order.getString("fetchStationId"));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(order.getLongValue("orderEndTime"));
        // The end time shown on the reservation must equal the server's orderEndTime formatted by
        // formatReserveTime.
        assertEquals(CommonUtils.formatReserveTime(end), ((TextView) reserve.findViewById(R.id.end_time)).getText().toString());
        TextView total = preview.findViewById(R.id.tv_day_total_price);
        Jobs.until("the fees", () -> total.getText().length() > 0);
        // 3 days at 159 less the member day's 10 %, plus 3 days of insurance at 20
        assertEquals("489.30元", total.getText().toString());
    }

    @Test
    public void mistakesShowTheirMessages() throws Exception {
        Daily.member("13900001002");
        // With an empty serverId no city is chosen, so opening the station picker is refused with
        // a toast.
        CommonContant.serverId = "";
        ReserveCarActivity noCity = reserve(null);
        Jobs.click(noCity.findViewById(R.id.pick_up_car_site));
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        // serverId stays 20 for the rest of this test's checks.
        CommonContant.serverId = "20";
        ReserveCarActivity reserve = reserve(null);
        EditText days = reserve.findViewById(R.id.day_num);
        // The checks come in order: no days, then more than 30, then 2 days with no station. Each
        // later check is reached only once the one before it passes.
        days.setText("");
        Jobs.click(reserve.findViewById(R.id.submit));
        assertEquals("请输入预约天数", ShadowToast.getTextOfLatestToast());
        days.setText("31");
        Jobs.click(reserve.findViewById(R.id.submit));
        assertEquals("最多只能预约30天", ShadowToast.getTextOfLatestToast());
        days.setText("2");
        Jobs.click(reserve.findViewById(R.id.submit));
        assertEquals(reserve.getString(R.string.please_select_sites), ShadowToast.getTextOfLatestToast());

        // A station handed in with the intent passes the station check, leaving the car type as
        // the first thing missing.
        StationListBean.Station station = new StationListBean.Station();
        station.stationId = "101";
        station.stationName = "天河体育中心站";
        ReserveCarActivity fromHome = reserve(station);
        Jobs.click(fromHome.findViewById(R.id.submit));
        assertEquals(reserve.getString(R.string.please_select_car_type), ShadowToast.getTextOfLatestToast());
    }
}
