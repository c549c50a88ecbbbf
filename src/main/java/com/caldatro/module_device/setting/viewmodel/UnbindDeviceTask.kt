/*
 * Unbinds a bound device by its address. Without a ready watch connection it only clears local
 * data for that address and sets the loading flag. Otherwise it runs the unbind request through
 * requestWhenConnected, with failures handled by the unbind error handler.
 */
package com.caldatro.module_device.setting.viewmodel

import com.caldatro.haylou.ext.isWatchConnectionReady
import com.caldatro.haylou.ext.requestWhenConnected
import com.caldatro.lib_room.table.BoundedDeviceTable
import kotlinx.coroutines.flow.catch

suspend fun DeviceConfigViewModel.unbindDeviceTask(bean: BoundedDeviceTable) {
    val targetAddress = bean.address
    // Without a ready watch connection only the local device data is cleared
    if (!isWatchConnectionReady()) {
        clearDeviceData(targetAddress)
        loadingState.value = true
        return
    }
    // The view model and target address are passed to the collector, so results are applied to the
    // device being unbound.
    requestWhenConnected(true, block = UnbindWatchBlock())
        .catch(UnbindErrorHandler())
        .collect(UnbindMappedCollector(UnbindCollector(this@unbindDeviceTask), this@unbindDeviceTask, targetAddress))
}
