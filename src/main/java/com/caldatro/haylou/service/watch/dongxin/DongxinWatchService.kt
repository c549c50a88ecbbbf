/*
 * A BaseBleClient that hands its work to a lazily created DongxinWatchControlHelper. initialize
 * binds that helper to this client with the given context. The raw read and write paths do
 * nothing, and read returns false.
 */
package com.caldatro.haylou.service.watch.dongxin

import android.content.Context
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.brarivia.protocol.business.watch.WatchControlHelper
import java.util.UUID

class DongxinWatchService(watchLeManager: WatchLeManager) :
    BaseBleClient(watchLeManager) {

    /**
     * Created on the first call to getWatchControlHelper or initialize, then reused.
     */
    private val watchControlHelper by lazy(::DongxinWatchControlHelper)

    override fun getWatchControlHelper(): WatchControlHelper {
        return watchControlHelper
    }

    override fun initialize(context: Context) {
        watchControlHelper.setBleClient(context, this)
    }

    /**
     * Always reports that secrets are not supported.
     */
    override fun isSupportSecret(): Boolean {
        return false
    }

    override fun read(
        service: UUID,
        characte: UUID
    ): Boolean {
        return false
    }

    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        splitLength: Long,
        methodTag: String?
    ) {
    }
}
