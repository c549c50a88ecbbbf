package com.brarivia.lib_base.utils

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils
import com.brarivia.lib_base.data.LoadingData
import kotlinx.coroutines.CoroutineScope

object AppGlobals {
    private val emptyLoadingData = LoadingData("", false, false)

    private val appLazy = lazy {
        Utils.getApp()
    }

    @get:JvmName("appValue")
    val app: Application
        get() = appLazy.value

    /**
     * The cast fails unless the application is an MML; the scope is created once, on first use.
     */
    @get:JvmName("scopeValue")
    val scope: CoroutineScope by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        (app as MML).coroutineScope
    }

    val appContext: Context
        get() = app

    @JvmStatic fun getApp(): Application = app
    @JvmStatic fun getScope(): CoroutineScope = scope
    @JvmStatic fun appScope(): CoroutineScope = scope
    @JvmStatic fun getAppScope(): CoroutineScope = scope

    /** The "ys_" log tag of [any] (see [getLogTag]), under each name its callers use. */
    @JvmStatic fun getLogTag(any: Any): String = any.getLogTag()
    @JvmStatic fun getTag(any: Any): String = any.getLogTag()
    @JvmStatic fun tagOf(any: Any): String = any.getLogTag()
    @JvmStatic fun logTag(any: Any): String = any.getLogTag()
    @JvmStatic fun formatTimestamp(any: Any): String = any.getLogTag()
    @JvmStatic fun getBleLogTag(any: Any): String = any.getBleLogTag()

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return Utils.getApp().resources.getString(resId, *formatArgs)
    }
}

/**
 * Log tag "ys_" plus the class name, at most 23 characters long;
 * anonymous classes keep the end of their full name.
 */
internal fun Any.getLogTag() = with(this) {
    if (javaClass.isAnonymousClass) {
        ("ys_" + javaClass.name).run {
            if (length <= 23) {
                this
            } else {
                // Keeps the last 23 characters so the numeric "$1" suffix survives; for long names
                // this drops the "ys_" prefix.
                substring(length - 23, length)
            }
        }
    } else {
        ("ys_" + javaClass.simpleName).run {
            if (length <= 23) {
                this
            } else {
                // Cuts from the front, e.g. "ys_" plus a 25-character name gives its first 20
                // characters.
                substring(0, 23)
            }
        }
    }
}

/**
 * BLE log tag "ys_ble_" plus the class name, at most 30 characters long;
 * anonymous classes keep the end of their full name.
 */
internal fun Any.getBleLogTag() = with(this) {
    if (javaClass.isAnonymousClass) {
        ("ys_ble_" + javaClass.name).run {
            if (length <= 30) {
                this
            } else {
                // Keeps the last 30 characters, so long names lose the "ys_ble_" prefix.
                substring(length - 30, length)
            }
        }
    } else {
        ("ys_ble_" + javaClass.simpleName).run {
            if (length <= 30) {
                this
            } else {
                substring(0, 30)
            }
        }
    }
}
