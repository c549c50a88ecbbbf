/*
 * Holds Android package names as string constants, grouped into chat and social apps, email
 * clients and SMS or MMS apps. Since each is a `const val`, its value is inlined at every use site
 * at compile time, and it can appear in `when` branches and annotation arguments. The object has
 * no state or methods.
 */
package com.pritezo.wearkit.base.utils.notification

object CommonAppPackage {
    const val QQ = "com.tencent.mobileqq"
    const val WECHAT = "com.tencent.mm"
    const val KAKAO_TALK = "com.kakao.talk"
    const val LINE = "jp.naver.line.android"
    const val WHATS_APP = "com.whatsapp"
    const val WHATS_APP_BUSINESS = "com.whatsapp.w4b"
    const val TELEGRAM = "org.telegram.messenger"
    const val FACEBOOK = "com.facebook.katana"
    const val FACEBOOK_MESSENGER = "com.facebook.orca"
    const val HIKE = "com.bsb.hike"
    const val ZOOM = "us.zoom.videomeetings"
    const val INSTAGRAM = "com.instagram.android"
    const val TWITTER = "com.twitter.android"
    /**
     * Some apps have several package names, so each name gets its own constant and a suffix tells
     * them apart.
     */
    const val TIKTOK_STANDARD = "com.ss.android.ugc.trill"
    const val TIKTOK_MUSICAL_LY = "com.zhiliaoapp.musically"
    const val VIBER = "com.viber.voip"
    const val SKYPE_STANDARD = "com.skype.raider"
    const val SKYPE_INSIDER = "com.skype.insiders"
    const val SKYPE_ROVER = "com.skype.rover"
    const val LINKEDIN = "com.linkedin.android"
    const val APPLE_MUSIC = "com.apple.android.music"
    const val YOUTUBE = "com.google.android.youtube"
    const val PINTEREST = "com.pinterest"
    const val SNAPCHAT = "com.snapchat.android"
    /**
     * Email clients are numbered rather than named. The number only tells the constants apart and
     * says nothing about order or priority.
     */
    const val EMAIL_1 = "com.google.android.gm"
    const val EMAIL_2 = "com.tencent.androidqqmail"
    const val EMAIL_3 = "com.netease.mail"
    const val EMAIL_4 = "com.netease.mobimail"
    const val EMAIL_5 = "com.yahoo.mobile.client.android.mail"
    const val EMAIL_6 = "com.microsoft.office.outlook"
    const val EMAIL_7 = "com.my.mail"
    const val EMAIL_8 = "com.mailbox.email"
    const val EMAIL_9 = "com.appple.app.email"
    const val EMAIL_10 = "com.tohsoft.mail.email.emailclient"
    const val EMAIL_11 = "ru.mail.mailapp"
    const val EMAIL_12 = "me.bluemail.mail"
    const val EMAIL_13 = "net.daum.android.solmail"
    const val EMAIL_14 = "ch.protonmail.android"
    const val EMAIL_15 = "park.outlook.sign.in.clint"
    const val EMAIL_16 = "park.yahoo.sign.in.app"
    const val EMAIL_17 = "com.google.android.apps.inbox"
    const val EMAIL_18 = "com.android.email"
    const val EMAIL_19 = "com.google.android.gm.lite"
    const val EMAIL_20 = "com.huawei.email"
    /**
     * Messaging packages differ by device maker, so the SMS entries cover several of them.
     */
    const val SMS_STANDARD = "com.android.mms"
    const val SMS_GOOGLE = "com.google.android.apps.messaging"
    const val SMS_SAMSUNG = "com.samsung.android.messaging"
    const val SMS_ONE_PLUS = "com.oneplus.mms"
    /**
     * This is the system MMS service package, not a messaging app the user opens.
     */
    const val MMS_SERVICE = "com.android.mms.service"
    const val SMS_OTHERS = "com.android.messaging"
}
