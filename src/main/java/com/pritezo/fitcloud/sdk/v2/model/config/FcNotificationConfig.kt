/*
 * Wraps a 4-byte notification mask with one flag per notification source, each identified by a
 * Flag constant. Reads and writes go through isFlagEnabledInternal and setFlagEnabledInternal. The
 * Builder edits its buffer, and create() wraps that buffer. isNotificationListenerServiceRequired
 * reads the raw bytes directly instead of checking individual flags.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import androidx.annotation.IntDef
import com.pritezo.fitcloud.sdk.v2.model.BaseConfig

/**
 * Notification config.
 */
class FcNotificationConfig(initBytes: ByteArray?) :
    BaseConfig(LENGTH, initBytes) {

    @Retention(AnnotationRetention.BINARY)
    @IntDef(
        Flag.TELEPHONY,
        Flag.SMS,
        Flag.QQ,
        Flag.WECHAT,
        Flag.FACEBOOK,
        Flag.TWITTER,
        Flag.LINKEDIN,
        Flag.INSTAGRAM,
        Flag.PINTEREST,
        Flag.WHATSAPP,
        Flag.LINE,
        Flag.FACEBOOK_MESSENGER,
        Flag.KAKAO,
        Flag.SKYPE,
        Flag.EMAIL,
        Flag.TELEGRAM,
        Flag.VIBER,
        Flag.CALENDAR,
        Flag.HIKE,
        Flag.SNAPCHAT,
        Flag.YOUTUBE,
        Flag.APPLE_MUSIC,
        Flag.ZOOM,
        Flag.TIKTOK,
        Flag.GMAIL,
        Flag.OUTLOOK,
        Flag.WHATSAPP_BUSINESS,
        Flag.FASTRACK,
        Flag.OTHERS_APP
    )
    /**
     * Values are flag indexes within 0..31, which matches the 32 bits of the LENGTH-byte buffer.
     * Indexes 28–30 have no constant, and OTHERS_APP takes 31.
     */
    annotation class Flag {
        companion object {
            const val TELEPHONY = 0
            const val SMS = 1
            const val QQ = 2
            const val WECHAT = 3
            const val FACEBOOK = 4
            const val TWITTER = 5
            const val LINKEDIN = 6
            const val INSTAGRAM = 7
            const val PINTEREST = 8
            const val WHATSAPP = 9
            const val LINE = 10
            const val FACEBOOK_MESSENGER = 11
            const val KAKAO = 12
            const val SKYPE = 13
            const val EMAIL = 14
            const val TELEGRAM = 15
            const val VIBER = 16
            const val CALENDAR = 17
            const val HIKE = 19
            const val SNAPCHAT = 18
            const val YOUTUBE = 20
            const val APPLE_MUSIC = 21
            const val ZOOM = 22
            const val TIKTOK = 23
            const val GMAIL = 24
            const val OUTLOOK = 25
            const val WHATSAPP_BUSINESS = 26
            const val FASTRACK = 27
            const val OTHERS_APP = 31
        }
    }

    fun isFlagEnabled(@Flag flag: Int): Boolean {
        return isFlagEnabledInternal(flag)
    }

    val isNotificationListenerServiceRequired: Boolean
        get() = bytes?.let {
            // These are signed byte comparisons, so bytes 0–2 count only when in 1..127, and byte
            // 3 counts only when in 4..127. For example, byte 3 = 0x03 on its own gives false,
            // while 0x04 gives true. Any byte of 0x80 or above reads as negative and does not
            // count.
            it[0] > 0 ||
                    it[1] > 0 ||
                    it[2] > 0 ||
                    it[3] > 3
        } ?: false

    class Builder(initBytes: ByteArray? = null) : BaseConfig.BaseBuilder(LENGTH, initBytes) {

        fun create(): FcNotificationConfig {
            return FcNotificationConfig(bytes)
        }

        fun setFlagEnabled(@Flag flag: Int, enabled: Boolean): Builder {
            setFlagEnabledInternal(flag, enabled)
            return this
        }
    }

    companion object {
        const val LENGTH = 4
    }
}
