// Stand-in for the nadal watch SDK's smart offline voice info (com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class SmartOfflineVoiceInfo {
    private String deviceId;
    private int languageType;
    private int largeModel;
    private int offlineSpeechModel;
    private int state;

    public String getDeviceId() { return deviceId; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public int getLanguageType() { return languageType; }

    public void setLanguageType(int languageType) { this.languageType = languageType; }

    public int getLargeModel() { return largeModel; }

    public void setLargeModel(int largeModel) { this.largeModel = largeModel; }

    public int getOfflineSpeechModel() { return offlineSpeechModel; }

    public void setOfflineSpeechModel(int offlineSpeechModel) { this.offlineSpeechModel = offlineSpeechModel; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }
}
