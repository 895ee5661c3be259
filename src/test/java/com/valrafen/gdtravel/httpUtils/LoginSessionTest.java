/*
 * Exercises the app's two HTTP callback paths and its session handling against the server returned
 * by Jobs.server(), with Box turning each asynchronous callback into a value a test can wait for.
 * LoginModel, HomeModel and InvoiceModel send the requests. Before a request, some tests put stale
 * JSSID or token values into SPUtils, so the server refuses it and the app must recover by logging
 * in again; the tests then check that a fresh value has replaced the stale one. loggedInElsewhere
 * prepares an account that was also logged into from a second device. The last two tests wait for
 * the sign-out prompt, found through Robolectric's dialog shadows, and for LoginActivity to start.
 */
package com.valrafen.gdtravel.httpUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.CodeContent;
import com.valrafen.gdtravel.business.beans.GoingCount;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.UserAuditInfo;
import com.valrafen.gdtravel.business.home.model.HomeModel;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.business.login.view.LoginActivity;
import com.valrafen.gdtravel.business.mine.model.InvoiceModel;
import com.valrafen.gdtravel.business.system.view.iml.SettingActivity;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Both request stacks (OkHttpJames, OKHttpMa) against the server stand-in: replies parsed into the caller's bean,
 * error codes as the caller's error, re-login codes (-4, 701) leading to a silent login and the request sent again;
 * a member not logged in sent to LoginActivity; the forced sign-out when the member logs in on another device.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {
    /**
     * Each test gets its own LoginModel, because JUnit makes a new instance of the class for every
     * test method.
     */
    private final LoginModel model = new LoginModel();

    /** A callback that keeps the first reply: the data, "ok" for a reply with none, or "error: " + the message. */
    private static final class Box extends OKHttpCallback {
        /**
         * compareAndSet from null keeps only the first callback, so a later success or error on
         * the same Box cannot overwrite the value a test checks; the atomic holder can be written
         * from any thread.
         */
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void onSuccess() {
            got.compareAndSet(null, "ok");
        }

        @Override
        public void onSuccess(Object o) {
            got.compareAndSet(null, o);
        }

        @Override
        public void onSuccess(JSONObject o) {
            got.compareAndSet(null, o);
        }

        @Override
        public void onError(String msg) {
            // The prefix makes an error read differently from a data reply that is a plain string.
            got.compareAndSet(null, "error: " + msg);
        }

        /**
         * Waits through Jobs.until until any callback has stored a value, then returns that value.
         */
        Object await() throws InterruptedException {
            Jobs.until("the reply", () -> got.get() != null);
            return got.get();
        }
    }

    /**
     * Reads a preference with an empty default, so a key removed at sign-out reads the same as one
     * cleared to empty.
     */
    private static Object sp(String key) {
        return SPUtils.get(GdTravelApp.getContext(), key, "");
    }

    /** The phone's member logs in by SMS code on another device; this device then holds a session of its own. */
    private MemberBean loggedInElsewhere(String phone) throws Exception {
        StubServer server = Jobs.server();
        JSONObject ask = new JSONObject();
        ask.put("phoneNo", phone);
        ask.put("type", "1");
        Box sent = new Box();
        model.getPhoneCode(AllEntity.EmptyEntity.class, ask, sent);
        sent.await();
        JSONObject body = new JSONObject();
        // Uses the code the server last issued to this phone, so this login matches the SMS
        // request above.
        body.put("phoneCode", server.lastSmsCode(phone));
        body.put("clientid", phone);
        body.put("appid", "YOUR_APP_ID");
        body.put("secret", "YOUR_APP_SECRET");
        // deviceNo marks this login as coming from a device other than the test's own.
        body.put("deviceNo", "another-device");
        Box member = new Box();
        model.login(AllEntity.LoginEntity.class, body, member);
        // The other device's member, holding its own session token, is returned so the push test
        // can send it as the broadcast content.
        MemberBean other = (MemberBean) member.await();
        Jobs.silentLogin(phone);
        return other;
    }

    @Test
    public void plainStackErrorAndSilentLoginOnMinus4() throws Exception {
        Jobs.server();
        JSONObject ask = new JSONObject();
        // Ten digits, one short of the eleven-digit numbers used elsewhere, so the server refuses
        // the number and the caller gets "error: " plus the server's message.
        ask.put("phoneNo", "1390000083");
        ask.put("type", "1");
        Box refused = new Box();
        model.getPhoneCode(AllEntity.EmptyEntity.class, ask, refused);
        assertEquals("error: 手机号码格式不正确", refused.await());

        Jobs.login("13900000831");
        // Replacing the stored JSSID after the login makes the next two requests carry a session
        // the server does not accept.
        SPUtils.put(GdTravelApp.getContext(), "JSSID", "expired-session");
        // two requests refused at once start two silent logins; both log in and both requests are answered
        Box refresh = new Box(), going = new Box();
        model.loadAuditStatus(AllEntity.UserAuditInfoEntity.class, refresh);
        new HomeModel().loadOnGoingOrderCount(AllEntity.GoingCountEntity.class, going);
        // The audit reply carries the memberId stored by the silent login, and the stored JSSID no
        // longer holds the expired value.
        assertEquals(sp("memberId"), ((UserAuditInfo) refresh.await()).memberId);
        assertTrue(going.await() instanceof GoingCount.Order);
        assertNotEquals("expired-session", sp("JSSID"));
    }

    @Test
    public void envelopeStackErrorAndSilentLoginOn701() throws Exception {
        Jobs.login("13900000832");
        Map<String, Object> ask = new HashMap<>();
        ask.put("appid", "YOUR_APP_ID");
        ask.put("clientid", "13900000832");
        Box code = new Box();
        // getCode takes a plain map; its reply is turned back into text and parsed as CodeContent,
        // which must carry a code.
        model.getCode(ask, code);
        assertNotNull(JSON.parseObject(code.await().toString(), CodeContent.class).getCode());
        // 13900000830 has no account, so the same request comes back as the caller's error.
        ask.put("clientid", "13900000830");
        Box unknown = new Box();
        model.getCode(ask, unknown);
        assertEquals("error: 用户不存在", unknown.await());

        // A stale token makes the next request on this stack be refused; after the silent login
        // the invoice request is sent again, and a reply with no data reaches onSuccess() as "ok".
        SPUtils.put(GdTravelApp.getContext(), "token", "expired-token");
        Box last = new Box();
        new InvoiceModel().loadLastInvoice(new HashMap<>(), last);
        assertEquals("ok", last.await());
        assertNotEquals("expired-token", sp("token"));
    }

    @Test
    public void memberNotLoggedInIsSentToLogin() throws Exception {
        // The server is up but nobody has logged in, so the audit-status request below is refused;
        // LoginActivity is expected to start from the SettingActivity built here.
        Jobs.server();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        model.loadAuditStatus(AllEntity.UserAuditInfoEntity.class, new Box());
        Jobs.until("the login screen", () -> next(setting, LoginActivity.class));
    }

    @Test
    public void loginOnAnotherDeviceSignsOutOnTheHomeRefresh() throws Exception {
        // The returned member is not needed here; the home screen's own refresh during setup has
        // to find out about the other login.
        loggedInElsewhere("13900000833");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Jobs.until("the sign-out prompt", () -> signOutPrompt() != null);
        // The stored memberId is already cleared while the prompt is up, before the user confirms
        // it.
        assertEquals("", sp("memberId"));
        signOutPrompt().findViewById(R.id.sure).performClick();
        assertTrue(next(home, LoginActivity.class));
    }

    @Test
    public void loginPushWithAnotherTokenSignsOut() throws Exception {
        MemberBean other = loggedInElsewhere("13900000834");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The broadcast carries the other device's member as JSON under type LOGIN_TYPE, on the
        // action that CustomActivity screens receive.
        Intent push = new Intent(CustomActivity.ACTION_RECEIVER_ACTIVITY);
        push.putExtra("type", "LOGIN_TYPE");
        push.putExtra("content", JSON.toJSONString(other));
        setting.sendBroadcast(push);
        Jobs.until("the sign-out prompt", () -> signOutPrompt() != null);
        assertEquals("", sp("memberId"));
        signOutPrompt().findViewById(R.id.sure).performClick();
        assertTrue(next(setting, LoginActivity.class));
        // Besides opening LoginActivity, the sign-out finishes the screen that received the
        // broadcast.
        assertTrue(setting.isFinishing());
    }

    /** The shown "signed in elsewhere" prompt (PromptDialog), or null. */
    private static Dialog signOutPrompt() {
        // getShownDialogs also lists dialogs that were shown earlier and later dismissed, so only
        // dialogs still showing are searched, and the prompt is matched by its message text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView message = d.isShowing() ? d.findViewById(R.id.message) : null;
            if (message != null && "该账号已在其他终端登录，您已被迫退出".equals(message.getText().toString()))
                return d;
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call, including each poll
     * inside Jobs.until, looks at a newer start; null means nothing was started.
     */
    private static boolean next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null && screen.getName().equals(intent.getComponent().getClassName());
    }
}
