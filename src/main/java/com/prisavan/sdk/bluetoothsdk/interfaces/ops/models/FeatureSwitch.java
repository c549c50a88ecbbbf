/*
 * Pairs one FeatureSwitchType with an on/off flag, so a device feature and its state travel
 * together; the no-argument constructor leaves type null and isOn false until the setters fill
 * them.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

/**
 * 设备支持开关
 */
public class FeatureSwitch {

    private FeatureSwitchType type;
    private boolean isOn;

    public FeatureSwitch() {
    }

    public FeatureSwitch(FeatureSwitchType type, boolean isOn) {
        this.type = type;
        this.isOn = isOn;
    }

    public FeatureSwitchType getType() {
        return type;
    }

    public boolean isOn() {
        return isOn;
    }

    public void setOn(boolean on) {
        isOn = on;
    }

    public void setType(FeatureSwitchType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "FeatureSwitch{" +
                "type=" + type +
                ", isOn=" + isOn +
                '}';
    }
}
