/*
 * Runs the daily rental from pickup to return against the stub server for a member with a balance
 * and a pay password. The order row is the server's own object, so the test can set its statuses
 * and read the server's updates from it. One test unlocks the car and checks the countdown. It
 * then renews two days with a balance payment, checks the new end time and balance, and returns
 * the car. The other test places a company order through the reservation screen and checks that it
 * waits for dispatch. Daily.forget runs after each test.
 */
package com.valrafen.gdtravel.business.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ReturnSuccessActivity;
import com.valrafen.gdtravel.business.beans.PriceSetting;
import com.valrafen.gdtravel.business.beans.StationListBean;
import com.valrafen.gdtravel.business.reserve.view.impl.CarFindDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.CarRentDailyActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.RenewalActivity;
import com.valrafen.gdtravel.business.reserve.view.impl.ReserveCarActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.MD5Util;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Fetching the reserved car, driving it with its countdown, renewing days and returning it; a company order waits. */
@RunWith(RobolectricTestRunner.class)
public class DailyRentTest {

    /**
     * member() leaves static location and city state behind; clearing it after every test keeps
     * that state from leaking.
     */
    @After
    public void tearDown() {
        Daily.forget();
    }

    /**
     * Opens the pickup screen for the order through the orderId extra.
     */
    private static CarFindDailyActivity find(JSONObject order) {
        return Robolectric.buildActivity(CarFindDailyActivity.class, new Intent().putExtra("orderId", order.getString("orderId"))).setup().get();
    }

    @Test
    public void fetchRenewAndReturn() throws Exception {
        StubServer server = Jobs.server();
        // The member gets a 2000 balance and the MD5 of 123456 as pay password, the one typed
        // later on the popup.
        Daily.member("13900001021", "cashBalance", new BigDecimal("2000"), "payPassword", MD5Util.MD5("123456"));
        JSONObject order = Daily.order("101", "2", 1);
        // order is the server's row itself, so setting these statuses changes what the pickup
        // screen is served.
        order.put("payStatus", "2");
        order.put("orderStatus", "3");
        CarFindDailyActivity find = find(order);
        TextView plate = find.findViewById(R.id.plate_number);
        // The screen has loaded once it shows the order's car number.
        Jobs.until("the car to fetch", () -> order.getString("carNo").equals(plate.getText().toString()));
        Jobs.click(find.findViewById(R.id.open_door));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // The unlock is done when the pickup screen starts its next activity, the rent screen.
        Jobs.until("the unlock", () -> shadowOf(find).peekNextStartedActivity() != null);
        CarRentDailyActivity rent = Jobs.next(find);
        // Unlocking set the server row, seen through the same object, to status "4".
        assertEquals("4", order.getString("orderStatus"));
        TextView countdown = rent.findViewById(R.id.cv_end_time);
        Jobs.until("the countdown", () -> countdown.getText().length() > 0);
        // HH:mm:ss left, drawn rounded up to the second a moment ago (hours alone flip when the end is a whole number of hours away)
        String[] shown = countdown.getText().toString().split(":");
        // Seconds left until the end now, e.g. an end three hours away gives about 10800, shown as
        // 03:00:00 or 02:59:59.
        long left = (order.getLongValue("orderEndTime") - System.currentTimeMillis()) / 1000;
        // The delta of 2 absorbs the time between drawing the countdown and this read, plus
        // rounding up.
        assertEquals(left, Long.parseLong(shown[0]) * 3600 + Long.parseLong(shown[1]) * 60 + Long.parseLong(shown[2]), 2);

        Jobs.click(rent.findViewById(R.id.re_rent_car));
        Jobs.until("the renewal screen", () -> shadowOf(rent).peekNextStartedActivity() != null);
        RenewalActivity renew = Jobs.next(rent);
        // One press of add changes the renewal to two days, hence the factor 2 below: e.g. a day
        // price of 99.00 plus a 10.00 premium per day gives 218.00.
        Jobs.click(renew.findViewById(R.id.add));
        BigDecimal cost = order.getBigDecimal("dayPrice").add(order.getBigDecimal("premiumPerDay")).multiply(new BigDecimal(2));
        TextView pay = renew.findViewById(R.id.pay_order);
        // Balance payment is chosen once the pay button's label starts with the balance-pay text.
        Jobs.until("balance chosen", () -> pay.getText().toString().startsWith("余额支付"));
        // The end is read before paying so the renewal's shift can be measured exactly.
        long end = order.getLongValue("orderEndTime");
        Jobs.click(pay);
        Jobs.until("the password pad", () -> shadowOf(renew.getApplication()).getLatestPopupWindow() != null);
        Daily.typePassword("123456");
        Jobs.until("the renewal paid", () -> "续租成功".equals(ShadowToast.getTextOfLatestToast()));
        // Two days is 2 × 24 × 3600 × 1000 = 172,800,000 ms; the long suffix keeps the product
        // from overflowing int.
        assertEquals(end + 2 * 24 * 3600 * 1000L, order.getLongValue("orderEndTime"));
        // The balance drops by exactly the per-day price plus premium times two.
        assertEquals(new BigDecimal("2000").subtract(cost), server.row("members", "phoneNo", "13900001021").getBigDecimal("cashBalance"));

        Jobs.click(rent.findViewById(R.id.return_car));
        // The return notice is shown asynchronously, so the wait requires a showing dialog before
        // its sure button is clicked.
        Jobs.until("the return notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        Jobs.until("the car returned", () -> shadowOf(rent).peekNextStartedActivity() != null);
        assertEquals(ReturnSuccessActivity.class.getName(), shadowOf(rent).getNextStartedActivity().getComponent().getClassName());
        // Returning sets the order to status "7" and the car's row to status "1".
        assertEquals("7", order.getString("orderStatus"));
        assertEquals("1", server.row("cars", "carId", order.getString("carId")).getString("status"));
    }

    @Test
    public void companyOrderIsNotDispatchedYet() throws Exception {
        // A member with an organId, so the reservation below is a company order.
        Daily.member("13900001022", "organId", "1");
        // Station and car type are built directly and passed as extras, with the official flag
        // selecting the company path.
        StationListBean.Station station = new StationListBean.Station();
        station.stationId = "101";
        station.stationName = "天河体育中心站";
        PriceSetting.PriceSettings type = new PriceSetting.PriceSettings();
        type.setCarTypeId("1");
        type.setDayPrice("99.00");
        ReserveCarActivity reserve = Robolectric.buildActivity(ReserveCarActivity.class, new Intent()
                .putExtra("flag", OrderFlagEnums.OfficialFlag.getValue()).putExtra("station", station).putExtra("carType", type)).setup().get();
        TextView reason = reserve.findViewById(R.id.request_type_name);
        // The company's request types load asynchronously; the first one filling the field shows
        // they arrived.
        Jobs.until("the company's request types", () -> "商务拜访".equals(reason.getText().toString()));
        ((TextView) reserve.findViewById(R.id.request_remark)).setText("拜访客户");
        Jobs.click(reserve.findViewById(R.id.submit));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        Jobs.until("the pickup screen", () -> shadowOf(reserve).peekNextStartedActivity() != null);
        CarFindDailyActivity find = Jobs.next(reserve);
        // The new order is read from the server by the id the pickup screen was started with.
        JSONObject order = Jobs.server().row("orders", "orderId", find.getIntent().getStringExtra("orderId"));
        // The order stays at status "0" and records request type "31".
        assertEquals("0", order.getString("orderStatus"));
        assertEquals("31", order.getString("requestType"));
        Jobs.until("the audit wait", () -> find.findViewById(R.id.audit_wait).getVisibility() == View.VISIBLE);
        Jobs.click(find.findViewById(R.id.open_door));
        // While the order waits for dispatch, the open-door button only shows the dispatching
        // toast.
        assertEquals("车辆调度中", ShadowToast.getTextOfLatestToast());
    }
}
