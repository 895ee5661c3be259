/*
 * Static helpers that the Robolectric tests share for driving the app against StubServer. until
 * pumps the main looper while real time passes so network replies land, settle drains replies at
 * the end of a test, and next opens the activity a screen started. The login helpers call the
 * app's own models and wait on callbacks through AtomicReference holders. certified, placeOrder
 * and orderInUse build on login and then edit the server's live rows, so each step needs the one
 * before it.
 */
package com.valrafen.gdtravel;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.application.GdTravelApp;
import com.valrafen.gdtravel.business.beans.AllEntity;
import com.valrafen.gdtravel.business.beans.MemberBean;
import com.valrafen.gdtravel.business.beans.SimpleOrder;
import com.valrafen.gdtravel.business.login.model.LoginModel;
import com.valrafen.gdtravel.business.model.CarPreviewModel;
import com.valrafen.gdtravel.httpUtils.OKHttpCallback;
import com.valrafen.gdtravel.httpUtils.OkHttpUtils;
import com.valrafen.gdtravel.stubserver.StubServer;
import com.valrafen.gdtravel.utils.SPUtils;
import com.valrafen.gdtravel.utils.SystemUtil;
import com.valrafen.gdtravel.utils.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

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
        // Returns the one shared StubServer, so rows edited here are the rows the app's requests
        // read.
        return StubServer.shared();
    }

    /** Runs the main looper and lets the network answer until cond holds (10 s of real time at most). */
    public static void until(String what, BooleanSupplier cond) throws InterruptedException {
        // 500 steps of 50 ms looper time plus 20 ms sleep: about 25 s of app time and at least 10
        // s of real time. The condition is checked only after an idle step.
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (cond.getAsBoolean())
                return;
            // The sleep gives the HTTP threads real time to post their replies onto the main
            // looper.
            Thread.sleep(20);
        }
        // The message names the awaited thing, e.g. "timed out waiting for the login".
        fail("timed out waiting for " + what);
    }

    /** Logs the phone's member in as LoginActivity does (code by SMS, login, UserUtils.setUser). */
    public static MemberBean login(String phone) throws Exception {
        StubServer server = server();
        LoginModel model = new LoginModel();
        // A holder that the callback fills and the until lambda reads; the lambda needs an
        // effectively final reference.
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
        // Reads the code that the server recorded for this phone, so the login uses the value the
        // server expects.
        body.put("phoneCode", server.lastSmsCode(phone));
        body.put("clientid", phone);
        body.put("appid", "YOUR_APP_ID");
        body.put("secret", "YOUR_APP_SECRET");
        body.put("deviceNo", SystemUtil.getUniqueID());
        final AtomicReference<MemberBean> member = new AtomicReference<>();
        model.login(AllEntity.LoginEntity.class, body, new OKHttpCallback() {
            @Override
            public void onSuccess(Object o) {
                member.set((MemberBean) o);
            }
        });
        until("the login", () -> member.get() != null);
        // The login fails here if the reply carried no member.
        assertNotNull(member.get().getMember());
        UserUtils.setUser(member.get());
        return member.get();
    }

    /**
     * Logs the phone's existing member in through the app's silent login (authorize, access_token, UserUtils.setUser),
     * with no SMS: for seeded members, and for a phone that logs in again within the SMS resend wait.
     */
    public static void silentLogin(String phone) throws Exception {
        server();
        SPUtils.put(GdTravelApp.getContext(), "phoneno", phone);
        // Clearing JSSID makes the wait below pass only once the silent login writes a new
        // session, not on a value left from an earlier login.
        SPUtils.put(GdTravelApp.getContext(), "JSSID", "");
        OkHttpUtils.silentLoginNoRetry(Jobs.class);
        until("the silent login", () -> !"".equals(SPUtils.get(GdTravelApp.getContext(), "JSSID", "")));
    }

    /** Logs the phone's member in, verified (audit 3) with a paid deposit plus the given field/value pairs; returns the member's live row. */
    public static JSONObject certified(String phone, Object... fields) throws Exception {
        login(phone);
        JSONObject member = server().row("members", "phoneNo", phone);
        member.put("auditStatus", "3");
        member.put("pledgeStatus", 1);
        // fields are key/value pairs, e.g. ("balance", 100, "name", "x"). An odd count runs past
        // the array's end, and a non-String key fails the cast.
        for (int i = 0; i < fields.length; i += 2)
            member.put((String) fields[i], fields[i + 1]);
        return member;
    }

    /** Places an order through the app's order call that place makes with the given callback; returns the order's live row. */
    public static JSONObject placeOrder(String what, Consumer<OKHttpCallback> place) throws Exception {
        AtomicReference<SimpleOrder> placed = new AtomicReference<>();
        // place must pass this callback to an app call that answers through the two-argument
        // onSuccess; otherwise until times out.
        place.accept(new OKHttpCallback() {
            @Override
            public void onSuccess(Object order, Object ex) {
                placed.set((SimpleOrder) order);
            }
        });
        until(what, () -> placed.get() != null);
        assertNotNull(placed.get().getOrder());
        // Looks the order up on the server by the id from the reply, so later edits to the
        // returned row change what the app sees.
        return server().row("orders", "orderId", placed.get().getOrder().getOrderId());
    }

    /**
     * Logs the phone's member in (verified, deposit paid), books a free car through the app's order call and marks
     * the order in use (status 4) as opening the car does; returns the order's live row.
     */
    public static JSONObject orderInUse(String phone) throws Exception {
        certified(phone);
        JSONObject ask = new JSONObject();
        ask.put("carId", server().row("cars", "status", "1").getString("carId"));
        ask.put("isConfirm", 0);
        JSONObject order = placeOrder("the order", cb -> new CarPreviewModel().addOrder(ask, AllEntity.PlaceOrderEntity.class, cb));
        // Sets status 4 on the live row without going through any app call.
        order.put("orderStatus", "4");
        return order;
    }

    /** The message of the prompt dialog (PromptDialog) shown last. */
    public static String prompt() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        // Fails with a ClassCastException or NullPointerException if the latest dialog has no
        // TextView with id message.
        return ((TextView) d.findViewById(R.id.message)).getText().toString();
    }

    /**
     * Clicks the view, then runs the main looper's due tasks: ButterKnife's click listeners ignore clicks until a task
     * they post has run (a static flag), so a click left without it would make every later bound click do nothing.
     */
    public static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the load-more footer (the last row) of an XListView, as a user asks for the next page. */
    public static void loadMore(ListView list) {
        // The footer is built fresh from the adapter's last row with no recycled view, and its
        // first child receives the click.
        ViewGroup footer = (ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        click(footer.getChildAt(0));
    }

    /**
     * Lets the replies still on their way come in and be handled (half a second of app time, a little more of real
     * time): a test that ends with requests in flight would otherwise have their answers reach the next test.
     */
    public static void settle() throws InterruptedException {
        // 10 steps give 500 ms of looper time and 300 ms of sleep.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
    }

    /** Opens (create, start, resume) the screen that from started last. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so a second call sees the next
        // one; tests wait with peekNextStartedActivity, which leaves it in place.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            // The cast is unchecked: a mismatch between A and the started class only fails where
            // the caller assigns the result.
            Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
