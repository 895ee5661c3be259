/*
 * Prepares a certified member holding a reward, opens the reward screen and drives its two
 * transfer dialogs: one moves part of the reward to the cash balance, the other withdraws the rest
 * to Alipay. After each confirm the test waits for the shown reward to drop, then checks the
 * member's server row and the records list. Below 500 the Alipay button refuses with a toast
 * instead of opening a dialog.
 */
package com.valrafen.gdtravel.business.home;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.home.view.MyRewardActivity;
import com.valrafen.gdtravel.business.home.view.RewardRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import static org.junit.Assert.assertEquals;

/** The invite reward: to the balance, withdrawn to Alipay from 500 on, and its records. */
@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    /** A verified member with a paid deposit and the reward, on the reward screen as the share page opens it. */
    private static MyRewardActivity open(String phone, int reward) throws Exception {
        Jobs.certified(phone, "memberReward", new BigDecimal(reward));
        MyRewardActivity screen = Robolectric.buildActivity(MyRewardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyRewardActivity.class)).setup().get();
        // Ready once the screen shows the reward with two decimals; for example, 650 shows as
        // "650.00".
        Jobs.until("the reward", () -> text(screen.findViewById(R.id.reward_num)).equals(reward + ".00"));
        return screen;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Opens the transfer dialog with the button and confirms what is typed. */
    private static void transfer(MyRewardActivity screen, int button, String typed) {
        Jobs.click(screen.findViewById(button));
        // The latest dialog is the one the button just opened, and its amount field takes the
        // typed text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_amt)).setText(typed);
        Jobs.click(dialog.findViewById(R.id.exchange_confirm));
    }

    @Test
    public void movesRewardToTheBalanceThenWithdrawsTheRestToAlipay() throws Exception {
        MyRewardActivity screen = open("13900001308", 650);
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001308");
        transfer(screen, R.id.check_to_recharge, "100");
        // 650 minus 100 leaves "550.00".
        Jobs.until("the reward left", () -> text(screen.findViewById(R.id.reward_num)).equals("550.00"));
        assertEquals("转存成功", ShadowToast.getTextOfLatestToast());
        // compareTo ignores scale, so 100 matches a balance stored as 100.00.
        assertEquals(0, new BigDecimal(100).compareTo(member.getBigDecimal("cashBalance")));

        // Here the same field takes the Alipay account, the member's phone number, and the whole
        // remaining 550 is withdrawn.
        transfer(screen, R.id.check_to_alipan, "13900001308");
        Jobs.until("the withdrawal", () -> text(screen.findViewById(R.id.reward_num)).equals("0.00"));

        Jobs.click(screen.findViewById(R.id.reward_record));
        RewardRecordActivity records = Jobs.next(screen);
        ListView list = records.findViewById(R.id.reward_records);
        // Two transfers leave four records in the list.
        Jobs.until("the records", () -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        // Row 1 is the withdrawal, shown as -550.0 yuan and still being processed.
        View withdrawn = list.getAdapter().getView(1, null, list);
        assertEquals("提现至支付宝", text(withdrawn.findViewById(R.id.pledge_des)));
        assertEquals("-550.0元", text(withdrawn.findViewById(R.id.pledge_num)));
        assertEquals("处理中", text(withdrawn.findViewById(R.id.trans_status)));
    }

    @Test
    public void withdrawingUnder500IsRefused() throws Exception {
        MyRewardActivity screen = open("13900001309", 300);
        // 300 is under the threshold, so the button shows only the refusal toast.
        Jobs.click(screen.findViewById(R.id.check_to_alipan));
        assertEquals("未满500元不可提现至支付宝", ShadowToast.getTextOfLatestToast());
    }
}
