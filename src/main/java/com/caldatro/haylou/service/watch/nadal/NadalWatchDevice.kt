/*
 * Adapts the Nadal SDK watch to BaseBleClient. initialize gives this device to a lazily created
 * NadalWatchControlHelper. The remaining fields hold the address, connection, response callback, a
 * handler and timeoutTask, which TimeSyncTask schedules through the handler.
 */
package com.caldatro.haylou.service.watch.nadal

import android.content.Context
import android.os.Handler
import app.dispatch.TaskRunner
import com.yc.nadalsdk.bean.Response
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.yc.nadalsdk.ble.open.UteBleConnection
import com.brarivia.protocol.business.watch.WatchControlHelper
import java.util.UUID

class NadalWatchDevice(
    watchLeManager: WatchLeManager
) : BaseBleClient(watchLeManager) {

    /**
     * Created on first use by either getWatchControlHelper or initialize, and both get the same
     * instance.
     */
    private val watchControlHelper = lazy { NadalWatchControlHelper() }
    override fun getWatchControlHelper(): WatchControlHelper = watchControlHelper.value

    override fun initialize(context: Context) {
        watchControlHelper.value.setBleClient(context,this)
    }

    var callback: ((Response<*>?) -> Unit)? = null
    /**
     * A no-argument Handler binds to the Looper of whichever thread first reads value.
     */
    val handler= lazy { Handler() }
    var address = ""
    var bleConnection: UteBleConnection? = null
    val timeoutTask = TaskRunner(this, 7)

    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        timeout: Long,
        tag: String?
    ) {
    }
}
