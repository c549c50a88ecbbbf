/*
 * Mutes and silences the phone and restores it later, and sends media key presses to whatever app
 * is playing. enterSilentMode records the prior ringer mode and the mute state of the ring and
 * music streams, then mutes both streams and sets vibrate. exitSilentMode uses those saved values
 * to undo only what was changed, so it only has an effect after enterSilentMode has saved a mode.
 * Playback control reads a media session's state to pick a key, and volume steps go through the
 * system's active stream.
 */
package com.pritezo.fitcloud.sdk.v2.features.builtin.media

import android.content.Context
import android.media.AudioManager
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

class MediaKeyController(context: Context) {

    /**
     * Ringer mode to restore on exit. Null means nothing is pending, so exitSilentMode returns
     * without touching audio.
     */
    var savedRingerMode: Int? = null
    /**
     * Mute states seen before muting. Exit unmutes only the streams that were not already muted,
     * so it leaves the user's own mutes in place.
     */
    var ringIsMute = false
    var musicIsMute = false

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun enterSilentMode() {
        val currentMode = audioManager.ringerMode
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("currentMode:%d", currentMode)
        if (currentMode != AudioManager.RINGER_MODE_SILENT) {

            ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
            musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
            timber.log.Timber.Forest.tag(TAG)
            timber.log.Timber.Forest.d("ringIsMute:%b musicIsMute:%b", ringIsMute, musicIsMute)

            // This case also covers a repeated call after an earlier enterSilentMode: both streams
            // are muted and the mode is vibrate, so the first saved mode is not overwritten by
            // vibrate.
            if (ringIsMute && musicIsMute && currentMode == AudioManager.RINGER_MODE_VIBRATE) {
                // Do not save current ringer mode.
                return
            }

            savedRingerMode = currentMode

            audioManager.adjustStreamVolume(
                AudioManager.STREAM_RING,
                AudioManager.ADJUST_MUTE,
                0
            )

            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_MUTE,
                0
            )

            audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
        }
    }

    fun handleController(controller: MediaControllerCompat?) {
        // Without a controller the playback state is unknown, so a toggle key is sent.
        if (controller == null) {
            timber.log.Timber.Forest.tag(TAG)
            timber.log.Timber.Forest.d("controller is null")
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            return
        }

        val stateObj = controller.playbackState
        val state = stateObj?.state
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("state is $state")
        // For example, STATE_BUFFERING counts as playing and gets PAUSE, while a null
        // playbackState or STATE_STOPPED falls through to the toggle key.
        when (state) {
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
            }
            PlaybackStateCompat.STATE_PAUSED -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
            }
            else -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            }
        }
    }

    /**
     * One press is a down event followed by an up event with the same key code.
     */
    fun sendMediaKey(keyCode: Int) {
        audioManager.dispatchMediaKeyEvent(
            KeyEvent(KeyEvent.ACTION_DOWN, keyCode)
        )

        audioManager.dispatchMediaKeyEvent(
            KeyEvent(KeyEvent.ACTION_UP, keyCode)
        )
    }

    fun exitSilentMode() {
        val ringerMode = savedRingerMode
        timber.log.Timber.Forest.tag(TAG)
        timber.log.Timber.Forest.d("exitSilentMode:$ringerMode ringIsMute:$ringIsMute musicIsMute:$musicIsMute")
        if (ringerMode == null) {
            return
        }

        if (!ringIsMute) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_RING,
                AudioManager.ADJUST_UNMUTE,
                0
            )
        }

        if (!musicIsMute) {
            audioManager.adjustStreamVolume(
                AudioManager.STREAM_MUSIC,
                AudioManager.ADJUST_UNMUTE,
                0
            )
        }

        // Clearing the saved mode makes a repeated exit a no-op.
        audioManager.ringerMode = ringerMode
        savedRingerMode = null
    }

    fun playNext() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    fun playPrevious() {
        sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    fun volumeDown() {
        // adjustVolume picks the stream itself and shows the system volume UI.
        audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun volumeUp() {
        audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    companion object {
        const val TAG = "Fc#Media"
    }
}
