package com.caldatro.lib_common.utils

import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Strings of the app's resources, read through the application context. */
object ResourceUtils {
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)
}
