/*
 * Plain mutable holder for a playback state, a track name, a volumn level, and duration and
 * position as longs. No setter checks or converts anything, so units and ranges are whatever the
 * caller supplies. State and name stay null until set, and toString prints every field for
 * logging.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public class DeviceMusicInfo {
    private MusicState state;
    private String name;
    private int volumn;
    private long duration;
    private long position;

    public long getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public long getPosition() {
        return position;
    }

    public MusicState getState() {
        return state;
    }

    public int getVolumn() {
        return volumn;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public void setState(MusicState state) {
        this.state = state;
    }

    public void setVolumn(int volumn) {
        this.volumn = volumn;
    }

    @Override
    public String toString() {
        return "DeviceMusicInfo{" +
                "state=" + state +
                ", name='" + name + '\'' +
                ", volumn=" + volumn +
                ", duration=" + duration +
                ", position=" + position +
                '}';
    }
}
