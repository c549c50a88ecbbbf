/*
 * Adapts BaseBleClient to the watch LE manager for Youcy watches. A lazily created control helper
 * is bound to this client in initialize. Reads enable notifications, and writes turn UUIDs into
 * the service and characteristic indexes that the manager expects.
 */
package com.caldatro.haylou.service.watch.youcy

import android.content.Context
import com.brivenor.module_mine.viewmodel.MineDataProvider
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.business.watch.UteWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import constants.YoucyWatchBleUUIDs
import format.WatchFaceCustomImpl
import java.util.UUID

class YoucyBleClient(watchLeManager: WatchLeManager) : BaseBleClient(
    watchLeManager
) {
    /**
     * The helper is created on first access and cast to UteWatchControlHelper wherever it is used,
     * so every caller shares the same instance.
     */
    val watchControlHelperLazy: Lazy<Any?> = lazy(MineDataProvider(2))

    override fun getWatchControlHelper(): WatchControlHelper {
        return watchControlHelperLazy.value as UteWatchControlHelper
    }

    override fun initialize(context: Context) {
        (watchControlHelperLazy.value as UteWatchControlHelper).setBleClient(context, this)
    }

    /**
     * A read only enables notification on the characteristic, so values arrive through
     * notifications. It returns false when there is no manager.
     */
    override fun read(serviceId: UUID, characterId: UUID): Boolean {
        return watchLeManager?.enableNotification(
            serviceId.toString(), characterId.toString()
        ) ?: false
    }

    override fun write(
        serviceId: UUID, characterId: UUID, value: ByteArray, timeout: Long, tag: String?
    ) {
        // The manager addresses characteristics by position. The service's index in SERVICE_UUIDS
        // picks the row of CHARACTERISTIC_UUIDS that is searched for the characteristic.
        val serviceIdIndex =
            YoucyWatchBleUUIDs.SERVICE_UUIDS.asList().indexOf(serviceId.toString())
        val characterIdIndex =
            YoucyWatchBleUUIDs.CHARACTERISTIC_UUIDS[serviceIdIndex].asList().indexOf(
                characterId.toString()
            )
        LogUtil.debug("MyBleClient", "serviceIdIndex $serviceIdIndex, characterIdIndex $characterIdIndex")
        watchLeManager?.writeCharacteristic(serviceIdIndex, characterIdIndex, value, null)
    }
}
