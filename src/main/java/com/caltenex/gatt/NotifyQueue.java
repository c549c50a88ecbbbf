/*
 * Enables notifications on GATT characteristics, either from a pending list or singly through the
 * static enableNotify. The caller sets the list and calls enableNotifications to start the head
 * item. It removes that item once the item is handled, then repeats until the list is empty. done
 * is a flag that the caller sets and reads, and any failed enable disconnects the current GATT.
 */
package com.caltenex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.caltenex.ble.log.BleLog;
import com.caltenex.constant.UuidConstants;

import java.util.Collections;
import java.util.List;

public class NotifyQueue extends BaseGattHandler {

    public List<BluetoothGattCharacteristic> characteristics;
    public boolean done = false;

    public void setCharacteristics(List<BluetoothGattCharacteristic> characteristics) {
        this.characteristics = characteristics;
        // The caller's own list is kept and its nulls are stripped in place, so
        // enableNotifications never gets a null head.
        characteristics.removeAll(Collections.singleton(null));

        //重置标志量
        done = false;
    }

    /**
     * Returns true only when the list is already empty. With items pending it yields false,
     * because the head stays in the list until removeCharacteristic drops it. setCharacteristics
     * must be called first.
     */
    public boolean enableNotifications(BluetoothGatt gatt) {
        boolean finish = true;

        if (!characteristics.isEmpty()) {
            BluetoothGattCharacteristic characteristic = characteristics.get(0);
            BleLog.d("enableNotifyCharacteristic: " + characteristic.getUuid());
            finish = enableNotify(gatt, characteristic);
        }

        return finish && characteristics.isEmpty();
    }

    /**
     * 去掉一条NOTIFY特征
     */
    public void removeCharacteristic(BluetoothGattCharacteristic ch) {
        if (characteristics != null) {
            characteristics.remove(ch);
        }
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    /**
     * 开启特征的通知，失败时主动断开
     */
    @SuppressLint("MissingPermission")
    public static boolean enableNotify(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        boolean result = false;

        // Null input returns false without disconnecting.
        if (null == gatt || null == characteristic) {
            return false;
        }

        // A characteristic without the notify bit, for example one that only indicates, leaves
        // result false and triggers a disconnect.
        int properties = characteristic.getProperties();

        // 先设置特征的Notify属性
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
            if (gatt.setCharacteristicNotification(characteristic, true)) {
                BluetoothGattDescriptor clientCharacteristicConfigurationDescriptor =
                        characteristic.getDescriptor(UuidConstants.CLIENT_CHARACTERISTIC_CONFIG);
                if (clientCharacteristicConfigurationDescriptor != null) {
                    // 设置描述符
                    clientCharacteristicConfigurationDescriptor.setValue(
                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // 写到远端设备
                    boolean writeResult = gatt.writeDescriptor(clientCharacteristicConfigurationDescriptor);
                    result = writeResult;
                }
            }
        }

        if (!result) {
            //主动断开
            disconnectCurrentGatt();
        }

        return result;
    }

    public boolean isDone() {
        return done;
    }
}
