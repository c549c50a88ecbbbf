// Stand-in for the CRP watch SDK's device info (com.caltenex.ble.conn.bean.CRPDeviceInfo), not served by the registry; written from its callers.
package com.caltenex.ble.conn.bean;

public class CRPDeviceInfo {
    private String name;
    private int major;
    private int minor;
    private int version;

    public CRPDeviceInfo(String name, int major, int minor, int version) {
        this.name = name;
        this.major = major;
        this.minor = minor;
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
