package com.caldatro.haylou.utils

import android.util.Log

/** Log lines of the Haylou watch's data, under one tag. */
object HaylouLogger {
    private const val TAG = "HaylouWatch"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
