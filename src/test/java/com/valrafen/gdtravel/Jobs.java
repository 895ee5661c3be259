package com.valrafen.gdtravel;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the job tests share: the server stand-in, a member logged in through the app's own login calls, running the
 * main looper (50 ms of app time a step) until the replies have come, and opening the screen an activity started.
 */
public final class Jobs {
    private Jobs() {
    }

    public static StubServer server() throws Exception {
        return StubServer.shared();
    }

    /** Runs the main looper and lets the network answer until cond holds (10 s of real time at most). */
    public static void until(String what, BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
    }

    /** Logs the phone's member in as LoginActivity does (code by SMS, login, UserUtils.setUser). */
    public static MemberBean login(String phone) throws Exception {
        StubServer server = server();
        LoginModel model = new LoginModel();
        final AtomicReference<Object> sent = new AtomicReference<>();
        JSONObject ask = new JSONObject();
        ask.put("phoneNo", phone);
        ask.put("type", "1");
        model.getPhoneCode(AllEntity.EmptyEntity.class, ask, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                sent.set(o);
            }
        });
        until("the login code", () -> sent.get() != null);
        JSONObject body = new JSONObject();
        body.put("phoneCode", server.lastSmsCode(phone));
        body.put("clientid", phone);
        body.put("appid", "YOUR_APP_ID");
        body.put("secret", "YOUR_APP_SECRET");
        body.put("deviceNo", "device-" + phone);
        final AtomicReference<MemberBean> member = new AtomicReference<>();
        model.login(AllEntity.LoginEntity.class, body, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                member.set((MemberBean) o);
            }
        });
        until("the login", () -> member.get() != null);
        assertNotNull(member.get().getMember());
        UserUtils.setUser(member.get());
        return member.get();
    }

    /** Opens (create, start, resume) the screen that from started last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
