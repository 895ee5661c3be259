// Stand-in for the maker's Bluetooth car-box library (com.valrafen.blelibrary, not served).
// The adapter state and switching it on are handed on to Android's BluetoothAdapter; there is no
// radio work: a scan finds no car box, nothing gets connected, and every write or notification
// request fails with "not connected". Callbacks are delivered on the main thread.
package com.valrafen.blelibrary;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.valrafen.blelibrary.conn.BleCharacterCallback;
import com.valrafen.blelibrary.conn.BleGattCallback;
import com.valrafen.blelibrary.exception.BleException;

public class BleManager {
    private final BluetoothAdapter adapter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BleManager(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
    }

    public boolean isBlueEnable() {
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        if (adapter != null) {
            adapter.enable();
        }
    }

    /**
     * Looks for the box by name, or by MAC when name is null, and connects to it.
     */
    public void scanAndConnect(String name, String mac, final BleGattCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNotFoundDevice();
            }
        });
    }

    public BluetoothGatt getBluetoothGatt() {
        return null;
    }

    public void notify(String serviceUuid, String characteristicUuid, BleCharacterCallback callback) {
        notConnected(callback);
    }

    public void write(String serviceUuid, String characteristicUuid, byte[] data, BleCharacterCallback callback) {
        notConnected(callback);
    }

    public void stopNotify(String serviceUuid, String characteristicUuid) {
    }

    public void closeBluetoothGatt() {
    }

    private void notConnected(final BleCharacterCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(new BleException(BleException.ERROR_NOT_CONNECTED, "not connected"));
            }
        });
    }
}
