/*
 * Sends JPush broadcasts, built by push, to the app's receiver. The first test starts a real
 * charge over the charge web socket, empties the running processes and opens a charge
 * notification. It then follows the launch through splash, ad and home to the charging screen. The
 * second test builds the home screen and makes it the top task. It then sends a login-elsewhere
 * message, first without an access token and then with one.
 */
package com.valrafen.gdtravel.receiver;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.AdActivity;
import com.valrafen.gdtravel.business.base.SplashActivity;
import com.valrafen.gdtravel.business.charge.ChargeWebSocket;
import com.valrafen.gdtravel.business.charge.beans.PileChargeStatusMessage;
import com.valrafen.gdtravel.business.charge.beans.PileChargeUpdateMessage;
import com.valrafen.gdtravel.business.charge.beans.WSBaseMessage;
import com.valrafen.gdtravel.business.charge.view.ChargingInfoActivity;
import com.valrafen.gdtravel.business.home.view.HomeActivity;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push notifications through the app's receiver: an opened one brings the app up on the screen it names; the
 * message that another device logged in is handed to the screen in front.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static Intent push(String action, String extra) {
        Intent intent = new Intent(action);
        // The payload is a JSON string under this key, and both tests put their command or token
        // there.
        intent.putExtra("cn.jpush.android.EXTRA", extra);
        return intent;
    }

    /** "Charging gun plugged in" opened with the app's process gone: splash, ad, home, then the order's charge. */
    @Test
    public void openedChargeNotificationBringsAppUpOnTheCharge() throws Exception {
        JSONObject order = Jobs.orderInUse("13900001703");
        AtomicReference<PileChargeUpdateMessage> started = new AtomicReference<>();
        // Only chargeStarted matters here: it hands over the message whose operateId becomes the
        // chargeId in the notification.
        ChargeWebSocket pileOp = new ChargeWebSocket(app, new ChargeWebSocket.ChargeCallback() {
            @Override
            public void chargeStarted(PileChargeUpdateMessage message) {
                started.set(message);
            }

            @Override
            public void updateChargeInfo(PileChargeStatusMessage wsMessage) {
            }

            @Override
            public void chargeEnded(WSBaseMessage wsMessage) {
            }

            @Override
            public void onError(String content) {
            }
        }, "PushNotificationTest");
        pileOp.startCharge(501, order.getIntValue("carId"), order.getIntValue("orderId"), "UIN20100001");
        Jobs.until("the charge", () -> started.get() != null);
        // The socket is paused once the charge has started; only the operateId is used from here
        // on.
        pileOp.onPause();

        // An empty process list is the app's process being gone, the case this test covers.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CustomSPUtil.put(app, "first", false);
        CustomSPUtil.put(app, "1.6.2", false);
        JSONObject param = new JSONObject();
        param.put("orderId", order.getString("orderId"));
        param.put("chargeId", String.valueOf(started.get().operateId));
        param.put("terminalId", "501");
        JSONObject extra = new JSONObject();
        extra.put("cmdId", 10024);
        // param is nested as a JSON string, not an object, so the payload holds it as text.
        extra.put("param", param.toJSONString());
        new JPushReceiver().onReceive(app, push("cn.jpush.android.intent.NOTIFICATION_OPENED", extra.toJSONString()));

        // The launch intent the receiver started is used to build the splash screen, so its extras
        // reach that screen.
        Intent launch = shadowOf(app).getNextStartedActivity();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Jobs.until("the ad", () -> shadowOf(splash).peekNextStartedActivity() != null);
        AdActivity ad = Jobs.next(splash);
        Jobs.until("the home screen", () -> shadowOf(ad).peekNextStartedActivity() != null);
        HomeActivity home = Jobs.next(ad);
        // The charging screen is taken straight from home with no wait, and its orderId extra must
        // match the order.
        ChargingInfoActivity charging = Jobs.next(home);
        assertEquals(order.getIntValue("orderId"), charging.getIntent().getIntExtra("orderId", 0));
        // The order's chargeId must end up equal to the started charge's operateId.
        Jobs.until("the order's charge", () -> String.valueOf(started.get().operateId).equals(order.getString("chargeId")));
    }

    /** Another device logged in with the account while the app is in front: the front screen signs this one out. */
    @Test
    public void loginElsewhereSignsOutOnTheFrontScreen() throws Exception {
        Jobs.login("13900001704");
        // as on Android 14, a receiver registered without saying whether other apps may reach it is refused
        System.setProperty("robolectric.validateReceiverExportFlags", "true");
        HomeActivity home;
        try {
            home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        } finally {
            // Cleared in finally, so the check covers only this screen's setup and no later test.
            System.clearProperty("robolectric.validateReceiverExportFlags");
        }
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = home.getComponentName();
        // A single task with home on top is what the receiver sees as the screen in front.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        // a message without an access token says nothing of another device
        Intent blank = push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{}");
        blank.putExtra("cn.jpush.android.CONTENT_TYPE", "LOGIN_TYPE");
        new JPushReceiver().onReceive(app, blank);
        // The default is false, so this passes only on a stored true: the blank message left the
        // login alone.
        assertTrue((Boolean) SPUtils.get(app, "loginFlag", false));
        JSONObject other = new JSONObject();
        other.put("accessToken", "token-of-another-device");
        Intent message = push("cn.jpush.android.intent.MESSAGE_RECEIVED", other.toJSONString());
        message.putExtra("cn.jpush.android.CONTENT_TYPE", "LOGIN_TYPE");

        new JPushReceiver().onReceive(app, message);

        // Here the default is true, so the wait ends only on a stored false.
        Jobs.until("the sign-out", () -> !(Boolean) SPUtils.get(app, "loginFlag", true));
        assertEquals("", SPUtils.get(app, "token", ""));
        // The sign-out dialog must be the latest one and be showing, with the forced sign-out
        // text.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("该账号已在其他终端登录，您已被迫退出", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }
}
