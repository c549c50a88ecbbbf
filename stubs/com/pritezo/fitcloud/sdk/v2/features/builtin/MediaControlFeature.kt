// Stand-in for the FitCloud SDK's media control feature (vendor SDK, not served): the watch's media keys
// and silent-mode messages drive the phone's player and audio (AbsMediaController), and the player's
// state and track go back to the watch through the message feature.
package com.pritezo.fitcloud.sdk.v2.features.builtin

import android.app.Application
import com.pritezo.fitcloud.sdk.internal.FcConnectorImpl
import com.pritezo.fitcloud.sdk.v2.features.MessageFeatureImpl
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageType
import com.pritezo.wearkit.base.utils.media.AbsMediaController
import io.reactivex.rxjava3.disposables.Disposable

internal class MediaControlFeature(
    application: Application,
    connector: FcConnectorImpl,
    private val messageFeature: MessageFeatureImpl,
    private val mediaControl: Boolean,
    private val musicControl: Boolean,
) : AbsMediaController(application, musicControl) {

    private val messageDisposable: Disposable = connector.getMessageSubjectObservable().subscribe({
        when (it.type) {
            FcMessageType.MEDIA_PLAY_PAUSE -> if (mediaControl) setMediaPlayPause()
            FcMessageType.MEDIA_NEXT -> if (mediaControl) setMediaNext()
            FcMessageType.MEDIA_PREVIOUS -> if (mediaControl) setMediaPrevious()
            FcMessageType.MEDIA_VOLUME_UP -> if (mediaControl) setVolumeUp(STREAM_MUSIC)
            FcMessageType.MEDIA_VOLUME_DOWN -> if (mediaControl) setVolumeDown(STREAM_MUSIC)
            FcMessageType.MEDIA_SILENT_MODE -> setSilentMode((it.data as? ByteArray)?.firstOrNull()?.toInt() != 0)
            FcMessageType.MUSIC_STATE -> requestMusicState()
            FcMessageType.MUSIC_INFO -> requestMusicInfo()
        }
    }, {})

    init {
        setOnMusicChangeListener(object : OnMusicChangeListener {
            override fun onMusicStateChange(state: Int, position: Long, speed: Float) {
                messageFeature.setMusicState(state, position, speed).subscribe({}, {})
            }

            override fun onMusicInfoChange(title: String?, artist: String?, duration: Long) {
                messageFeature.setMusicInfo(title ?: "", artist ?: "", duration).subscribe({}, {})
            }
        })
    }

    override fun isSupportMusicInfo(): Boolean = musicControl

    override fun isSupportMusicState(): Boolean = musicControl

    fun exitSilentMode() = setSilentMode(false)

    override fun release() {
        messageDisposable.dispose()
        super.release()
    }

    private companion object {
        const val STREAM_MUSIC = android.media.AudioManager.STREAM_MUSIC
    }
}
