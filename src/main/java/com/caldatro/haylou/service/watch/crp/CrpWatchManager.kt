/*
 * Plugs a lazily created CrpWatchControlHelper into BaseBleClient. getWatchControlHelper returns
 * the helper, and initialize passes it the context and this client through setBleClient.
 */
package com.caldatro.haylou.service.watch.crp

import android.content.Context
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.brarivia.protocol.business.watch.WatchControlHelper
import java.util.UUID

class CrpWatchManager(watchLeManager: WatchLeManager) : BaseBleClient(watchLeManager) {

    /**
     * Created on first access, so getWatchControlHelper and initialize share the same instance.
     */
    private val helper: CrpWatchControlHelper by lazy { CrpWatchControlHelper() }

    override fun getWatchControlHelper(): WatchControlHelper = helper

    override fun initialize(context: Context) {
        helper.setBleClient(context, this)
    }

    override fun write(
        service: UUID, characte: UUID, values: ByteArray, interval: Long, tag: String?
    ) {
    }
}
