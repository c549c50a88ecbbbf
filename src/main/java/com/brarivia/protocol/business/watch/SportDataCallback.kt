/*
 * Receives a batch of sport data from the watch, passes it into a channel, and then unregisters
 * itself.
 */
package com.brarivia.protocol.business.watch

import com.brarivia.protocol.data.bean.SportData
import kotlinx.coroutines.channels.ProducerScope
import receiver.WatchDataReceiver

class SportDataCallback(
    private val helper: HaylouWatchControlHelper,
    private val scope: ProducerScope<List<SportData>>
): WatchDataReceiver() {

    override fun onSportData(data: List<SportData>) {
        try {
            scope.trySend(data)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even if sending fails, so only the first batch is handled; the channel
            // itself is not closed here.
            helper.mWatchControl?.removeWatchDataReceiver(this)
        }
    }
}
