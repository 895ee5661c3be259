/*
 * Runs the coupon and points screens against the stub server. The first test seeds eleven coupons,
 * pages through them, redeems a code twice and follows the rules and expired-coupon links. The
 * second sets a member's points, tries an exchange it cannot afford and then one it can, and
 * checks the balance and the history. The lists carry a header and a footer row, so items()
 * subtracts two and the first item sits at position 1. Server rows are changed before the screens
 * are built, because the screens read them on their first load.
 */
package com.valrafen.gdtravel.business.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.activity.impl.ContentActivity;
import com.valrafen.gdtravel.business.mine.view.CouponActivity;
import com.valrafen.gdtravel.business.mine.view.CreditMallActivity;
import com.valrafen.gdtravel.business.mine.view.CreditRecordActivity;
import com.valrafen.gdtravel.business.mine.view.OverdueCouponActivity;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The member's coupons (pages, a redeem code, the rules, the expired ones) and points exchanged for coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    /**
     * Builds any screen with a plain launch intent and runs setup, so its first load has started
     * before the test waits on it.
     */
    private static <A extends Activity> A open(Class<A> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Position 0 of the points list is its header, which holds the balance and the history link;
     * each call asks the adapter again, so a later read reflects updated data.
     */
    private static View header(ListView list) {
        return list.getAdapter().getView(0, null, list);
    }

    /** Rows of a list with its header and footer: the number of items shown. */
    private static int items(ListView list) {
        // Returns -1 while no adapter is set, so a wait on a count cannot pass before the list
        // loads; for example, 12 adapter rows mean 10 items.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - 2;
    }

    @Test
    public void listsPagesRedeemsACodeAndShowsTheExpired() throws Exception {
        Jobs.login("13900001306");
        String memberId = Jobs.server().row("members", "phoneNo", "13900001306").getString("memberId");
        // Seeds eleven coupons. For i from 0 to 9 the coupons get rule 4 and end one day (86400000
        // ms) from now; i = 10 gets rule 2 and ended a day ago. That makes ten current coupons and
        // one expired.
        for (int i = 0; i <= 10; i++) {
            JSONObject c = new JSONObject();
            c.put("memberId", memberId);
            c.put("ruleId", i < 10 ? "4" : "2");
            c.put("status", "0");
            c.put("receiveTime", System.currentTimeMillis());
            c.put("validEnd", System.currentTimeMillis() + (i < 10 ? 1 : -1) * 86400000L);
            Jobs.server().add("coupons", "couponRecId", c);
        }
        CouponActivity coupons = open(CouponActivity.class);
        ListView list = coupons.findViewById(R.id.coupon_list);
        // A page holds ten items, so the eleventh row arrives only after loadMore.
        Jobs.until("the first page", () -> items(list) == 10);
        Jobs.loadMore(list);
        Jobs.until("the second page", () -> items(list) == 11);

        EditText code = coupons.findViewById(R.id.coupon_code_input);
        code.setText("gdcx2024");
        Jobs.click(coupons.findViewById(R.id.exchange_coupon));
        // Redeeming reloads the list from its first page, so the count drops back to ten while the
        // new coupon takes the top row.
        Jobs.until("the redeemed coupon", () -> items(list) == 10 && "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新用户租车券", text(list.getAdapter().getView(1, null, list), R.id.send_reason));
        // The code field is emptied after success. The second try sends the same code in upper
        // case and is refused as already redeemed, so the check ignores case.
        assertEquals("", code.getText().toString());
        code.setText("GDCX2024");
        Jobs.click(coupons.findViewById(R.id.exchange_coupon));
        Jobs.until("the second try", () -> "您已兑换过该兑换码".equals(ShadowToast.getTextOfLatestToast()));

        Jobs.click(coupons.findViewById(R.id.title_btn_right));
        // The rules button starts the content screen with the position extra 7, not a coupon
        // screen.
        Intent rules = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ContentActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("7", rules.getStringExtra("position"));
        Jobs.click(coupons.findViewById(R.id.due_time_coupon_view));
        OverdueCouponActivity expired = Jobs.next(coupons);
        ListView old = expired.findViewById(R.id.coupon_list);
        // The expired screen lists the one coupon whose validEnd is in the past.
        Jobs.until("the expired coupon", () -> items(old) == 1);
        assertEquals("八折租车券", text(old.getAdapter().getView(1, null, old), R.id.send_reason));
    }

    @Test
    public void exchangesPointsTheMemberHasForCoupons() throws Exception {
        Jobs.login("13900001307");
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001307");
        // Sets 250 points both on the server's member row and in the stored preferences under
        // memberGrade, so both agree before the mall opens.
        member.put("memberGrade", 250);
        SPUtils.put(RuntimeEnvironment.getApplication(), "memberGrade", "250");
        CreditMallActivity mall = open(CreditMallActivity.class);
        ListView rules = mall.findViewById(R.id.xlv_credits);
        // Two exchange rules are offered; the second costs more than 250, so it is refused below
        // with a not-enough-points toast.
        Jobs.until("the rules", () -> items(rules) == 2);
        Jobs.click(header(rules).findViewById(R.id.credit_record));
        CreditRecordActivity none = Jobs.next(mall);
        // Before any exchange, the history screen shows its no-records view.
        Jobs.until("no history", () -> none.findViewById(R.id.rl_no_exchange).getVisibility() == View.VISIBLE);

        rules.performItemClick(rules.getAdapter().getView(2, null, rules), 2, 0);
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
        // Selecting the first rule opens a dialog. Pressing add once raises the quantity to two,
        // and confirming spends 200 points: 250 - 200 leaves 50, which shows in the header and is
        // stored on the member row.
        rules.performItemClick(rules.getAdapter().getView(1, null, rules), 1, 0);
        Dialog exchange = ShadowDialog.getLatestDialog();
        Jobs.click(exchange.findViewById(R.id.add));
        Jobs.click(exchange.findViewById(R.id.exchange_confirm));
        Jobs.until("the new balance", () -> "50".equals(text(header(rules), R.id.credit_num)));
        assertEquals(50, member.getIntValue("memberGrade"));

        Jobs.click(header(rules).findViewById(R.id.credit_record));
        CreditRecordActivity history = Jobs.next(mall);
        ListView records = history.findViewById(R.id.xlv_credit_records);
        Jobs.until("the history", () -> items(records) == 1);
        View row = records.getAdapter().getView(1, null, records);
        // The single history row records the spend as a negative amount and names the coupon with
        // its quantity.
        assertEquals("-200分", text(row, R.id.credit_num));
        assertEquals("兑换积分兑换5元券×2", text(row, R.id.credit_des));
    }
}
