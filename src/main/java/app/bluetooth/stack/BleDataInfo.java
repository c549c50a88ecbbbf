/*
 * Holds what is known about one scanned Bluetooth LE device. equals and hashCode use deviceId
 * alone, so two records with the same id count as one device in sets and maps, and so do two
 * records whose ids are both null.
 */
package app.bluetooth.stack;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

public class BleDataInfo {

    /**
     * 设备唯一ID
     */
    public String deviceId;

    public String manufacturerHex;

    public int rssi;

    public String address;
    public BluetoothDevice device;
    public String deviceName;

    public String advertisedName;

    public int type;

    public boolean connected = false;

    public int flags;

    /**
     * Always returns false, whatever flags or type hold.
     */
    public boolean isConnectable() {
        return false;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public BleDataInfo() {
    }

    public void bind(String manufacturerHex, BluetoothDevice device, String name) {
        // manufacturerHex must not be null; it is upper-cased and its spaces removed, so "0a 1b"
        // is stored as "0A1B".
        this.manufacturerHex = manufacturerHex.toUpperCase().replaceAll(" ", "");
        this.device = device;
        this.deviceName = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Exact class comparison means a subclass instance never equals a BleDataInfo, even with
        // the same deviceId.
        if (null == obj || getClass() != obj.getClass())
            return false;

        final BleDataInfo bleDeviceInfo = (BleDataInfo) obj;

        return Objects.equals(this.deviceId, bleDeviceInfo.deviceId);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(deviceId);
    }

    @Override
    public String toString() {
        return "BleDataInfo{" + "address='" + address + '\'' + ", manufacturerHex='" + manufacturerHex + '\'' + ", " +
                "rssi=" + rssi + ", deviceName='" + deviceName + '\'' + '}';
    }
}
