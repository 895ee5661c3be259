/*
 * Seeds an hourly and a daily trip on the stub server for one member and checks the order detail
 * screen for each: title, car, station and amounts, the fee dialog, and the route link. The hourly
 * trip has no reported positions, so its route screen closes with a message. The daily trip seeds
 * three points, and its map centres on them at zoom 15. open passes the flag and order id as the
 * trips list does and waits until the order number shows, so every later read sees loaded data.
 */
package com.valrafen.gdtravel.business.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.OrderDetailActivity;
import com.valrafen.gdtravel.business.activity.impl.PathMapActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.stubserver.TripRoutes;
import com.valrafen.gdtravel.widget.FeeDetailDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An order's detail for an hourly and a daily trip, its fee dialog, and the route the car's box reported. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * One hour in milliseconds; all trip times are built from it.
     */
    private static final long HOUR = 3600_000L;

    /** Opens the detail as the trips list does (ActivityUtils) and waits for the order. */
    private static OrderDetailActivity open(String orderId, OrderFlagEnums flag) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("flag", flag.getValue());
        intent.putExtra("orderId", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waiting on the order number ensures the detail request has finished before any field is
        // read.
        Jobs.until("the order", () -> text(detail, R.id.order_no).equals(orderId));
        return detail;
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHourlyAndDailyOrdersWithFeesAndRoutes() throws Exception {
        StubServer server = Jobs.server();
        String member = Jobs.login("13900001102").getMember().getMemberId();
        // Both trips start ten days back, so they are finished trips. The hourly one lasts one
        // hour, and the daily one runs from day 2 to an hour past day 3.
        long start = System.currentTimeMillis() - 10 * 24 * HOUR;
        String hourly = TripRoutes.seedTrip(server, member, "1001", "1", "7", start, start + HOUR);
        // The daily trip gets three reported positions, whose first and last are the same point.
        String daily = TripRoutes.seedTrip(server, member, "1002", "2", "9", start + 2 * 24 * HOUR, start + 3 * 24 * HOUR + HOUR,
                new double[]{113.3233, 23.1367}, new double[]{113.30, 23.13}, new double[]{113.3233, 23.1367});

        OrderDetailActivity detail = open(hourly, OrderFlagEnums.HourlyFlag);
        assertEquals("时租订单详情", text(detail, R.id.title_txt));
        assertEquals("粤A·D1001", text(detail, R.id.tv_car_no));
        assertEquals("电动两座", text(detail, R.id.tv_car_type));
        assertEquals("天河体育中心站", text(detail, R.id.take_station));
        assertEquals("9.00元", text(detail, R.id.pay_money));
        assertEquals("微信支付", text(detail, R.id.pay_way));
        Jobs.click(detail.findViewById(R.id.check_detail));
        Dialog fees = ShadowDialog.getLatestDialog();
        // The latest dialog must be the fee dialog and showing; its title and paid amount follow
        // the hourly order.
        assertTrue(fees instanceof FeeDetailDialog && fees.isShowing());
        assertEquals("时租订单费用计算明细", ((TextView) fees.findViewById(R.id.title)).getText().toString());
        assertEquals("9.00元", ((TextView) fees.findViewById(R.id.real_pay)).getText().toString());
        fees.dismiss();
        // no positions were reported over this trip
        Jobs.click(detail.findViewById(R.id.title_btn_right));
        PathMapActivity none = Jobs.next(detail);
        // With no positions, the route screen finishes itself and shows a toast.
        Jobs.until("the no-trace message", none::isFinishing);
        assertEquals("该订单没有行程轨迹", ShadowToast.getTextOfLatestToast());

        detail = open(daily, OrderFlagEnums.DailyFlag);
        assertEquals("日租订单详情", text(detail, R.id.title_txt));
        assertEquals("318.00元", text(detail, R.id.order_money));
        Jobs.click(detail.findViewById(R.id.check_detail));
        fees = ShadowDialog.getLatestDialog();
        assertEquals("318.00元", ((TextView) fees.findViewById(R.id.appoint_fee)).getText().toString());
        fees.dismiss();
        Jobs.click(detail.findViewById(R.id.title_btn_right));
        PathMapActivity route = Jobs.next(detail);
        MapView map = route.findViewById(R.id.mapview);
        // Waits for the map to reach zoom 15, then checks, within 1e-9, that it is centred on the
        // trip's first and last reported position.
        Jobs.until("the trace", () -> map.getMap().getCameraPosition().zoom == 15f);
        CameraPosition camera = map.getMap().getCameraPosition();
        assertEquals(23.1367, camera.target.latitude, 1e-9);
        assertEquals(113.3233, camera.target.longitude, 1e-9);
    }
}
