/*
 * Drives an order's preview screen under Robolectric against the stub server from Jobs.server(),
 * checking the pay button's amount as the pay method and coupon change, and what each payment
 * leaves in the order and member rows. Each daily test sets up its member through preview(), which
 * also stores the created order in the order field that the assertions read back. tearDown calls
 * Daily.forget after every test. The coupon chooser and the started screens are built by hand from
 * the intents the preview starts, and results are fed back with receiveResult, so the steps must
 * run in the order written.
 */
package com.valrafen.gdtravel.business.reserve;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.AllPayResultActivity;
import com.valrafen.gdtravel.business.activity.CouponSelectedActivity;
import com.valrafen.gdtravel.business.activity.OrderFeeDetailActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.business.reserve.view.OrderPreviewActivity;
import com.valrafen.gdtravel.enums.OrderFlagEnums;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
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
import java.math.RoundingMode;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order's preview - its fees, a coupon, WeChat and Alipay left unpaid, paying from the balance with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * Set by preview(), or by Jobs.orderInUse in the hourly test. The later payStatus and
     * orderStatus assertions on it depend on it showing the changes the screens caused on the
     * server.
     */
    private JSONObject order;

    @After
    public void tearDown() throws Exception {
        // Runs after every test, even one that failed, to pair with the Daily.member and
        // Daily.order calls made in preview().
        Daily.forget();
    }

    /** A two-day order of the member, previewed as ReserveCarActivity opens it, with its pay button ready. */
    private OrderPreviewActivity preview(String phone, Object... member) throws Exception {
        // member takes key and value pairs in turn, for example "cashBalance", 1000,
        // "payPassword", the MD5 of 123456. Leaving out payPassword gives a member without one,
        // which the second test relies on.
        Daily.member(phone, member);
        order = Daily.order("101", "2", 2);
        // The intent carries the personal flag and the order id, the extras a daily order's
        // preview opens with. setup() takes the activity through create, start and resume.
        OrderPreviewActivity preview = Robolectric.buildActivity(OrderPreviewActivity.class, new Intent()
                .putExtra("flag", OrderFlagEnums.PersonalFlag.getValue()).putExtra("orderId", order.getString("orderId"))
                .putExtra("auditTime", 60)).setup().get();
        TextView submit = preview.findViewById(R.id.submit);
        // The fees have arrived once the pay button reads a method name followed by the order's
        // payAmt in brackets, such as 微信支付(318.00). Every later label check compares against this
        // form.
        Jobs.until("the fees", () -> submit.getText().toString().endsWith("(" + order.getString("payAmt") + ")"));
        return preview;
    }

    /** Picks the coupon at position of the new member's two that the chooser lists, as the chooser hands it back. */
    private static void pickCoupon(OrderPreviewActivity preview, int position) throws InterruptedException {
        // The click must come first: it starts the chooser, and getNextStartedActivity then takes
        // that intent off the shadow's queue.
        Jobs.click(preview.findViewById(R.id.coupon_view));
        Intent asked = shadowOf(preview).getNextStartedActivity();
        CouponSelectedActivity coupons = Robolectric.buildActivity(CouponSelectedActivity.class, asked).setup().get();
        ListView list = coupons.findViewById(R.id.coupon_list);
        // Exactly two coupons must be listed before the click, so the position always points at a
        // loaded row.
        Jobs.until("the member's coupons", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, position, 0);
        // Hands the chooser's result code and data back to the preview under the same intent it
        // started, as onActivityResult would receive them.
        shadowOf(preview).receiveResult(asked, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }

    private static String submit(Activity preview) {
        return ((TextView) preview.findViewById(R.id.submit)).getText().toString();
    }

    @Test
    public void couponAlipayThenBalance() throws Exception {
        // A member with 1000 in balance and the MD5 of 123456 stored as pay password, so the
        // balance payment at the end can succeed.
        OrderPreviewActivity preview = preview("13900001011", "cashBalance", new BigDecimal("1000"), "payPassword", MD5Util.MD5("123456"));
        String due = order.getString("payAmt");
        // Before any coupon is picked, the day total shows the whole amount due with 元 appended.
        assertEquals(due + "元", ((TextView) preview.findViewById(R.id.tv_day_total_price)).getText().toString());
        // A daily order shows the pick-up city and hides the fetch station name, the reverse of
        // the hourly order in the last test.
        assertTrue(preview.findViewById(R.id.pick_up_city).isShown());
        assertFalse(preview.findViewById(R.id.tv_fetch_station_name).isShown());
        Jobs.click(preview.findViewById(R.id.alipay_view));
        // A second coupon row for this member under rule 2, status 0, received now and valid for
        // 86400000 ms, one day. The chooser then has the two coupons pickCoupon waits for.
        JSONObject percent = new JSONObject();
        percent.put("memberId", order.getString("memberId"));
        percent.put("ruleId", "2");
        percent.put("status", "0");
        percent.put("receiveTime", System.currentTimeMillis());
        percent.put("validEnd", System.currentTimeMillis() + 86400000L);
        Jobs.server().add("coupons", "couponRecId", percent);
        // the 八折 coupon takes a fifth off, at most its 30
        pickCoupon(preview, 1);
        // The payable amount is the larger of 80 % of due and due less 30, so the discount never
        // exceeds 30. At 200 due, 160 against 170 gives 170.00; at 100 due, 80 against 70 gives
        // 80.00.
        String fifthOff = new BigDecimal(due).multiply(new BigDecimal("0.8")).max(new BigDecimal(due).subtract(new BigDecimal(30)))
                .setScale(2, RoundingMode.HALF_UP).toPlainString();
        Jobs.until("the share off", () -> submit(preview).equals("支付宝支付(" + fifthOff + ")"));
        assertEquals("8折券(最高抵30元)", ((TextView) preview.findViewById(R.id.coupon_and_discount)).getText().toString());
        // Picking the first coupon replaces the percentage one, and the label shows due less 10,
        // for example 318.00 becoming 308.00.
        pickCoupon(preview, 0);
        String less = new BigDecimal(due).subtract(BigDecimal.TEN).setScale(2).toPlainString();
        Jobs.until("the recount", () -> submit(preview).equals("支付宝支付(" + less + ")"));

        // Paying by Alipay here ends in the pay_failed toast and payStatus stays 1, so the same
        // order can still be paid by balance afterwards.
        Jobs.click(preview.findViewById(R.id.submit));
        Jobs.until("Alipay's answer", () -> preview.getString(R.string.pay_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", order.getString("payStatus"));

        // Choosing the balance drops the coupon, so the label goes back to the full amount due.
        Jobs.click(preview.findViewById(R.id.balances_pay_view));
        Jobs.until("the coupon taken off", () -> submit(preview).equals("余额支付(" + due + ")"));
        // The balance on the server's row is cut to 50 after the method was chosen, so the refusal
        // comes from the pay request and not from what the screen loaded earlier.
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001011");
        member.put("cashBalance", new BigDecimal("50"));
        Jobs.click(preview.findViewById(R.id.submit));
        Jobs.until("the refusal of a balance spent meanwhile", () -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        // Restored to 1000, so the same click now gets as far as the password pad.
        member.put("cashBalance", new BigDecimal("1000"));
        Jobs.click(preview.findViewById(R.id.submit));
        Jobs.until("the password pad", () -> shadowOf(preview.getApplication()).getLatestPopupWindow() != null);
        // Typed into the pad; it is the password whose MD5 the member was created with.
        Daily.typePassword("123456");
        Jobs.until("the paid screen", () -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(AllPayResultActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2", order.getString("payStatus"));
        assertEquals("3", order.getString("orderStatus"));
        // The whole due comes off the balance, without the coupon: 1000 less 318.00 leaves 682.00.
        assertEquals(new BigDecimal("1000").subtract(new BigDecimal(due)), member.getBigDecimal("cashBalance"));

        // the paid order's preview opened again (as a push opens it) hands on the order's status and car
        OrderPreviewActivity again = Robolectric.buildActivity(OrderPreviewActivity.class, preview.getIntent()).setup().get();
        Jobs.until("the paid screen", () -> shadowOf(again).peekNextStartedActivity() != null);
        // 9 is only the default for a missing extra, so this check fails if orderStatus was not
        // passed on.
        assertEquals(3, shadowOf(again).peekNextStartedActivity().getIntExtra("orderStatus", 9));
        // Jobs.next builds the screen the second preview started, so its charge prompt can be
        // checked.
        AllPayResultActivity paid = Jobs.next(again);
        // the car's charge state comes back for the order's car: the prompt to charge it
        Jobs.until("the charge prompt", () -> paid.findViewById(R.id.prompt).getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutPayPasswordBalanceAsksToSetOne() throws Exception {
        OrderPreviewActivity preview = preview("13900001012", "cashBalance", new BigDecimal("1000"));
        assertEquals("微信支付(" + order.getString("payAmt") + ")", submit(preview));
        Jobs.click(preview.findViewById(R.id.submit));
        StubServer server = Jobs.server();
        Jobs.until("the WeChat request", () -> server.row("orderPays", "orderId", order.getString("orderId")) != null);
        assertEquals("1", order.getString("payStatus"));

        Jobs.click(preview.findViewById(R.id.balances_pay_view));
        Jobs.until("balance chosen", () -> submit(preview).startsWith("余额支付"));
        Jobs.click(preview.findViewById(R.id.submit));
        assertEquals("您还没有设置支付密码，是否去设置", Jobs.prompt());
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        assertEquals(SetPasswordFirstActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hourlyFeeDetailsShowEachDay() throws Exception {
        // An order already in use for this member. Its fetch time is set back 26 hours so the
        // rental spans two days, which the fee detail later lists as two lines.
        order = Jobs.orderInUse("13900001014");
        order.put("fetchTime", System.currentTimeMillis() - 26 * 3600 * 1000L);
        // Returns the car by calling the hourly return endpoint directly, with the order id and
        // the station that the cars row records for the order's car.
        JSONObject back = new JSONObject();
        back.put("orderId", order.getString("orderId"));
        back.put("stationId", Jobs.server().row("cars", "carId", order.getString("carId")).getString("stationId"));
        // The callback only stores what it receives. The test waits on it before opening the
        // preview, so the preview loads an order already returned.
        AtomicReference<Object> returned = new AtomicReference<>();
        OkHttpUtils.postJSonParams(this, "m/rent/order160/backCarHourly", back, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                returned.set(o);
            }
        }, AllEntity.OrderStatusEntity.class);
        Jobs.until("the return", () -> returned.get() != null);
        // Opened with the hourly flag and no auditTime, unlike the daily preview().
        OrderPreviewActivity preview = Robolectric.buildActivity(OrderPreviewActivity.class, new Intent()
                .putExtra("flag", OrderFlagEnums.HourlyFlag.getValue()).putExtra("orderId", order.getString("orderId"))).setup().get();
        Jobs.until("the fees", () -> submit(preview).endsWith("(" + order.getString("payAmt") + ")"));
        // the hourly bill without the daily fields
        assertTrue(preview.findViewById(R.id.tv_fetch_station_name).isShown());
        // Each of these daily-only fields stays hidden on the hourly bill.
        for (int daily : new int[]{R.id.pick_up_city, R.id.daily_start_time, R.id.reserve_days, R.id.old_price, R.id.time_out_amt})
            assertFalse(preview.findViewById(daily).isShown());
        // The day detail must list one line for each of the two days, show orderAmt as the amount,
        // and show 0.00元 as the pulling fee.
        Jobs.click(preview.findViewById(R.id.tv_fee_day_detail));
        OrderFeeDetailActivity detail = Jobs.next(preview);
        ListView days = detail.findViewById(R.id.day_fee);
        Jobs.until("a line a day", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        assertEquals(order.getString("orderAmt") + "元", ((TextView) detail.findViewById(R.id.amount)).getText().toString());
        assertEquals("0.00元", ((TextView) detail.findViewById(R.id.pulling_fee)).getText().toString());
    }
}
