/*
 * Holds descriptive fields for a device: identity strings, firmware and protocol numbers, battery,
 * bind state, languages, watchface and map settings, plus a raw features byte array. It is
 * Serializable, so Java serialization can handle it as a whole, but only if the Language values
 * and the supportedLanguages list are serializable too. Two setters normalize their input: one
 * trims the watchface id and the other upper-cases the MAC, and both ignore null. Every other
 * setter stores the value as given.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class DeviceInfo implements Serializable {
    /**
     * setFeatures stores the caller's array and getFeatures hands the same array back, so changing
     * its contents through either reference changes what this object reports.
     */
    private byte[] features;
    private String id;
    private String type;
    private String firmwareVersion;
    private String mac;
    private int bindState;
    private Language language;
    private List<Language> supportedLanguages;
    private int battery;
    private String displayingWatchfaceId;
    private int watchfaceVersion;
    private int protocolVersion;
    private String mapUUID;
    /**
     * Both booleans start false explicitly; the other fields stay null or 0 until set.
     */
    private boolean mapAuthorized = false;
    private boolean recordFromDevice = false;

    public int getBattery() {
        return battery;
    }

    public int getBindState() {
        return bindState;
    }

    public String getDisplayingWatchfaceId() {
        return displayingWatchfaceId;
    }

    public byte[] getFeatures() {
        return features;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getId() {
        return id;
    }

    public Language getLanguage() {
        return language;
    }

    public String getMac() {
        return mac;
    }

    public String getMapUUID() {
        return mapUUID;
    }

    public int getProtocolVersion() {
        return protocolVersion;
    }

    public List<Language> getSupportedLanguages() {
        return supportedLanguages;
    }

    public String getType() {
        return type;
    }

    public int getWatchfaceVersion() {
        return watchfaceVersion;
    }

    public boolean isMapAuthorized() {
        return mapAuthorized;
    }

    public boolean isRecordFromDevice() {
        return recordFromDevice;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setDisplayingWatchfaceId(String displayingWatchfaceId) {
        // Null is ignored and the earlier id is kept, so this setter can never clear the field; a
        // value such as " 12 " is stored as "12".
        if (displayingWatchfaceId != null) {
            displayingWatchfaceId = displayingWatchfaceId.trim();
            this.displayingWatchfaceId = displayingWatchfaceId;
        }
    }

    public void setFeatures(byte[] features) {
        this.features = features;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setMac(String mac) {
        // Null leaves the stored MAC unchanged. Otherwise it is upper-cased, so "ab12" and "AB12"
        // end up equal under equals.
        if (mac != null) {
            this.mac = mac.toUpperCase();
        }
    }

    public void setMapAuthorized(boolean mapAuthorized) {
        this.mapAuthorized = mapAuthorized;
    }

    public void setMapUUID(String mapUUID) {
        this.mapUUID = mapUUID;
    }

    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    public void setRecordFromDevice(boolean recordFromDevice) {
        this.recordFromDevice = recordFromDevice;
    }

    public void setSupportedLanguages(List<Language> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWatchfaceVersion(int watchfaceVersion) {
        this.watchfaceVersion = watchfaceVersion;
    }

    @Override
    public String toString() {
        // features is printed with Arrays.toString, which shows signed bytes, so 0xFF appears as
        // -1.
        return "DeviceInfo{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", features=" + Arrays.toString(features) +
                ", bindState=" + bindState +
                ", mac='" + mac + '\'' +
                ", language=" + language +
                ", supportedLanguages=" + supportedLanguages +
                ", battery=" + battery +
                ", displayingWatchfaceId='" + displayingWatchfaceId + '\'' +
                ", watchfaceVersion=" + watchfaceVersion +
                ", protocolVersion=" + protocolVersion +
                ", mapUUID='" + mapUUID + '\'' +
                ", mapAuthorized=" + mapAuthorized +
                ", recordFromDevice=" + recordFromDevice +
                '}';
    }
}
