/*
 * Finds nearby Bluetooth devices for either the BLE or the SPP protocol and hands each one to a
 * ScanListener as an HmDevice. startScan registers a receiver for classic discovery results, looks
 * up devices already connected through a profile, and starts discovery. For BLE it also starts an
 * LE scan on a background thread two seconds later, plus a timer that restarts that scan until
 * three named results have arrived. Discovery results reach the listener through mReceiver and LE
 * results through mLeScanCallBack, and both read the protocol chosen by the last startScan.
 * stopScan stops the LE scan, discovery and timer and unregisters the receiver.
 */
package com.talvazo.bessdk.scan;

import static android.content.ContentValues.TAG;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvazo.sdk.device.HmDevice;
import com.talvazo.sdk.scan.BleBroadCastParser;
import com.talvazo.sdk.scan.ScanFilter;
import com.talvazo.sdk.scan.ScanManager;
import com.talvazo.sdk.utils.DeviceProtocol;

import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙扫描
 */
public class BesScanManager implements ScanManager {

    /**
     * Protocol chosen by the last startScan; the receiver and the profile listener use it to
     * decide which found devices to report and how to fill them in.
     */
    private DeviceProtocol curDeviceProtocol;
    private ScanListener mCallBack;
    /**
     * Adapter used for discovery and LE scanning; it is separate from bluetoothAdapter, which only
     * serves the profile queries.
     */
    private BluetoothAdapter mBluetoothAdapter;
    private Context mContext;
    /**
     * Only the most recent timer task is held; startTimer replaces it on every BLE scan.
     */
    private TimerTask task;
    private Timer timer;
    private BluetoothLeScanner mLeScanner;
    /**
     * Filled lazily by getConnectBt with the default adapter; getConnectBtDetails relies on it
     * having been set there first.
     */
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Count of named LE results since the last startTimer; the timer task compares it with 3. It
     * counts results, not distinct devices, so one device advertising repeatedly can reach the
     * limit alone.
     */
    private int searchDevices = 0;
    /**
     * Keeps registration and unregistration of mReceiver paired, so startScan re-registers only
     * after stopScan has unregistered.
     */
    private boolean receiverRegistered = false;

    public BesScanManager(Context context) {
        this.mContext = context;
        mBluetoothAdapter = BtHeleper.getBluetoothAdapter(this.mContext);
        initReceiver();
    }

    @Override
    public void stopAllScan() {
    }

    @Override
    @SuppressLint("MissingPermission")
    public void startScan(@NonNull Collection<DeviceProtocol> deviceProtocols,
                          @NonNull ScanListener callBack, @Nullable ScanFilter scanFilter) {
        if (callBack == null) {
            return;
        }
        this.mCallBack = callBack;
        if (!receiverRegistered) {
            initReceiver();
        }
        if (mLeScanner != null) {
            mLeScanner = null;
        }
        //检测权限 蓝牙状态
        BtPermission btPermission = new BtPermission(mContext);
        // Scanning stops here, with nothing reported to the listener, when the permission and
        // state checks fail.
        if (!btPermission.checkConditions()) {
            return;
        }
        if (mCallBack != null) {
            // BLE is tested first, so a collection holding both protocols runs only the BLE path.
            if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {
                curDeviceProtocol = DeviceProtocol.PROTOCOL_BLE;
                //是否有蓝牙连接 扫描不到的问题
                getConnectBtDetails(getConnectBt());
                // Classic discovery runs alongside the LE scan; its results come through
                // mReceiver, where LE-capable devices are reported as BLE, so one device can reach
                // the listener through both paths.
                mBluetoothAdapter.startDiscovery();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The LE scan and its restart timer begin two seconds after discovery;
                            // an interrupt only shortens this wait.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (mBluetoothAdapter != null) {
                            // The timer is started before the scanner is obtained, so its first
                            // run, three seconds later, fetches the scanner again on its own.
                            startTimer();
                            mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                            if (mLeScanner != null) {
                                // Extended advertising and all PHYs let BLE 5 advertisements be
                                // seen; aggressive matching with all matches delivers every
                                // advertisement rather than one per device.
                                ScanSettings mSetting = new ScanSettings.Builder()
                                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                        .setLegacy(false) // 启用扩展广播 (BLE 5.0+)
                                        .setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED) // 扫描所有支持的 PHY
                                        .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT) // 最大广播包匹配
                                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES) // 回调所有匹配的广播
                                        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                                        .build();
                                // A null filter list means every advertiser is reported; name
                                // filtering happens in the callback.
                                mLeScanner.startScan(null, mSetting, mLeScanCallBack);
                            } else {
                                // The LE scanner is null, for example while the adapter is off, so
                                // the Bluetooth settings screen is opened instead.
                                Intent enableBtIntent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                                mContext.startActivity(enableBtIntent);
                            }
                        }
                    }
                }).start();
            } else if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_SPP)) {
                curDeviceProtocol = DeviceProtocol.PROTOCOL_SPP;
                //是否有蓝牙连接 扫描不到的问题
                getConnectBtDetails(getConnectBt());
                // The SPP path has no timer and no LE scan; results come only from discovery and
                // the connected-profile lookup.
                mBluetoothAdapter.startDiscovery(); // 开始扫描设备
            }
        }
    }

    @Override
    public void startScan(@NonNull Collection<DeviceProtocol> deviceProtocols, @NonNull ScanListener callBack, @Nullable ScanFilter scanFilter, @Nullable BleBroadCastParser broadCastParser) {
        if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {

        } else if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_SPP)) {

        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void stopScan(@NonNull Collection<DeviceProtocol> deviceProtocols) {
        if (deviceProtocols.contains(DeviceProtocol.PROTOCOL_BLE)) {
            //BLE SCAN
            if (mLeScanner != null) {
                // The LE scan is stopped with the same callback instance that the scan was
                // started with; the callback is kept for any later scan.
                mLeScanner.stopScan(mLeScanCallBack);
                mLeScanner = null; //反注册
            }
        }
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
        }
        // The adapter and context are kept so this instance can scan again; the receiver is
        // unregistered here and registered again by the next startScan.
        if (receiverRegistered) {
            mContext.unregisterReceiver(mReceiver);
            receiverRegistered = false;
        }
        if (timer != null) {
            timer.cancel();//先取消任务栈里所有定时任务
            timer = null;
        }
    }

    @Override
    public boolean isScanInProgress(@NonNull DeviceProtocol deviceProtocol) {
        return false;
    }


    @Override
    public Collection<HmDevice> getDeviceList() {
        return null;
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED: // 开始扫描
                    break;

                case BluetoothDevice.ACTION_FOUND: // 找到设备
                    //获取蓝牙设备
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.i(TAG, "onScanResult spp: --------" + device + device.getName());
                    if (device.getName() != null) {
                        HmDevice bleDevice = new HmDevice();
                        bleDevice.setDeviceName(device.getName());
                        // The device type is a bit mask, so a dual-mode device passes both tests:
                        // DEVICE_TYPE_DUAL is 3, and 3 & DEVICE_TYPE_LE (2) is 2, so under BLE it
                        // is reported with its BLE address.
                        if (curDeviceProtocol == DeviceProtocol.PROTOCOL_BLE && (device.getType() & BluetoothDevice.DEVICE_TYPE_LE) != 0) {
                            bleDevice.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                            //扫描蓝牙设备保存蓝牙地址
                            bleDevice.setBleAddress(device.getAddress());
                        } else if (curDeviceProtocol == DeviceProtocol.PROTOCOL_SPP && (device.getType() & BluetoothDevice.DEVICE_TYPE_CLASSIC) != 0) {
                            bleDevice.setPreferredProtocol(DeviceProtocol.PROTOCOL_SPP);
                            //扫描蓝牙设备保存设备地址
                            bleDevice.setDeviceMAC(device.getAddress());
                        } else {
                            // A device that does not fit the current protocol, such as a
                            // classic-only device during a BLE scan, is dropped without a
                            // callback.
                            return;
                        }
                        // 未携带 RSSI 时默认 -100
                        short rssiTemp = intent.getShortExtra(BluetoothDevice.EXTRA_RSSI, (short) -100);
                        bleDevice.setRssi(rssiTemp);
                        if (mCallBack != null) {
                            mCallBack.onScanResult(bleDevice);
                        }
                    }
                    break;

                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: // 扫描结束
                    break;
            }
        }
    };

    @SuppressLint("MissingPermission")
    private ScanCallback mLeScanCallBack = new ScanCallback() {
        @Override
        @SuppressLint("MissingPermission")
        public void onScanResult(int callbackType, ScanResult result) {
            Log.i(TAG, "onScanResult ble: --------" + result.getDevice() + result.getDevice().getName());
            HmDevice bleDevice = new HmDevice();
            // Nameless advertisements are neither reported nor counted toward the timer's limit.
            if (result.getDevice().getName() != null) {
                // Raised before the listener is called; the timer thread reads it to decide
                // whether to keep restarting the scan.
                searchDevices++;
                bleDevice.setDeviceName(result.getDevice().getName());
                bleDevice.setPreferredProtocol(DeviceProtocol.PROTOCOL_BLE);
                //扫描蓝牙设备保存蓝牙地址
                bleDevice.setBleAddress(result.getDevice().getAddress());
                bleDevice.setRssi(result.getRssi());
                if (mCallBack != null) {
                    mCallBack.onScanResult(bleDevice);
                }
            }
        }

        @Override

        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            Log.e(TAG, "onScanFailed: -----" + errorCode);
            //上层接口回调
            if (mCallBack != null) {
                // The numeric error code is passed on as its decimal string.
                mCallBack.onScanFailed(errorCode + "");
            }
        }
    };

    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // The receiver is registered in the constructor and again by startScan after stopScan, so
        // the context must be non-null at construction. Discovery results arrive through it for both protocols.
        mContext.registerReceiver(mReceiver, filter);
        // Set only after registerReceiver returns, so a registration that throws leaves the flag
        // false.
        receiverRegistered = true;
    }

    // 获取已连接的 bt 状态：依次检查 A2DP、HEADSET、HEALTH，已连接则返回该 profile，否则返回 -1
    @SuppressLint("MissingPermission")
    private int getConnectBt() {
        // The default adapter is fetched once and kept; later calls reuse it.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        int a2dpState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
        int headsetState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
        int healthState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
        // -1 means none of the three profiles is connected. Otherwise the returned value is the
        // id of the connected profile.
        int bt = -1;
        // The checks run in order A2DP, HEADSET, HEALTH, so when several profiles are connected
        // the first one wins and only that profile's devices are looked up.
        if (a2dpState == BluetoothProfile.STATE_CONNECTED) {
            bt = BluetoothProfile.A2DP;
        } else if (headsetState == BluetoothProfile.STATE_CONNECTED) {
            bt = BluetoothProfile.HEADSET;
        } else if (healthState == BluetoothProfile.STATE_CONNECTED) {
            bt = BluetoothProfile.HEALTH;
        }
        return bt;
    }


    @SuppressLint("MissingPermission")
    private void getConnectBtDetails(int profile) {
        // -1 from getConnectBt means no profile is connected, so no proxy is requested.
        if (profile == -1) {
            return;
        }
        // The proxy arrives asynchronously, so connected devices may reach the listener after
        // discovery results have started.
        bluetoothAdapter.getProfileProxy(mContext, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
                List<BluetoothDevice> connectedDevices = bluetoothProfile.getConnectedDevices();
                if (connectedDevices != null && connectedDevices.size() > 0) {
                    // Connected devices are reported only for SPP; during a BLE scan the proxy is
                    // opened and closed without any callback. These entries carry no RSSI, and the
                    // name may be null.
                    if (curDeviceProtocol == DeviceProtocol.PROTOCOL_SPP) {
                        for (BluetoothDevice device : connectedDevices) {
                            HmDevice bleDevice = new HmDevice();
                            bleDevice.setDeviceName(device.getName());
                            bleDevice.setPreferredProtocol(DeviceProtocol.PROTOCOL_SPP);
                            bleDevice.setDeviceMAC(device.getAddress());
                            if (mCallBack != null) {
                                mCallBack.onScanResult(bleDevice);
                            }
                        }
                    }
                }
                // The proxy is closed right after one read, so each startScan opens a new one.
                bluetoothAdapter.closeProfileProxy(i, bluetoothProfile);
            }

            @Override
            public void onServiceDisconnected(int i) {

            }
        }, profile);
    }

    @SuppressLint("MissingPermission")
    private void startTimer() {
        // Reset here rather than in startScan, so the limit of 3 applies from the start of each
        // BLE scan's timer.
        searchDevices = 0;
        if (timer != null) {
            timer.cancel();//先取消任务栈里所有定时任务
            timer = null;
        }
        timer = new Timer();//开启新的定时任务
        task = new TimerTask() {
            @Override
            public void run() {
                // Each run restarts the scan until three named results are in. For example, with
                // the scan starting two seconds after startScan, runs fall about 5, 7, 9 seconds
                // later, and the first run that sees 3 or more cancels the timer.
                if (searchDevices < 3) {
                    mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (mLeScanner != null) {
                        // 设置扫描参数
                        ScanSettings settings = new ScanSettings.Builder()
                                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                                .build();
                        // Stopping with the same callback before starting again turns this into a
                        // restart instead of a second scan on the same callback.
                        mLeScanner.stopScan(mLeScanCallBack);
                        mLeScanner.startScan(null, settings, mLeScanCallBack);
                    }
                } else {
                    // Cancelling from inside the task ends the schedule after this run; the LE
                    // scan itself keeps running until stopScan.
                    timer.cancel();
                    timer = null;
                }
            }
        };
        // 启动周期性任务：延迟3秒启动，然后每2秒执行一次
        timer.schedule(task, 3000, 2000);
    }
}
