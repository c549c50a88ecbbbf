// Stand-in for the nadal watch SDK's voice reply from the watch (opus data and its length) (com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class ReplyDeviceVoiceInfo {
    private byte[] voiceOpusData;
    private int dataLength;

    public ReplyDeviceVoiceInfo() {}

    public ReplyDeviceVoiceInfo(int dataLength, byte[] voiceOpusData) {
        this.dataLength = dataLength;
        this.voiceOpusData = voiceOpusData;
    }

    public byte[] getVoiceOpusData() { return voiceOpusData; }

    public void setVoiceOpusData(byte[] voiceOpusData) { this.voiceOpusData = voiceOpusData; }

    public int getDataLength() { return dataLength; }

    public void setDataLength(int dataLength) { this.dataLength = dataLength; }
}
