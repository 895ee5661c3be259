/*
 * Drives the pay password flows through real activities under Robolectric. A logged-in member
 * first sets a password, getting one mismatched confirmation and then a corrected one. The member
 * then modifies it after a wrong and then a right old password, and finally finds it again with an
 * SMS code. The helpers type digits by finding and clicking the matching key on the password
 * view's virtual keyboard. setTwice chains the two entry screens and waits until the confirm
 * screen finishes. After each stage the test checks the toast and compares the MD5 hash kept in
 * the stub server's members row, and for the set stage the SPUtils preference too.
 */
package com.valrafen.gdtravel.business.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.login.view.GetCodeActivity;
import com.valrafen.gdtravel.business.mine.view.PayManageActivity;
import com.valrafen.gdtravel.business.mine.view.SetPasswordConfirmActivity;
import com.valrafen.gdtravel.business.mine.view.SetPasswordFirstActivity;
import com.valrafen.gdtravel.business.mine.view.SetNewPasswordActivity;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.MD5Util;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.PasswordView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Setting, modifying and finding (by SMS code) the pay password from the pay settings. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest {
    /**
     * Depth-first search for the first TextView whose text equals text exactly; it returns null
     * when nothing matches, so in type a missing key label surfaces as a NullPointerException at
     * performClick.
     */
    private static View key(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v;
        // The instanceof test sits in the loop condition, so a leaf view simply runs zero
        // iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = key(((ViewGroup) v).getChildAt(i), text);
            if (found != null)
                return found;
        }
        return null;
    }

    /** Taps the keys on the screen's pay password keyboard ('<' deletes). */
    private static void type(Activity screen, String keys) {
        // Only this screen's virtual keyboard is searched, so no other view carrying the same
        // digit text can be clicked instead.
        PasswordView view = screen.findViewById(R.id.pwd_view);
        for (char k : keys.toCharArray())
            key(view.getVirtualKeyboardView(), k == '<' ? "删除" : String.valueOf(k)).performClick();
    }

    /** Enters the new password twice from the first entry screen and submits it; returns the confirm screen. */
    private static SetPasswordConfirmActivity setTwice(Activity first, String pass) throws Exception {
        type(first, pass);
        // The confirm screen is whatever activity the first screen started after the password was
        // typed on it.
        SetPasswordConfirmActivity confirm = Jobs.next(first);
        type(confirm, pass);
        // The save is asynchronous; waiting until the confirm screen is finishing is what shows it
        // completed before callers read the toast or the stored hash.
        Jobs.click(confirm.findViewById(R.id.title_btn_right));
        Jobs.until("the saved password", confirm::isFinishing);
        return confirm;
    }

    @Test
    public void setsModifiesAndFindsThePayPassword() throws Exception {
        StubServer server = Jobs.server();
        String phone = "13900001106";
        Jobs.login(phone);
        // The controller is kept so the settings screen can be paused and resumed after the
        // password exists.
        ActivityController<PayManageActivity> settings = Robolectric.buildActivity(PayManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PayManageActivity.class)).setup();
        PayManageActivity pay = settings.get();

        // set: the second entry must match the first
        Jobs.click(pay.findViewById(R.id.set_pay_password));
        SetPasswordFirstActivity first = Jobs.next(pay);
        type(first, "246810");
        SetPasswordConfirmActivity confirm = Jobs.next(first);
        // Only the last digit differs (1 instead of 0), which is enough for the mismatch toast.
        type(confirm, "246811");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // '<' deletes the wrong 1 and '0' replaces it, so the confirmation now reads 246810 and
        // matches the first entry.
        type(confirm, "<0");
        Jobs.click(confirm.findViewById(R.id.title_btn_right));
        Jobs.until("the saved password", confirm::isFinishing);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // A successful save also finishes the first entry screen, not only the confirm screen.
        assertTrue(first.isFinishing());
        // The server stores the MD5 of the digits, never the digits themselves; the local
        // preference below must hold the same hash.
        assertEquals(MD5Util.MD5("246810"), server.row("members", "phoneNo", phone).getString("payPassword"));
        assertEquals(MD5Util.MD5("246810"), SPUtils.get(pay, "payPassword", ""));

        // modify: the old password is checked first
        settings.pause().resume();
        Jobs.click(pay.findViewById(R.id.modify_pay_password));
        first = Jobs.next(pay);
        // A wrong old password only raises the error toast; the same screen stays open for another
        // try.
        type(first, "135790");
        assertEquals("原支付密码输入错误", ShadowToast.getTextOfLatestToast());
        // Six deletes clear the wrong 135790 before the right old password is typed; passing the
        // check opens the new-password screen.
        type(first, "<<<<<<246810");
        SetNewPasswordActivity fresh = Jobs.next(first);
        // The new-password screen takes the role of the first entry screen in setTwice.
        setTwice(fresh, "975310");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(MD5Util.MD5("975310"), server.row("members", "phoneNo", phone).getString("payPassword"));

        // find: an SMS code to the member's phone (once the login code's resend wait is over)
        server.row("smsOutbox", "phoneNo", phone).put("sendTime", 0L);
        Jobs.click(pay.findViewById(R.id.find_pay_password));
        GetCodeActivity code = Jobs.next(pay);
        // The code screen arrives already filled with the logged-in member's phone.
        assertEquals(phone, ((EditText) code.findViewById(R.id.input_phone)).getText().toString());
        Jobs.click(code.findViewById(R.id.get_code));
        // Sending is asynchronous, so the success toast is the signal that a code exists on the
        // server.
        Jobs.until("the code", () -> "短信验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) code.findViewById(R.id.input_code)).setText(server.lastSmsCode(phone));
        // The code field now holds the stub server's most recent code for this phone, so verifying
        // it must succeed.
        Jobs.click(code.findViewById(R.id.immediately_verify));
        Jobs.until("the checked code", code::isFinishing);
        // A verified code leads straight to a first entry screen, where the password is set twice
        // as before.
        setTwice(Jobs.next(code), "112233");
        assertEquals(MD5Util.MD5("112233"), server.row("members", "phoneNo", phone).getString("payPassword"));
    }
}
