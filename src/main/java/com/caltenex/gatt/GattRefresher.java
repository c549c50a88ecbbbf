/*
 * Static helpers that clear a GATT's service cache, or schedule disconnect or refresh-and-close
 * work on TaskScheduler with no delay. Both scheduling methods here, and
 * BaseGattHandler.disconnectCurrentGatt, schedule while holding the GattRefresher class lock.
 */
package com.caltenex.gatt;

import android.bluetooth.BluetoothGatt;

import com.caltenex.ble.log.BleLog;
import com.caltenex.task.TaskScheduler;

import java.lang.reflect.Method;

public class GattRefresher {

    public static void refreshCache(BluetoothGatt bluetoothGatt) {
        refreshDeviceCache(bluetoothGatt);
    }

    public static synchronized void refreshAndClose(BluetoothGatt gatt) {
        TaskScheduler.schedule(new RefreshCloseTask(gatt), 0);
    }

    public static synchronized void disconnectGatt(BluetoothGatt gatt) {
        TaskScheduler.schedule(new DisconnectTask(gatt), 0);
    }

    // 通过反射调用隐藏的 BluetoothGatt.refresh() 清除服务缓存
    public static void refreshDeviceCache(BluetoothGatt gatt) {
        try {
            // getMethod throws when refresh is absent, and the catch only logs it. A null gatt
            // skips the call.
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            if (refresh != null && gatt != null) {
                boolean success = (Boolean) refresh.invoke(gatt);
                BleLog.i("refreshDeviceCache, is success:  " + success);
            }
        } catch (Exception e) {
            BleLog.i("exception occur while refreshing device: " + e.getMessage());
            e.printStackTrace();
        }
    }

}
