/*
 * Callback carrying the log transfer stage, percent progress and resulting file path.
 */
package com.caldatro.haylou.ui.test

interface WatchLogListener {
    fun onStateChanged(state: LogState, progress: Int, filePath: String)
}
