// Stand-in for the PrisaVan watch SDK's BLE manager (vendor SDK, not served). The phone's
// Bluetooth adapter is Android's: a connect opens a GATT link to the device (core.bluetooth's
// Bluetooth), which writes, notifies and sets the MTU on it; with no watch in range the connect
// times out, and writing, notifying or an MTU request with no link report a failure.
package com.prisavan.sdk.bluetoothsdk.core;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.prisavan.sdk.bluetoothsdk.core.bluetooth.Bluetooth;
import com.prisavan.sdk.bluetoothsdk.core.bluetooth.MultiBluetoothController;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.NotifyCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.ScanCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;
import com.prisavan.sdk.bluetoothsdk.core.scan.ScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Context context;
    private ScanRuleConfig scanRuleConfig;
    private boolean logOn;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    private int operateTimeout = 5000;
    private MultiBluetoothController multiBluetoothController;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
        this.multiBluetoothController = new MultiBluetoothController();
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.enable();
        }
    }

    public void disableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    public void enableLog(boolean on) {
        this.logOn = on;
    }

    public int getMaxConnectCount() {
        return 7;
    }

    public void setConnectOverTime(long time) {
        this.connectOverTime = time;
    }

    public void setOperateTimeout(int timeout) {
        this.operateTimeout = timeout;
    }

    public int getSplitWriteNum() {
        return splitWriteNum;
    }

    public void setSplitWriteNum(int num) {
        if (num > 0) {
            this.splitWriteNum = num;
        }
    }

    public void initScanRule(ScanRuleConfig config) {
        this.scanRuleConfig = config;
    }

    /** No watch advertises here: the scan starts and finishes with nothing found. */
    public void scan(ScanCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onStarted(isBlueEnable());
        callback.onFinished(new ArrayList<Device>());
    }

    public void cancelScan() {
    }

    public void cleanScanCallback() {
    }

    public void connect(String mac, long timeout, GattCallback callback) {
        connect(new Device(getBluetoothAdapter().getRemoteDevice(mac)), timeout, callback);
    }

    public void connect(Device device, long timeout, GattCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onStartConnect();
        multiBluetoothController.buildConnectingBle(device).connect(context, timeout, callback);
    }

    /** The link is up: the device counts as connected. */
    public void connectionMade(Bluetooth bluetooth) {
        multiBluetoothController.removeConnectingBle(bluetooth);
        multiBluetoothController.addBluetooth(bluetooth);
    }

    /** The link is down or failed. */
    public void connectionEnded(Bluetooth bluetooth) {
        multiBluetoothController.removeConnectingBle(bluetooth);
        multiBluetoothController.removeBluetooth(bluetooth);
    }

    private Bluetooth link(Device device) {
        return multiBluetoothController == null ? null : multiBluetoothController.getBluetooth(device);
    }

    public boolean isConnected(Device device) {
        return multiBluetoothController != null && multiBluetoothController.isContainDevice(device);
    }

    public List<Device> getAllConnectedDevice() {
        return multiBluetoothController != null ? multiBluetoothController.getDeviceList() : new ArrayList<Device>();
    }

    public List<Device> getPhoneConnectedDevice() {
        return new ArrayList<>();
    }

    public BluetoothGatt getBluetoothGatt(Device device) {
        Bluetooth bluetooth = link(device);
        return bluetooth != null ? bluetooth.getBluetoothGatt() : null;
    }

    public List<BluetoothGattService> getBluetoothGattServices(Device device) {
        BluetoothGatt gatt = getBluetoothGatt(device);
        return gatt != null ? gatt.getServices() : new ArrayList<BluetoothGattService>();
    }

    public List<BluetoothGattCharacteristic> getBluetoothGattCharacteristics(BluetoothGattService service) {
        return service != null ? service.getCharacteristics() : new ArrayList<BluetoothGattCharacteristic>();
    }

    public void write(Device device, String serviceUuid, String characteristicUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, WriteCallback callback) {
        Bluetooth bluetooth = link(device);
        if (bluetooth != null) {
            bluetooth.write(serviceUuid, characteristicUuid, data, split, callback);
        } else if (callback != null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public void notify(Device device, String serviceUuid, String characteristicUuid, NotifyCallback callback) {
        Bluetooth bluetooth = link(device);
        if (bluetooth != null && callback != null) {
            bluetooth.notify(serviceUuid, characteristicUuid, callback);
        } else if (callback != null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public void setMtu(Device device, int mtu, MtuChangedCallback callback) {
        Bluetooth bluetooth = link(device);
        if (bluetooth != null && callback != null) {
            bluetooth.setMtu(mtu, callback);
        } else if (callback != null) {
            callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
        }
    }

    public boolean requestConnectionPriority(Device device, int priority) {
        return false;
    }

    public void disconnect(Device device) {
        if (multiBluetoothController != null) {
            multiBluetoothController.disconnect(device);
        }
    }

    public void disconnectAllDevice() {
        if (multiBluetoothController != null) {
            multiBluetoothController.disconnectAllDevice();
        }
    }

    public void releaseAllConnecting(String reason) {
        if (multiBluetoothController != null) {
            multiBluetoothController.cancelAndDestroyAllConnecting(reason);
        }
    }

    public void disableExecuteTaskTimer() {
    }

    public void destroy() {
        if (multiBluetoothController != null) {
            multiBluetoothController.destroy();
        }
    }
}
