/*
 * Singleton that owns the watch's BluetoothGatt and routes outgoing frames. Frames for the main
 * service are written at once on the caller's thread. Frames for two other channels are posted as
 * messages to a handler on its own ble-write thread. The direct path returns false, without
 * writing, when gatt, the service or the characteristic is missing.
 */
package app.ble.impl;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.HandlerThread;
import android.os.Message;

import app.ble.uuid.BleUuids;

/**
 * Holds the watch's GATT link and writes frames on it: writeData on the main service, the other
 * channels through writeHandler (BleWriteHandler kind 0, what 2..5).
 */
public final class BleGattController {
    /**
     * Volatile, so that the double-checked getInstance never hands out a partly built controller.
     */
    public static volatile BleGattController instance;
    /**
     * Stays null until a connection sets it, and the write methods check it before use.
     */
    public BluetoothGatt gatt;
    public boolean isConnected;
    public boolean checkGattConnection;
    public boolean accountCheckEnabled;
    public boolean enabled;
    public boolean fileTransferring;
    public boolean isBusy;
    public final BusyGuard busyGuard = new BusyGuard();
    public final BleWriteHandler writeHandler;

    public BleGattController() {
        // The thread is started before the handler is built, because getLooper waits for the
        // started thread's looper and the Handler needs it.
        HandlerThread thread = new HandlerThread("ble-write");
        thread.start();
        writeHandler = new BleWriteHandler(this, thread.getLooper(), 0);
    }

    public static BleGattController getInstance() {
        if (instance == null) {
            synchronized (BleGattController.class) {
                if (instance == null) {
                    instance = new BleGattController();
                }
            }
        }
        return instance;
    }

    public boolean writeData(byte[] data) {
        // Read once into a local, so that a concurrent change of gatt cannot fall between the null
        // check and the service lookup.
        BluetoothGatt current = gatt;
        if (current == null || data == null) return false;
        BluetoothGattService service = current.getService(BleUuids.INSTANCE.getServiceUuid());
        if (service == null) return false;
        BluetoothGattCharacteristic characteristic = service.getCharacteristic(BleUuids.INSTANCE.getCharacteristicUuid());
        if (characteristic == null) return false;
        characteristic.setValue(data);
        return writeCharacteristic(characteristic);
    }

    /** Writes on the channel of uuidType: 1 the 00003802 one (what 4), 2 the 000056ff one (what 5), any other the main service. */
    public boolean writeData(int uuidType, byte[] data) {
        // Returns whether the message was queued, not whether the write later succeeds. For
        // example, uuidType 1 posts what 4 with data as obj, and uuidType 3 takes the direct path.
        if (uuidType == 1 || uuidType == 2) {
            return writeHandler.sendMessage(Message.obtain(writeHandler, uuidType == 1 ? 4 : 5, data));
        }
        return writeData(data);
    }

    /** Queues the frame for the 000056ff channel (BleWriteHandler what 5). */
    public boolean send(byte[] frame) {
        return writeHandler.sendMessage(Message.obtain(writeHandler, 5, frame));
    }

    public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        // True only when Android accepted the write request; the write's outcome arrives later in
        // the GATT callback.
        return gatt != null && gatt.writeCharacteristic(characteristic);
    }

    public boolean writeOlvCharacteristic(BluetoothGattCharacteristic characteristic) {
        return writeCharacteristic(characteristic);
    }

    public boolean writeJlCharacteristic(BluetoothGattCharacteristic characteristic) {
        return writeCharacteristic(characteristic);
    }
}
