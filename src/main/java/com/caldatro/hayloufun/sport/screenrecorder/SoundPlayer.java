/*
 * Plays one raw sound resource at a time through a single MediaPlayer. Each play call stops and
 * releases the previous player before it creates the next one. The completion and error listeners
 * clear the playing flag when a clip ends or fails.
 */
package com.caldatro.hayloufun.sport.screenrecorder;

import android.content.Context;
import android.media.MediaPlayer;

import com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity;

public final class SoundPlayer {
    public final Context context;
    public MediaPlayer mediaPlayer;
    public boolean playing;

    public SoundPlayer(SportPlayTrackActivity mActivity) {
        // The application context is kept rather than the activity itself.
        this.context = mActivity.getApplicationContext();
    }

    public final void play(int i) {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        this.mediaPlayer = null;
        this.playing = false;
        // MediaPlayer.create returns null if the resource can't be prepared; in that case
        // mediaPlayer stays null and playing stays false.
        MediaPlayer mediaPlayerCreate = MediaPlayer.create(this.context, i);
        if (mediaPlayerCreate != null) {
            mediaPlayerCreate.setOnCompletionListener(new PlayerCompletionListener(this));
            mediaPlayerCreate.setOnErrorListener(new PlayerErrorListener(this));
            mediaPlayerCreate.start();
            this.playing = true;
        } else {
            mediaPlayerCreate = null;
        }
        this.mediaPlayer = mediaPlayerCreate;
    }
}
