/*
 * Background thread that attaches the Nadal BLE client's current GATT connection to the BluzDevice
 * owned by an ApiClient. It installs the ApiClient's GATT listener and connect callback. If the
 * GATT has no services it reports that through the connect callback and stops. Otherwise it
 * records the GATT on the device, copies fixed service, read and write UUIDs from a map into
 * BluzDevice's static fields, and finally calls initGatt.
 */
package com.caldatro.haylou.service.watch.nadal;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.log.LogUtils;

import bluz.BluzDevice;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public final class GattServiceConnectThread extends Thread {
    public final ApiClient owner;

    public GattServiceConnectThread(ApiClient apiClient) {
        this.owner = apiClient;
    }

    @Override
    public final void run() {
        super.run();
        BluetoothGatt bluetoothGatt = UteBleClient.getUteBleClient().getBluetoothGatt();
        LogUtils.i("ActsOtaUtil---", "connectService mGatt=" + bluetoothGatt);
        LogUtils.i("ActsOtaUtil---", "connectService mGatt.getServices=" + bluetoothGatt.getServices());
        HashMap hashMap = new HashMap();
        ApiClient apiClient = this.owner;
        // The listener is registered first, so GATT events reach the ApiClient even when the run
        // returns early on an empty service list.
        apiClient.bleClient.setOnGattCallbackListener(apiClient.gattCallbackListener);
        hashMap.put("keyServiceUUID", UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1"));
        hashMap.put("keyReadCharacteristicUUID", UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1"));
        hashMap.put("keyWriteCharacteristicUUID", UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1"));
        BluzDevice bluzDevice = apiClient.bluzDevice;
        // The callback must be set before the empty check, because that path reports through it by
        // casting it to ApiClient.ConnectCallback.
        bluzDevice.callback = apiClient.connectCallback;
        if (bluetoothGatt.getServices().isEmpty()) {
            ((ApiClient.ConnectCallback) bluzDevice.callback).onServicesEmpty();
            return;
        }
        // The found flag and the gatt are recorded only once services are known to exist.
        bluzDevice.servicesFound = true;
        bluzDevice.gatt = bluetoothGatt;
        String tag = bluzDevice.tag;
        Log.i(tag, "setUUID");
        // HashMap order is unspecified, but every entry is applied before initGatt, so the order
        // of the assignments does not matter. These UUIDs are static, so they are shared by every
        // BluzDevice.
        int size = hashMap.size();
        Iterator iterator = hashMap.entrySet().iterator();
        for (int index = 0; index < size; index++) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Log.i(tag, "setUUID key:" + key);
            UUID uuid = (UUID) entry.getValue();
            if (key.equals("keyConfigurationUUID")) {
                BluzDevice.configurationUuid = uuid;
                Log.d(tag, "setUUID keyConfigurationUUID: " + uuid.toString());
            } else if (key.equals("keyServiceUUID")) {
                BluzDevice.serviceUuid = uuid;
                Log.d(tag, "setUUID keyServiceUUID: " + uuid.toString());
            } else if (key.equals("keyReadCharacteristicUUID")) {
                BluzDevice.readCharacteristicUuid = uuid;
                Log.d(tag, "setUUID keyReadCharacteristicUUID: " + uuid.toString());
            } else if (key.equals("keyWriteCharacteristicUUID")) {
                BluzDevice.writeCharacteristicUuid = uuid;
                Log.d(tag, "setUUID keyWriteCharacteristicUUID: " + uuid.toString());
            }
        }
        // Runs last so that initGatt sees all the UUIDs and the stored gatt.
        bluzDevice.initGatt(bluetoothGatt);
    }
}
