// Stand-in for the BES SDK's OTA config (outside code, not served): the firmware bytes to send.
package com.talvazo.sdk.ota;

public class RemoteOTAConfig {
    private byte[] localBytes;

    public void setLocalBytes(byte[] localBytes) {
        this.localBytes = localBytes;
    }

    @Override
    public String toString() {
        return "RemoteOTAConfig{localBytes=" + (localBytes == null ? 0 : localBytes.length) + "}";
    }
}
