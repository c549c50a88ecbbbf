/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): one firmware file of an update. */
package com.evvirio.bluetooth.model;

public class EABleOta {
    private OtaType otaType;
    private byte[] fileBytes;
    private String version;
    private boolean pop;
    private int watchType;

    public OtaType getOtaType() { return otaType; }

    public void setOtaType(OtaType otaType) { this.otaType = otaType; }

    public byte[] getFileBytes() { return fileBytes; }

    public void setFileBytes(byte[] fileBytes) { this.fileBytes = fileBytes; }

    public String getVersion() { return version; }

    public void setVersion(String version) { this.version = version; }

    public boolean isPop() { return pop; }

    public void setPop(boolean pop) { this.pop = pop; }

    public int getWatchType() { return watchType; }

    public void setWatchType(int watchType) { this.watchType = watchType; }

    public enum OtaType {
        apollo, stm32, res, user_wf
    }
}
