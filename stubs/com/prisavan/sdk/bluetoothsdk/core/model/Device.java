// Stand-in for the PrisaVan watch SDK's BLE device record (vendor SDK, not served): a phone-side
// BluetoothDevice with the name it advertised and its signal strength.
package com.prisavan.sdk.bluetoothsdk.core.model;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Device implements Parcelable {
    private final BluetoothDevice device;
    private String name;
    private int rssi;
    private byte[] scanRecord;
    private List<BluetoothGattCharacteristic> toNotifyCharacteristics = new ArrayList<>();

    public Device(BluetoothDevice device) {
        this.device = device;
    }

    public Device(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    protected Device(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        name = in.readString();
        rssi = in.readInt();
        scanRecord = in.createByteArray();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        if (name != null) {
            return name;
        }
        try {
            return device != null ? device.getName() : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return device != null ? device.getAddress() : null;
    }

    /** Devices are told apart by name and address. */
    public String getKey() {
        return getName() + getMac();
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setToNotifyCharacteristics(List<BluetoothGattCharacteristic> characteristics) {
        this.toNotifyCharacteristics = characteristics;
    }

    public List<BluetoothGattCharacteristic> getToNotifyCharacteristics() {
        return toNotifyCharacteristics;
    }

    public void stopNotify() {
        toNotifyCharacteristics = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(name);
        dest.writeInt(rssi);
        dest.writeByteArray(scanRecord);
    }
}
