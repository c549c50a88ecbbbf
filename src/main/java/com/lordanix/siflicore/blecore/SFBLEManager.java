/*
 * Wraps the BleManager singleton into a connect-then-handshake sequence for one device at a time,
 * reporting each stage to a single SFBLEManagerCallback. connect starts the countdown timer, and
 * on GATT connection it optionally raises priority and PHY. startListen then enables
 * notifications, and on success setMtu asks for 247 bytes. Any MTU outcome sets isHandShake and
 * fires onHandShake, and if the timer fires first, onTimeOut reports a handshake failure.
 * writeListData works only after the handshake and sends packets one by one, each started from the
 * previous write's success callback. mBleDevice and isHandShake are shared, unsynchronized state
 * read and written by these callbacks.
 */
package com.lordanix.siflicore.blecore;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.clj.sfcfastble.BleManager;
import com.prisavan.sdk.bluetoothsdk.slifi.base.SlifiCountDownTimer;
import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.callback.BleGattCallback;
import com.clj.sfcfastble.callback.BleMtuChangedCallback;
import com.clj.sfcfastble.callback.BleNotifyCallback;
import com.clj.sfcfastble.callback.BleScanCallback;
import com.clj.sfcfastble.callback.BleWriteCallback;
import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.scan.BleScanRuleConfig;
import com.lordanix.siflicore.error.SFError;
import com.lordanix.siflicore.log.SFLog;
import com.lordanix.siflicore.util.ByteUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implementing the timer callback routes the timer's onTimeOut back into this class.
 */
public class SFBLEManager implements SlifiCountDownTimer.SFCountDownTimerCallback {
    private static final int REQUEST_CODE_OPEN_GPS = 1;
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 2;
    private static String TAG = "BLEManager";

    private static SFBLEManager mInstance;


    private SFBLEManagerCallback managerCallback;
    private BleDevice mBleDevice;
    public static final int MAX_MTU = 247;
    /**
     * Used both as the scan filter and as the service for notify and write.
     */
    private static String TARGET_SERVICE_UUID = "00000000-0000-0000-6473-5F696C666973";

    /**
     * The read and write UUID strings are identical, so notifications and writes use the same
     * characteristic.
     */
    private static String TARGET_CHARICTER_READ_UUID = "00000000-0000-0200-6473-5F696C666973";
    private static String TARGET_CHARICTER_WRITE_UUID = "00000000-0000-0200-6473-5F696C666973";
    /**
     * Set by each connectToMAC call and read in onConnectSuccess.
     */
    private boolean useHighSpeedMode = false;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Used only as the monitor in waitFor. Nothing in this class calls notify on it, so each wait
     * normally runs for its full timeout.
     */
    private final Object mLock = new Object();
    private SlifiCountDownTimer countDownTimer;
    /**
     * True only after an MTU callback, and cleared by connect, onDisConnected and disconnect;
     * writeData refuses to send while it is false.
     */
    private boolean isHandShake;

    /**
     * Must run before any other BleManager use. It sets one reconnect attempt at 5000 ms, a 20000
     * ms connect timeout and a 10000 ms operation timeout.
     */
    public void init(Application app) {
        BleManager.getInstance().init(app);
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(10000);
    }

    public BleDevice getmBleDevice() {
        return mBleDevice;
    }

    public boolean getIsHandShake() {
        return isHandShake;
    }


    private void checkPermissions(Context context) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth off it only shows a toast and returns before any permission check.
        if (!adapter.isEnabled()) {
            Toast.makeText(context, "请打开蓝牙", Toast.LENGTH_LONG).show();
            return;
        }
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT
        };
        List<String> permissionDeniedList = new ArrayList<>();
        for (String permission : permissions) {
            int permissionCheck = context.checkSelfPermission(permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                permissionDeniedList.add(permission);
            }
        }
    }


    public void setManagerCallback(SFBLEManagerCallback managerCallback) {
        this.managerCallback = managerCallback;
    }

    /**
     * Creates the shared instance lazily on the first call.
     */
    public static SFBLEManager getInstance() {
        if (mInstance == null) {
            mInstance = new SFBLEManager();
        }
        return mInstance;
    }

    public SFBLEManager() {
        // The timer is given this object as its callback, so expiry lands in onTimeOut.
        countDownTimer = new SlifiCountDownTimer(this, TAG);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

    }

    public boolean isBleEnable() {
        return BleManager.getInstance().isBlueEnable() && BleManager.getInstance().isSupportBle();
    }


    /**
     * Drops any current device before scanning and filters results by the service UUID.
     * onScanBegin can fire twice, once here and again from onScanStarted.
     */
    private void scanDevice() {
        if (mBleDevice != null) {
            BleManager.getInstance().disconnect(mBleDevice);
            mBleDevice = null;
        }
        if (managerCallback != null) {
            managerCallback.onScanBegin();
        }
        UUID[] serviceUUIDs = {UUID.fromString(TARGET_SERVICE_UUID)};

        SFLog.i(TAG, "scanDevice with servcie uuid=" + TARGET_SERVICE_UUID);
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setServiceUuids(serviceUUIDs)      // 只扫描指定的服务的设备
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance().scan(new BleScanCallback() {


            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                SFLog.i(TAG, "onScanFinished " + scanResultList.size());
                if (managerCallback != null) {
                    managerCallback.onScanFinish(scanResultList);
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                SFLog.i(TAG, "onScanStarted " + success);
                if (managerCallback != null) {
                    managerCallback.onScanBegin();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                SFLog.i(TAG, "onScanning " + bleDevice.getMac());
                if (managerCallback != null) {
                    managerCallback.onScaningDevice(bleDevice);
                }
            }
        });
    }

    private void scanDeviceAndConnect(String targetMAC) {
        if (mBleDevice != null) {
            BleManager.getInstance().disconnect(mBleDevice);
            mBleDevice = null;
        }
        if (managerCallback != null) {
            managerCallback.onScanBegin();
        }
        UUID[] serviceUUIDs = {UUID.fromString(TARGET_SERVICE_UUID)};

        SFLog.i(TAG, "scanDevice with servcie uuid=" + TARGET_SERVICE_UUID + ",mac=" + targetMAC);
        // Filters by MAC instead of service UUID, so any device with that address matches.
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceMac(targetMAC)
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                SFLog.i(TAG, "onScanFinished " + scanResultList.size());
                if (managerCallback != null) {
                    managerCallback.onScanFinish(scanResultList);
                    // An empty result reports onScanTimeout in addition to onScanFinish, and only
                    // when a callback is set.
                    if (scanResultList.size() == 0) {
                        managerCallback.onScanTimeout();
                    }
                }
            }

            @Override
            public void onScanStarted(boolean success) {
                SFLog.i(TAG, "onScanStarted " + success);
                if (managerCallback != null) {
                    managerCallback.onScanBegin();
                }
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                SFLog.i(TAG, "onScanning " + bleDevice.getMac());
                if (managerCallback != null) {
                    managerCallback.onScaningDevice(bleDevice);
                }
                // The scan is cancelled before connecting so that it does not keep running during
                // the connection attempt.
                BleManager.getInstance().cancelScan();
                connect(bleDevice);
            }
        });
    }

    private void connect(BleDevice bleDevice) {
        SFLog.i(TAG, "connect..." + bleDevice.getMac());
        // mBleDevice stays null until onConnectSuccess. Until then the identity check in
        // onDisConnected ignores disconnect events from an older device.
        mBleDevice = null;
        isHandShake = false;
        // One timer run covers connect, notify setup and the MTU exchange. It is stopped on
        // connect failure, notify failure, any MTU outcome and disconnect; if none of these
        // happens first, onTimeOut fires.
        countDownTimer.startTimer(25);
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                SFLog.i(SFBLEManager.TAG, "onStartConnect ");
            }

            @Override
            public void onConnectFail(final BleDevice bleDevice, BleException exception) {
                SFLog.i(TAG, "onConnectFail " + bleDevice.getMac());
                SFLog.e(TAG, exception.toString());
                countDownTimer.stopTimer();
                if (managerCallback != null) {
                    // Error codes in this class: 2 disconnect, 3 connect failure, 4 notify
                    // failure, 6 write problems, 9 handshake timeout.
                    SFError error = new SFError(3, "连接失败", exception.toString());
                    managerCallback.onDeviceConnectFail(error);
                }
            }

            @Override
            public void onConnectSuccess(final BleDevice bleDevice, final BluetoothGatt gatt, final int status) {
                SFLog.i(TAG, "onConnectSuccess " + bleDevice.getMac() + ",name=" + bleDevice.getName());
                // Stored before startListen because notify, setMtu and writes all address
                // mBleDevice.
                mBleDevice = bleDevice;
                if (useHighSpeedMode) {
                    SFLog.i(TAG, "useHighSpeedMode = true");
                    gatt.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_HIGH);
                    // waitFor blocks the callback's thread, so high-speed mode adds about 2000 ms
                    // before notifications start, against 1000 ms otherwise.
                    waitFor(1000);
                    // 2M物理层
                    gatt.setPreferredPhy(BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_LE_2M_MASK, BluetoothDevice.PHY_OPTION_NO_PREFERRED);
                }
                waitFor(1000);
                startListen();
                if (managerCallback != null) {
                    managerCallback.onDeviceConnected(bleDevice);
                }

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, final BleDevice bleDevice, BluetoothGatt gatt, int status) {
                SFLog.i(TAG, "onDisConnected " + bleDevice.getMac());
                // Reference comparison: events for any other device object are ignored. If this
                // event arrives after disconnect() has already cleared mBleDevice, it returns here
                // and onDeviceDisconnected is not reported.
                if (bleDevice != mBleDevice) {
                    return;
                }
                countDownTimer.stopTimer();
                mBleDevice = null;
                isHandShake = false;
                if (managerCallback != null) {
                    SFError error = new SFError(2, "蓝牙断开了,status=" + status);
                    managerCallback.onDeviceDisconnected(error);
                }
            }
        });
    }

    /**
     * All three outcomes finish the handshake, including failures. The plain failure reports 23,
     * the default BLE ATT MTU, and the two-argument failure reports the mtu value it receives.
     */
    private void setMtu() {
        BleManager.getInstance().setMtu(mBleDevice, MAX_MTU, new BleMtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtu) {
                SFLog.i("MTU", "onMtuChanged " + mtu);
                countDownTimer.stopTimer();
                // The flag is set before the 1000 ms wait and before onHandShake, so writes issued
                // from onHandShake pass the check in writeData.
                isHandShake = true;
                waitFor(1000);
                if (managerCallback != null) {
                    managerCallback.onHandShake(mtu);
                }
            }

            @Override
            public void onSetMTUFailure(BleException exception) {
                SFLog.i("MTU", "onSetMTUFailure " + exception.toString());
                countDownTimer.stopTimer();
                isHandShake = true;
                waitFor(1000);
                if (managerCallback != null) {
                    managerCallback.onHandShake(23);
                }
            }

            @Override
            public void onSetMTUFailure(BleException exception, int mtu) {
                SFLog.i("MTU2", "onSetMTUFailure " + exception.toString());
                countDownTimer.stopTimer();
                isHandShake = true;
                waitFor(1000);
                if (managerCallback != null) {
                    managerCallback.onHandShake(mtu);
                }
            }
        });
    }

    /**
     * Notifications are enabled before the MTU request. Only notify success, after a 200 ms wait,
     * leads to setMtu; failure stops the timer and reports code 4 without disconnecting.
     */
    private void startListen() {
        BleManager.getInstance().notify(
                mBleDevice,
                TARGET_SERVICE_UUID,
                TARGET_CHARICTER_READ_UUID,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        SFLog.i(TAG, "onNotifySuccess");
                        waitFor(200);
                        setMtu();
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        SFLog.i(TAG, "startListen onNotifyFailure,ex" + exception.toString());
                        countDownTimer.stopTimer();
                        if (managerCallback != null) {
                            SFError error = new SFError(4, "监听通知失败", exception.toString());
                            managerCallback.onHandShakeFail(error);
                        }
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The hex summary is only logged; the raw bytes are passed unchanged to
                        // onNotifyData.
                        String hex = ByteUtil.hexSummary(data);
                        SFLog.i(TAG, "onCharacteristicChanged hex=" + hex);
                        if (managerCallback != null) {
                            managerCallback.onNotifyData(data);
                        }
                    }
                });
    }


    /**
     * Writes are chained: index advances only inside onWriteSuccess, so a failure stops the
     * sequence at that packet and later packets are not sent. For a list of 3, packets 0, 1 and 2
     * are written, and index 3 triggers onWriteListDataDone. The handshake check runs again before
     * each packet, so a disconnect mid-list reports onWriteFail instead of writing.
     */
    private void writeData(final ArrayList<byte[]> dataList, int index) {
        if (!isHandShake) {
            SFError error = new SFError(6, "设备未进入握手状态");
            if (managerCallback != null) {
                managerCallback.onWriteFail(error);
            }
            return;
        }
        // An empty list, when handshaken, goes straight to onWriteListDataDone.
        if (index < dataList.size()) {
            byte[] data = dataList.get(index);
            BleManager.getInstance().write(
                    mBleDevice,
                    TARGET_SERVICE_UUID,
                    TARGET_CHARICTER_WRITE_UUID,
                    data,
                    false,
                    new BleWriteCallback() {

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            writeData(dataList, index + 1);
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            SFLog.i(TAG, "onWriteFailure " + exception.toString());
                            if (managerCallback != null) {
                                SFError error = new SFError(6, "写入失败", exception.toString());
                                managerCallback.onWriteFail(error);
                            }
                        }
                    });
        } else {
            SFLog.i(TAG, "writeData complete.count=" + dataList.size());
            if (managerCallback != null) {
                managerCallback.onWriteListDataDone();
            }
        }
    }


    public void writeListData(ArrayList<byte[]> dataList) {
        // Returns at once; completion or failure arrives later through the manager callback.
        writeData(dataList, 0);
    }

    @Override
    public void onTimeOut() {
        if (managerCallback != null) {
            if (!isHandShake) {
                SFError error = new SFError(9, "蓝牙握手超时");
                managerCallback.onHandShakeFail(error);
            }
        }
    }

    /**
     * Stops any running timer and disconnects the previous device before connecting. mBleDevice is
     * cleared afterwards by connect.
     */
    public void connectToMAC(String targetMAC, boolean useHighSpeedMode) {
        SFLog.i(TAG, "connectToMAC:%s,useHighSpeedMode=%b", targetMAC, useHighSpeedMode);
        this.useHighSpeedMode = useHighSpeedMode;
        countDownTimer.stopTimer();
        if (mBleDevice != null) {
            SFLog.e(TAG, "exist old BleDevice,disconnect it");
            BleManager.getInstance().disconnect(mBleDevice);
        }
        try {
            // getRemoteDevice throws for a malformed MAC string. That exception, like any other
            // from this block, is caught below and reported as connect failure code 3.
            BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(targetMAC);
            BleDevice bleDevice = new BleDevice(device);
            connect(bleDevice);
        } catch (Exception e) {
            e.printStackTrace();
            SFLog.e(TAG, "connectToMAC error.ex=" + e.toString());
            SFError error = new SFError(3, "连接失败,请检查蓝牙权限和错误信息", e.toString());
            countDownTimer.stopTimer();
            if (managerCallback != null) {
                managerCallback.onDeviceConnectFail(error);
            }
        }
    }

    public void disconnect() {
        Log.i(TAG, "disconnect");
        if (mBleDevice != null) {
            // The BleBluetooth handle is fetched before disconnecting, and the same handle is used
            // for the cache refresh, GATT close and destroy calls.
            BleBluetooth bleBluetooth = BleManager.getInstance().getBleBluetooth(mBleDevice);
            if (!BleManager.getInstance().isNotConnected(mBleDevice)) {
                // 断开后清理缓存并关闭gatt
                BleManager.getInstance().disconnect(mBleDevice);
                // Cache refresh and GATT close happen only when the device was still connected,
                // but stopConnector and destroy run either way.
                if (bleBluetooth != null) {
                    bleBluetooth.refreshDeviceCache();
                    bleBluetooth.closeBluetoothGatt();
                }
            }
            mBleDevice = null;
            isHandShake = false;
            if (bleBluetooth != null) {
                bleBluetooth.stopConnector();
                bleBluetooth.destroy();
            }
        }
        // Cleared again here so the flag is false even when no device was stored;
        // disconnectAllDevice also runs in that case.
        isHandShake = false;
        BleManager.getInstance().disconnectAllDevice();

    }

    public void cancelScan() {
        BleManager.getInstance().cancelScan();
    }

    /**
     * Blocks the calling thread, which here is usually a BLE library callback thread, for up to
     * millseconds. An interrupt ends the wait early and is only logged.
     */
    public void waitFor(long millseconds) {
        synchronized (mLock) {
            try {
                SFLog.i(TAG, "wait(" + millseconds + ")");
                mLock.wait(millseconds);
                SFLog.i(TAG, "wait end");
            } catch (java.lang.InterruptedException e) {
                SFLog.e(TAG, "Sleeping interrupted");
            }
        }
    }

}
