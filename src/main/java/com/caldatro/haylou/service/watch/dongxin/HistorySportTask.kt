/*
 * Requests history sport data once with the helper's pending callback, then clears that callback.
 * If the callback is null, nothing is requested.
 */
package com.caldatro.haylou.service.watch.dongxin

class HistorySportTask(val helper: DongxinWatchControlHelper) : Runnable {
    override fun run() {
        helper.sportDataCallback?.let {
            helper.sportAdapter.getHistorySportData(null, it, null)
        }
        helper.sportDataCallback = null
    }

}
