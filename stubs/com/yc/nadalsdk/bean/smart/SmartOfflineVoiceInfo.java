// Stand-in for the nadal watch SDK's smart offline voice info (com.yc.nadalsdk.bean.smart.SmartOfflineVoiceInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class SmartOfflineVoiceInfo {
    private int deviceId;
    private int languageType;
    private String largeModel;
    private String offlineSpeechModel;
    private int state;

    public int getDeviceId() { return deviceId; }

    public void setDeviceId(int deviceId) { this.deviceId = deviceId; }

    public int getLanguageType() { return languageType; }

    public void setLanguageType(int languageType) { this.languageType = languageType; }

    public String getLargeModel() { return largeModel; }

    public void setLargeModel(String largeModel) { this.largeModel = largeModel; }

    public String getOfflineSpeechModel() { return offlineSpeechModel; }

    public void setOfflineSpeechModel(String offlineSpeechModel) { this.offlineSpeechModel = offlineSpeechModel; }

    public int getState() { return state; }

    public void setState(int state) { this.state = state; }
}
