/*
 * Supplies BaseBleClient with an FcWatchControlHelper and, in initialize, hands that helper a
 * Context and this client.
 */
package com.caldatro.haylou.service.watch.fitcloud

import android.content.Context

import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.brarivia.protocol.business.watch.WatchControlHelper

import java.util.UUID

class FcBleClient(watchLeManager: WatchLeManager) : BaseBleClient(watchLeManager) {

    /**
     * Built on first use by either getWatchControlHelper or initialize; both then share this same
     * instance.
     */
    private val controlHelper by lazy { FcWatchControlHelper() }
    override fun getWatchControlHelper(): WatchControlHelper = controlHelper


    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        delay: Long,
        tag: String?
    ) {
        // No-op
    }

    override fun initialize(context: Context) {
        controlHelper.setBleClient(context, this)
    }
}
