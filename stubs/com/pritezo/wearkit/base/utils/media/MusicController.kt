// Stand-in for the FitCloud wearkit's music session watcher (vendor SDK, not served): once the app's
// notification listener is handed in, it follows the phone's active media session and reports its title,
// artist, duration and play state to the media controller's listener.
package com.pritezo.wearkit.base.utils.media

import android.content.ComponentName
import android.content.Context
import android.media.session.MediaSessionManager
import android.service.notification.NotificationListenerService
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

internal class MusicController(private val context: Context, private val owner: AbsMediaController) {
    private var service: NotificationListenerService? = null

    /** The first active session, or null without a listener service or a session. */
    val activeMediaController: MediaControllerCompat?
        get() {
            val listener = service ?: return null
            return try {
                val manager = context.getSystemService(Context.MEDIA_SESSION_SERVICE) as MediaSessionManager
                val session = manager.getActiveSessions(ComponentName(context, listener.javaClass)).firstOrNull() ?: return null
                MediaControllerCompat(context, MediaSessionCompat.Token.fromToken(session.sessionToken))
            } catch (e: SecurityException) {
                null
            }
        }

    fun setNotificationListenerService(service: NotificationListenerService?) {
        this.service = service
    }

    fun updatePlaybackInfo() {
        val metadata = activeMediaController?.metadata
        owner.listener?.onMusicInfoChange(
            metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE),
            metadata?.getString(MediaMetadataCompat.METADATA_KEY_ARTIST),
            metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L
        )
    }

    fun updatePlaybackState() {
        val state = activeMediaController?.playbackState
        val music = when (state?.state) {
            PlaybackStateCompat.STATE_PLAYING, PlaybackStateCompat.STATE_BUFFERING -> AbsMediaController.MusicState.PLAYING
            PlaybackStateCompat.STATE_PAUSED -> AbsMediaController.MusicState.PAUSE
            else -> AbsMediaController.MusicState.STOP
        }
        owner.listener?.onMusicStateChange(music, state?.position ?: 0L, state?.playbackSpeed ?: 0f)
    }

    fun release() {
        service = null
    }
}
