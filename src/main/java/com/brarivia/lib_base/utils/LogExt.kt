package com.brarivia.lib_base.utils

import android.util.Log

/** A debug line under this object's log tag. */
fun Any.logd(msg: String?) {
    Log.d(getLogTag(), msg ?: "null")
}

/** An info line under this object's log tag. */
fun Any.logi(msg: String?) {
    Log.i(getLogTag(), msg ?: "null")
}

/** An error line under this object's log tag. */
fun Any.loge(msg: String?) {
    Log.e(getLogTag(), msg ?: "null")
}
