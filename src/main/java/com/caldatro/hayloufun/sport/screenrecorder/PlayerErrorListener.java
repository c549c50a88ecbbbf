/*
 * Clears the owning SoundPlayer's playing flag when MediaPlayer reports an error during playback.
 */
package com.caldatro.hayloufun.sport.screenrecorder;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final SoundPlayer player;

    public PlayerErrorListener(SoundPlayer soundPlayer) {
        this.player = soundPlayer;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        this.player.playing = false;
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call the
        // completion listener as well.
        return false;
    }
}
