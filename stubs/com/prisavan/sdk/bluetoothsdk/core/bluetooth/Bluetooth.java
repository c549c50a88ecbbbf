// Stand-in for the PrisaVan watch SDK's one-device GATT link (vendor SDK, not served): it connects
// the device through the phone's Bluetooth (Android's BluetoothGatt), discovers its services,
// switches notifications on, writes in chunks and hands each notification to the characteristic's
// callback. A device that does not answer within the connect time reports a timeout.
package com.prisavan.sdk.bluetoothsdk.core.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisavan.sdk.bluetoothsdk.core.BleManager;
import com.prisavan.sdk.bluetoothsdk.core.callback.GattCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.MtuChangedCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.NotifyCallback;
import com.prisavan.sdk.bluetoothsdk.core.callback.WriteCallback;
import com.prisavan.sdk.bluetoothsdk.core.exception.BleException;
import com.prisavan.sdk.bluetoothsdk.core.model.Device;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Bluetooth {
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Device device;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, NotifyCallback> notifyCallbacks = new HashMap<>();
    private BluetoothGatt bluetoothGatt;
    private GattCallback gattCallback;
    private MtuChangedCallback mtuCallback;
    private boolean connected;
    private boolean activeDisconnect;
    private final Runnable connectTimeout = new Runnable() {
        @Override
        public void run() {
            fail(new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout"));
        }
    };

    public Bluetooth(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceKey() {
        return device.getKey();
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void connect(Context context, long timeout, GattCallback callback) {
        gattCallback = callback;
        activeDisconnect = false;
        main.postDelayed(connectTimeout, timeout);
        bluetoothGatt = device.getDevice().connectGatt(context, false, new Link(), BluetoothDevice.TRANSPORT_LE);
    }

    public void cancelConnectOverTimeTimer(String reason) {
        main.removeCallbacks(connectTimeout);
    }

    private void fail(BleException e) {
        main.removeCallbacks(connectTimeout);
        BleManager.getInstance().connectionEnded(this);
        destroy();
        if (gattCallback != null) gattCallback.onConnectFail(device, e);
    }

    /** Switches the characteristic's notifications on; the callback gets them from then on. */
    public void notify(String serviceUuid, String characteristicUuid, NotifyCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || !bluetoothGatt.setCharacteristicNotification(c, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "no such characteristic"));
            return;
        }
        notifyCallbacks.put(c.getUuid(), callback);
        BluetoothGattDescriptor d = c.getDescriptor(CCCD);
        if (d == null || bluetoothGatt.writeDescriptor(d, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != BluetoothGatt.GATT_SUCCESS) {
            main.post(callback::onNotifySuccess);
        }
    }

    /**
     * Writes the data, in chunks of the split size when asked, each after the last is written. No
     * data (a command without a frame) fails the write, and with it only that command.
     */
    public synchronized void write(String serviceUuid, String characteristicUuid, byte[] data, boolean split, WriteCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, characteristicUuid);
        if (c == null || data == null || data.length == 0) {
            if (callback != null) main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "not written")));
            return;
        }
        int size = split ? Math.max(1, BleManager.getInstance().getSplitWriteNum()) : Math.max(1, data.length);
        int total = Math.max(1, (data.length + size - 1) / size);
        for (int i = 0; i < total; i++) {
            byte[] chunk = new byte[Math.min(size, data.length - i * size)];
            System.arraycopy(data, i * size, chunk, 0, chunk.length);
            int status = bluetoothGatt.writeCharacteristic(c, chunk, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            final int current = i + 1;
            if (callback == null) continue;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                main.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write failed: " + status)));
                return;
            }
            main.post(() -> callback.onWriteSuccess(current, total, chunk));
        }
    }

    public void setMtu(int mtu, MtuChangedCallback callback) {
        mtuCallback = callback;
        if (!bluetoothGatt.requestMtu(mtu)) {
            mtuCallback = null;
            main.post(() -> callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_OTHER, "mtu not set")));
        }
    }

    private BluetoothGattCharacteristic characteristic(String serviceUuid, String characteristicUuid) {
        if (bluetoothGatt == null || bluetoothGatt.getService(UUID.fromString(serviceUuid)) == null) return null;
        return bluetoothGatt.getService(UUID.fromString(serviceUuid)).getCharacteristic(UUID.fromString(characteristicUuid));
    }

    public void disconnect() {
        activeDisconnect = true;
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    public void destroy() {
        main.removeCallbacks(connectTimeout);
        notifyCallbacks.clear();
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    /** The phone's GATT events for this device. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                main.post(gatt::discoverServices);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                main.post(() -> {
                    if (!connected) {
                        fail(new BleException(BleException.ERROR_CODE_GATT, "disconnected while connecting: " + status));
                        return;
                    }
                    connected = false;
                    BleManager.getInstance().connectionEnded(Bluetooth.this);
                    destroy();
                    gattCallback.onDisConnected(activeDisconnect, device, gatt, status);
                });
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            main.post(() -> {
                main.removeCallbacks(connectTimeout);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    fail(new BleException(BleException.ERROR_CODE_GATT, "discovery failed: " + status));
                    return;
                }
                connected = true;
                BleManager.getInstance().connectionMade(Bluetooth.this);
                gattCallback.onConnectSuccess(device, gatt, status);
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            NotifyCallback callback = notifyCallbacks.get(descriptor.getCharacteristic().getUuid());
            if (callback == null) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onNotifySuccess();
                else callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "notify failed: " + status));
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
            NotifyCallback callback = notifyCallbacks.get(characteristic.getUuid());
            if (callback != null) callback.onCharacteristicChanged(value);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            MtuChangedCallback callback = mtuCallback;
            mtuCallback = null;
            if (callback == null) return;
            main.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) callback.onMtuChanged(mtu);
                else callback.onSetMTUFailure(new BleException(BleException.ERROR_CODE_GATT, "mtu failed: " + status));
            });
        }
    }
}
