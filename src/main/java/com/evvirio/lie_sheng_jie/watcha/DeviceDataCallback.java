/*
 * Routes each packet of bytes from a Bluetooth device to the JieliWatchFaceManager it was given:
 * normally to the manager's device-data path, but to its auth handler while authentication is both
 * enabled and in progress.
 */
package com.evvirio.lie_sheng_jie.watcha;

import android.bluetooth.BluetoothDevice;

import androidx.camera.core.processing.util.b_2;

import com.evvirio.bluetooth.callback.JieliDataCallback;

public final class DeviceDataCallback implements JieliDataCallback {
    public final Object manager;

    public DeviceDataCallback(Object manager) {
        this.manager = manager;
    }

    @Override
    public final void jieliData(BluetoothDevice bluetoothDevice, byte[] bytes) {
        // This reduces to !authEnabled || !authInProgress, so only the enabled-and-running case
        // sends bytes to authHandler.
        if(!((JieliWatchFaceManager)manager).authEnabled ||
                (((JieliWatchFaceManager)manager).authEnabled &&
                        !((JieliWatchFaceManager)manager).authInProgress)) {
            b_2.e(new StringBuilder("收到来自device的数据,数据长度："), "sendDataToDevice", bytes.length);
            ((JieliWatchFaceManager)manager).notifyReceiveDeviceData(bluetoothDevice, bytes);
        }
        else {
            ((JieliWatchFaceManager)manager).authHandler.handleAuthData(bluetoothDevice, bytes);
        }
    }
}
