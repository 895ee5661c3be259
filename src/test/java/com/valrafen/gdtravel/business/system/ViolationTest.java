/*
 * Drives the violation screens under Robolectric against the server reached through Jobs.server().
 * The first test logs in and reads the first fee bill row. It then switches to the records tab,
 * opens a record's detail, returns to the fee bills and pays one bill, first with the default
 * method and then with Alipay answering "9000". The second test logs in a member with no records
 * and checks the empty hint. Every wait goes through Jobs.until, because the lists and screens
 * fill from replies that come after setup. The Alipay answer is static state in PayTask, so unpaid
 * resets it after every test.
 */
package com.valrafen.gdtravel.business.system;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.system.adapter.ViolationAdapter;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;
import com.valrafen.gdtravel.business.system.view.ViolationDetailActivity;
import com.valrafen.gdtravel.business.system.view.ViolationFeeActivity;
import com.valrafen.gdtravel.business.system.view.ViolationListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The fee bills and records tabs, a record's detail, and paying a fee bill through the payment stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ViolationTest {

    /**
     * Puts PayTask back on its default cancelled answer, because the status set in the first test
     * is static and would otherwise make payments succeed in later tests.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus(null);
    }

    /**
     * Reads the text of the TextView with that id inside a row or other view; a view of any other
     * type fails the cast.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * The same lookup over a whole screen.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listsViolationsShowsARecordAndPaysAFeeBill() throws Exception {
        Jobs.silentLogin("13900001502");
        ViolationListActivity list = Robolectric.buildActivity(ViolationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViolationListActivity.class)).setup().get();
        ListView rows = list.findViewById(R.id.violation_list);
        Jobs.until("the fee bills", () -> rows.getAdapter() != null && rows.getAdapter().getCount() > 1);
        // getView(1) builds the first bill's row, because position 0 is the list's header.
        assertEquals("闯红灯", text(rows.getAdapter().getView(1, null, rows), R.id.violation_items));

        Jobs.click(list.findViewById(R.id.violation_record));
        // the fee bills' rows (with the list's header and footer) already count 3: wait for the records' own adapter
        Jobs.until("the records", () -> ((HeaderViewListAdapter) rows.getAdapter()).getWrappedAdapter() instanceof ViolationAdapter);
        // Position 1 is the first record after the header; the click listener gets a null view and
        // id 0, so it can rely only on the position.
        rows.performItemClick(null, 1, 0);
        ViolationDetailActivity record = Jobs.next(list);
        Jobs.until("the record", () -> text(record, R.id.violation_action).length() > 0);
        assertEquals("违章停车", text(record, R.id.violation_action));
        assertEquals("北京路站", text(record, R.id.tv_take_station));

        // rows hold a view of the same id, so the tab is looked up inside the tab bar
        Jobs.click(list.findViewById(R.id.ll_violation_tab).findViewById(R.id.violation_fee));
        // Waits for the bill text itself rather than a count, because the records' rows are still
        // in the list when the tab is pressed.
        Jobs.until("the fee bills again", () -> "闯红灯".equals(text(rows.getAdapter().getView(1, null, rows), R.id.violation_items)));
        rows.performItemClick(null, 1, 0);
        ViolationFeeActivity fee = Jobs.next(list);
        // 50.0 is the fine as the fee screen shows it; the payment row below stores the same sum
        // as 50.00.
        Jobs.until("the fee bill", () -> "50.0".equals(text(fee, R.id.fine_money)));
        // The first press, before Alipay is picked, leaves the fee screen in place: the button
        // then reads as a WeChat Pay of 50.0, and no activity has been started.
        Jobs.click(fee.findViewById(R.id.pay));
        Jobs.until("the WeChat stand-in", () -> "微信支付(50.0)元".equals(text(fee, R.id.pay)));
        assertNull(shadowOf(fee).getNextStartedActivity());

        // Alipay is chosen and the status "9000" is set before the press, so the payment is
        // reported as made, the fee screen finishes and the result screen opens.
        Jobs.click(fee.findViewById(R.id.alipay_img));
        PayTask.setResultStatus("9000");
        Jobs.click(fee.findViewById(R.id.pay));
        Jobs.until("the payment", fee::isFinishing);
        PayResultActivity result = Jobs.next(fee);
        assertEquals("支付成功", text(result, R.id.tv_pay_status));
        // The server records the payment against violations row 1, with the 50.0 fine written as
        // the two-decimal amount 50.00.
        JSONObject payment = Jobs.server().row("payments", "refTable", "violations");
        assertEquals("1", payment.getString("refId"));
        assertEquals("50.00", payment.getString("amount"));
    }

    @Test
    public void withNoRecordsTheListSaysSo() throws Exception {
        Jobs.login("13900001509");
        ViolationListActivity list = Robolectric.buildActivity(ViolationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViolationListActivity.class)).setup().get();
        Jobs.click(list.findViewById(R.id.violation_record));
        // For no records only the text hint shows, and the ll_violation_hint layout must stay
        // hidden.
        Jobs.until("the empty records", () -> "无违章记录".equals(text(list, R.id.tv_violation_hint)));
        assertTrue(list.findViewById(R.id.tv_violation_hint).isShown());
        assertFalse(list.findViewById(R.id.ll_violation_hint).isShown());
    }
}
