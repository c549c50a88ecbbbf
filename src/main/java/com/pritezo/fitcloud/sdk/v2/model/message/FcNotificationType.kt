/*
 * Holds call-event codes and source-app codes in one shared int space. The app codes equal
 * FcAppType's, and the four call codes equal FcTelephonyType's.
 */
package com.pritezo.fitcloud.sdk.v2.model.message

import androidx.annotation.IntDef

@Retention(AnnotationRetention.BINARY)
@IntDef(value = [])
annotation class FcNotificationType {
    companion object {
        const val TELEPHONY_INCOMING = 1
        const val TELEPHONY_ANSWERED = 2
        const val TELEPHONY_REJECTED = 3
        /**
         * 25 sits in the unused gap between the app codes 21 and 33, so it matches no app code.
         */
        const val TELEPHONY_MISSED = 25
        const val SMS = 4
        const val QQ = 5
        const val WECHAT = 6
        const val FACEBOOK = 7
        const val TWITTER = 8
        const val LINKEDIN = 9
        const val INSTAGRAM = 10
        const val PINTEREST = 11
        const val WHATSAPP = 12
        const val LINE = 13
        const val FACEBOOK_MESSENGER = 14
        const val KAKAO = 15
        const val SKYPE = 16
        const val EMAIL = 17
        const val TELEGRAM = 18
        const val VIBER = 19
        const val CALENDAR = 20
        const val SNAPCHAT = 21
        const val HIKE = 33
        const val YOUTUBE = 34
        const val APPLE_MUSIC = 35
        const val ZOOM = 36
        const val TIKTOK = 37
        const val GMAIL = 38
        const val OUTLOOK = 39
        const val WHATSAPP_BUSINESS = 40
        const val FASTRACK = 41
        const val OTHERS_APP = 255
    }
}
