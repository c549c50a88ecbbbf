package com.caldatro.lib_common.utils

import android.content.res.Configuration
import android.content.res.Resources
import com.caldatro.haylou.app.HyApplication
import com.caldatro.module_device.util.ext.CommonUtils

/**
 * The phone-side state the screens branch on: dark mode (the "key_dark_mode" setting, 0 follows
 * the system, 1 light, 2 dark), the user's region (mainland China or overseas, as
 * HyApplication.isChinaUser reads it, which picks the map provider) and the debug switch.
 */
object DeviceUtils2 {
    /** Dims the bitmaps that are drawn on a dark background. */
    @JvmField
    val colorMatrixValues = floatArrayOf(
        0.8f, 0f, 0f, 0f, 0f,
        0f, 0.8f, 0f, 0f, 0f,
        0f, 0f, 0.8f, 0f, 0f,
        0f, 0f, 0f, 1f, 0f
    )

    @JvmStatic
    fun isSystemBright(): Boolean =
        Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkMode(): Boolean = when (CommonUtils.mmkv.decodeInt("key_dark_mode", 0)) {
        1 -> false
        2 -> true
        else -> !isSystemBright()
    }

    @JvmStatic
    fun isNightMode(): Boolean = isDarkMode()

    @JvmStatic
    fun isColorFilterEnabled(): Boolean = isDarkMode()

    @JvmStatic
    fun isDebugBuild(): Boolean = AppConfig.isDebug

    @JvmStatic
    fun isMainland(): Boolean = HyApplication.mApp.isChinaUser

    @JvmStatic
    fun isUserChineseCountry(): Boolean = isMainland()

    @JvmStatic
    fun isOverseas(): Boolean = !isMainland()

    /** The mainland (home market) style of the device tab's empty-state art. */
    @JvmStatic
    fun isHomeStyle(): Boolean = isMainland()

    @JvmStatic
    fun useGoogleMap(): Boolean = isOverseas()

    @JvmStatic
    fun isGoogleMap(): Boolean = useGoogleMap()

    @JvmStatic
    fun useAlternativeMapType(): Boolean = useGoogleMap()
}
