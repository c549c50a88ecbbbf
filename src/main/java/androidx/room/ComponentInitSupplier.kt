/*
 * Returns one value per call, chosen by the integer tag fixed at construction, so one class can
 * act as a lazy factory for many unrelated values. Tags 2, 3, 9, 10 and 11 yield Unit. Any tag
 * outside 0 to 11 returns a new CommandTaskRegistry.
 */
package androidx.room

import android.os.Handler
import android.os.Looper
import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.haylou.service.watch.prisavan.PrisaVanSportSyncer
import com.caldatro.lib_common.permission.BleLocationInterceptor
import com.caldatro.module_device.search.adapter.DeviceSearchListAdapter
import app.ble.device.CommandTaskRegistry

// Zero-argument factory whose result is selected by [tag].
class ComponentInitSupplier(
    val tag: Int
) : ZeroArgFunction {
    override fun invoke(): Any? = when (tag) {
        0 -> TriggerBasedInvalidationTracker.d()
        1 -> Handler(Looper.getMainLooper())
        2 -> Unit
        3 -> Unit
        4 -> PrisaVanSportSyncer()
        5 -> BleLocationInterceptor()
        6 -> getFcSDK(HyApplication.getInstance()).connector.newDfuManager(true)
        7 -> DeviceSearchListAdapter(0)
        // Yields null instead of throwing when the application has no watch BLE communication
        // service.
        8 -> HyApplication.getInstance().watchBleComService?.watchControlHelper
        9 -> Unit
        10 -> Unit
        11 -> Unit
        else -> CommandTaskRegistry()
    }
}
