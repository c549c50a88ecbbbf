// Stand-in for the nadal watch SDK's client (com.yc.nadalsdk.ble.open.UteBleClient), not served by
// the registry; written from its callers. It keeps the application context, opens the GATT link to
// the watch and reports the link state (0 disconnected, 1 connecting, 2 connected) through
// UteListenerManager; commands go through the SDK's UteBleConnection (app.ble.impl.BleConnectionImpl),
// whose writes go out on the link held by BleGattController; the watch's replies go to the stack's
// PacketDispatcher, and characteristic changes and writes to UteListenerManager.
package com.yc.nadalsdk.ble.open;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.yc.nadalsdk.listener.UteListenerManager;

import app.ble.impl.BleConnectionImpl;
import app.ble.impl.BleGattController;
import app.ble.impl.PacketDispatcher;

import java.util.UUID;

public class UteBleClient {
    private static final UUID SMART_SERVICE = UUID.fromString("000056ff-0000-1000-8000-00805f9b34fb");
    private static Context context;
    private static UteBleClient client;
    private BluetoothGatt bluetoothGatt;
    private String deviceAddress = "";
    private volatile boolean connectedGatt;
    private volatile boolean connected;
    private boolean supportUserIdPair = true;

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (client == null) {
            client = new UteBleClient();
        }
    }

    public static synchronized UteBleClient getUteBleClient() {
        if (client == null) {
            client = new UteBleClient();
        }
        return client;
    }

    public static UteBleClient getInstance() {
        return getUteBleClient();
    }

    public static Context getContext() {
        return context;
    }

    public UteBleConnection getUteBleConnection() {
        return BleConnectionImpl.getInstance(context);
    }

    public boolean connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || context == null || address == null) {
            return false;
        }
        disconnect();
        deviceAddress = address;
        UteListenerManager.getInstance().onConnecteStateChange(1);
        bluetoothGatt = adapter.getRemoteDevice(address).connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                connectedGatt = newState == BluetoothProfile.STATE_CONNECTED;
                if (connectedGatt) {
                    gatt.discoverServices();
                } else {
                    connected = false;
                    UteListenerManager.getInstance().onConnecteStateChange(0);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                connected = status == BluetoothGatt.GATT_SUCCESS;
                UteListenerManager.getInstance().onConnecteStateChange(connected ? 2 : 0);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                // Each reply goes to the stack's dispatcher: those on the smart devices' service (56ff) as notices.
                if (SMART_SERVICE.equals(characteristic.getService().getUuid())) {
                    PacketDispatcher.dispatchNotify(characteristic.getValue());
                } else {
                    PacketDispatcher.dispatchResponse(characteristic.getValue());
                }
                UteListenerManager.getInstance().onCharacteristicChanged(gatt, characteristic);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                UteListenerManager.getInstance().onCharacteristicWrite(gatt, characteristic, status);
            }
        });
        BleGattController.getInstance().gatt = bluetoothGatt;
        return bluetoothGatt != null;
    }

    public void disconnect() {
        BluetoothGatt gatt = bluetoothGatt;
        bluetoothGatt = null;
        BleGattController.getInstance().gatt = null;
        boolean wasUp = connectedGatt;
        connected = false;
        connectedGatt = false;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            if (wasUp) {
                UteListenerManager.getInstance().onConnecteStateChange(0);
            }
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnectedGatt() {
        return connectedGatt;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    /** The linked watch's Bluetooth name, or null with no link. */
    @android.annotation.SuppressLint("MissingPermission")
    public String getDeviceName() {
        return bluetoothGatt != null ? bluetoothGatt.getDevice().getName() : null;
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public void setSupportUserIdPair(boolean support) {
        supportUserIdPair = support;
    }
}
