/*
 * Shows the car from the locally stored order and lets the user open or close its doors over
 * Bluetooth when there is no network. initView reads the order, and only when one exists does it
 * bind BluetoothService; the ServiceConnection then stores the service and registers a callback
 * that sets canBle when a connection is ready. A door tap either starts a scan-and-connect by the
 * derived Bluetooth name or, once connected, builds a command, sends it in 20-byte writes and
 * registers characterCallback for replies. Replies are routed by the "STB" SN prefix to a binary
 * frame parser or a CRLF-ended text parser, which report by toast and update stored control
 * records.
 */
package com.valrafen.gdtravel.business.home.view;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.valrafen.blelibrary.conn.BleCharacterCallback;
import com.valrafen.blelibrary.data.ScanResult;
import com.valrafen.blelibrary.exception.BleException;
import com.valrafen.gdtravel.R;
import com.valrafen.gdtravel.business.base.CustomActivity;
import com.valrafen.gdtravel.business.beans.TBoxProp;
import com.valrafen.gdtravel.business.db.CarTypeDb;
import com.valrafen.gdtravel.business.db.OrderDB;
import com.valrafen.gdtravel.business.db.util.BleControlDbUtil;
import com.valrafen.gdtravel.business.db.util.CarTypeDbUtil;
import com.valrafen.gdtravel.business.db.util.OrderDbUtil;
import com.valrafen.gdtravel.common.API;
import com.valrafen.gdtravel.common.CommonUtils;
import com.valrafen.gdtravel.server.BluetoothService;
import com.valrafen.gdtravel.utils.BleUtil;
import com.valrafen.gdtravel.utils.CustomSPUtil;
import com.valrafen.gdtravel.utils.HexUtils;
import com.valrafen.gdtravel.utils.NetWorkUtil;
import com.valrafen.gdtravel.utils.T;
import com.valrafen.gdtravel.utils.TimeUtils;
import com.valrafen.gdtravel.widget.CustomProgressDialog;
import com.valrafen.gdtravel.widget.TitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/*
 * 断网模式下的车辆蓝牙控制
 */
public class NoNetActivity extends CustomActivity {

    /**
     * These package-private view fields are filled by NoNetActivity$$ViewBinder, so they must keep
     * these names and must not be private.
     */
    TitleBarView mTitleBar;
    RelativeLayout mRlOpenDoor;
    RelativeLayout mRlCloseDoor;
    TextView mTvRefreshNet;
    ImageView mIvCarPic;
    TextView mTvCarType;
    TextView mTvCarNo;
    ScrollView mSvOrder;
    RelativeLayout mRlNoOrder;
    LinearLayout llNoNet;

    private ProgressDialog mProgressDialog;
    private BluetoothService mBluetoothService;
    private OrderDB mOrderDB;   //本地订单
    /**
     * initOrderInfo replaces this starting name whenever an order is found; it is the name passed
     * to scanAndConnectByName.
     */
    private String blueName = "TLDT6400214";
    private boolean bleConnected = false;  //蓝牙服务是否已绑定
    /**
     * Holds text from earlier notifications of an older device until a chunk containing CRLF
     * arrives; null means nothing is pending.
     */
    private StringBuffer resultBuffer;     //蓝牙返回值
    /**
     * Set only in onServicesDiscovered and cleared on failure, disconnect or a disabled adapter;
     * door taps send commands only while it is true.
     */
    private boolean canBle = false;     //蓝牙是否连接成功
    private int controlType = 0;       //蓝牙控制指令
    /**
     * Holds one entry per acknowledged or failed chunk write. It is changed only inside
     * runOnUiThread, so all updates happen on the main thread.
     */
    private List<Boolean> controlResult = new ArrayList<>();  //控制结果集合
    /**
     * Collects notification packets from an STB device until a packet shorter than 20 bytes ends
     * the frame.
     */
    List<byte[]> blueByteList = new ArrayList<>();  //新车机蓝牙分包返回数据的集合
    /**
     * The same timestamp goes into the outgoing command and into later changeCmdAndSave and
     * updateBleControl calls, which ties a reply to its send. Each new send overwrites it.
     */
    private Long sendTime;   //发送时间，保存发送时的时间，以保证不同请求的对比

    /**
     * The title is set up before initOrderInfo, which then sets the title text. The progress
     * dialog is created last, but connection is only requested by a later tap, so it exists by
     * then.
     */
    @Override
    public void initView() {
        initTitle();
        initOrderInfo();
        mProgressDialog = new CustomProgressDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Only the branch with an order binds the Bluetooth service, so mBluetoothService is non-null
     * only when mOrderDB has been set; onViewClicked relies on this.
     */
    private void initOrderInfo() {
        OrderDB order = OrderDbUtil.queryOrder();
        if (order != null) {
            mTitleBar.setTitleText(R.string.bluetooth_control);
            mRlNoOrder.setVisibility(View.GONE);
            mSvOrder.setVisibility(View.VISIBLE);
            mOrderDB = order;
            mTvCarNo.setText(order.carNo);
            // Example: an SN of "STB-A1" gives the name "STBA1", while an SN of "123" gives
            // "TLD123".
            if (order.deviceSN.startsWith("STB")) {   //新车机
                blueName = order.deviceSN.replace("-", "");
            } else {
                blueName = "TLD" + order.deviceSN;
            }

            CarTypeDb carType = CarTypeDbUtil.queryById(order.carTypeId);
            if (carType != null) {
                // With a network the car photo is loaded from the server path plus carType.photos.
                // Without one, a saved file is read on Android 6.0 and older, and the bundled
                // bg_car image is used if that file is missing or on newer versions.
                if (NetWorkUtil.isNetConnected(mContext)) {
                    Glide.with(this)
                            .load(API.IMAGE_URL + carType.photos)
                            .into(mIvCarPic);
                } else {
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {   //安卓6.0及之前可以从本地获取
                        Bitmap bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath() + "/GdTravel/carPic.png");
                        if (bitmap != null) {
                            mIvCarPic.setImageBitmap(bitmap);
                        } else {
                            Glide.with((Context) mContext).load(R.mipmap.bg_car).into(mIvCarPic);  //无网络时，从MIPMAP中获取
                        }
                    } else {
                        Glide.with((Context) mContext).load(R.mipmap.bg_car).into(mIvCarPic);  //无网络时，从MIPMAP中获取
                    }
                }
                mTvCarType.setText(carType.carTypeName);
            }
            // Binding is asynchronous: mBluetoothService stays null until onServiceConnected runs,
            // and door taps before then are ignored.
            bindService();   //绑定蓝牙服务
        } else {
            // With no order there is nothing to control, so the order view is hidden and the
            // no-order view is shown.
            llNoNet.setVisibility(View.GONE);
            mRlNoOrder.setVisibility(View.VISIBLE);
            mSvOrder.setVisibility(View.GONE);
            mTitleBar.setTitleText(R.string.no_network);
        }
    }

    private void initTitle() {
        mTitleBar.setCommonTitle(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
    }

    /**
     * Handles taps from the four views wired by the binder. The two door cases share one flow: do
     * nothing if the service is absent, switch Bluetooth on if the adapter is off, connect if not
     * yet connected, and otherwise send the command.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_open_door:   //开门
                if (mBluetoothService == null) {
                    break;
                }
                // Example: the first tap with Bluetooth on but no connection only starts
                // connecting. A second tap after onServicesDiscovered sends command 1 to an STB
                // device or 4 to an older one.
                if (mBluetoothService.isBlueEnable()) {
                    if (canBle) {
                        if (mOrderDB.deviceSN.startsWith("STB")) {   //新车机
                            sendMessage(1);
                        } else {
                            sendOldMessage(4);
                        }
                    } else {
                        connectBluetooth();
                    }
                } else {
                    // canBle is reset because switching the adapter on does not restore a
                    // connection, so the next tap reconnects first.
                    mBluetoothService.openBluetooth();
                    canBle = false;
                }
                break;
            case R.id.rl_close_door:   //关门
                if (mBluetoothService == null) {
                    break;
                }
                if (mBluetoothService.isBlueEnable()) {
                    if (canBle) {
                        if (mOrderDB.deviceSN.startsWith("STB")) {   //新车机
                            sendMessage(2);
                        } else {
                            sendOldMessage(5);
                        }
                    } else {
                        connectBluetooth();
                    }
                } else {
                    mBluetoothService.openBluetooth();
                    canBle = false;
                }
                break;
            case R.id.tv_refresh_net:
            // Both refresh views close the screen only when a network is available; otherwise they
            // show a toast and the screen stays open.
            case R.id.tv_refresh:
                if (NetWorkUtil.isNetConnected(this)) {
                    finish();
                } else {
                    T.show(this, "无网络连接", Toast.LENGTH_SHORT);
                }
                break;
        }
    }

    /**
     * 发送指令
     */
    private void sendOldMessage(int controlType) {
        // Stored in the field so the write callbacks pass the command type of this send to
        // changeCmdAndSave.
        this.controlType = controlType;   //控制类型
        sendTime = new Date().getTime();
        byte[] sendMsg = BleUtil.cmdToByte(this, controlType, mOrderDB.deviceSN, sendTime);
        //适用于旧车机，分包发送
        for (int i = 0; i < sendMsg.length; i += 20) {
            // Splits the command into 20-byte writes with a shorter last piece. Example: 45 bytes
            // become writes of 20, 20 and 5, which is the three writes the success count in
            // oldWrite waits for.
            byte[] data = new byte[20];
            if (sendMsg.length - i >= 20) {
                System.arraycopy(sendMsg, i, data, 0, 20);
                oldWrite(data);
            } else {
                byte[] notFullData = new byte[sendMsg.length - i];
                System.arraycopy(sendMsg, i, notFullData, 0, sendMsg.length - i);
                oldWrite(notFullData);
            }
        }
    }

    /**
     * 发送数据
     */
    private void oldWrite(byte[] sendMsg) {
        // The reply subscription is registered again before every chunk, so replies reach
        // characterCallback whichever device type is in use.
        mBluetoothService.notify(characterCallback);

        if (sendMsg.length == 0) {
            return;
        }

        // Each chunk write reports separately. Results are counted only after being posted to the
        // UI thread, because they touch the shared list and show toasts.
        mBluetoothService.write(sendMsg, new BleCharacterCallback() {
            @Override
            public void onSuccess(BluetoothGattCharacteristic characteristic) {
                //当发送成功3个时，才算发送成功
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        controlResult.add(true);
                        // The size counts successes and failures together. Example: two failures
                        // followed by a success reach size 3 here, show the success toast and save
                        // the command. A failure as the third entry shows the failure toast
                        // instead.
                        if (controlResult.size() == 3) {   //这个3的大小，依据发送内容需要分包的数量而定
                            T.showShort(mContext, "控制命令发送成功");
                            controlResult.clear();
                            CommonUtils.changeCmdAndSave(controlType, sendTime);
                        }
                    }
                });
            }

            @Override
            public void onFailure(BleException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        controlResult.add(false);
                        if (controlResult.size() == 3) {   //这个3的大小，依据发送内容需要分包的数量而定
                            T.showShort(mContext, "控制命令发送失败，请重试");
                            controlResult.clear();
                        }
                    }
                });
            }
        });
    }

    /**
     * 连接蓝牙服务
     */
    private void bindService() {
        Intent intent = new Intent(this, BluetoothService.class);
        // BIND_AUTO_CREATE starts the service if needed. The ServiceConnection's callbacks deliver
        // the service and set bleConnected.
        bindService(intent, mFhrSCon, Context.BIND_AUTO_CREATE);
    }

    /**
     * 连接蓝牙设备
     */
    private void connectBluetooth() {
        // The dialog is shown only if it is not already showing, so repeated taps do not stack
        // dialogs; onConnecting uses the same guard.
        if (null != mProgressDialog && !mProgressDialog.isShowing()) {
            mProgressDialog.show();
            mProgressDialog.setMessage("正在连接蓝牙");
        }
        // The result arrives through callback: onServicesDiscovered enables commands, and
        // onConnectFail or onDisConnected disables them.
        mBluetoothService.scanAndConnectByName(blueName);
    }

    /**
     * 连接服务
     */
    private ServiceConnection mFhrSCon = new ServiceConnection() {
        /**
         * Called when a connection to the Service has been established, with the IBinder of the communication channel to the
         * Service.
         * @param className The concrete component name of the service that has been connected.
         * @param service The IBinder of the Service's communication channel, which you can now make calls on.
         */
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder's getService gives the service instance; registering callback here means
            // connection events reach the activity from the first scan onward.
            mBluetoothService = ((BluetoothService.BluetoothBinder) service).getService();
            mBluetoothService.setCallback(callback);
            // Tracks the binding so onDestroy unbinds only when this connection was actually
            // established.
            bleConnected = true;
        }

        /**
         * Called when a connection to the Service has been lost.
         * @param className The concrete component name of the service whose connection has been lost.
         */
        @Override
        public void onServiceDisconnected(ComponentName className) {
            // Clearing the reference makes door taps do nothing until the service is connected
            // again.
            mBluetoothService = null;
            bleConnected = false;
        }
    };

    private BluetoothService.Callback callback = new BluetoothService.Callback() {
        @Override
        public void onStartScan() {
            Log.e("onStartScan", "-----开始扫描");
        }

        @Override
        public void onScanning(ScanResult result) {
            Log.e("onScanning", "----正在扫描");
        }

        @Override
        public void onScanComplete() {
            Log.e("扫描蓝牙完成", "----onScanComplete");
        }

        @Override
        public void onConnecting() {
            Log.e("蓝牙连接中", "...onConnecting");
            // Connecting can also be reported when connectBluetooth did not start it, so the
            // dialog is shown here as well, with the same not-already-showing guard.
            if (null != mProgressDialog && !mProgressDialog.isShowing()) {
                mProgressDialog.show();
                mProgressDialog.setMessage("正在连接蓝牙");
            }
        }

        @Override
        public void onConnectFail() {
            Log.e("蓝牙连接失败", "....onConnectFail");
            mProgressDialog.cancel();
            T.showShort(mContext, "蓝牙连接失败");
            canBle = false;
        }

        @Override
        public void onDisConnected() {
            Log.e("蓝牙连接断开", ".....onDisConnected");
            mProgressDialog.dismiss();
            T.showShort(mContext, "蓝牙连接断开");
            canBle = false;
            // Drops any partial STB frame so packets received after a reconnect are not joined to
            // old data.
            blueByteList.clear();
        }

        @Override
        public void onServicesDiscovered() {
            Log.e("蓝牙连接成功", "....onServicesDiscovered");
            // From now on door taps send commands instead of connecting again.
            canBle = true;
            mProgressDialog.dismiss();
            T.showShort(mContext, "蓝牙连接成功，可以控制车辆");
        }
    };

    /**
     * Receives every notification from the device and parses it on the UI thread. The "STB" prefix
     * of the order's SN decides the parser, which matches the prefix the send path used.
     */
    BleCharacterCallback characterCallback = new BleCharacterCallback() {
        @Override
        public void onSuccess(final BluetoothGattCharacteristic characteristic) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mOrderDB.deviceSN.startsWith("STB")) {  //新车机
                        bluetoothCallback(characteristic);
                    } else {
                        oldBluetoothCallBack(characteristic);
                    }
                }
            });
        }

        @Override
        public void onFailure(BleException exception) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    T.showShort(mContext, "车辆控制失败");
                }
            });

        }
    };

    /**
     * 解绑服务
     */
    private void unbindService() {
        unbindService(mFhrSCon);
    }

    /**
     * 旧车机蓝牙返回信息处理
     */
    private void oldBluetoothCallBack(BluetoothGattCharacteristic characteristic) {
        // Text from an older device arrives in pieces and is joined until a piece contains CRLF.
        String result = characteristic.getStringValue(0);
        // Example: the pieces "AB" then "C\r\n" leave "ABC\r\n" in the buffer. With CRLF removed,
        // "ABC" and the SN go to setPromptAndUpdateControl, and the text it returns is shown as a
        // toast.
        if (result.contains("\r\n")) {
            if (null == resultBuffer) {
                resultBuffer = new StringBuffer();
            }
            resultBuffer.append(result);
            String b = resultBuffer.toString();
            Log.e("旧版蓝牙返回", b);
            // A new buffer is started so the next reply begins empty.
            resultBuffer = new StringBuffer();
            T.showShort(mContext, CommonUtils.setPromptAndUpdateControl(b.replace("\r\n", ""), mOrderDB.deviceSN));  //处理返回消息
        } else {
            if (null == resultBuffer) {  //指令数据还没传完，需要拼接
                resultBuffer = new StringBuffer(result);
            } else {
                resultBuffer.append(result);
            }
        }
    }


    /**
     * 组装发送Body_Content信息(结构)
     *
     */
    private void sendMessage(int tag) {
        // Stored before the frame is built because buildDataBody reads controlType for the body
        // text, and the reply parser later saves it.
        this.controlType = tag; //控制类型
        sendTime = new Date().getTime();
        byte[] data = buildDataBody();
        Log.e("组装发送数据结构>>>", Arrays.toString(data));

        //分包发送
        for (int i = 0; i < data.length; i += 20) {   //每20个截取一次
            // Uses the same 20-byte split as sendOldMessage, but results are counted by write,
            // which has different thresholds.
            byte[] data20 = new byte[20];
            if (data.length - i >= 20) {
                System.arraycopy(data, i, data20, 0, 20);
                write(data20);
            } else {
                byte[] notFullData = new byte[data.length - i];
                System.arraycopy(data, i, notFullData, 0, data.length - i);
                write(notFullData);
            }
        }
    }

    /**
     * 组装发送数据据结构（新版）
     */
    private byte[] buildDataBody() {
        //将16进制的字符串转换成字节数组的形式（写入deviceSN设备的型号信息）
        byte[] deviceSnByte = HexUtils.hexStringToByte(HexUtils.str2HexStr(mOrderDB.deviceSN));
        // The body text is time, then the stored carToken followed by "S-BLUE", then the command
        // type, separated by commas and ending in CRLF; the reply parser splits its own body on
        // the same commas.
        String time = TimeUtils.formatNoTime(System.currentTimeMillis());     //System.currentTimeMillis()获取系统时间的毫秒数
        String message = CustomSPUtil.get(mContext, "carToken", "") + "S-BLUE";
        byte[] caCheBytes = HexUtils.hexStringToByte(HexUtils.str2HexStr(time + "," + message + "," + controlType + "\r\n"));

        // The TBoxProp only holds the frame parts; the byte layout is assembled below by hand from
        // its getters.
        TBoxProp prop = new TBoxProp();
        //cmdFlag  命令标识(1位)
        prop.setCmdFlag((byte) 0x22);
        //reqFlag 应答标识（1位）0xFE:命令发送
        prop.setReqFlag((byte) 0xFE);
        //deviceSN 唯一识别码(17位)
        prop.setDeviceSN(deviceSnByte);
        //codeType 编码方式(1位)  1:ASCLL
        prop.setCodeType((byte) 0x01);  //字节
        // bodyLength 数据单元长度(2位)  Body_Content的长度(一般要将内容转为字节)
        prop.setBodyLength(HexUtils.short2Byte((short) caCheBytes.length));
        //bodyByte Body_Content
        prop.setBodyByte(caCheBytes);
        // src 校验位(1位)   从包头开始到校验位为止的所有字节做异或运算


        byte[] arr = new byte[prop.getDeviceSN().length + 4 + 1 + prop.getBodyLength().length + prop.getBodyByte().length];

        // The frame is 0x23 0x23, command flag, reply flag, SN bytes, code type, 2-byte body
        // length, body, then one XOR byte. With a 17-byte SN the length sits at offsets 22 to 23
        // and the body starts at 24, which is where bluetoothCallback reads replies.
        byte[] header = {(byte) 0x23, (byte) 0x23, prop.getCmdFlag(), prop.getReqFlag()};
        System.arraycopy(header, 0, arr, 0, header.length);
        System.arraycopy(prop.getDeviceSN(), 0, arr, header.length, prop.getDeviceSN().length);
        byte[] codeTypeByte = {prop.getCodeType()};
        System.arraycopy(codeTypeByte, 0, arr, header.length + prop.getDeviceSN().length, codeTypeByte.length);
        System.arraycopy(prop.getBodyLength(), 0, arr, header.length + prop.getDeviceSN().length + codeTypeByte.length, prop.getBodyLength().length);
        System.arraycopy(prop.getBodyByte(), 0, arr, header.length + prop.getDeviceSN().length + codeTypeByte.length + prop.getBodyLength().length, prop.getBodyByte().length);

        // The XOR covers every byte before the checksum, header included, and is appended as the
        // last byte.
        byte src = HexUtils.getXor(arr);
        prop.setScr(src);//src 校验
        byte[] srcByte = {src};

        byte[] allBytes = new byte[arr.length + 1];
        System.arraycopy(arr, 0, allBytes, 0, arr.length);
        System.arraycopy(srcByte, 0, allBytes, arr.length, srcByte.length);

        return allBytes;
    }

    /**
     * 发送数据
     */
    private void write(byte[] data) {
        Log.e("发送控制命令>>", Arrays.toString(data));
        // Notification is registered before every chunk, as in oldWrite, so replies reach
        // characterCallback.
        mBluetoothService.notify(characterCallback);   ///调用蓝牙通知
        if (data.length == 0) {
            return;
        }

        // Each chunk is counted on the UI thread in the shared controlResult list.
        mBluetoothService.write(data, new BleCharacterCallback() {
            @Override
            public void onSuccess(BluetoothGattCharacteristic characteristic) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        controlResult.add(true);
                        // The success toast appears when a success brings the list to five
                        // entries, and the failure toast when a failure brings it to three. Either
                        // toast clears the list.
                        if (controlResult.size() == 5) {
                            T.showShort(mContext, "控制命令发送成功");
                            controlResult.clear();
                        }
                    }
                });
            }

            @Override
            public void onFailure(BleException exception) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        controlResult.add(false);
                        if (controlResult.size() == 3) {
                            T.showShort(mContext, "控制命令发送失败，请重试");
                            controlResult.clear();
                        }
                    }
                });
            }
        });

    }

    /**
     * 接收蓝牙返回数据
     */
    private void bluetoothCallback(BluetoothGattCharacteristic characteristic) {
        Log.e("新车机蓝牙返回数据>>>>>", characteristic.getStringValue(0));
        // Every packet is stored first, so a frame made of several 20-byte packets is joined in
        // order when a short packet arrives.
        blueByteList.add(characteristic.getValue());
        //如果是一次性蓝牙返回，则直接判断，否则，则需要数据拼接
        if (characteristic.getValue().length < 20) {
            // Two passes over the list: the first adds up the lengths to size the array, and the
            // second copies each packet at the running offset.
            int allAddOffset = 0;
            for (int i = 0; i < blueByteList.size(); i++) {
                allAddOffset += blueByteList.get(i).length;
            }
            byte[] allByte = new byte[allAddOffset];
            int oldOffsetTotal = 0;
            for (int i = 0; i < blueByteList.size(); i++) {
                byte[] temp = blueByteList.get(i);
                System.arraycopy(temp, 0, allByte, oldOffsetTotal, temp.length);
                oldOffsetTotal += temp.length;
            }
            // Cleared before parsing, so any early return below still leaves the list empty for
            // the next frame.
            blueByteList.clear();   //清空集合，不然影响新的数据的填入
            if (allByte.length == 0) {
                return;
            }
            // The last byte is the checksum, so it is left out of the bytes whose XOR is compared
            // with it.
            byte[] realByte = new byte[allByte.length - 1];
            System.arraycopy(allByte, 0, realByte, 0, realByte.length);
            byte dst = HexUtils.xorCheck(realByte);  //end标志位前所有字节异或校验
            if (dst == allByte[allByte.length - 1]) {  //与最后一位比较
                // At least 24 bytes are needed before the 2-byte length at offsets 22 to 23 can be
                // read.
                if (allByte.length < 24) {
                    return;
                }
                byte[] lengthByte = new byte[2];
                System.arraycopy(allByte, 22, lengthByte, 0, 2);
                short length = HexUtils.toShortArray(lengthByte);  //数据单元长度
                Log.e("数据单元长度", String.valueOf(length));
                // The length must fit in what follows offset 24. Example: a 30-byte frame allows
                // up to 6. A length of 5 reads bytes 24 to 28, and byte 29 is the checksum.
                if (length < 0 || length > allByte.length - 24) {
                    return;
                }
                byte[] realBodyByte = new byte[length];
                System.arraycopy(allByte, 24, realBodyByte, 0, length);
                String realStr = new String(realBodyByte);          //返回数据内容
                String replace = realStr.replace("\r\n", "");

                // The second comma-separated field is read as the command number (1 open, 2
                // close). A non-numeric field there makes Integer.valueOf throw
                // NumberFormatException.
                String[] split = replace.split(",");
                if (split.length < 2) {
                    return;
                }
                int rel = Integer.valueOf(split[1]);
                byte b = allByte[3];   ///3为应答标识

                // The decimal text of the reply flag at offset 3 goes to CommonUtils.isNumeric,
                // and parsing stops when it returns false.
                boolean numeric = CommonUtils.isNumeric(String.valueOf(allByte[3]));  //判断应答标识是否符合要求
                if (!numeric) {
                    return;
                }
                // A reply flag of 1 counts as success. Any other value goes to the failure branch,
                // which reads the last field and shows a toast only when it is 0.
                if (b == 1) {  //执行成功
                    switch (rel) {
                        case 1:
                            T.showShort(mContext, "开门指令执行成功");
                            break;
                        case 2:
                            T.showShort(mContext, "关门指令执行成功");
                            break;
                    }
                    //重新给发指令赋值
                    CommonUtils.changeCmdAndSave(controlType, sendTime);
                    // Both branches save the command and update the control record with the send
                    // time, the receive time and the reply flag.
                    BleControlDbUtil.updateBleControl(sendTime, new Date().getTime(), b);   //更新蓝牙指令操作表
                } else {
                    //解析返回值，结果
                    Integer condition = Integer.valueOf(split[split.length - 1]);
                    switch (rel) {
                        case 1:
                            if (condition == 0) {
                                T.showShort(mContext, "开门指令执行失败,请重新下发指令");
                            }
                            break;
                        case 2:
                            if (condition == 0) {
                                T.showShort(mContext, "关门指令执行失败,请重新下发指令");
                            }
                            break;
                    }
                    //重新给发指令赋值
                    CommonUtils.changeCmdAndSave(controlType, sendTime);
                    BleControlDbUtil.updateBleControl(sendTime, new Date().getTime(), b);   //更新蓝牙指令操作表
                    blueByteList.clear();
                }
            } else {   //校验位不同
                // On a checksum mismatch the command is still saved, and the control record is
                // updated with 0 in place of a reply flag.
                T.showShort(mContext, "执行失败,请重新下发");
                blueByteList.clear();
                //重新给发指令赋值
                CommonUtils.changeCmdAndSave(controlType, sendTime);
                BleControlDbUtil.updateBleControl(sendTime, new Date().getTime(), 0);   //更新蓝牙指令操作表
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding only when bleConnected is true avoids unbinding a connection that never
        // completed.
        if (bleConnected) {
            unbindService();
        }
        // The inherited dialog is cancelled only if one was created.
        if (dialog != null) {
            dialog.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_net;
    }

    /**
     * The empty override means Back does nothing, so this screen closes only through a refresh tap
     * while a network is available.
     */
    @Override
    public void onBackPressed() {

    }

}
