/*
 * Holds sound and vibration settings, namely a media audio switch, a mute switch and a volume,
 * each starting at -1 until its setter is called.
 */
package com.yc.nadalsdk.bean;

import androidx.annotation.IntRange;

import com.yc.nadalsdk.annotation.SwitchState;

/**
 * 声音震动切换设置
 */
public class SoundVibrationConfig {
    //媒体音频开关
    private  int mediaAudioEnable=-1;
    //静音模式
    private int muteModeEnable=-1;
    //音量
    private int volume=-1;

    public int getMediaAudioEnable() {
        return mediaAudioEnable;
    }

    public int getMuteModeEnable() {
        return muteModeEnable;
    }

    public int getVolume() {
        return volume;
    }

    public void setMediaAudioEnable(@SwitchState int mediaAudioEnable) {
        this.mediaAudioEnable = mediaAudioEnable;
    }

    public void setMuteModeEnable(@SwitchState int muteModeEnable) {
        this.muteModeEnable = muteModeEnable;
    }

    /**
     * The -1 to 15 range is declared for lint only; out-of-range ints are still stored.
     */
    public void setVolume(@IntRange(from = -1, to = 15) int volume) {
        this.volume = volume;
    }
}
