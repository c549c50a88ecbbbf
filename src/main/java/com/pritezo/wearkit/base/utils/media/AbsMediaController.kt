/*
 * Controls device audio for subclasses: a silent mode that mutes the ring and music streams and
 * switches the ringer to vibrate, volume changes, and playback commands sent as media key events
 * through AudioManager. When musicControl is true, a MusicController built with this object
 * supplies the active media session for play/pause decisions and answers music info and state
 * requests. When it is false, state requests fall back to AudioManager.isMusicActive and are
 * reported straight to the listener. Silent mode keeps the earlier ringer mode and mute flags
 * between entering and leaving it, so the two calls must pair up. Overrides of release or
 * setNotificationListenerService must call super so the MusicController receives them.
 */
package com.pritezo.wearkit.base.utils.media

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.service.notification.NotificationListenerService
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import androidx.annotation.CallSuper
import logging.LogHolder

abstract class AbsMediaController(context: Context, musicControl: Boolean = true) {

    companion object {
        private const val TAG = "Media"
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class MusicState {
        companion object {
            const val STOP = 0
            const val PLAYING = 1
            const val PAUSE = 2
        }
    }

    private val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Null when musicControl is false, and every use goes through a null check, so
     * requestMusicInfo then does nothing and play/pause falls back to the toggle key.
     */
    private val musicController = if (musicControl) MusicController(context, this) else null

    /**
     * Stays null until setOnMusicChangeListener is called; requestMusicState without a
     * MusicController returns silently while it is null.
     */
    internal var listener: OnMusicChangeListener? = null

    fun setOnMusicChangeListener(listener: OnMusicChangeListener) {
        this.listener = listener
    }

    abstract fun isSupportMusicInfo(): Boolean

    abstract fun isSupportMusicState(): Boolean

    @CallSuper
    open fun release() {
        musicController?.release()
    }

    //Silent Mode

    private var savedRingerMode: Int? = null
    /**
     * A non-null savedRingerMode means silent mode changed the device and there is something to
     * restore. ringIsMute and musicIsMute record whether each stream was already muted beforehand,
     * so leaving silent mode unmutes only the streams this class muted.
     */
    private var ringIsMute = false
    private var musicIsMute = false

    /**
     * Calling setSilentMode(true) twice is harmless: the second call sees savedRingerMode already
     * set and changes nothing.
     */
    fun setSilentMode(enabled: Boolean) = if (enabled) enterSilentMode() else exitSilentMode()

    private fun enterSilentMode() {
        val ringerMode = audioManager.ringerMode
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("enterSilentMode:%d", ringerMode)
        // Also skipped when the device is already in silent ringer mode. savedRingerMode then
        // stays null, so a later exit leaves the device silent.
        if (savedRingerMode == null && ringerMode != AudioManager.RINGER_MODE_SILENT) {
            ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
            musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)
            LogHolder.logger.tag(TAG)
            LogHolder.logger.log("ringIsMute:%b musicIsMute:%b", ringIsMute, musicIsMute)
            // Acts only if something would change. Example: ringer NORMAL with the ring stream
            // unmuted saves NORMAL, mutes both streams and sets vibrate. If both streams are muted
            // and the ringer is already vibrate, nothing is saved and exit restores nothing.
            if (!ringIsMute || !musicIsMute || ringerMode != AudioManager.RINGER_MODE_VIBRATE) {
                savedRingerMode = ringerMode
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0
                )
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0
                )
                audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
            }
        }
    }

    private fun exitSilentMode() {
        val mode = savedRingerMode
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("exitSilentMode:$mode ringIsMute:$ringIsMute musicIsMute:$musicIsMute")
        if (mode != null) {
            if (!ringIsMute) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0
                )
            }
            if (!musicIsMute) {
                audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0
                )
            }
            // The ringer mode is restored after unmuting. Clearing savedRingerMode lets the next
            // enter capture fresh state.
            audioManager.ringerMode = mode
            savedRingerMode = null
        }
    }

    //Music Control

    fun applyKeyEvent(keyCode: Int) {
        // Volume keys always adjust the music stream and show the volume UI. Play/pause goes
        // through the session-state check, and any other code, including ones that are not media
        // keys, is dispatched as a raw media key.
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                setVolumeUp(AudioManager.STREAM_MUSIC)
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                setVolumeDown(AudioManager.STREAM_MUSIC)
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                setMediaPlayPause()
            }
            else -> {
                sendMediaKey(keyCode)
            }
        }
    }

    //System Api
    fun setVolumeUp(streamType: Int) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    fun setVolumeDown(streamType: Int) {
        audioManager.adjustStreamVolume(streamType, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    /**
     * @param volume volume from 0 to [AudioManager.getStreamMaxVolume]
     */
    @SuppressLint("WrongConstant")
    fun setVolume(streamType: Int, volume: Int) {
        audioManager.setStreamVolume(streamType, volume, AudioManager.FLAG_SHOW_UI)
    }

    fun setMediaPlay() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)

    fun setMediaPause() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)

    fun setMediaPlayPause() {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("setMediaPlayPause")
        // With no active session there is no state to inspect, so the plain toggle key is sent.
        val controller = musicController?.activeMediaController
        if (controller == null) {
            LogHolder.logger.tag(TAG)
            LogHolder.logger.log("controller is null")
            sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            return
        }
        val state = controller.playbackState?.state
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("state is $state")
        // Buffering counts as playing and sends PAUSE, and a paused state sends PLAY. A null
        // state, a stopped state or any other state falls back to the toggle key.
        when {
            (state == PlaybackStateCompat.STATE_PLAYING) || (state == PlaybackStateCompat.STATE_BUFFERING) -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE)
            }
            (state == PlaybackStateCompat.STATE_PAUSED) -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY)
            }
            else -> {
                sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            }
        }
    }

    fun setMediaNext() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT)

    fun setMediaPrevious() = sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS)

    private fun sendMediaKey(keyCode: Int) {
        // A down event followed by an up event makes one complete key press for the receiving
        // player.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }

    //MusicController API
    fun requestMusicInfo() {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("getMusicInfo")
        musicController?.updatePlaybackInfo()
    }

    fun requestMusicState() {
        LogHolder.logger.tag(TAG)
        LogHolder.logger.log("getMusicState")
        // Without a MusicController only PLAYING or PAUSE is reported, never STOP, with position 0
        // and speed 0f, because no session data is available.
        if (musicController != null) {
            musicController.updatePlaybackState()
        } else {
            val controller = listener ?: return
            controller.onMusicStateChange(
                if (isMusicPlaying()) MusicState.PLAYING else MusicState.PAUSE, 0, 0f
            )
        }
    }

    private fun isMusicPlaying(): Boolean {
        val activeController = musicController?.activeMediaController
        if (activeController == null) {
            //If controller is null, then we should check if stream is active.
            return audioManager.isMusicActive
        } else {
            //If controller is valid, then use its playback state to check playing status.
            val current = activeController.playbackState?.state
            // A missing playback state counts as not playing.
            return ((current != null) && (current == PlaybackStateCompat.STATE_PLAYING)) ||
                    ((current != null) && (current == PlaybackStateCompat.STATE_BUFFERING))
        }
    }

    @CallSuper
    open fun setNotificationListenerService(service: NotificationListenerService?) {
        // The service may be null, and it is passed on unchanged.
        musicController?.setNotificationListenerService(service)
    }

    //Interface
    interface OnMusicChangeListener {
        /**
         * @param state [MusicState.STOP]、[MusicState.PLAYING]、[MusicState.PAUSE]
         * @param position position (milliseconds)
         * @param speed normal playback speed is: 1.0
         */
        fun onMusicStateChange(
            @MusicState state: Int, position: Long, speed: Float,
        )

        /**
         * @param title   music name
         * @param artist  music artist
         * @param duration music duration (milliseconds)
         */
        fun onMusicInfoChange(title: String?, artist: String?, duration: Long)
    }
}
