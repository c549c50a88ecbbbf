/*
 * Implements ZeroArgFunction as a switch on index, so one class can serve as several no-argument
 * suppliers. Each invoke() call works out the value for its index again; indexes 2, 3 and 5
 * construct a new object every time. Indexes 6, 7, 8 and any other number return Unit.
 */
package androidx.sqlite.db.framework

import app.function.ZeroArgFunction
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.hayloufun.sport.v2.AltitudeMarkerView
import com.caldatro.module_device.repository.DeviceRepository
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter
import com.caldatro.module_home.repository.HomeRepository

 class ProviderSupplier(val index: Int) : ZeroArgFunction {
    override fun invoke(): Any? =
        when (index) {
            0 -> FrameworkSQLiteDatabase.d()
            1 -> AltitudeMarkerView.unitText()
            2 -> DeviceRepository()
            3 -> NotifyAppListAdapter(0)
            // Index 4 passes the HyApplication instance to getFcSDK and calls newDfuManager(true)
            // on the connector it returns.
            4 -> {
                val instance = HyApplication.getInstance()
                getFcSDK(instance).connector.newDfuManager(true)
            }
            5 -> HomeRepository()
            6 -> Unit
            7 -> Unit

            8 -> Unit

            else -> Unit
        }
}
