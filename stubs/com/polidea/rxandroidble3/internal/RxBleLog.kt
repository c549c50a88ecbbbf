// Stand-in for RxAndroidBle 3's log (com.polidea.rxandroidble3.internal, not served): writes to the Android log.
package com.polidea.rxandroidble3.internal

import android.util.Log

/**
 * Logs every call; RxAndroidBle logs nothing until a log level is set.
 */
object RxBleLog {
    private const val TAG = "RxBle"

    private fun format(message: String, args: Array<out Any?>) = if (args.isEmpty()) message else String.format(message, *args)

    @JvmStatic
    fun e(throwable: Throwable?, message: String, vararg args: Any?) { Log.e(TAG, format(message, args), throwable) }

    @JvmStatic
    fun d(message: String, vararg args: Any?) { Log.d(TAG, format(message, args)) }

    @JvmStatic
    fun i(message: String, vararg args: Any?) { Log.i(TAG, format(message, args)) }

    @JvmStatic
    fun w(message: String, vararg args: Any?) { Log.w(TAG, format(message, args)) }
}
