// Stand-in for the PrisaVan/SiFli watch SDK class BleManager (vendor SDK, not served): only the
// members the app and the SDK's present code use.
package com.clj.sfcfastble;
import com.lordanix.siflicore.blecore.BleBluetooth;
import android.bluetooth.BluetoothAdapter;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import com.prisavan.sdk.bluetoothsdk.core.BluetoothAdapter;
import com.prisavan.sdk.bluetoothsdk.core.Context;
import com.prisavan.ai.event.AiEvent;
import com.lordanix.siflicore.blecore.BluetoothDevice;
import com.prisavan.sdk.bluetoothsdk.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.interfaces.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.ScanRuleConfig;
import com.lordanix.siflicore.blecore.BleWriteCallback;
import com.lordanix.siflicore.blecore.BleMtuChangedCallback;
import com.lordanix.siflicore.blecore.BleGattCallback;
import com.lordanix.siflicore.blecore.BleScanCallback;
import com.lordanix.siflicore.blecore.BleScanRuleConfig;
import com.lordanix.siflicore.blecore.BleDevice;
import com.prisavan.sdk.bluetoothsdk.core.Application;

public class BleManager {

    public static BleManager getInstance() {
        return null;
    }

    public static void init(Application a0) {
    }

    public static void enableLog(boolean a0) {
    }

    public static boolean isBlueEnable() {
        return false;
    }

    public static boolean isSupportBle() {
        return false;
    }

    public static void disconnect(BleDevice a0) {
    }

    public static void initScanRule(BleScanRuleConfig a0) {
    }

    public static void scan(BleScanCallback a0) {
    }

    public static void cancelScan() {
    }

    public static void connect(BleDevice a0, BleGattCallback a1) {
    }

    public static void setMtu(BleDevice a0, int a1, BleMtuChangedCallback a2) {
    }

    public static void write(BleDevice a0, String a1, String a2, byte[] a3, boolean a4, BleWriteCallback a5) {
    }

    public static BleBluetooth getBleBluetooth(BleDevice a0) {
        return null;
    }

    public static boolean isNotConnected(BleDevice a0) {
        return false;
    }

    public static void disconnectAllDevice() {
    }

    public static boolean isLogEnable() {
        return false;
    }

    public static int getCallback() {
        return 0;
    }

    public static Context getContext() {
        return null;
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
