package androidx.camera.core

import com.caltenex.ble.CRPBleClient
import com.caltenex.ble.conn.callback.CRPBtAddressCallback
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.crp.CrpCallbackAdapter
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import kotlinx.coroutines.channels.ProducerScope

/**
 * The watch's classic Bluetooth address for createBond: the pending "createBond" timeout is
 * cancelled and the bond is requested for the device at that address.
 */
class j0_2(val helper: CrpWatchControlHelper, val scope: ProducerScope<Any?>) : CRPBtAddressCallback {
    override fun onAddress(address: String) {
        helper.pendingRequests["createBond"]?.cancel(helper.mainHandler)
        val device = CRPBleClient.create(HyApplication.getContext()).getBleDevice(address).getBluetoothDevice()
        CrpCallbackAdapter(0, device, scope).invoke(null)
    }
}
