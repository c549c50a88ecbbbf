// Stand-in for the nadal watch SDK's headset info (com.yc.nadalsdk.bean.smart.HeadsetInfo), not served by the registry;
// written from its callers: plain data only.
package com.yc.nadalsdk.bean.smart;

public class HeadsetInfo {
    private int brightnessLevel;
    private int soundMode;

    public int getBrightnessLevel() { return brightnessLevel; }

    public void setBrightnessLevel(int brightnessLevel) { this.brightnessLevel = brightnessLevel; }

    public int getSoundMode() { return soundMode; }

    public void setSoundMode(int soundMode) { this.soundMode = soundMode; }
}
