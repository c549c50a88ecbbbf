/*
 * Builds, once in onCreate, a map from package name to a flag and a notification type, adding each
 * entry only when its bit is set in the subclass's getAppSupportFlags mask, and uses that map to
 * implement getNotificationType. A posted package is accepted if it is mapped and its flag is
 * enabled in the connector's current notificationConfig. It is also accepted, as type 255, if it
 * is unmapped, the mask's sign bit is set and config flag 31 is enabled. The mask is read only
 * during onCreate, so later changes to it have no effect until the service is created again.
 */
package com.pritezo.fitcloud.sdk.v2.utils.notification

import android.content.Context
import android.service.notification.StatusBarNotification
import com.pritezo.fitcloud.sdk.v2.model.message.FcNotificationType
import com.pritezo.wearkit.base.utils.FlagUtil
import logging.LogHolder
import kotlin.system.measureTimeMillis

/**
 * Subclasses provide the support mask and may replace the email and calendar package sets.
 */
abstract class AbsNotificationListenerService2 : AbsNotificationListenerService() {

    /**
     * Called twice in onCreate, once inside registerPackageConfigs and once for the sign bit; each
     * power-of-two mask such as 512 switches on one group of packages.
     */
    abstract fun getAppSupportFlags(): Int

    /**
     * All these packages receive one shared config when mask 16384 is set; returning null or an
     * empty set registers no email package.
     */
    open fun getAppSupportEmails(): Set<String>? = setOf(
        /*1*/PACKAGE_EMAIL_1,
        /*2*/PACKAGE_EMAIL_2,
        /*3*/PACKAGE_EMAIL_3,
        /*4*/PACKAGE_EMAIL_4,
        /*5*/PACKAGE_EMAIL_5,
        /*6*/PACKAGE_EMAIL_6,
        /*7*/PACKAGE_EMAIL_7,
        /*8*/PACKAGE_EMAIL_8,
        /*9*/PACKAGE_EMAIL_9,
        /*10*/PACKAGE_EMAIL_10,
        /*11*/PACKAGE_EMAIL_11,
        /*12*/PACKAGE_EMAIL_12,
        /*13*/PACKAGE_EMAIL_13,
        /*14*/PACKAGE_EMAIL_14,
        /*15*/PACKAGE_EMAIL_15,
        /*16*/PACKAGE_EMAIL_16,
        /*17*/PACKAGE_EMAIL_17,
        /*18*/PACKAGE_EMAIL_18,
        /*19*/PACKAGE_EMAIL_19
    )

    /**
     * Null by default, so mask 131072 registers no calendar package unless a subclass supplies
     * names.
     */
    open fun getAppSupportCalendars(): Set<String>? = null

    /**
     * Taken from the Int.MIN_VALUE (sign) bit of the mask; when true, unmapped packages can be
     * forwarded as type 255.
     */
    private var unsupportedAppEnabled = false

    override fun onCreate() {
        super.onCreate()
        // Registration runs before unsupportedAppEnabled is set; neither step reads the other, and
        // the elapsed time is only logged.
        measureTimeMillis {
            registerPackageConfigs()
        }.also {
            LogHolder.tag(TAG)
            LogHolder.log("onCreate %d", it)
        }
        unsupportedAppEnabled = FlagUtil.isFlagEnabled(
            getAppSupportFlags(),
            Int.MIN_VALUE
        )
    }

    /**
     * flag is checked against the connector's notificationConfig on each post, and type is what
     * getNotificationType returns.
     */
    protected data class PackageConfig(
        val flag: Int,
        @FcNotificationType val type: Int
    )

    /**
     * Filled only by registerPackageConfigs; a later entry for the same package would replace an
     * earlier one.
     */
    private val packageConfigs = HashMap<String, PackageConfig>()

    /**
     * With mask bit 512 set, com.whatsapp maps to PackageConfig(9, 12), so a post from it checks
     * notificationConfig flag 9 and returns 12, or null if that flag is off.
     */
    override fun getNotificationType(context: Context, sbn: StatusBarNotification): Int? {
        val packageName = sbn.packageName
        val packageConfig = packageConfigs[packageName]
        if (packageConfig == null && unsupportedAppEnabled) {
            //flag 31 must enable
        } else {
            if (packageConfig == null) {
                LogHolder.tag(TAG)
                LogHolder.log("App un support")
                return null
            }
        }

        /**
         * The config is fetched on each post, so toggling its flags takes effect on the next
         * notification without rebuilding the map.
         */
        val config = getFcSDK(this).connector.configFeature().notificationConfig

        if (packageConfig != null) {
            if (!config.isFlagEnabled(packageConfig.flag)) {
                LogHolder.tag(TAG)
                LogHolder.log("flag ${packageConfig.flag} disabled")
                return null
            }
        } else {
            //flag 31 must enable
            if (!config.isFlagEnabled(31)) {
                LogHolder.tag(TAG)
                LogHolder.log("flag 31 disabled")
                return null
            }
        }

        return if (packageConfig != null) {
            packageConfig.type
        } else {
            //unsupported
            255
        }
    }

    /**
     * The mask value tested here and the flag stored in PackageConfig use different numbers: mask
     * 4 registers QQ with config flag 2, and mask 8 registers WeChat with config flag 3.
     */
    private fun registerPackageConfigs() {
        val support = getAppSupportFlags()

        if (FlagUtil.isFlagEnabled(support, 4)) {
            packageConfigs[PACKAGE_QQ] = PackageConfig(
                2, 5
            )
        }

        if (FlagUtil.isFlagEnabled(support, 8)) {
            packageConfigs[PACKAGE_WECHAT] = PackageConfig(
                3, 6
            )
        }

        if (FlagUtil.isFlagEnabled(support, 16)) {
            packageConfigs[PACKAGE_FACEBOOK] = PackageConfig(
                4, 7
            )
        }

        if (FlagUtil.isFlagEnabled(support, 32)) {
            packageConfigs[PACKAGE_TWITTER] = PackageConfig(
                5, 8
            )
        }

        if (FlagUtil.isFlagEnabled(support, 64)) {
            packageConfigs[PACKAGE_LINKEDIN] = PackageConfig(
                6, 9
            )
        }

        if (FlagUtil.isFlagEnabled(support, 128)) {
            packageConfigs[PACKAGE_INSTAGRAM] = PackageConfig(
                7, 10
            )
        }

        if (FlagUtil.isFlagEnabled(support, 256)) {
            packageConfigs[PACKAGE_PINTEREST] = PackageConfig(
                8, 11
            )
        }

        if (FlagUtil.isFlagEnabled(support, 512)) {
            packageConfigs[PACKAGE_WHATS_APP] = PackageConfig(
                9, 12
            )
        }

        if (FlagUtil.isFlagEnabled(support, 1024)) {
            packageConfigs[PACKAGE_LINE] = PackageConfig(
                10, 13
            )
        }

        if (FlagUtil.isFlagEnabled(support, 2048)) {
            packageConfigs[PACKAGE_FACEBOOK_MESSENGER] = PackageConfig(
                11, 14
            )
        }

        if (FlagUtil.isFlagEnabled(support, 4096)) {
            packageConfigs[PACKAGE_KAKAO] = PackageConfig(
                12, 15
            )
        }

        if (FlagUtil.isFlagEnabled(support, 8192)) {
            // Both Skype packages share one config instance, so the single config flag 13 controls
            // both.
            val skypeConfig = PackageConfig(
                13, 16
            )
            packageConfigs[PACKAGE_SKYPE] = skypeConfig
            packageConfigs[PACKAGE_SKYPE_EXTRA] = skypeConfig
        }

        if (FlagUtil.isFlagEnabled(support, 16384)) {
            val emailConfig = PackageConfig(
                14, 17
            )
            // Keys come from the overridable set, so any package a subclass adds there gets flag
            // 14 and type 17.
            getAppSupportEmails()?.forEach {
                packageConfigs[it] = emailConfig
            }
        }

        if (FlagUtil.isFlagEnabled(support, 32768)) {
            packageConfigs[PACKAGE_TELEGRAM] = PackageConfig(
                15, 18
            )
        }

        if (FlagUtil.isFlagEnabled(support, 65536)) {
            packageConfigs[PACKAGE_VIBER] = PackageConfig(
                16, 19
            )
        }

        if (FlagUtil.isFlagEnabled(support, 131072)) {
            val calendarConfig = PackageConfig(
                17, 20
            )
            // Same pattern as the email set: each supplied calendar package shares flag 17 and
            // type 20.
            getAppSupportCalendars()?.forEach {
                packageConfigs[it] = calendarConfig
            }
        }

        if (FlagUtil.isFlagEnabled(support, 262144)) {
            packageConfigs[PACKAGE_SNAPCHAT] = PackageConfig(
                18,
                21
            )
        }

        if (FlagUtil.isFlagEnabled(support, 524288)) {
            packageConfigs[PACKAGE_HIKE] = PackageConfig(
                19,
                33
            )
        }

        if (FlagUtil.isFlagEnabled(support, 1048576)) {
            packageConfigs[PACKAGE_YOUTUBE] = PackageConfig(
                20,
                34
            )
        }

        if (FlagUtil.isFlagEnabled(support, 4194304)) {
            packageConfigs[PACKAGE_ZOOM] = PackageConfig(
                22, 36
            )
        }

        if (FlagUtil.isFlagEnabled(support, 8388608)) {
            packageConfigs[PACKAGE_TIKTOK] = PackageConfig(
                23, 37
            )
        }
    }

}
