/*
 * A plain holder filled through setters; every field stays null, or 0 for rssi, until its setter
 * runs.
 */
package com.talvazo.sdk.device;

import com.talvazo.sdk.utils.DeviceProtocol;

/** A BES device found by a scan or on USB: its link, addresses, name, signal and USB ids. */
public class HmDevice {
    private DeviceProtocol preferredProtocol;
    /**
     * deviceMAC and bleAddress are kept apart, each set on its own, so one may be filled while the
     * other stays null.
     */
    private String deviceMAC;
    private String bleAddress;
    private String deviceName;
    private int rssi;
    /**
     * The USB ids are strings, stored as passed with no parsing or format check.
     */
    private String devicePid;
    private String deviceVid;

    /**
     * Setters store the value as given, null included; nothing checks the protocol against the
     * fields that are filled.
     */
    public void setPreferredProtocol(DeviceProtocol preferredProtocol) {
        this.preferredProtocol = preferredProtocol;
    }

    public String getDeviceMAC() {
        return deviceMAC;
    }

    public void setDeviceMAC(String deviceMAC) {
        this.deviceMAC = deviceMAC;
    }

    public void setBleAddress(String bleAddress) {
        this.bleAddress = bleAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public String getDevicePid() {
        return devicePid;
    }

    public void setDevicePid(String devicePid) {
        this.devicePid = devicePid;
    }

    public String getDeviceVid() {
        return deviceVid;
    }

    public void setDeviceVid(String deviceVid) {
        this.deviceVid = deviceVid;
    }
}
