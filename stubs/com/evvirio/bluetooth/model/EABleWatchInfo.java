/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): the info the watch reports about itself. */
package com.evvirio.bluetooth.model;

public class EABleWatchInfo {
    private String userId = "";
    private String firmwareVersion = "";

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getFirmwareVersion() { return firmwareVersion; }

    public void setFirmwareVersion(String firmwareVersion) { this.firmwareVersion = firmwareVersion; }

    @Override
    public String toString() {
        return "EABleWatchInfo{userId=" + userId + ", firmwareVersion=" + firmwareVersion + '}';
    }
}
