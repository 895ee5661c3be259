/*
 * Test screen that binds to BluetoothService, has it scan for and connect to one fixed device
 * name, then lets the user toggle characteristic notifications and send one of four status codes.
 * onCreate binds the service; the ServiceConnection stores it, registers the Callback and starts
 * the scan, and the Callback drives the progress dialog and fills the name and MAC labels once
 * services are discovered. Clicks arrive in onViewClicked, which either subscribes to every
 * characteristic or has BleUtil encode a command and writes it in 20-byte packets.
 * mBluetoothService is null until the service binds and again after it disconnects.
 */
package com.valrafen.gdtravel.business.system.view.iml;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valrafen.blelibrary.conn.BleCharacterCallback;
import com.valrafen.blelibrary.data.ScanResult;
import com.valrafen.blelibrary.exception.BleException;
import com.valrafen.blelibrary.utils.BleLog;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.server.BluetoothService;
import com.valrafen.gdtravel.utils.BleUtil;
import com.valrafen.gdtravel.utils.L;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.widget.CustomProgressDialog;

import java.util.Date;
import java.util.List;

public class BlueToothTestActivity extends Activity {

    TextView sendContent;
    Button receive;
    TextView receiveContent;
    TextView deviceName;
    TextView deviceMac;
    Button openDoor;
    Button closeDoor;
    Button hint;
    Button light;

    /**
     * Device name passed to scanAndConnectByName once the service is bound.
     */
    private String blueName = "TLD287100036";
    /**
     * Created in onCreate as a CustomProgressDialog, then shown, cancelled or dismissed by the
     * Callback as the connection state changes.
     */
    private ProgressDialog progressDialog;
    /**
     * Set only in onServiceConnected and cleared in onServiceDisconnected; onDestroy uses the null
     * check to decide whether to close and unbind.
     */
    private BluetoothService mBluetoothService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bluetooth_test_activity);
        ButterKnife.bind(this);

        progressDialog = new CustomProgressDialog(this);
        bindService();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The connection is closed before unbinding, while the service reference is still usable;
        // if onServiceConnected never ran, the field is null and both steps are skipped.
        if (mBluetoothService != null) {
            mBluetoothService.closeConnect();
            unbindService();
        }
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receive:
                // The button label doubles as the toggle state. With the first label it subscribes
                // to every characteristic of every discovered service, all reporting to
                // characterCallback; otherwise it calls stopNotify and restores the first label.
                if (receive.getText().toString().trim().equals("打开通知")) {
                    receive.setText("关闭通知");
                    List<BluetoothGattService> serviceList = mBluetoothService.getGatt().getServices();
                    for (BluetoothGattService gattService : serviceList) {
                        List<BluetoothGattCharacteristic> list = gattService.getCharacteristics();
                        for (BluetoothGattCharacteristic characteristic : list) {
                            // For a GATT with 2 services of 3 characteristics each, this makes 6
                            // notify calls, one for each service and characteristic UUID pair.
                            mBluetoothService.notify(gattService.getUuid().toString(), characteristic.getUuid().toString(), characterCallback);
                        }
                    }
                } else {
                    receive.setText("打开通知");
                    mBluetoothService.stopNotify();
                }
                break;
            case R.id.open_door:
                sendMessage(4);
                break;
            case R.id.close_door:

                sendMessage(5);
                break;
            case R.id.hint:
                sendMessage(6);
                break;
            case R.id.light:

                sendMessage(7);
                break;
        }
    }

    private void bindService() {

        Intent intent = new Intent(this, BluetoothService.class);

        // BIND_AUTO_CREATE creates the service if needed, and the binder arrives later and
        // asynchronously in mFhrSCon rather than on return from this call.
        bindService(intent, mFhrSCon, Context.BIND_AUTO_CREATE);
    }

    private void unbindService() {

        unbindService(mFhrSCon);
    }

    /**
     * Each notification result is posted with runOnUiThread before one line is appended to
     * receiveContent, so the TextView is only changed on the UI thread.
     */
    BleCharacterCallback characterCallback = new BleCharacterCallback() {
        @Override public void onFailure(final BleException exception) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    receiveContent.append("onFailure:" + exception.toString());
                    receiveContent.append("\n");
                }
            });
        }

        @Override public void onSuccess(final BluetoothGattCharacteristic characteristic) {
            runOnUiThread(new Runnable() {
                @Override public void run() {
                    receiveContent.append("onSuccess:" + characteristic.getStringValue(0));
                    receiveContent.append("\n");

                    BleLog.i("characteristic", characteristic.getStringValue(0));

                }
            });
        }
    };

    private ServiceConnection mFhrSCon = new ServiceConnection() {

        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            mBluetoothService = ((BluetoothService.BluetoothBinder) rawBinder).getService();
            // The callback is registered before the scan starts, so the first scan and connect
            // events already have a listener.
            mBluetoothService.setCallback(callback);
            mBluetoothService.scanAndConnectByName(blueName);
        }

        public void onServiceDisconnected(ComponentName classname) {
            mBluetoothService = null;
        }

    };

    /**
     * Reports scan and connection progress: scan events are only logged, while connect events
     * show, cancel or dismiss progressDialog and show a short toast.
     */
    private BluetoothService.Callback callback = new BluetoothService.Callback() {

        @Override
        public void onStartScan() {
            L.i("onStartScan");
        }

        @Override
        public void onScanning(ScanResult result) {
            L.i("onScanning");
        }

        @Override
        public void onScanComplete() {

            L.i("onScanComplete");
        }

        @Override
        public void onConnecting() {
            L.i("onConnecting");
            progressDialog.show();
            progressDialog.setMessage("正在连接蓝牙");
        }

        @Override
        public void onConnectFail() {
            L.i("onConnectFail");
            progressDialog.cancel();
            T.showShort(BlueToothTestActivity.this, "连接失败");
        }

        @Override
        public void onDisConnected() {
            L.i("onDisConnected");
            progressDialog.dismiss();
            T.showShort(BlueToothTestActivity.this, "连接断开");
        }

        @Override
        public void onServicesDiscovered() {

            L.i("onServicesDiscovered");
            progressDialog.dismiss();
            T.showShort(BlueToothTestActivity.this, "发现服务");
            deviceName.setText(mBluetoothService.getName());
            deviceMac.setText(mBluetoothService.getMac());

        }
    };

    /**
     * 将指令按20字节分包写入蓝牙设备
     */
    private void sendMessage(int activityStatus) {

        // The command bytes are built from the status code, a fixed identifier string and the
        // current time in milliseconds.
        byte[] bytes = BleUtil.cmdToByte(this, activityStatus, "287100036", new Date().getTime());
        int count = 0;
        // Splits the command into 20-byte packets. For 45 bytes, count goes 0, 20, 40, writing 20,
        // 20 and then a 5-byte tail trimmed to size rather than padded, and the loop stops at 60.
        while (count < bytes.length) {
            byte[] temp = new byte[20];
            if (bytes.length - count >= 20) {
                System.arraycopy(bytes, count, temp, 0, 20);
                write(temp);
            } else {
                byte[] temp2 = new byte[bytes.length - count];
                System.arraycopy(bytes, count, temp2, 0, bytes.length - count);
                write(temp2);
            }
            count += 20;
        }
    }

    private void write(byte[] bytes) {

        // A packet whose first byte is 0 is skipped without being written.
        if (bytes[0] == 0) {
            return;
        }
        // Waits 30 ms before each write on the calling thread, so a 3-packet command blocks the
        // click handler for at least 90 ms.
        SystemClock.sleep(30);
        // Each packet gets its own callback, which appends Success or Failed plus a carriage
        // return to sendContent on the UI thread.
        mBluetoothService.write(bytes, new BleCharacterCallback() {
            @Override
            public void onFailure(BleException exception) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        sendContent.append("Failed\r");
                    }
                });
            }

            @Override
            public void onSuccess(final BluetoothGattCharacteristic characteristic) {

                runOnUiThread(new Runnable() {
                    @Override public void run() {
                        sendContent.append("Success\r");
                    }
                });
            }
        });
    }
}
