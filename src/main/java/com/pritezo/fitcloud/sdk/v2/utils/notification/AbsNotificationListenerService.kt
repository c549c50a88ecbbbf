/*
 * Turns posted status-bar notifications into watch messages. Each post is typed by the subclass
 * through getNotificationType, then turned into text by the subclass parser hook or by a
 * per-package branch that calls StatusBarNotificationUtil, then sent through the FcSDK connector's
 * message feature. Two pieces of state span calls: cacheTexts holds the last parsed text per
 * package to drop quick repeats, and gmailNotificationIds marks Gmail ids already sent until
 * onNotificationRemoved or a complete memory trim clears them. The connector's music-control
 * listener is set to this service only between onListenerConnected and a disconnect.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.app.Notification
import android.content.ComponentCallbacks2
import android.content.Context
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.SparseBooleanArray
import androidx.annotation.CallSuper
import com.pritezo.fitcloud.sdk.v2.FcSDK
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import logging.LogHolder
import kotlin.math.abs

/**
 * Subclasses supply the FcSDK instance and the notification type, and may override parser to take
 * over text extraction for any package.
 */
abstract class AbsNotificationListenerService : NotificationListenerService() {

    companion object {
        const val TAG = "Fc#NLS"

        const val PACKAGE_QQ = "com.tencent.mobileqq"
        const val PACKAGE_WECHAT = "com.tencent.mm"

        const val PACKAGE_FACEBOOK = "com.facebook.katana"
        const val PACKAGE_TWITTER = "com.twitter.android"
        const val PACKAGE_LINKEDIN = "com.linkedin.android"
        const val PACKAGE_INSTAGRAM = "com.instagram.android"
        const val PACKAGE_PINTEREST = "com.pinterest"
        const val PACKAGE_WHATS_APP = "com.whatsapp"
        const val PACKAGE_WHATS_APP_EXTRA = "com.whatsapp.w4b"
        const val PACKAGE_LINE = "jp.naver.line.android"
        const val PACKAGE_FACEBOOK_MESSENGER = "com.facebook.orca"
        const val PACKAGE_KAKAO = "com.kakao.talk"
        const val PACKAGE_SKYPE = "com.skype.raider"
        const val PACKAGE_SKYPE_EXTRA = "com.skype.rover"
        const val PACKAGE_TELEGRAM = "org.telegram.messenger"
        const val PACKAGE_VIBER = "com.viber.voip"
        const val PACKAGE_SNAPCHAT = "com.snapchat.android"

        const val PACKAGE_HIKE = "com.bsb.hike"
        const val PACKAGE_YOUTUBE = "com.google.android.youtube"
        const val PACKAGE_ZOOM = "us.zoom.videomeetings"
        const val PACKAGE_TIKTOK = "com.ss.android.ugc.trill"

        const val PACKAGE_EMAIL_1 = "com.google.android.gm"
        const val PACKAGE_EMAIL_2 = "com.tencent.androidqqmail"
        const val PACKAGE_EMAIL_3 = "com.netease.mail"
        const val PACKAGE_EMAIL_4 = "com.netease.mobimail"
        const val PACKAGE_EMAIL_5 = "com.yahoo.mobile.client.android.mail"
        const val PACKAGE_EMAIL_6 = "com.microsoft.office.outlook"
        const val PACKAGE_EMAIL_7 = "com.my.mail"
        const val PACKAGE_EMAIL_8 = "com.mailbox.email"
        const val PACKAGE_EMAIL_9 = "com.appple.app.email"
        const val PACKAGE_EMAIL_10 = "com.tohsoft.mail.email.emailclient"
        const val PACKAGE_EMAIL_11 = "ru.mail.mailapp"
        const val PACKAGE_EMAIL_12 = "me.bluemail.mail"
        const val PACKAGE_EMAIL_13 = "net.daum.android.solmail"
        const val PACKAGE_EMAIL_14 = "ch.protonmail.android"
        const val PACKAGE_EMAIL_15 = "park.outlook.sign.in.clint"
        const val PACKAGE_EMAIL_16 = "park.yahoo.sign.in.app"
        const val PACKAGE_EMAIL_17 = "com.google.android.apps.inbox"
        const val PACKAGE_EMAIL_18 = "com.android.email"
        const val PACKAGE_EMAIL_19 = "com.google.android.gm.lite"
    }

    /**
     * Called again on every lifecycle event and on each forwarded post rather than cached here, so
     * it should hand back the same SDK instance each time.
     */
    abstract fun getFcSDK(context: Context): FcSDK

    /**
     * Returning null drops the notification before any parsing happens; a non-null value is passed
     * unchanged to sendNotification.
     */
    @FcNotificationType
    abstract fun getNotificationType(context: Context, sbn: StatusBarNotification): Int?

    data class ParserResult(
        val consumed: Boolean,
        val content: String?
    )

    /**
     * Hook run before the built-in parsers. A result with consumed = true makes its content final,
     * even when it is null or empty, in which case nothing is sent. A null result or consumed =
     * false falls through to the per-package branches.
     */
    open fun parser(sbn: StatusBarNotification): ParserResult? {
        return null
    }

    /**
     * Latest non-empty text parsed for one package, together with the postTime of its notification
     * in ms.
     */
    private data class CacheText(
        val text: String,
        val timStamp: Long
    )

    /**
     * Keyed by package name with one entry per package. The entry is overwritten on every
     * non-empty parse, whether or not that text was sent.
     */
    private val cacheTexts = hashMapOf<String, CacheText>()

    /**
     * Ids of Gmail notifications whose content has already been forwarded.
     */
    private val gmailNotificationIds = SparseBooleanArray(5)

    /**
     * Clears the connector's music-control listener at creation, so it stays unset until
     * onListenerConnected supplies this service.
     */
    override fun onCreate() {
        super.onCreate()
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        LogHolder.tag(TAG)
        LogHolder.log("onListenerConnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(this)
    }

    /**
     * Unsets the listener before requestRebind is called, so the connector is not left holding a
     * disconnected service.
     */
    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        LogHolder.tag(TAG)
        LogHolder.log("onListenerDisconnected")
        getFcSDK(this).connector.musicControlNotificationListenerService(null)
        NotificationListenerServiceUtil.requestRebind(this, javaClass)
    }

    /**
     * Subclasses overriding this must call super, since typing, parsing, repeat filtering and
     * sending all happen here.
     */
    @CallSuper
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        val notification = sbn?.notification ?: return
        val packageName = sbn.packageName ?: return
        if (packageName.isEmpty()) return

        LogHolder.tag(TAG)
        LogHolder.log("onNotificationPosted:%s", packageName)

        // The type is resolved before parsing, so packages the subclass rejects cost no text
        // extraction.
        val notificationType = getNotificationType(this, sbn) ?: return

        //parse
        val result = parser(sbn)
        val content = if (result != null && result.consumed) {
            result.content
        } else {
            // Each branch yields the text to send or null; the numeric arguments are passed to
            // StatusBarNotificationUtil unchanged.
            when (packageName) {
                PACKAGE_FACEBOOK_MESSENGER -> StatusBarNotificationUtil.parserNotification(notification, 8, intArrayOf(0), false, null)
                PACKAGE_INSTAGRAM -> StatusBarNotificationUtil.parserNotification(notification, 2, intArrayOf(11), false, ": ")
                PACKAGE_TELEGRAM -> StatusBarNotificationUtil.parserNotification(notification, 2, intArrayOf(11), false, ": ")
                PACKAGE_WECHAT -> StatusBarNotificationUtil.parserWeChat(notification)
                PACKAGE_WHATS_APP, PACKAGE_WHATS_APP_EXTRA -> StatusBarNotificationUtil.parserWhatsApp(notification)
                PACKAGE_QQ -> StatusBarNotificationUtil.parserQQWeChat(notification)
                PACKAGE_LINE -> {
                    StatusBarNotificationUtil.parserNotification(
                        notification,
                        0,
                        intArrayOf(11, 0),
                        false,
                        null
                    )
                }
                PACKAGE_SKYPE, PACKAGE_SKYPE_EXTRA -> StatusBarNotificationUtil.parserNotification(
                    notification,
                    0,
                    intArrayOf(20, 11),
                    true,
                    ": "
                )
                PACKAGE_VIBER -> {
                    // Ongoing Viber notifications are skipped unless their category is
                    // CATEGORY_MESSAGE; non-ongoing ones are always parsed.
                    if (sbn.isOngoing && Notification.CATEGORY_MESSAGE != notification.category) {
                        null
                    } else {//only message
                        StatusBarNotificationUtil.parserNotification(
                            notification, 0, intArrayOf(11), false, null
                        )
                    }
                }
                PACKAGE_TWITTER -> StatusBarNotificationUtil.parserNotification(
                    notification, 8, intArrayOf(0), false, null
                )
                PACKAGE_EMAIL_6 -> StatusBarNotificationUtil.parserNotification(
                    notification, 0, intArrayOf(31, 11), false, null
                )
                PACKAGE_EMAIL_2 -> StatusBarNotificationUtil.parserNotification(
                    notification, 8, intArrayOf(0), false, null
                )
                PACKAGE_EMAIL_3 -> StatusBarNotificationUtil.parserNotification(
                    notification, 8, intArrayOf(22), false, null
                )
                PACKAGE_EMAIL_4 -> StatusBarNotificationUtil.parserNotification(
                    notification, 8, intArrayOf(22), false, null
                )
                // Gmail and its lite package share one id set keyed only by the numeric id.
                // SparseBooleanArray returns false for unknown ids, so the first post of an id
                // always reaches parserGmail.
                PACKAGE_EMAIL_1, PACKAGE_EMAIL_19 -> {
                    //Each Gmail notification id is forwarded only once until it is removed
                    if (gmailNotificationIds[sbn.id]) {
                        //no new Notification
                        null
                    } else {
                        // The id is marked only when the parsed text is non-empty, so a Gmail
                        // notification first posted without readable content is parsed again on
                        // its next update.
                        StatusBarNotificationUtil.parserGmail(notification)?.also {
                            if (it.isNotEmpty()) {
                                gmailNotificationIds.put(sbn.id, true)
                            }
                        }
                    }
                }
                else -> parseNotificationText(notification)
            }
        }

        LogHolder.tag(TAG)
        LogHolder.log("content:%s", content)

        // Null or empty text stops here, before the cache is touched, so a blank update does not
        // reset the repeat window.
        if (content.isNullOrEmpty()) return

        val newCacheText = CacheText(
            text = content,
            timStamp = sbn.postTime
        )

        // The new entry replaces the old one before the check, so a burst of identical posts, each
        // under 500 ms apart, keeps extending the window. For example, old "Hi" at 1000 and new
        // "Hi" at 1300 is skipped (300 < 500), and a third "Hi" at 1700 is also skipped (400 <
        // 500), even though 700 ms have passed since the first. abs makes out-of-order postTimes
        // count the same way.
        val oldCacheText = cacheTexts[packageName]
        cacheTexts[packageName] = newCacheText

        //Skip the same text posted again by the same package within 500 ms
        if (oldCacheText == null || oldCacheText.text != newCacheText.text ||
            abs(oldCacheText.timStamp - newCacheText.timStamp) >= 500//in ms
        ) {
            // onErrorComplete turns a failed send into a completion, so subscribe() without an
            // error handler receives no error; a failure is neither retried nor logged here.
            getFcSDK(this)
                .connector
                .messageFeature()
                .sendNotification(notificationType, null, content)
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * Only Gmail ids need cleanup; removing one lets a later post with the same id be forwarded
     * again.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        val packageName = sbn?.packageName
        if (sbn == null || packageName.isNullOrEmpty()) return

        LogHolder.tag(TAG)
        LogHolder.log("onNotificationRemoved:%s", packageName)

        if (packageName == PACKAGE_EMAIL_1 || packageName == PACKAGE_EMAIL_19) {
            gmailNotificationIds.delete(sbn.id)
        }
    }

    /**
     * Both caches are dropped only at TRIM_MEMORY_COMPLETE or higher. Afterwards the next repeat
     * of any text is sent, and a still-shown Gmail notification that updates is forwarded again.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        LogHolder.tag(TAG)
        LogHolder.log("onTrimMemory:%d", level)
        if (level >= ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
            cacheTexts.clear()
            gmailNotificationIds.clear()
        }
    }

    /**
     * Default extraction for packages without their own branch; it is public so subclass parser
     * overrides can reuse it.
     */
    @Suppress("SameParameterValue")
    fun parseNotificationText(notification: Notification) =
        StatusBarNotificationUtil.parserNotification(
            notification,
            0,
            intArrayOf(0, 10),
            false,
            null
        )

}
