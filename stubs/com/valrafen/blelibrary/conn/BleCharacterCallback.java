// Stand-in for the maker's Bluetooth car-box library (com.valrafen.blelibrary, not served):
// result of a write to, or a notification from, a GATT characteristic.
package com.valrafen.blelibrary.conn;

import android.bluetooth.BluetoothGattCharacteristic;

import com.valrafen.blelibrary.exception.BleException;

public abstract class BleCharacterCallback {
    public abstract void onSuccess(BluetoothGattCharacteristic characteristic);

    public abstract void onFailure(BleException exception);
}
