// Stand-in for the SiFli fork of the FastBle library's BleManager (com.clj.sfcfastble; vendor code, not
// served): the members the SiFli SDK and the app call. It links one device at a time through the phone's
// Bluetooth (Android's BluetoothGatt, as the PrisaVan SDK's own link does): a connect discovers the
// device's services, notifications are switched on by their descriptor, each write reports when it is
// written, the MTU is asked for; a device that does not answer within the connect time fails to connect,
// and a notify, write or MTU request without a link fails. A scan finds nothing.
package com.clj.sfcfastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.pm.PackageManager;

import com.clj.sfcfastble.bluetooth.BleBluetooth;
import com.clj.sfcfastble.callback.BleGattCallback;
import com.clj.sfcfastble.callback.BleMtuChangedCallback;
import com.clj.sfcfastble.callback.BleNotifyCallback;
import com.clj.sfcfastble.callback.BleScanCallback;
import com.clj.sfcfastble.callback.BleWriteCallback;
import com.clj.sfcfastble.data.BleDevice;
import com.clj.sfcfastble.exception.BleException;
import com.clj.sfcfastble.scan.BleScanRuleConfig;
import com.prisavan.ai.event.AiEvent;
import com.prisavan.sdk.bluetoothsdk.core.callback.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.scan.ScanRuleConfig;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;

import java.util.ArrayList;

public class BleManager {

    private static final BleManager INSTANCE = new BleManager();
    private static Context context;
    private static boolean logOn;
    private BleScanRuleConfig scanRuleConfig;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean on) {
        logOn = on;
        return this;
    }

    /**
     * The count and interval are only stored; unlike FastBle, which retries a failed connect that
     * many times at that interval, this stub never retries.
     */
    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = count;
        this.reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

    /**
     * The timeout is stored but never read, so notify, write and MTU requests here have no time
     * limit; FastBle fails them once this time passes.
     */
    public BleManager setOperateTimeout(long timeout) {
        this.operateTimeout = timeout;
        return this;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public boolean isSupportBle() {
        return context != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    /** No watch advertises here: the scan starts and finishes with nothing found. */
    public void scan(BleScanCallback callback) {
        if (callback == null) return;
        callback.onScanStarted(isBlueEnable());
        callback.onScanFinished(new ArrayList<BleDevice>());
    }

    public void cancelScan() {
    }

    private static final java.util.UUID CCCD = java.util.UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
    private BluetoothGatt gatt;
    private boolean linked;
    private boolean activeDisconnect;
    private BleNotifyCallback notifyCallback;
    private BleWriteCallback writeCallback;
    private BleMtuChangedCallback mtuCallback;

    public BluetoothGatt connect(final BleDevice device, final BleGattCallback callback) {
        // FastBle keeps several devices linked at once, but this stub holds a single link and
        // drops any earlier one before connecting.
        disconnectAllDevice();
        callback.onStartConnect();
        activeDisconnect = false;
        final Runnable timeout = () -> {
            disconnectAllDevice();
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "no watch in range"));
        };
        main.postDelayed(timeout, connectOverTime);
        gatt = device.getDevice().connectGatt(context, false, new android.bluetooth.BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState == android.bluetooth.BluetoothProfile.STATE_CONNECTED) {
                    main.post(g::discoverServices);
                } else if (newState == android.bluetooth.BluetoothProfile.STATE_DISCONNECTED && linked) {
                    main.post(() -> {
                        linked = false;
                        callback.onDisConnected(activeDisconnect, device, g, status);
                    });
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                main.post(() -> {
                    main.removeCallbacks(timeout);
                    linked = true;
                    callback.onConnectSuccess(device, g, status);
                });
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, android.bluetooth.BluetoothGattDescriptor d, int status) {
                BleNotifyCallback c = notifyCallback;
                if (c != null) main.post(c::onNotifySuccess);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, android.bluetooth.BluetoothGattCharacteristic c, byte[] value) {
                if (notifyCallback != null) notifyCallback.onCharacteristicChanged(value);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, android.bluetooth.BluetoothGattCharacteristic c, int status) {
                final BleWriteCallback w = writeCallback;
                final byte[] value = c.getValue();
                if (w == null) return;
                main.post(() -> {
                    // FastBle reports the packet number and packet total of a split write, but
                    // here each write is reported as packet 1 of 1.
                    if (status == BluetoothGatt.GATT_SUCCESS) w.onWriteSuccess(1, 1, value);
                    else w.onWriteFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "write failed: " + status));
                });
            }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
                final BleMtuChangedCallback m = mtuCallback;
                mtuCallback = null;
                if (m != null) main.post(() -> m.onMtuChanged(mtu));
            }
        }, BluetoothDevice.TRANSPORT_LE);
        return gatt;
    }

    private android.bluetooth.BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
        android.bluetooth.BluetoothGattService service = linked ? gatt.getService(java.util.UUID.fromString(serviceUuid)) : null;
        return service == null ? null : service.getCharacteristic(java.util.UUID.fromString(characteristicUuid));
    }

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        android.bluetooth.BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || !gatt.setCharacteristicNotification(c, true) || c.getDescriptor(CCCD) == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
            return;
        }
        notifyCallback = callback;
        if (gatt.writeDescriptor(c.getDescriptor(CCCD), android.bluetooth.BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != BluetoothGatt.GATT_SUCCESS) {
            main.post(callback::onNotifySuccess);
        }
    }

    /**
     * The split flag is ignored and the data goes out in one characteristic write; FastBle, when
     * split is true, sends it in packets of its split size (20 bytes by default).
     */
    public void write(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data, boolean split, BleWriteCallback callback) {
        android.bluetooth.BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        writeCallback = callback;
        if (c == null || gatt.writeCharacteristic(c, data, android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) != BluetoothGatt.GATT_SUCCESS) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        mtuCallback = callback;
        if (!linked || !gatt.requestMtu(mtu)) {
            mtuCallback = null;
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
        }
    }

    /** The link is this stand-in's own: no FastBle link object. */
    public BleBluetooth getBleBluetooth(BleDevice device) {
        return null;
    }

    public boolean isNotConnected(BleDevice device) {
        return !linked;
    }

    public void disconnect(BleDevice device) {
        activeDisconnect = true;
        if (gatt != null) gatt.disconnect();
    }

    /** Ends the link, if any, telling no one. */
    public void disconnectAllDevice() {
        linked = false;
        notifyCallback = null;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    public static boolean isLogEnable() {
        return logOn;
    }

    /**
     * The callback count is a fixed 0 in this stub.
     */
    public static int getCallback() {
        return 0;
    }

    public static Context getContext() {
        return context;
    }

    public static AiEvent getAiEvent() {
        return null;
    }

    public static int getDeviceInfo() {
        return 0;
    }

    public static int getDrawingStyle() {
        return 0;
    }

    public static String getWorkspace() {
        return null;
    }

    public static void getErrorMessage(int a0) {
    }

    public static int getMaxRecordSeconds() {
        return 0;
    }

    public static void notifyRecordStarted() {
    }

    public static boolean isRecordOnDevice() {
        return false;
    }

    public static int getRecordDir() {
        return 0;
    }

    public static void onRecordFileSaved(String a0, String a1) {
    }

    public static boolean isAppForeground() {
        return false;
    }

    public static void initScanRule(ScanRuleConfig a0) {
    }

    public static void scan(ScanCallback a0) {
    }

    public static void write(Device a0, String a1, String a2, byte[] a3, boolean a4, boolean a5, long a6, WriteCallback a7) {
    }

    public static int getSplitWriteNum() {
        return 0;
    }
    private int splitWriteNum;

    public static void setSplitWriteNum(int value) {
    }

    public static void setMtu(Device a0, int a1, MtuChangedCallback a2) {
    }

    /**
     * No adapter is given here (null), although isBlueEnable reads the phone's own default
     * adapter.
     */
    public static BluetoothAdapter getBluetoothAdapter() {
        return null;
    }

    public static int getMaxConnectCount() {
        return 0;
    }

    /**
     * Always false here, whatever the device or link state.
     */
    public static boolean isConnected(BluetoothDevice a0) {
        return false;
    }

    public static boolean requestConnectionPriority(Device a0, int a1) {
        return false;
    }
}
