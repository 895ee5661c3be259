/*
 * Exercises the deposit screen across the member's deposit states. The tests cover paying through
 * the Alipay stub, asking for a refund and withdrawing the request, reading a refused refund's
 * reason from the records, and cancelling the deposit-free authorisation and withdrawing that.
 * Each test logs in one member and edits that member's stub-server row where an outside notice
 * would. Each waits on the reflected pledgeStatus field, because the button text alone comes from
 * the launch extra. The After method clears the stubbed payment result and the server id, so one
 * test's payment outcome cannot carry into the next.
 */
package com.valrafen.gdtravel.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.mine.view.ApplyResultActivity;
import com.valrafen.gdtravel.business.mine.view.CreditManageActivity;
import com.valrafen.gdtravel.business.mine.view.RefuseReasonActivity;
import com.valrafen.gdtravel.business.mine.view.TradeRecordActivity;
import com.valrafen.gdtravel.business.mine.view.ZmCertActivity;
import com.valrafen.gdtravel.business.system.view.PayResultActivity;

import com.valrafen.gdtravel.common.CommonContant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The deposit screen by the member's deposit state, its records, and the Alipay deposit-free authorisation. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    @After
    public void unpaid() {
        PayTask.setResultStatus(null);
        CommonContant.serverId = "";
    }

    /** The deposit screen (with the city's settings stored) as the home screen's deposit row opens it. */
    private static ActivityController<CreditManageActivity> open(int from) throws Exception {
        AuditTest.settings();
        // The from extra sets the state the screen shows first; the tests pass 1 only where the
        // member has paid.
        return Robolectric.buildActivity(CreditManageActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CreditManageActivity.class).putExtra("from", from)).setup();
    }

    private static String text(Activity screen, int id) {
        // Searches from the window's decor view, so views outside the content layout, such as the
        // title bar, are found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The state the pledge button acts on: only the server's refresh sets it (the button's first text comes from the launch extra). */
    private static int pledgeStatus(CreditManageActivity screen) {
        // Reads the private field by reflection, so renaming that field breaks these waits.
        return ReflectionHelpers.getField(screen, "pledgeStatus");
    }

    @Test
    public void paysAsksForTheRefundAndWithdrawsIt() throws Exception {
        Jobs.login("13900001305");
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001305");
        CreditManageActivity unpaid = open(0).get();
        // Waits for the server's refresh rather than the button, whose text is already set from
        // the extra; 2 is the value this member's refresh yields.
        Jobs.until("the unpaid state", () -> pledgeStatus(unpaid) == 2);
        // Stubs the result the PayTask returns; with it, paying finishes the screen and starts the
        // payment result screen.
        PayTask.setResultStatus("9000");
        Jobs.click(unpaid.findViewById(R.id.alipay_view));
        Jobs.click(unpaid.findViewById(R.id.pledge_btn));
        Jobs.until("the payment", () -> unpaid.isFinishing());
        assertEquals(PayResultActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());

        member.put("pledgeStatus", 1); // as Alipay's notice of the payment would set it
        ActivityController<CreditManageActivity> screen = open(1);
        CreditManageActivity paid = screen.get();
        Jobs.until("the paid state", () -> pledgeStatus(paid) == 1);
        Jobs.click(paid.findViewById(R.id.pledge_btn));
        // The refund button asks for confirmation, and only the dialog's sure button sends the
        // request. The apply-result screen then opens and the member's pledgeStatus reads 3.
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        Jobs.until("the refund request", () -> shadowOf(paid).peekNextStartedActivity() != null);
        ApplyResultActivity applied = Jobs.next(paid);
        assertEquals(applied.getString(R.string.apply_success_2), text(applied, R.id.tv_apply_hint));
        assertEquals(3, member.getIntValue("pledgeStatus"));

        // Cycles the screen from pause through to resume so it refreshes on return. The request's
        // time then appears, and the button offers to cancel the request.
        screen.pause().stop().restart().start().resume();
        Jobs.until("the refund request's time", () -> !text(paid, R.id.tv_apply_time).isEmpty());
        assertEquals("取消退款申请", text(paid, R.id.pledge_btn));
        Jobs.click(paid.findViewById(R.id.pledge_btn));
        // AuditTest.prompt finds the dialog with that message, and its single button closes it.
        // The server has reset pledgeStatus to 1 by the next line, before the button text follows.
        Jobs.click(AuditTest.prompt("退还押金申请已取消").findViewById(R.id.ll_single));
        assertEquals(1, member.getIntValue("pledgeStatus"));
        Jobs.until("the paid state again", () -> "申请退还押金".equals(text(paid, R.id.pledge_btn)));
    }

    @Test
    public void recordsShowWhyARefundWasRefused() throws Exception {
        Jobs.login("13900001399");
        CreditManageActivity deposit = open(1).get();
        Jobs.until("the paid state", () -> pledgeStatus(deposit) == 1);
        Jobs.click(deposit.findViewById(R.id.title_btn_right));
        TradeRecordActivity records = Jobs.next(deposit);
        ListView list = records.findViewById(R.id.xlv_records);
        // More than two rows means at least one record besides the header and footer, so position
        // 1 is the first record.
        Jobs.until("the records", () -> list.getAdapter() != null && list.getAdapter().getCount() > 2);
        View refused = list.getAdapter().getView(1, null, list);
        assertEquals("退款被拒", text(refused, R.id.pledge_des));
        assertEquals("1000", text(refused, R.id.pledge_num));
        // Tapping a refused refund's row opens the reason screen, which shows the server's stated
        // reason.
        Jobs.click(refused.findViewById(R.id.ll_main_layout));
        RefuseReasonActivity reason = Jobs.next(records);
        assertEquals("您有未处理的违章记录，请处理后再申请退还押金", text(reason, R.id.tv_reason_detail));
    }

    @Test
    public void cancelsTheAuthorisationAndWithdrawsThat() throws Exception {
        Jobs.login("13900001398");
        JSONObject member = Jobs.server().row("members", "phoneNo", "13900001398");
        CreditManageActivity deposit = open(0).get();
        // With an authorisation on file, the deposit screen finishes at once and starts the
        // authorisation screen.
        Jobs.until("the authorisation screen", () -> deposit.isFinishing());
        ZmCertActivity cert = Jobs.next(deposit);
        Jobs.until("the authorised state", () -> cert.findViewById(R.id.cancel_freeze).getVisibility() == View.VISIBLE);
        Jobs.click(cert.findViewById(R.id.cancel_freeze));
        Jobs.click(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // The cancel request shows its state view and request time, and afterwards the member's
        // freezeStatus reads 4.
        Jobs.until("the cancel request", () -> cert.findViewById(R.id.sv_cancel_state).getVisibility() == View.VISIBLE
                && !text(cert, R.id.apply_cancel_time).isEmpty());
        assertEquals(4, member.getIntValue("freezeStatus"));

        // Withdrawing the cancel request restores freezeStatus 1 and the authorised layout, with a
        // success toast.
        Jobs.click(cert.findViewById(R.id.cancel_apply));
        Jobs.until("the authorisation again", () -> cert.findViewById(R.id.rl_auth_title).getVisibility() == View.VISIBLE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, member.getIntValue("freezeStatus"));
    }
}
