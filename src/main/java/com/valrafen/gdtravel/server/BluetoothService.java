/*
 * Bound service that owns one BleManager and the single Callback of whichever screen is bound.
 * scanAndConnectByName or scanAndConnectByMac starts a scan and relays its events to that
 * callback. After onServicesDiscovered, notify and write pick the first characteristic with the
 * needed property on the open GATT connection. stopNotify and closeConnect undo that, and onUnbind
 * calls closeConnect and drops the callback, so the link lasts only while a client is bound.
 */
package com.valrafen.gdtravel.server;

import android.app.Service;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.valrafen.blelibrary.BleManager;
import com.valrafen.blelibrary.conn.BleCharacterCallback;
import com.valrafen.blelibrary.conn.BleGattCallback;
import com.valrafen.blelibrary.data.ScanResult;
import com.valrafen.blelibrary.exception.BleException;

/**
 * Bound service that links the screens to the car box over Bluetooth: scan and connect by name or
 * MAC, notifications and writes. Connection events go to the Callback set by the bound screen.
 */
public class BluetoothService extends Service {

    /**
     * Returned from every onBind, so all clients reach this same service instance through
     * getService.
     */
    private final BluetoothBinder mBinder = new BluetoothBinder();
    private BleManager bleManager;
    /**
     * Null until setCallback is called and again after onUnbind; every relay checks it because BLE
     * events can arrive while no screen is listening.
     */
    private Callback mCallback;
    /**
     * Stored by notify so that stopNotify can unsubscribe without arguments; both fields are null
     * when no subscription is active.
     */
    private String notifyServiceUuid;
    private String notifyCharacteristicUuid;

    public class BluetoothBinder extends Binder {
        public BluetoothService getService() {
            return BluetoothService.this;
        }
    }

    public interface Callback {
        void onStartScan();

        void onScanning(ScanResult result);

        void onScanComplete();

        void onConnecting();

        void onConnectFail();

        void onDisConnected();

        void onServicesDiscovered();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service instance and used by every method below.
        bleManager = new BleManager(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeConnect();
        // Dropped so the service no longer calls or holds the screen that unbound.
        mCallback = null;
        return super.onUnbind(intent);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * 按名称扫描并连接
     */
    public void scanAndConnectByName(String name) {
        scanAndConnect(name, null);
    }

    /**
     * 按MAC地址扫描并连接
     */
    public void scanAndConnectByMac(String mac) {
        scanAndConnect(null, mac);
    }

    /**
     * Exactly one of name and mac is non-null, as set by the two public entry points.
     */
    private void scanAndConnect(String name, String mac) {
        if (mCallback != null) {
            mCallback.onStartScan();
        }
        bleManager.scanAndConnect(name, mac, new BleGattCallback() {
            @Override
            public void onScanning(ScanResult result) {
                if (mCallback != null) {
                    mCallback.onScanning(result);
                }
            }

            @Override
            public void onNotFoundDevice() {
                if (mCallback != null) {
                    mCallback.onScanComplete();
                    mCallback.onConnectFail();
                }
            }

            @Override
            public void onConnecting() {
                // A device was found, so the scan is reported complete before connecting starts;
                // onScanComplete thus comes first on both outcomes.
                if (mCallback != null) {
                    mCallback.onScanComplete();
                    mCallback.onConnecting();
                }
            }

            @Override
            public void onConnectFailure(BleException exception) {
                if (mCallback != null) {
                    mCallback.onConnectFail();
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt) {
                if (mCallback != null) {
                    mCallback.onServicesDiscovered();
                }
            }

            @Override
            public void onDisConnected() {
                if (mCallback != null) {
                    mCallback.onDisConnected();
                }
            }
        });
    }

    /**
     * 监听设备的第一个可通知特征
     */
    public void notify(BleCharacterCallback callback) {
        // Takes the first characteristic with the notify bit, searching the discovered services in
        // order. A missing connection and a missing characteristic both fail with
        // ERROR_NOT_CONNECTED.
        BluetoothGattCharacteristic characteristic = findCharacteristic(BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (characteristic == null) {
            callback.onFailure(new BleException(BleException.ERROR_NOT_CONNECTED, "no notify characteristic"));
            return;
        }
        notify(characteristic.getService().getUuid().toString(), characteristic.getUuid().toString(), callback);
    }

    public void notify(String serviceUuid, String characteristicUuid, BleCharacterCallback callback) {
        notifyServiceUuid = serviceUuid;
        notifyCharacteristicUuid = characteristicUuid;
        // Subscribing again overwrites the stored UUIDs, so stopNotify ends only the latest
        // subscription.
        bleManager.notify(serviceUuid, characteristicUuid, callback);
    }

    public void stopNotify() {
        // Does nothing if notify was never called or was already stopped.
        if (notifyCharacteristicUuid != null) {
            bleManager.stopNotify(notifyServiceUuid, notifyCharacteristicUuid);
            notifyServiceUuid = null;
            notifyCharacteristicUuid = null;
        }
    }

    /**
     * 写入设备的第一个可写特征
     */
    public void write(byte[] data, BleCharacterCallback callback) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        if (characteristic == null) {
            callback.onFailure(new BleException(BleException.ERROR_NOT_CONNECTED, "no write characteristic"));
            return;
        }
        bleManager.write(characteristic.getService().getUuid().toString(), characteristic.getUuid().toString(), data, callback);
    }

    private BluetoothGattCharacteristic findCharacteristic(int properties) {
        BluetoothGatt gatt = bleManager.getBluetoothGatt();
        // Null before any connection. gatt.getServices() is also empty until service discovery
        // completes, so call notify and write only after onServicesDiscovered.
        if (gatt == null) {
            return null;
        }
        for (BluetoothGattService service : gatt.getServices()) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                // Any shared bit counts, so with the write mask a characteristic that has only
                // PROPERTY_WRITE_NO_RESPONSE also matches.
                if ((characteristic.getProperties() & properties) != 0) {
                    return characteristic;
                }
            }
        }
        return null;
    }

    public void closeConnect() {
        // Notifications are stopped first, while the GATT connection they use still exists.
        stopNotify();
        bleManager.closeBluetoothGatt();
    }

    public BluetoothGatt getGatt() {
        return bleManager.getBluetoothGatt();
    }

    public String getMac() {
        BluetoothGatt gatt = bleManager.getBluetoothGatt();
        // Null when no connection exists; getName does the same.
        return gatt == null ? null : gatt.getDevice().getAddress();
    }

    public String getName() {
        BluetoothGatt gatt = bleManager.getBluetoothGatt();
        return gatt == null ? null : gatt.getDevice().getName();
    }

    public boolean isBlueEnable() {
        return bleManager.isBlueEnable();
    }

    public void openBluetooth() {
        bleManager.enableBluetooth();
    }
}
