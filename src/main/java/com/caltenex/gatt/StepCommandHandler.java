/*
 * Reads step-related characteristics on request and routes the read results to parsers and
 * dispatchers. The request methods enqueue one-byte command packets. handleCommand maps a command
 * code to a characteristic and starts a read. onCharacteristicRead later advances the queue and
 * picks a handler by UUID substring. A failed read request disconnects the current GATT.
 */
package com.caltenex.gatt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.caltenex.battery.BatteryDispatcher;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.log.BleLog;
import com.caltenex.ble.util.ByteUtils;
import com.caltenex.ble.util.CRPBleHelper;
import com.caltenex.callback.CountDispatcher;
import com.caltenex.callback.DeviceNameDispatcher;
import com.caltenex.callback.FirmwareVersionDispatcher;
import com.caltenex.command.BloodOxygenHandler;
import com.caltenex.command.OfflineMapSyncHandler;
import com.caltenex.config.ConfigHolder;
import com.caltenex.parser.StepParser;
import com.caltenex.queue.BleCommandQueue;
import com.caltenex.queue.BlePacket;
import com.caltenex.service.BleCharacteristics;

public class StepCommandHandler extends BaseGattHandler {

    public CRPStepChangeListener stepListener;

    /**
     * Codes 16 to 20 map to the sleep, calorie, step, distance and step-summary characteristics.
     * Any other code leaves chara null, which readCharacteristic turns into a queue advance.
     */
    public void handleCommand(int cmd) {
        BleCharacteristics bleController = getController();
        if (bleController == null) {
            BleCommandQueue.Holder.getInstance().next();
            return;
        }

        BluetoothGattCharacteristic chara = null;

        switch (cmd) {
            case 16:
                chara = bleController.getSleepCharacteristic();
                break;
            case 17:
                chara = bleController.getCalorieCharacteristic();
                break;
            case 18:
                chara = bleController.getStepCharacteristic();
                break;
            case 19:
                chara = bleController.getDistanceCharacteristic();
                // With no distance characteristic, the count dispatcher gets 2 and the null read
                // then advances the queue.
                if (chara == null) {
                    CountDispatcher.Holder.instance.dispatch(2);
                }
                break;
            case 20:
                chara = bleController.getStepSummaryCharacteristic();
                break;
            default:
                break;
        }
        readCharacteristic(chara);
    }

    @SuppressLint("MissingPermission")
    public final void readCharacteristic(BluetoothGattCharacteristic chara) {
        // A null characteristic advances the queue at once. After a successful read request, the
        // queue is advanced in onCharacteristicRead instead. When no GATT is held, no read is made
        // and the queue is not advanced here.
        if (chara == null) {
            BleCommandQueue.Holder.getInstance().next();
            return;
        }

        // 读取特征上面的数据
        BluetoothGatt gatt = ConfigHolder.PacketConfig.instance.getBluetoothGatt();
        if (null != gatt) {
            boolean result = gatt.readCharacteristic(chara);
            BleLog.d("readCharacteristic: " + result);
            if (!result) {
                disconnectCurrentGatt();
            }
        }
    }

    public void requestDistance() {
        sendCommand((byte) 19);
    }

    public void requestCalories() {
        sendCommand((byte) 17);
    }

    public void requestSteps() {
        sendCommand((byte) 18);
    }

    /**
     * Wraps the command byte in a BlePacket with first argument 3. For example, requestSteps
     * queues {18}, the same code handleCommand maps to the step characteristic.
     */
    public final void sendCommand(byte command) {
        byte[] data = new byte[]{command};
        BlePacket packet = new BlePacket(3, data);
        BleCommandQueue.Holder.getInstance().add(packet);
    }

    public void requestSleep() {
        sendCommand((byte) 16);
    }

    public void requestStepsSummary() {
        sendCommand((byte) 20);

        // A second packet, built by OfflineMapSyncHandler.createSyncData with first argument 0, is
        // queued after the summary command.
        byte[] buff = OfflineMapSyncHandler.createSyncData();
        BlePacket packet = new BlePacket(0, buff);
        BleCommandQueue.Holder.instance.add(packet);
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
        this.stepListener = listener;
    }

    // ---- parse characteristic -----------
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic) {
        // The queue moves on before parsing, so an empty value also advances it and then returns
        // without dispatching.
        BleCommandQueue.Holder.getInstance().next();
        // 读取成功的其他逻辑处理
        byte[] data = characteristic.getValue();
        if (ByteUtils.isEmpty(data)) {
            return;
        }

        // UUID.toString gives lowercase hex, so these lowercase substrings match. The first
        // matching test wins; for example, a UUID containing both 2a19 and fee1 goes to the
        // battery handler.
        String uuid = characteristic.getUuid().toString();
        if (uuid.contains("2a28")) {
            handleFirmwareVersion(data);
        } else if (uuid.contains("2a19")) {
            handleBatteryLevel(data);
        } else if (uuid.contains("fee1")) {
            notifyStepChange(data);
        } else if (uuid.contains("2a24")) {
            handleCount(data);
        } else if (uuid.contains("2a29")) {
            handleDeviceName(data);
        }
    }

    /**
     * 固件版本号
     */
    public final void handleFirmwareVersion(byte[] data) {
        // The bytes are decoded with the platform default charset.
        String version = new String(data);
        CRPBleHelper.setFirmwareVersion(version);
        FirmwareVersionDispatcher.Holder.instance.dispatch(version);
    }

    /**
     * 处理电池电量
     */
    private void handleBatteryLevel(byte[] data) {
        // Only the first byte is used. onCharacteristicRead has already ensured the data is
        // non-empty.
        int batteryLevel = ByteUtils.byte2int(data[0]);
        BatteryDispatcher.Holder.instance.onBatteryLevel(batteryLevel);
    }


    public final void handleCount(byte[] data) {
        int count = BloodOxygenHandler.parse(data);
        CountDispatcher.Holder.instance.dispatch(count);
    }

    /**
     * 处理名称
     */
    public final void handleDeviceName(byte[] data) {
        String name = new String(data);
        DeviceNameDispatcher.Holder.instance.dispatch(name);
    }

    private void notifyStepChange(final byte[] data) {
        if (null != stepListener) {
            // Parsing happens only when a listener is set. Without one, step data is dropped after
            // the queue advance.
            CRPStepInfo stepInfo = StepParser.parseStepInfoThreeByte(data);
            stepListener.onStepChange(stepInfo);
        }
    }
    // ---- parse characteristic -----------

}
