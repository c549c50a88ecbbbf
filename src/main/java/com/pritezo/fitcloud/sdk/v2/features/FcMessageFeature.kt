package com.pritezo.fitcloud.sdk.v2.features

import androidx.annotation.CheckResult
import com.pritezo.fitcloud.sdk.v2.model.message.FcMessageInfo
import com.pritezo.fitcloud.sdk.v2.model.message.FcMusicState
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FcMessageFeature {

    /**
     * Set the camera status, whether the app has entered the camera.
     */
    @CheckResult
    fun setCameraStatus(enterCameraApp: Boolean): Completable

    /**
     * Set music playback information.
     */
    @CheckResult
    fun setMusicInfo(title: String, artist: String, duration: Long): Completable

    /**
     * Set music playback state.
     *
     * @param state must be [FcMusicState.STATE_PLAYING], [FcMusicState.STATE_PAUSED], or [FcMusicState.STATE_STOPPED].
     * @param position the current position in media in milliseconds
     * @param speed the current speed at which the media is played.
     */
    @CheckResult
    fun setMusicState(@FcMusicState state: Int, position: Long, speed: Float): Completable

    /**
     * The type must be one of the FcNotificationType values.
     */
    @CheckResult
    fun sendNotification(@FcNotificationType type: Int, name: String?, content: String): Completable

    @CheckResult
    fun findDevice(): Completable

    /**
     * Pairs with findDevice; call it to end a find started there.
     */
    @CheckResult
    fun stopFindDevice(): Completable


    /**
     * Emit the message info.
     */
    @CheckResult
    fun observerMessage(): Observable<FcMessageInfo>

    /**
     * App reply to the device that the found device has been confirmed and the alert has been stopped.
     */
    @CheckResult
    fun replayFindPhone(): Completable

    /**
     * Stop finding the phone.
     */
    @CheckResult
    fun stopFindPhone(): Completable

    /**
     * App reply to the device that it is hanging up a call.
     */
    @CheckResult
    fun replayHangUpSms(success: Boolean): Completable

}
