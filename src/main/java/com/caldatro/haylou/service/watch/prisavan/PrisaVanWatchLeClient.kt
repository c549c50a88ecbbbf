package com.caldatro.haylou.service.watch.prisavan

import android.content.Context
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.brarivia.protocol.business.watch.WatchControlHelper
import java.util.UUID

/**
 * BLE client of PrisaVan watches: BluetoothSDK does the writing, so this client only owns the
 * control helper.
 */
class PrisaVanWatchLeClient(watchLeManager: WatchLeManager) : BaseBleClient(watchLeManager) {

    private val controlHelper by lazy(IndexedProvider(0) as () -> PrisaVanWatchControlHelper)
    override fun getWatchControlHelper(): WatchControlHelper = controlHelper

    override fun write(service: UUID, characteristic: UUID, data: ByteArray, timeout: Long, tag: String?) {
        // BluetoothSDK writes itself.
    }

    override fun initialize(context: Context) {
        controlHelper.setBleClient(context, this)
    }
}
