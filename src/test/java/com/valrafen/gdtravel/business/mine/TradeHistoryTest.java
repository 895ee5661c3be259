/*
 * Seeds twelve months of wallet trades on the stub server and opens the trade record from the
 * wallet. It then checks that the record pages through month groups, ten and then twelve, with
 * correct rows and running balance, and that resuming restarts from the first page. It then opens
 * the pay settings from the wallet and checks which rows show before and after the member has a
 * pay password. For each visible row, the opens helper checks which screen starts and with what
 * "come" extra.
 */
package com.valrafen.gdtravel.business.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.login.view.GetCodeActivity;
import com.valrafen.gdtravel.business.mine.view.MineWalletActivity;
import com.valrafen.gdtravel.business.mine.view.PayManageActivity;
import com.valrafen.gdtravel.business.mine.view.RechargeActivity;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.enums.PasswordType;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.stubserver.WalletRoutes;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's transactions by month, page by page, and the pay settings with and without a pay password. */
@RunWith(RobolectricTestRunner.class)
public class TradeHistoryTest {
    /**
     * Clicks the row, then checks that the next started activity is screen and that its int extra
     * "come" equals come; the default of -1 means an absent extra fails unless come is -1.
     */
    private static void opens(android.app.Activity from, int row, Class<?> screen, int come) {
        Jobs.click(from.findViewById(row));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(come, next.getIntExtra("come", -1));
    }

    @Test
    public void listsTradesByMonthAndOpensThePaySettings() throws Exception {
        StubServer server = Jobs.server();
        String phone = "13900001105", member = Jobs.login(phone).getMember().getMemberId();
        Calendar month = Calendar.getInstance();
        // Starting twelve months back and advancing before each seed puts the trades in the last
        // eleven months and the current month, twelve groups in all.
        month.add(Calendar.MONTH, -12);
        for (int i = 0; i < 12; i++) { // a recharge and a trip paid from the balance each month
            month.add(Calendar.MONTH, 1);
            // The two seeds in a month sit five hours and one hour before the month mark, so
            // within every month the 30.5 trade is the newer one.
            WalletRoutes.seedTrade(server, member, "1", "2", "100", month.getTimeInMillis() - 5 * 3600_000L);
            WalletRoutes.seedTrade(server, member, "2", "9", "30.5", month.getTimeInMillis() - 3600_000L);
        }
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class)).setup().get();
        Jobs.click(wallet.findViewById(R.id.trade_record));
        ActivityController<RechargeActivity> screen = Robolectric.buildActivity(RechargeActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        ExpandableListView bill = screen.get().findViewById(R.id.mine_bill);
        // The first page holds ten month groups, so the wait also requires an adapter to exist
        // before counting.
        Jobs.until("the first page", () -> bill.getExpandableListAdapter() != null && bill.getExpandableListAdapter().getGroupCount() == 10);
        screen.get().onLoadMore(-1);
        // Loading more appends the two oldest months, bringing the total to twelve.
        Jobs.until("the second page", () -> bill.getExpandableListAdapter().getGroupCount() == 12);
        ExpandableListAdapter months = bill.getExpandableListAdapter();
        // Group 0 is the newest month, holding its two seeded trades.
        assertEquals(2, months.getChildrenCount(0));
        View newest = months.getChildView(0, 0, false, null, bill);
        assertEquals("-30.50元", ((TextView) newest.findViewById(R.id.trade_sum)).getText().toString());
        // The running balance after all trades is 12 × (100 − 30.5) = 12 × 69.5 = 834.00, and the
        // same figure is written to the cashBalance preference.
        assertEquals("834.00", ((TextView) newest.findViewById(R.id.balances)).getText().toString());
        assertEquals("834.00", SPUtils.get(wallet, "cashBalance", ""));
        // back on the list, it starts again from the first page
        screen.pause().resume();
        Jobs.until("the first page again", () -> bill.getExpandableListAdapter().getGroupCount() == 10);
        assertEquals(2, bill.getExpandableListAdapter().getChildrenCount(9));

        // The wallet's title-bar right button opens the pay settings.
        Jobs.click(wallet.findViewById(R.id.title_btn_right));
        ActivityController<PayManageActivity> settings = Robolectric.buildActivity(PayManageActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup();
        final PayManageActivity pay = settings.get();
        // With no pay password yet, only the set row is visible; the modify and find rows are
        // gone.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.set_pay_password).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.modify_pay_password).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.find_pay_password).getVisibility());
        opens(pay, R.id.set_pay_password, SetPasswordFirstActivity.class, PasswordType.Setting.getValue());

        // a member with a pay password, logged in again
        server.row("members", "memberId", member).put("payPassword", MD5Util.MD5("135790"));
        Jobs.silentLogin(phone);
        Jobs.until("the stored pay password", () -> !"".equals(SPUtils.get(pay, "payPassword", "")));
        // Resuming makes the settings screen re-read the stored password and swap its rows.
        settings.pause().resume();
        assertEquals(View.GONE, pay.findViewById(R.id.set_pay_password).getVisibility());
        opens(pay, R.id.modify_pay_password, SetPasswordFirstActivity.class, PasswordType.Modify.getValue());
        opens(pay, R.id.find_pay_password, GetCodeActivity.class, PasswordType.Find.getValue());
    }
}
