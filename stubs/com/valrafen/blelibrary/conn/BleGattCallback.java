// Stand-in for the maker's Bluetooth car-box library (com.valrafen.blelibrary, not served):
// events of a scan-and-connect started with BleManager.scanAndConnect.
package com.valrafen.blelibrary.conn;

import android.bluetooth.BluetoothGatt;

import com.valrafen.blelibrary.data.ScanResult;
import com.valrafen.blelibrary.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onScanning(ScanResult result);

    public abstract void onNotFoundDevice();

    public abstract void onConnecting();

    public abstract void onConnectFailure(BleException exception);

    public abstract void onServicesDiscovered(BluetoothGatt gatt);

    public abstract void onDisConnected();
}
