package com.brarivia.lib_base.utils

import android.app.Activity
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.CoroutineScope

/**
 * The app's scope, the activity on top, strings and log tags, for code outside an activity.
 */
object ActivityTagUtils {
    @JvmStatic fun getAppScope(): CoroutineScope = AppGlobals.scope
    @JvmStatic fun getCoroutineScope(): CoroutineScope = AppGlobals.scope
    @JvmStatic fun getCurrentActivity(): Activity? = ActivityUtils.getTopActivity()
    @JvmStatic fun getString(@StringRes resId: Int): String = AppGlobals.getString(resId)
    @JvmStatic fun getTag(any: Any): String = AppGlobals.getLogTag(any)
}
