/*
 * Holds screen settings: a brightness level, a list of brightness values and three switch flags,
 * where each int field starts at -1 and keeps it until its setter changes it.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

import com.yc.nadalsdk.annotation.SwitchState;

import java.util.ArrayList;
import java.util.List;

/**
 * 屏幕信息配置
 */
public class ScreenInfoConfig {
    /**
     * -1 is both the start value and the low end of the range setBrightness declares, alongside 0
     * to 100.
     */
    private int brightness =-1;
    private int autoBrightnessEnable=-1;

    /**
     * Starts as an empty list, not null; setBrightnessList replaces the reference with the
     * caller's list, and getBrightnessList returns that same list, so changes made through either
     * side show here.
     */
    private List<Integer> brightnessList = new ArrayList<>();
    //触屏开关
    private int touchScreenEnable=-1;
    //覆盖息屏开关
    private int coverOffScreenEnable=-1;

    public int getAutoBrightnessEnable() {
        return autoBrightnessEnable;
    }

    public int getBrightness() {
        return brightness;
    }

    public List<Integer> getBrightnessList() {
        return brightnessList;
    }

    public int getCoverOffScreenEnable() {
        return coverOffScreenEnable;
    }

    public int getTouchScreenEnable() {
        return touchScreenEnable;
    }

    public void setAutoBrightnessEnable(@SwitchState int autoBrightnessEnable) {
        this.autoBrightnessEnable = autoBrightnessEnable;
    }

    public void setBrightness(@IntRange(from = -1, to = 100) int brightness) {
        this.brightness = brightness;
    }

    public void setBrightnessList(List<Integer> brightnessList) {
        this.brightnessList = brightnessList;
    }

    public void setCoverOffScreenEnable(@SwitchState int coverOffScreenEnable) {
        this.coverOffScreenEnable = coverOffScreenEnable;
    }

    public void setTouchScreenEnable(@SwitchState int touchScreenEnable) {
        this.touchScreenEnable = touchScreenEnable;
    }
}
