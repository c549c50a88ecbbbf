package com.caldatro.haylou.service.watch.common;

/**
 * What a music command to the watch carries; the watch's music events switch on the ordinal:
 * the play state, the phone's current volume, then the music state and the volume to sync.
 */
public enum MusicEvent {
    PLAY_STATE,
    INIT_MUSIC_VOLUME,
    SYNC_MUSIC_STATE,
    SYNC_MUSIC_VOLUME
}
