/*
 * Holds a device serial number with an optional version string and an optional ua string, tagged
 * with a fixed type code of 2.
 */
package com.caltenex.ble.conn.bean;

/**
 * 设备信息
 */
public class CRPDeviceSNInfo {
    /**
     * Final and has no setter, so getType returns 2 for every instance.
     */
    private final int type = 2;
    /**
     * 设备序列号
     */
    private String sn;
    /**
     * 版本号
     */
    private String version;
    private String ua;

    /**
     * Only the serial number is set, so version and ua stay null until their setters are called.
     */
    public CRPDeviceSNInfo(String sn) {
        this.sn = sn;
    }


    public CRPDeviceSNInfo(String sn, String version, String ua) {
        this.sn = sn;
        this.version = version;
        this.ua = ua;
    }

    public String getSn() {
        return sn;
    }

    public int getType() {
        return type;
    }

    public String getUa() {
        return ua;
    }

    public String getVersion() {
        return version;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Fields that are unset print as the text null inside the quotes, for example
        // version='null'.
        return "CRPDeviceInfo{" +
                "sn='" + sn + '\'' +
                ", version='" + version + '\'' +
                ", ua='" + ua + '\'' +
                ", type=" + type +
                '}';
    }

}
