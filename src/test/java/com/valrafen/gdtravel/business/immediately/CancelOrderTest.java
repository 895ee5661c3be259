/*
 * Creates a booked hourly order for a member, opens its pickup screen and reaches the cancel
 * screen through the title-bar menu. cancelScreen moves the order's reserved start back by the
 * given minutes, which decides whether timing fees have built up. With 20 minutes the screen shows
 * the fee hint and leads to payment; with 0 minutes it cancels directly. The order row is changed
 * and read back in place, so the tests rely on Hourly.order returning the stub server's own row.
 * Hourly.forget clears Hourly's setup after each test.
 */
package com.valrafen.gdtravel.business.immediately;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.immediately.view.impl.CancelOrderActivity;
import com.valrafen.gdtravel.business.immediately.view.impl.CarFindHourlyActivity;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;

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

/** Cancelling a booked hourly order from the pickup screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class CancelOrderTest {
    /**
     * The order from the latest cancelScreen call, read by the assertions after cancelling.
     */
    private JSONObject order;

    @After
    public void forget() {
        Hourly.forget();
    }

    /** The pickup screen of a new order of the phone's member, and the cancel screen its menu opens. */
    private Activity[] cancelScreen(String phone, long minutesBooked) throws Exception {
        Hourly.member(phone, 23.1367, 113.3233);
        // The first car whose status is "1" is booked.
        order = Hourly.order(Jobs.server().row("cars", "status", "1").getString("carId"));
        // minutesBooked 20 moves the start 20 × 60000 = 1,200,000 ms earlier.
        order.put("reserveStartTime", order.getLongValue("reserveStartTime") - minutesBooked * 60000);
        CarFindHourlyActivity find = Robolectric.buildActivity(CarFindHourlyActivity.class,
                new Intent().putExtra("orderId", order.getString("orderId"))).setup().get();
        TextView plate = find.findViewById(R.id.plate_number);
        // The plate filling in shows that the order has loaded.
        Jobs.until("the order", () -> plate.getText().length() > 0);
        Jobs.click(find.findViewById(R.id.title_imgbtn_right));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel_order));
        // Returns the pickup screen and then the cancel screen, which is the activity the menu
        // started.
        return new Activity[]{find, Jobs.next(find)};
    }

    @Test
    public void billedOrderIsCancelledToPay() throws Exception {
        Activity[] screens = cancelScreen("13900000921", 20);
        CancelOrderActivity cancel = (CancelOrderActivity) screens[1];
        TextView hint = cancel.findViewById(R.id.tv_cancel_hint);
        Jobs.until("the fee hint", () -> hint.getText().length() > 0);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals("当前订单已产生计时费用，取消后您需要支付当前订单产生的计时费。", hint.getText().toString());
        // Ticks the change-of-plans reason, stored as 行程变更.
        Jobs.click(cancel.findViewById(R.id.change_plane));
        Jobs.click(cancel.findViewById(R.id.sure));
        Jobs.until("the payment screen", () -> shadowOf(cancel).peekNextStartedActivity() != null);
        assertEquals(OrderPreviewActivity.class.getName(), shadowOf(cancel).getNextStartedActivity().getComponent().getClassName());
        // Status 8 when fees are owed, with the car back at status 1 and the pickup screen
        // closing.
        assertEquals("8", order.getString("orderStatus"));
        assertEquals("行程变更", order.getString("cancelReasons"));
        assertEquals("1", Jobs.server().row("cars", "carId", order.getString("carId")).getString("status"));
        assertTrue(screens[0].isFinishing());
    }

    @Test
    public void aReasonMustBeTicked() throws Exception {
        Activity[] screens = cancelScreen("13900000922", 0);
        // With no reason ticked the tap gives only a toast and cancels nothing.
        Jobs.click(screens[1].findViewById(R.id.sure));
        assertEquals("请选择取消订单原因", ShadowToast.getTextOfLatestToast());
        Jobs.click(screens[1].findViewById(R.id.mistake_order));
        Jobs.click(screens[1].findViewById(R.id.sure));
        Jobs.until("the cancel", () -> screens[1].isFinishing());
        assertEquals("订单取消成功", ShadowToast.getTextOfLatestToast());
        // Status 5 here, where no fee had built up.
        assertEquals("5", order.getString("orderStatus"));
        assertTrue(screens[0].isFinishing());
    }
}
