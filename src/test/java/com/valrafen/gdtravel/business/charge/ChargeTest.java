/*
 * Drives charging end to end under Robolectric, through the station map, the denied camera request
 * and a typed pile number. From there it follows the pile screen and gun choice to the charge the
 * server records for the order. tap and text are helpers for touching the map view and reading
 * TextViews. The second test covers the refusal for an unknown pile number and the blocked start
 * for an offline pile.
 */
package com.valrafen.gdtravel.business.charge;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.charge.view.ChargeByCodeActivity;
import com.valrafen.gdtravel.business.charge.view.ChargeStationListActivity;
import com.valrafen.gdtravel.business.charge.view.ChargingInfoActivity;
import com.valrafen.gdtravel.business.charge.view.ChargingPileInfoActivity;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Charging the rented car: the stations near the user, a pile by its number, a gun started over the pile socket.
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

    /**
     * A down and an up at one point, 50 ms apart in event time, which the view reads as a tap; the
     * meta state is 0.
     */
    private static void tap(View view, Point p) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, p.x, p.y, 0));
    }

    private static String text(android.app.Activity a, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // activity has no view with that id.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** From the rent screen's "go to a charging station": station, typed pile number, gun B, charge told to the server. */
    @Test
    public void chargeRentedCarAtTypedPile() throws Exception {
        JSONObject order = Jobs.orderInUse("13900001701");
        // The car number goes into shared preferences before the screen is built; the stored
        // charge's plateNumber is checked against this same value at the end.
        SPUtils.put(RuntimeEnvironment.getApplication(), "carNo", order.getString("carNo"));
        Intent rent = new Intent(RuntimeEnvironment.getApplication(), ChargeStationListActivity.class);
        rent.putExtra("orderId", order.getString("orderId"));
        rent.putExtra("orderStatus", 4);
        rent.putExtra("carId", order.getString("carId"));
        rent.putExtra("carTypeId", order.getString("carTypeId"));
        // setup runs the activity through create, start and resume, so the map view exists before
        // it is tapped.
        ChargeStationListActivity list = Robolectric.buildActivity(ChargeStationListActivity.class, rent).setup().get();
        LatLng station = new LatLng(23.1372, 113.3238);
        // tapped where the map draws it at each try: the map view's first layout moves every point on the screen
        Jobs.until("the station's panel", () -> {
            tap(list.mapView, list.mapView.getMap().getProjection().toScreenLocation(station));
            return list.rlStationInfoTop.getVisibility() == View.VISIBLE;
        });
        // The panel only counts when its name matches, so a tap that opened a different station
        // fails here.
        assertEquals("天河体育中心充电站—广电出行", list.tvStationName.getText().toString());

        Jobs.click(list.findViewById(R.id.btn_charge));
        // the camera is asked for and not allowed, hence typing the number
        ShadowActivity.PermissionsRequest ask = shadowOf(list).getLastRequestedPermission();
        // Robolectric records the permission request and also starts the system's request screen.
        // Calling onRequestPermissionsResult with two denials plays the user refusing both.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(list).getNextStartedActivity().getAction());
        list.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        ChargeByCodeActivity byCode = Jobs.next(list);
        ((TextView) byCode.findViewById(R.id.input_charge_no)).setText("20100002");
        Jobs.click(byCode.findViewById(R.id.sure));
        Jobs.until("the pile's screen", () -> shadowOf(byCode).peekNextStartedActivity() != null);
        ChargingPileInfoActivity pile = Jobs.next(byCode);
        assertEquals("GD-DC-0002", text(pile, R.id.terminal_no));
        assertEquals("750V | 250A | 120KW", text(pile, R.id.terminal_type));
        assertEquals("B枪", text(pile, R.id.connector_2));

        // The expected connector ID at the end is the typed pile number followed by 02, so it
        // depends on this second row being picked.
        pile.findViewById(R.id.rl_connector_2).performClick();
        Jobs.click(pile.findViewById(R.id.imm_charging));
        Jobs.until("the charging screen", () -> shadowOf(pile).peekNextStartedActivity() != null);
        ChargingInfoActivity charging = Jobs.next(pile);
        assertEquals("120KW", text(charging, R.id.power));
        // The wait ends once the order object carries a chargeId; that id then keys the row read
        // from the server's charges table.
        Jobs.until("the order's charge", () -> order.getString("chargeId") != null);
        JSONObject charge = Jobs.server().row("charges", "chargeId", order.getString("chargeId"));
        assertEquals("2010000202", charge.getString("connectorID"));
        assertEquals(order.getString("carNo"), charge.getString("plateNumber"));
        assertEquals(order.getString("orderId"), charge.getString("orderId"));
    }

    /** A number no pile has gives the platform's message; an offline pile's gun its toast and no charge button. */
    @Test
    public void unknownPileNumberAndOfflineGun() throws Exception {
        Jobs.login("13900001702");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargeByCodeActivity.class);
        // Here orderId and carId go in as ints, where the first test passes strings.
        intent.putExtra("orderId", 0);
        intent.putExtra("orderStatus", 4);
        intent.putExtra("carId", 0);
        ChargeByCodeActivity byCode = Robolectric.buildActivity(ChargeByCodeActivity.class, intent).setup().get();
        ((TextView) byCode.findViewById(R.id.input_charge_no)).setText("20109999");
        Jobs.click(byCode.findViewById(R.id.sure));
        // A number no pile has makes the screen finish, and the toast is checked only after that.
        Jobs.until("the refusal", byCode::isFinishing);
        assertEquals("未找到该充电桩，请核对桩编号", ShadowToast.getTextOfLatestToast());

        // A fresh activity built from the same intent, since the first one has finished.
        ChargeByCodeActivity again = Robolectric.buildActivity(ChargeByCodeActivity.class, intent).setup().get();
        ((TextView) again.findViewById(R.id.input_charge_no)).setText("20100003");
        Jobs.click(again.findViewById(R.id.sure));
        Jobs.until("the pile's screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        ChargingPileInfoActivity pile = Jobs.next(again);
        assertEquals("充电桩离网，无法充电", ShadowToast.getTextOfLatestToast());
        // The pile screen still opens for an offline pile. The refusal shows as the toast and as a
        // start button that cannot be clicked.
        assertFalse(pile.findViewById(R.id.imm_charging).isClickable());
    }
}
