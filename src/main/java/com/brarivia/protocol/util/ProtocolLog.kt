package com.brarivia.protocol.util

import android.util.Log

/** The protocol layer's log: each line goes to the logger given to [init]; before that, nowhere. */
object ProtocolLog {
    private const val TAG = "Protocol"

    @Volatile
    private var logger: IProtocolLogger? = null

    @JvmStatic
    fun init(logger: IProtocolLogger) {
        this.logger = logger
    }

    @JvmStatic
    fun logBle(level: Int, tag: String, msg: String) {
        logger?.logBle(level, tag, msg)
    }

    @JvmStatic
    fun logBleI(msg: String) = logBle(Log.INFO, TAG, msg)

    @JvmStatic
    fun logD(tag: String, msg: String) {
        logger?.logDebug(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) = logBle(Log.ERROR, tag, msg)
}
