/*
 * Starts playback once a MediaPlayer is prepared. It reads the handler's current player rather
 * than the one passed in, and does nothing if the handler has already cleared it.
 */
package ai.flash.task;

import android.media.MediaPlayer;

import app.fenvabex.FenvaBex;

public final class VoicePrepareListener implements MediaPlayer.OnPreparedListener {

    public final TextToSpeechHandler speechHandler;

    public VoicePrepareListener(TextToSpeechHandler speechHandler) {
        this.speechHandler = speechHandler;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        FenvaBex.logInfo("AFlashTextToSpeechHandler", "voiceOnPrepared");
        if (speechHandler.mediaPlayer != null) {
            FenvaBex.logInfo("AFlashTextToSpeechHandler", "mediaPlayer.start()");
            //开始播放
            speechHandler.mediaPlayer.start();
        }
    }
}
