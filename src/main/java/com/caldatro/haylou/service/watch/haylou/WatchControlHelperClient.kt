/*
 * Connects a BLE watch manager to the protocol library's control helper. The helper comes lazily
 * from ServiceSupplier(2), is cast to HaylouWatchControlHelper, and initialize hands this client
 * to it through setBleClient. write turns the service and characteristic UUIDs into table indices
 * before passing the bytes to the manager. read does nothing and returns false.
 */
package com.caldatro.haylou.service.watch.haylou

import android.content.Context
import com.caldatro.haylou.base.ServiceSupplier
import com.caldatro.haylou.bluetooth.watch.WatchLeManager
import com.caldatro.haylou.service.watch.BaseBleClient
import com.caldatro.lib_common.utils.LogUtil
import com.brarivia.protocol.business.watch.HaylouWatchControlHelper
import com.brarivia.protocol.business.watch.WatchControlHelper
import constants.HaylouWatchBleUUIDs
import java.util.UUID

class WatchControlHelperClient(watchLeManager: WatchLeManager) : BaseBleClient(watchLeManager) {
    /**
     * Built on the first access to value; both getWatchControlHelper and initialize cast it to
     * HaylouWatchControlHelper, so any other supplied type throws ClassCastException.
     */
    private val watchControlHelper = lazy(ServiceSupplier(2))
    /**
     * False when there is no manager.
     */
    override fun isSupportSecret(): Boolean = watchLeManager?.servicesDiscovered ?: false

    override fun getWatchControlHelper(): WatchControlHelper =
        watchControlHelper.value as HaylouWatchControlHelper

    override fun initialize(context: Context) {
        (watchControlHelper.value as HaylouWatchControlHelper).setBleClient(context, this)
    }

    override fun write(
        service: UUID,
        characte: UUID,
        values: ByteArray,
        respFrameType: Long,
        opTag: String?
    ) {
        // UUID.toString() yields lowercase hex, so serviceUuids and characteristicUuids entries must be
        // lowercase to match. The manager addresses a characteristic by its two table indices, not
        // by UUID.
        val serviceIdIndex = HaylouWatchBleUUIDs.serviceUuids.asList().indexOf(service.toString())
        // A service missing from the table gives index -1, and indexing characteristicUuids with
        // it throws.
        val characterIdIndex =
            HaylouWatchBleUUIDs.characteristicUuids[serviceIdIndex].asList().indexOf(characte.toString())
        LogUtil.d("MyBleClient", "serviceIdIndex $serviceIdIndex, characterIdIndex $characterIdIndex")
        // Nothing is written when watchLeManager is null.
        watchLeManager?.writeCharacteristic(serviceIdIndex, characterIdIndex, values, null)
    }

    override fun read(service: UUID, characte: UUID): Boolean {
        return false
    }

}
