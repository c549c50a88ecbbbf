/*
 * Carries GPS and AGPS status as a plain bean: an AGPS validity window held as two long values, a
 * clip type, and a firmware version string plus build number. All of these are set and read
 * through setters and getters with no checks.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * GPS状态
 */
public class GpsStatus {

    /**
     * Start and end of the AGPS validity window; nothing here checks that start precedes end or
     * fixes what unit the values use.
     */
    private long agpsValidStartTime;
    private long agpsValidEndTime;
    private String gpsClipType;
    private String gpsFirmwareVersion;
    private int gpsFirmwareBuild;


    public long getAgpsValidEndTime() {
        return agpsValidEndTime;
    }

    public long getAgpsValidStartTime() {
        return agpsValidStartTime;
    }

    public String getGpsClipType() {
        return gpsClipType;
    }

    public int getGpsFirmwareBuild() {
        return gpsFirmwareBuild;
    }

    public String getGpsFirmwareVersion() {
        return gpsFirmwareVersion;
    }

    public void setAgpsValidEndTime(long agpsValidEndTime) {
        this.agpsValidEndTime = agpsValidEndTime;
    }

    public void setAgpsValidStartTime(long agpsValidStartTime) {
        this.agpsValidStartTime = agpsValidStartTime;
    }

    public void setGpsClipType(String gpsClipType) {
        this.gpsClipType = gpsClipType;
    }

    public void setGpsFirmwareBuild(int gpsFirmwareBuild) {
        this.gpsFirmwareBuild = gpsFirmwareBuild;
    }

    public void setGpsFirmwareVersion(String gpsFirmwareVersion) {
        this.gpsFirmwareVersion = gpsFirmwareVersion;
    }

    @Override
    public String toString() {
        // String fields are printed inside single quotes, so an unset one shows as 'null'.
        return "GpsStatus{" +
                "agpsValidStartTime=" + agpsValidStartTime +
                ", agpsValidEndTime=" + agpsValidEndTime +
                ", gpsClipType='" + gpsClipType + '\'' +
                ", gpsFirmwareVersion='" + gpsFirmwareVersion + '\'' +
                ", gpsFirmwareBuild=" + gpsFirmwareBuild +
                '}';
    }
}
