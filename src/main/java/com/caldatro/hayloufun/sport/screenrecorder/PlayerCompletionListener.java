/*
 * Clears the owning SoundPlayer's playing flag when MediaPlayer reports that a clip finished, so
 * the flag tells whether sound is still coming out.
 */
package com.caldatro.hayloufun.sport.screenrecorder;

import android.media.MediaPlayer;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SoundPlayer player;

    public PlayerCompletionListener(SoundPlayer soundPlayer) {
        this.player = soundPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.player.playing = false;
    }
}
