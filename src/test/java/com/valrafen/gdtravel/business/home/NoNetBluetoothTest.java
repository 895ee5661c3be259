/*
 * Stores an order locally, makes the Bluetooth adapter report enabled and routes bindService for
 * BluetoothService to a service built in the test. It then marks the network as down and opens the
 * no-network screen. The screen shows the stored car's plate and binds the service, and tapping
 * open door ends in a failed-connection toast. Refresh checks the active network: while it is
 * disconnected the screen only shows a toast and stays open, and once it is connected the screen
 * finishes.
 */
package com.valrafen.gdtravel.business.home;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.valrafen.gdtravel.Jobs;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.db.OrderDB;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.business.home.view.NoNetActivity;
import com.valrafen.gdtravel.server.BluetoothService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Door control over Bluetooth while the network is down: the stored order's car box is looked for; the Bluetooth
 * stand-in has no box in reach, so the screen reports the failed connection. Refresh leaves once the network is back.
 */
@RunWith(RobolectricTestRunner.class)
public class NoNetBluetoothTest {

    @Test
    public void openDoorWithNoBoxInReachThenNetworkBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OrderDB stored = new OrderDB();
        stored.orderId = 1701;
        stored.carId = "1001";
        stored.deviceSN = "STB1001";
        stored.carTypeId = "1";
        stored.carNo = "粤A·D1001";
        OrderDbUtil.insertOrder(stored);
        // Polled rather than asserted, so the stored order is readable before the screen looks for
        // it.
        Jobs.until("the stored order", () -> OrderDbUtil.queryOrder() != null);
        // Bluetooth must report enabled before the door tap.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent bind = new Intent(app, BluetoothService.class);
        BluetoothService service = Robolectric.buildService(BluetoothService.class, bind).create().get();
        // Registers the built service's own binder for this intent, so a bindService from the
        // screen connects to that instance.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, BluetoothService.class), service.onBind(bind));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi network info in the DISCONNECTED state, set before the screen is built.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));

        NoNetActivity noNet = Robolectric.buildActivity(NoNetActivity.class, new Intent(app, NoNetActivity.class)).setup().get();
        // The plate comes from the stored order, since the network is down.
        assertEquals("粤A·D1001", ((TextView) noNet.findViewById(R.id.tv_car_no)).getText().toString());
        // The door tap needs the service connection, so the test waits until a binding exists.
        Jobs.until("the service", () -> shadowOf(app).getBoundServiceConnections().size() > 0);
        Jobs.click(noNet.findViewById(R.id.rl_open_door));
        Jobs.until("the failed connection", () -> "蓝牙连接失败".equals(ShadowToast.getTextOfLatestToast()));

        Jobs.click(noNet.findViewById(R.id.tv_refresh));
        assertEquals("无网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(noNet.isFinishing());
        // The same network info but CONNECTED; the next refresh must close the screen.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Jobs.click(noNet.findViewById(R.id.tv_refresh));
        assertTrue(noNet.isFinishing());
    }
}
