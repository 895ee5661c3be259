/*
 * Walks LoginActivity through asking for SMS codes and logging in, reading each sent code back
 * from the stub server with lastSmsCode. The first three requests each go out at once and start a
 * 60 second countdown, which the test runs out by idling the main looper. The fourth request shows
 * VerificationCodeDialog first and sends nothing until the code is asked for again after the
 * captcha. The login then checks a phone mismatch and a wrong code before the right one, and ends
 * on the audit screen with the login stored in SharedPreferences.
 */
package com.valrafen.gdtravel.business.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.business.mine.view.AuditActivity1;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.widget.Code;
import com.valrafen.gdtravel.widget.VerificationCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in by phone and SMS code on LoginActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The expected text is the receiver of equals, so having no toast at all gives false rather
     * than an exception.
     */
    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeLogsInAndGoesToTheAudit() throws Exception {
        StubServer server = Jobs.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone_input);
        EditText code = login.findViewById(R.id.code_input);
        TextView getCode = login.findViewById(R.id.login_get_code);

        // Only ten digits, so the phone check refuses it before any request is sent.
        phone.setText("1390000080");
        getCode.performClick();
        assertTrue(toast("请输入正确的手机号码"));
        // three codes, each after the 60 s countdown (to numbers corrected in turn)
        for (int i = 1; i <= 3; i++) {
            String number = "1390000080" + i;
            phone.setText(number);
            getCode.performClick();
            // Both are needed: the server has a code for the number, and the success toast has
            // shown.
            Jobs.until("the code to " + number, () -> server.lastSmsCode(number) != null
                    && toast("短信验证码发送成功，请耐心等候"));
            // While the countdown runs, the button's label is expected to end in "S".
            assertTrue(getCode.getText().toString().endsWith("S"));
            // Idling 60 seconds of main looper time runs the countdown to its end and restores the
            // label.
            ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
            assertEquals("重新获取", getCode.getText().toString());
            // Clearing the toasts stops the next round's wait from matching this round's success
            // toast.
            ShadowToast.reset();
        }
        // the fourth asks for the on-device captcha first
        phone.setText("13900000804");
        getCode.performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertTrue(captcha instanceof VerificationCodeDialog && captcha.isShowing());
        ViewGroup boxes = captcha.findViewById(R.id.verification_code_input);
        for (int i = 0; i < boxes.getChildCount(); i++)
            ((EditText) boxes.getChildAt(i)).setText(String.valueOf(Code.getInstance().getCode().charAt(i)));
        assertFalse(captcha.isShowing());
        // Passing the captcha on its own sends no SMS; only the next tap on the button does.
        assertNull(server.lastSmsCode("13900000804"));
        getCode.performClick();
        Jobs.until("the code to 0804", () -> server.lastSmsCode("13900000804") != null);
        String sms = server.lastSmsCode("13900000804");

        // The code was sent to another number, so logging in with this one gives the mismatch
        // toast.
        phone.setText("13900000803");
        code.setText(sms);
        login.findViewById(R.id.confirm_at_once).performClick();
        assertTrue(toast("两次输入的手机号不一致"));

        phone.setText("13900000804");
        // The code rotated by one and padded, so a sent "1234" becomes "23410": one character
        // longer, so it can never match.
        code.setText(sms.substring(1) + sms.charAt(0) + "0");
        login.findViewById(R.id.confirm_at_once).performClick();
        Jobs.until("the wrong code's message", () -> toast("验证码错误或已失效"));

        code.setText(sms);
        login.findViewById(R.id.confirm_at_once).performClick();
        // A successful login finishes the login screen, which is what the wait polls for.
        Jobs.until("the audit screen", login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(AuditActivity1.class.getName(), next.getComponent().getClassName());
        // The audit screen is expected with from 0; -1 is only the default that makes a missing
        // extra fail.
        assertEquals(0, next.getIntExtra("from", -1));
        assertEquals("13900000804", SPUtils.get(GdTravelApp.getContext(), "phoneno", ""));
        assertTrue((Boolean) SPUtils.get(GdTravelApp.getContext(), "loginFlag", false));
        // The login must have stored a non-empty session id.
        assertNotEquals("", SPUtils.get(GdTravelApp.getContext(), "JSSID", ""));
    }
}
