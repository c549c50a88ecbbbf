/* Stand-in for the Evvirio watch SDK (com.evvirio.bluetooth, not served): a music control pressed on the watch. */
package com.evvirio.bluetooth.model;

public class EABleMusicControl {
    private MusicControl e_ops;

    public MusicControl getE_ops() { return e_ops; }

    public void setE_ops(MusicControl e_ops) { this.e_ops = e_ops; }

    public enum MusicControl {
        play_start, play_stop, previous_song, next_song, volume_up, volume_reduction
    }
}
