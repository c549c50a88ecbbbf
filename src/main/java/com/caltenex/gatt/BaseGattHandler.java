/*
 * Base for the GATT handlers, giving them the shared characteristic set and a static way to
 * disconnect the GATT that the packet config currently holds.
 */
package com.caltenex.gatt;

import android.bluetooth.BluetoothGatt;

import com.caltenex.config.ConfigHolder;
import com.caltenex.service.BleCharacteristics;
import com.caltenex.service.CharacteristicManager;
import com.caltenex.task.TaskScheduler;

public abstract class BaseGattHandler {

    public BleCharacteristics getController() {
        return CharacteristicManager.Holder.instance.getCharacteristics();
    }

    /**
     * 主动断开 GATT
     */
    public static void disconnectCurrentGatt() {
        // The GATT is read now, so the task disconnects this object even if the config changes
        // before the task runs.
        BluetoothGatt gatt = ConfigHolder.PacketConfig.instance.getBluetoothGatt();
        synchronized (GattRefresher.class) {
            TaskScheduler.schedule(new DisconnectTask(gatt), 0);
        }
    }
}
