package com.brarivia.protocol.util

/** Where the protocol layer's log lines go; the app hands one to [ProtocolLog.init]. */
interface IProtocolLogger {
    fun logBle(level: Int, tag: String, msg: String)

    fun logDebug(tag: String, msg: String)
}
