// Stand-in for the SiFli fork of the FastBle library's BleManager (com.clj.sfcfastble; vendor code, not
// served): the members the SiFli SDK and the app call. The phone's Bluetooth adapter is Android's; the
// watch is a device that is not here (as in the PrisaVan BleManager stand-in), so a scan finds nothing,
// and connecting, writing, notifying and MTU requests report a failure to their callbacks.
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

    public BleManager setReConnectCount(int count, long interval) {
        this.reConnectCount = count;
        this.reConnectInterval = interval;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        this.connectOverTime = time;
        return this;
    }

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

    public BluetoothGatt connect(BleDevice device, BleGattCallback callback) {
        if (callback != null) {
            callback.onStartConnect();
            callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "no watch in range"));
        }
        return null;
    }

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        if (callback != null) callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
    }

    public void write(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data, boolean split, BleWriteCallback callback) {
        if (callback != null) callback.onWriteFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        if (callback != null) callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
    }

    /** No device is ever connected, so none has a BleBluetooth. */
    public BleBluetooth getBleBluetooth(BleDevice device) {
        return null;
    }

    public boolean isNotConnected(BleDevice device) {
        return true;
    }

    public void disconnect(BleDevice device) {
    }

    public void disconnectAllDevice() {
    }

    public static boolean isLogEnable() {
        return logOn;
    }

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

    public static BluetoothAdapter getBluetoothAdapter() {
        return null;
    }

    public static int getMaxConnectCount() {
        return 0;
    }

    public static boolean isConnected(BluetoothDevice a0) {
        return false;
    }

    public static boolean requestConnectionPriority(Device a0, int a1) {
        return false;
    }
}
