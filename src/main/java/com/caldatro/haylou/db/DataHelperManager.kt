package com.caldatro.haylou.db

/** State shared by the watches' data helpers. */
object DataHelperManager {
    /** When the watch last reported live steps (ms), 0 before any. */
    @JvmField
    var lastRealStepTime = 0L
}
