/*
 * Tests recharging from the wallet screen against the stub server, with Alipay's PayTask result
 * set through a static status. The first test checks the typed-amount rules and the bonus label.
 * It then checks that a WeChat recharge request reaches the server with the right amount, bonus
 * and pay type. Alipay must then fail with no status set and succeed for the 200 card once a
 * status is set. The second test opens the wallet from a link naming a policy and checks that the
 * linked card is the one charged.
 */
package com.valrafen.gdtravel.business.mine;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.MineWalletActivity;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.stubserver.WalletRoutes;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The wallet: balance and recharge cards, a card or a typed amount paid through WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The PayTask status is static, so it is cleared after each test; a status set by one test
     * cannot carry into the next.
     */
    @After
    public void unpaid() {
        PayTask.setResultStatus(null);
    }

    @Test
    public void rechargesByCardOrTypedAmount() throws Exception {
        StubServer server = Jobs.server();
        String member = Jobs.login("13900001104").getMember().getMemberId();
        // One seeded trade an hour ago gives the balance of 50.00 that the wait below expects.
        WalletRoutes.seedTrade(server, member, "1", "2", "50", System.currentTimeMillis() - 3600_000L);
        ActivityController<MineWalletActivity> screen = Robolectric.buildActivity(MineWalletActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MineWalletActivity.class)).setup();
        MineWalletActivity wallet = screen.get();
        GridView cards = wallet.findViewById(R.id.recharge_card_grid);
        TextView balance = wallet.findViewById(R.id.balances);
        // Both the balance and the three recharge cards load asynchronously, so one wait covers
        // both.
        Jobs.until("the balance and cards", () -> "50.00".equals(balance.getText().toString())
                && cards.getAdapter() != null && cards.getAdapter().getCount() == 3);

        EditText amount = wallet.findViewById(R.id.custom_recharge);
        // An amount of 0 is under the 1-yuan minimum and gets the minimum toast.
        amount.setText("0");
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        assertEquals("自定义充值最小金额为1元", ShadowToast.getTextOfLatestToast());
        // Both an empty field and a lone "." count as no amount at all.
        amount.setText("");
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        assertEquals("请选择充值卡或自定义充值", ShadowToast.getTextOfLatestToast());
        amount.setText(".");
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        assertEquals("请选择充值卡或自定义充值", ShadowToast.getTextOfLatestToast());

        // a typed amount reaching the 200 card gets its bonus, gone again below every card; WeChat (the default) is
        // asked for it
        TextView bonus = wallet.findViewById(R.id.git_amt);
        // 250 reaches the 200 card, so its 20 bonus shows; 50 is below every card and the label
        // empties.
        amount.setText("250.");
        assertEquals("赠送20元", bonus.getText().toString());
        amount.setText("50");
        assertEquals("", bonus.getText().toString());
        amount.setText("250.");
        // The confirm uses WeChat, the default, and the request shows up as a recharges row for
        // this member.
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        Jobs.until("the WeChat recharge", () -> server.row("recharges", "memberId", member) != null);
        JSONObject asked = server.row("recharges", "memberId", member);
        // The typed "250." is sent as 250.00 with the 20.00 bonus as giveAmount.
        assertEquals("250.00", asked.getString("amount"));
        assertEquals("20.00", asked.getString("giveAmount"));
        assertEquals("1", asked.getString("payType"));

        // back from WeChat, Alipay answers unpaid, then paid for the 200 card
        screen.pause().stop().restart().start().resume();
        Jobs.click(wallet.findViewById(R.id.alipay_view));
        // No result status is set yet, so the Alipay payment ends in the failure toast.
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        Jobs.until("the failure", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // With this status set, the next Alipay answer counts as paid.
        PayTask.setResultStatus("9000");
        // Card position 1 is the 200 card named in the comment above.
        cards.performItemClick(null, 1, 1);
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        Jobs.until("the payment", wallet::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The true default makes a missing isCharge key fail the check; success must store false.
        assertFalse((Boolean) com.valrafen.gdtravel.utils.SPUtils.get(wallet, "isCharge", true));
    }

    @Test
    public void aLinkedCardIsTheOneCharged() throws Exception {
        StubServer server = Jobs.server();
        String member = Jobs.login("13900001105").getMember().getMemberId();
        // The link's policyId query parameter selects a card before the user touches anything.
        MineWalletActivity wallet = Robolectric.buildActivity(MineWalletActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gdtravel://wallet?policyId=2"))).setup().get();
        GridView cards = wallet.findViewById(R.id.recharge_card_grid);
        Jobs.until("the cards", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);
        // Confirming without choosing anything charges the linked card, 200.00.
        Jobs.click(wallet.findViewById(R.id.conform_recharge));
        Jobs.until("the recharge", () -> server.row("recharges", "memberId", member) != null);
        assertEquals("200.00", server.row("recharges", "memberId", member).getString("amount"));
    }
}
