/*
 * Decodes a device's capability and version record from its raw bytes, so callers can ask which
 * features, notification kinds and pages the device reports. Every feature query goes through
 * isSupportFeature. It splits a Feature number into one of three ranges and passes the in-range
 * bit index to the lower, upper or extra reader, each of which reads its own region of the same
 * bytes. A few features are then inverted. getIcType and isSupportNotification build on
 * isSupportFeature, while isSupportPage reads its region directly.
 */
package com.pritezo.fitcloud.sdk.v2.model.config

import com.pritezo.fitcloud.sdk.v2.model.BaseConfig
import com.pritezo.wearkit.base.utils.FlagUtil

class FcDeviceInfo(initBytes: ByteArray?) : BaseConfig(resolveLength(initBytes), initBytes) {
    /** Set when the SDK simulates a device; a simulated device supports every feature. */
    var isSimulated: Boolean = false


    /**
     * Extra flags form a counted block: byte 38 holds how many flag bytes follow, and the flags
     * start at byte 39. Index 22 lands in byte 39 + 22/8 = 41, bit 22 % 8 = 6. It reports true
     * only if byte 38 is at least 3, the array reaches byte 41 and that bit is set. Null arrays
     * and arrays shorter than 40 bytes return false.
     */
    fun isExtraFeatureEnabled(index: Int): Boolean {
        if (bytes == null || bytes.size < 40) return false
        val len = bytes[38]
        if ((index / 8) >= len) return false
        val flagIndex = 38 + 1 + (index / 8)
        // This check is needed even after the count test, because a count that claims more bytes
        // than the array holds would otherwise read past the end.
        if (flagIndex >= bytes.size) return false
        return (bytes[flagIndex].toInt() and (1 shl (index % 8))) > 0
    }

    /**
     * Upper flags cover indices 0 to 47 and are read by FlagUtil from base offset 37; a larger
     * index returns false without touching the bytes.
     */
    fun isUpperFeatureEnabled(index: Int): Boolean {
        if (bytes == null || index > 47) return false
        return FlagUtil.isFlagEnabled(bytes, 37, index)
    }

    /**
     * Lower flags cover indices 0 to 31 and are read by FlagUtil from base offset 9.
     */
    fun isLowerFeatureEnabled(index: Int): Boolean {
        if (bytes == null || index > 31) return false
        return FlagUtil.isFlagEnabled(bytes, 9, index)
    }

    /**
     * The four version strings come from getHexStr over fixed regions given as (0, 6), (14, 6),
     * (20, 4) and (24, 4); they do not depend on any feature bit.
     */
    fun getProject(): String {
        return getHexStr(0, 6)
    }

    fun getPatch(): String {
        return getHexStr(14, 6)
    }

    fun getFlash(): String {
        return getHexStr(20, 4)
    }

    fun getApp(): String {
        return getHexStr(24, 4)
    }

    enum class IcType {
        IC_UNKNOWN,
        IC_8762C,
        IC_6621,
        IC_8773,
        IC_568X
    }

    /**
     * Checks run in a fixed order and the first match wins, so a device with both the 8762C and
     * 8773 bits set gets IC_8773. With no platform bit set, or null bytes, the result is
     * IC_UNKNOWN.
     */
    fun getIcType(): IcType {
        return when {
            isSupportFeature(Feature.PLATFORM_568X) -> {
                IcType.IC_568X
            }
            isSupportFeature(Feature.PLATFORM_8773) -> {
                IcType.IC_8773
            }
            isSupportFeature(Feature.PLATFORM_6621) -> {
                IcType.IC_6621
            }
            isSupportFeature(Feature.PLATFORM_8762C) -> {
                IcType.IC_8762C
            }
            else -> {
                IcType.IC_UNKNOWN
            }
        }
    }

    /**
     * Type of feature
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class Feature {
        /**
         * Each constant encodes both range and bit. Values below 0x100 belong to the lower region,
         * 0x100 to 0x1FF to the upper region, and 0x200 and above to the extra region; the offset
         * from the base is the bit index given to the matching reader. Declaration order does not
         * follow bit order, so check existing values before adding one.
         */
        companion object {
            //Lower range
            const val HEART_RATE = RANGE_CONFIG_BASE
            const val OXYGEN = RANGE_CONFIG_BASE + 1
            const val BLOOD_PRESSURE = RANGE_CONFIG_BASE + 2
            const val RESPIRATORY_RATE = RANGE_CONFIG_BASE + 3
            const val WEATHER = RANGE_CONFIG_BASE + 4
            const val ECG = RANGE_CONFIG_BASE + 5
            const val SPORT = RANGE_CONFIG_BASE + 6
            const val WECHAT_SPORT = RANGE_CONFIG_BASE + 7
            const val PLATFORM_8762C = RANGE_CONFIG_BASE + 8
            const val DYNAMIC_HEART_RATE = RANGE_CONFIG_BASE + 9
            const val TEMPERATURE = RANGE_CONFIG_BASE + 10
            const val WOMEN_HEALTH = RANGE_CONFIG_BASE + 11
            const val SPEECH_RECOGNITION = RANGE_CONFIG_BASE + 12
            const val PRESSURE = RANGE_CONFIG_BASE + 13
            const val GAME = RANGE_CONFIG_BASE + 14
            const val PLATFORM_6621 = RANGE_CONFIG_BASE + 15
            const val GPS = RANGE_CONFIG_BASE + 24
            const val PLATFORM_8773 = RANGE_CONFIG_BASE + 26
            const val PLATFORM_568X = RANGE_CONFIG_BASE + 27

            const val DFU_FIRMWARE_SILENT = RANGE_CONFIG_BASE + 16
            const val SCREEN_VIBRATE = RANGE_CONFIG_BASE + 17
            const val DIAL_CUSTOM = RANGE_CONFIG_BASE + 18
            const val SPORT_PUSH = RANGE_CONFIG_BASE + 19
            const val SPORT_CONNECTIVITY = RANGE_CONFIG_BASE + 20
            const val BLOOD_PRESSURE_AIR_PUMP = RANGE_CONFIG_BASE + 21
            const val MEASURE_DATA_SYNCABLE = RANGE_CONFIG_BASE + 22

            //Flag range
            const val SETTING_PAGE_CONFIG = RANGE_FLAG_BASE
            const val ANCS_EMAIL = RANGE_FLAG_BASE + 1
            const val ANCS_VIBER_TELEGRAM = RANGE_FLAG_BASE + 2
            const val STEP_EXTRA = RANGE_FLAG_BASE + 3
            const val BLOOD_PRESSURE_ALARM = RANGE_FLAG_BASE + 5
            const val ANCS_EXTRA = RANGE_FLAG_BASE + 6
            const val DIAL_PUSH = RANGE_FLAG_BASE + 7
            const val DND = RANGE_FLAG_BASE + 8
            const val REQUEST_LATEST_HEALTH = RANGE_FLAG_BASE + 9
            const val TP_UPGRADE = RANGE_FLAG_BASE + 10
            const val NEW_NOTIFICATION_PROTOCOL = RANGE_FLAG_BASE + 11
            const val NEW_SLEEP_PROTOCOL = RANGE_FLAG_BASE + 12
            const val CHANGE_CONFIG_IT_SELF = RANGE_FLAG_BASE + 13
            const val MOCK_ECG = RANGE_FLAG_BASE + 14
            const val TI_ECG = RANGE_FLAG_BASE + 16
            const val PROTECTION_REMINDER = RANGE_FLAG_BASE + 17
            const val HEALTH_MONITOR_CONFIG_INTERVAL = RANGE_FLAG_BASE + 18
            const val SEDENTARY_CONFIG_INTERVAL = RANGE_FLAG_BASE + 19
            const val WEATHER_FORECAST = RANGE_FLAG_BASE + 20
            const val HAND_WASHING_REMINDER = RANGE_FLAG_BASE + 21

            const val SETTING_DEVICE_NAME = RANGE_FLAG_BASE + 22
            const val SETTING_WEATHER_DISPLAY = RANGE_FLAG_BASE + 23
            const val SCREEN_LOCK = RANGE_FLAG_BASE + 24
            const val SCHEDULE = RANGE_FLAG_BASE + 26
            const val CUSTOM_FIND_PHONE_AUDIO = RANGE_FLAG_BASE + 25
            const val QR_CODE_CONNECT = RANGE_FLAG_BASE + 33
            const val GAME_PUSH = RANGE_FLAG_BASE + 31
            const val GUI = RANGE_FLAG_BASE + 30
            const val DIAL_MULTIPLE = RANGE_FLAG_BASE + 28
            const val DIAL_COMPONENT = RANGE_FLAG_BASE + 29
            const val ANCS_HIKE_YOUTUBE = RANGE_FLAG_BASE + 27
            const val TELEPHONY_MISSED = RANGE_FLAG_BASE + 32
            const val SETTING_DIAL_COMPONENT = RANGE_FLAG_BASE + 38
            const val SINGLE_GAME_RECORD = RANGE_FLAG_BASE + 37
            const val BUSINESS_CARD = RANGE_FLAG_BASE + 36
            const val COLLECTION_CODE = RANGE_FLAG_BASE + 35
            const val LCD_SHAPE = RANGE_FLAG_BASE + 34
            const val CONTACTS = RANGE_FLAG_BASE + 15
            const val NUCLEIC_ACID_CODE = RANGE_FLAG_BASE + 39
            const val HABIT = RANGE_FLAG_BASE + 40
            const val INTERNAL_QR_CODE_EXTENSION_1 = RANGE_FLAG_BASE + 41
            const val SONG_PUSH = RANGE_FLAG_BASE + 42
            const val ALI_AGENT = RANGE_FLAG_BASE + 43
            const val CUSTOM_LABEL = RANGE_FLAG_BASE + 44
            const val GET_SUPPORT_QR_CODE = RANGE_FLAG_BASE + 45
            const val POWER_SAVE_MODE = RANGE_FLAG_BASE + 46
            const val POWER_SAVE_PERIOD = RANGE_FLAG_BASE + 47

            //Extra range
            const val FUNCTION_CONFIG_HIGH_BITS = RANGE_EXTRA_BASE + 8
            const val PHOTOVOLTAIC = RANGE_EXTRA_BASE
            const val QR_CODE_EXTENSION_1 = RANGE_EXTRA_BASE + 1

            const val GPS_HOT_START = RANGE_EXTRA_BASE + 3
            const val GSENSOR_DATA = RANGE_EXTRA_BASE + 4
            const val MEDAL = RANGE_EXTRA_BASE + 5

            //schedule type
            const val SCHEDULE_TYPE = RANGE_EXTRA_BASE + 6
            //habit achieve goal
            const val HABIT_ACHIEVE_GOAL = RANGE_EXTRA_BASE + 7
            //cross day setting time
            const val CROSS_DAY_TIME_SETTINGS = RANGE_EXTRA_BASE + 12
            const val CONTACTS_100 = RANGE_EXTRA_BASE + 13
            const val ALBUM = RANGE_EXTRA_BASE + 14
            const val EBOOK = RANGE_EXTRA_BASE + 15
            const val CUSTOM_CARD = RANGE_EXTRA_BASE + 16
            const val CRICKET_MATCH = RANGE_EXTRA_BASE + 2
            const val NAVIGATION = RANGE_EXTRA_BASE + 9
            const val SLEEP_NAP = RANGE_EXTRA_BASE + 10
            const val ISOLATE_MONITOR_CONFIG = RANGE_EXTRA_BASE + 19
            const val SPORT_DATA_CONFIG = RANGE_EXTRA_BASE + 18
            const val CHAT = RANGE_EXTRA_BASE + 23
            const val EXTENSION_CONFIG = RANGE_EXTRA_BASE + 21
            const val PRITEZO_OTA = RANGE_EXTRA_BASE + 22
            const val ADVANCED_REMIND = RANGE_EXTRA_BASE + 24
            const val BASE_ABILITY = RANGE_EXTRA_BASE + 25
            /**
             * Although it is listed with the extra constants, this value is built on
             * RANGE_FLAG_BASE, so isSupportFeature routes it to upper index 4.
             */
            const val HEART_RATE_ALARM = RANGE_FLAG_BASE + 4
            const val HEART_RATE_RESTING = RANGE_EXTRA_BASE + 28
            const val CONTACTS_EMERGENCY = RANGE_EXTRA_BASE + 26
            const val ACTIVITY_SPORT_DURATION = RANGE_EXTRA_BASE + 27
            const val LOW_HEART_RATE_ALARM = RANGE_EXTRA_BASE + 20
            const val OTA_NO_DISCONNECT = RANGE_EXTRA_BASE + 30
            const val APP_NOTIFICATION_TITLE = RANGE_EXTRA_BASE + 31
            const val LOVERS = RANGE_EXTRA_BASE + 29
        }
    }

    /**
     * Example: ANCS_EMAIL is 0x101, which is at least RANGE_FLAG_BASE but below RANGE_EXTRA_BASE,
     * so upper index 1 is read.
     */
    fun isSupportFeature(@Feature feature: Int): Boolean {
        var supported = if (feature < RANGE_FLAG_BASE) {
            isLowerFeatureEnabled(feature)//lower
        } else if (feature < RANGE_EXTRA_BASE) {
            isUpperFeatureEnabled(feature - RANGE_FLAG_BASE)//upper
        } else {
            isExtraFeatureEnabled(feature - RANGE_EXTRA_BASE)//extra
        }
        // These features are stored with inverted bits
        val reverseFeatureList = listOf(
            Feature.DIAL_CUSTOM,
            Feature.SETTING_PAGE_CONFIG,
            Feature.SETTING_DIAL_COMPONENT
        )
        // For these three features a cleared bit means supported. Because the reader's false is
        // flipped, they also report true when bytes is null or too short to reach their region.
        if (reverseFeatureList.contains(feature)) {
            supported = !supported
        }
        return supported
    }

    /**
     * The first branch's numbers are reported as supported whatever the bytes hold, even when
     * bytes is null. Numbers matched by no branch, such as 17 or 24, return false. ANCS_EXTRA
     * unlocks 5 to 7, 11, 13 to 16 and 18, while 19 to 23 depend only on their own features.
     */
    fun isSupportNotification(@FcNotificationConfig.Flag flag: Int): Boolean {
        when (flag) {
            in 0..4, 8, 9, 10, 12, 31 -> {
                return true
            }
            14 -> {
                return isSupportFeature(Feature.ANCS_EXTRA) || isSupportFeature(Feature.ANCS_EMAIL)
            }
            15, 16 -> {
                return isSupportFeature(Feature.ANCS_EXTRA) || isSupportFeature(Feature.ANCS_VIBER_TELEGRAM)
            }
            11, 13, 5, 6, 7, 18 -> {
                return isSupportFeature(Feature.ANCS_EXTRA)
            }
            19, 20 -> {
                return isSupportFeature(Feature.ANCS_HIKE_YOUTUBE)
            }
            21, 22, 23 -> {
                return isSupportFeature(Feature.TELEPHONY_MISSED)
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Judge whether support [FcPageConfig.Flag]
     *
     * @param flag one of [FcPageConfig.Flag]
     * @return  true support
     */
    fun isSupportPage(@FcPageConfig.Flag flag: Int): Boolean {
        // Page flags are read by FlagUtil from base offset 13, using the flag number as the index.
        // Unlike the feature readers, no upper bound is applied here, and null bytes give false.
        return bytes?.let { FlagUtil.isFlagEnabled(it, 13, flag) } ?: false
    }

    companion object {
        const val defaultLength = 38
        const val RANGE_CONFIG_BASE = 0x0000
        const val RANGE_FLAG_BASE = 0x100
        const val RANGE_EXTRA_BASE = 0x200

        /**
         * Returns the larger of the array size and 38, or 38 for null: a 20-byte array gives 38
         * and a 45-byte array gives 45.
         */
        fun resolveLength(byteArray: ByteArray?): Int {
            return byteArray?.size?.coerceAtLeast(
                defaultLength
            ) ?: defaultLength
        }
    }
}

/**
 * A simulated device is never reported as lacking a feature, whatever its bytes say. Otherwise
 * this is the plain negation of isSupportFeature, including its inverted features.
 */
fun FcDeviceInfo.isUnSupportFeature(@FcDeviceInfo.Feature feature: Int): Boolean {
    if (isSimulated) return false else return !isSupportFeature(feature)
}
