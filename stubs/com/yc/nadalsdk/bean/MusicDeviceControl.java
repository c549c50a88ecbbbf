// Stand-in for the nadal watch SDK's music control from the watch (1 play, 2 pause, 3 previous, 4 next ...) (com.yc.nadalsdk.bean.MusicDeviceControl),
// not served by the registry; written from its callers: plain data only.
package com.yc.nadalsdk.bean;

public class MusicDeviceControl {
    private int control;
    private int volume;

    public int getControl() { return control; }

    public void setControl(int control) { this.control = control; }

    public int getVolume() { return volume; }

    public void setVolume(int volume) { this.volume = volume; }
}
