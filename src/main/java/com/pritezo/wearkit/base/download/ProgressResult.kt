/*
 * Pairs a progress value, or PROGRESS_UNKNOWN, with an optional result.
 */
package com.pritezo.wearkit.base.download

class ProgressResult<T>(val progress: Int, val result: T? = null) {
    companion object {
        const val PROGRESS_UNKNOWN = -1
    }
}
