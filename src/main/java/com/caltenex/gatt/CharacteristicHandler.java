/*
 * Turns on notifications for a characteristic chosen by command code, and reacts when the matching
 * descriptor write completes. handleCommand looks up the characteristic and asks
 * NotifyQueue.enableNotify to write its client configuration descriptor, leaving the command queue
 * waiting. onDescriptorWritten then advances the queue and records the battery notify state.
 */
package com.caltenex.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.caltenex.battery.BatteryDispatcher;
import com.caltenex.config.ConfigHolder;
import com.caltenex.queue.BleCommandQueue;
import com.caltenex.service.BleCharacteristics;

import java.util.UUID;

public class CharacteristicHandler extends BaseGattHandler {

    public CharacteristicHandler() {
    }

    public static CharacteristicHandler getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Each early exit advances the command queue, so a missing controller or an unmapped command
     * does not hold it up. Only code 32 maps to a characteristic, the step one.
     */
    public void handleCommand(int cmd) {
        BleCharacteristics bleController = getController();
        if (bleController == null) {
            BleCommandQueue.Holder.getInstance().next();
            return;
        }

        BluetoothGattCharacteristic chara = null;

        switch (cmd) {
            case 32:
                chara = bleController.getStepCharacteristic();
                break;
            default:
                break;
        }

        // 未找到当前命令对应的特征
        if (chara == null) {
            BleCommandQueue.Holder.getInstance().next();
            return;
        }

        BluetoothGatt gatt = ConfigHolder.PacketConfig.instance.getBluetoothGatt();
        boolean result = NotifyQueue.enableNotify(gatt, chara);

        // On failure, battery notify is marked off and the current GATT is disconnected.
        if (!result) {
            BatteryDispatcher.Holder.instance.setNotifyEnabled(false);
            disconnectCurrentGatt();
        }
    }

    public void onDescriptorWritten(BluetoothGattDescriptor descriptor) {
        // The queue is advanced before the UUID check, so every descriptor write moves it on,
        // whether or not it is for the battery.
        BleCommandQueue.Holder.getInstance().next();

        String batteryChar = "2a19";
        UUID uuid = descriptor.getCharacteristic().getUuid();
        // Lowercasing makes the substring test ignore case. Any UUID whose text contains 2a19
        // marks battery notify as enabled.
        if (uuid.toString().toLowerCase().contains(batteryChar)) {
            BatteryDispatcher.Holder.instance.setNotifyEnabled(true);
        }
    }

    public static class InstanceHolder {
        /**
         * Eagerly built shared instance, returned by both getInstance methods.
         */
        public static CharacteristicHandler instance = new CharacteristicHandler();

        public static CharacteristicHandler getInstance() {
            return instance;
        }
    }
}
