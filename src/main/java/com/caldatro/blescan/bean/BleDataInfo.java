/*
 * Holds one scanned BLE advertisement. `setData` stores the device, its name and the manufacturer
 * data, upper-cased with spaces removed. Subclasses parse that data into product fields and
 * `rLaddress`. Equality and hashing use only `rLaddress`, so records for the same address collapse
 * in hash-based collections whatever their rssi or name.
 */
package com.caldatro.blescan.bean;

import android.bluetooth.BluetoothDevice;

import com.blankj.utilcode.util.LogUtils;

import java.util.Objects;

public class BleDataInfo {
    private static final String TAG = "BleDataInfo";
    protected BluetoothDevice dev;
    protected String deviceName;
    /**
     * False here; `WatchBleDataInfo` sets it to true in its constructor.
     */
    protected boolean hasHayLouServiceUuid = false;
    protected String manufacturerHex;
    protected String rLaddress;
    /**
     * Changed only through `setRssi`; `setData` leaves it untouched.
     */
    protected int rssi;
    protected String specificValue;
    protected int pId;
    protected int pType;

    /**
     * A base record never qualifies; subclasses override this.
     */
    public boolean canBeSearched() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class test means a watch record never equals a weight record with the same
        // address. `Objects.equals` treats two null addresses as equal.
        if (obj != null && getClass() == obj.getClass()) {
            return Objects.equals(this.rLaddress, ((BleDataInfo) obj).rLaddress);
        }
        return false;
    }

    public BluetoothDevice getDev() {
        return this.dev;
    }

    public String getDeviceName() {
        return this.deviceName;
    }

    public int getRssi() {
        return this.rssi;
    }

    public int getpId() {
        return this.pId;
    }

    public int getpType() {
        return this.pType;
    }

    public String getrLaddress() {
        return this.rLaddress;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that `equals` compares, which keeps the two consistent. A
        // null address hashes without error.
        return Objects.hash(this.rLaddress);
    }

    public void setData(String manufacturerData, BluetoothDevice dev, String deviceName) {
        StringBuilder sb = new StringBuilder();
        // The message is built before the assignment below, so it logs the previous
        // `manufacturerHex` (null on the first call), not the incoming data.
        sb.append("BleDataInfoname = ").append(deviceName).append(" ****  manufacturerHex=");
        sb.append(this.manufacturerHex);
        LogUtils.d(TAG, sb.toString());
        // Example: "ab 3c" is stored as "AB3C". A null `manufacturerData` throws here, after
        // logging, and leaves `dev` and `deviceName` unchanged.
        this.manufacturerHex = manufacturerData.toUpperCase().replaceAll(" ", "");
        this.dev = dev;
        this.deviceName = deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public void setpType(int pType) {
        this.pType = pType;
    }

    @Override
    public String toString() {
        return "BleDataInfo{hasHayLouServiceUuid=" + this.hasHayLouServiceUuid + ", specificValue='" + this.specificValue + "', pType=" + this.pType + ", pId=" + this.pId + ", rLaddress='" + this.rLaddress + "', manufacturerHex='" + this.manufacturerHex + "', rssi=" + this.rssi + ", deviceName='" + this.deviceName + "', dev=" + this.dev + '}';
    }

    public static final String HAYOU_SPECIFICVALUE = "3C";
}
