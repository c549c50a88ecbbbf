/*
 * Relays the watch's find-phone start and finish callbacks to every receiver in helper's control
 * object, passing true on start and false on finish.
 */
package app.ble.train

import com.caltenex.ble.conn.listener.CRPFindPhoneListener
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.haylou.service.watch.crp.CrpWatchControlKt

class FindPhoneListener : CRPFindPhoneListener {

    /**
     * Set this to a CrpWatchControlHelper wrapping a CrpWatchControlKt before any callback
     * arrives; a null or other value makes the casts throw.
     */
    @JvmField
    var helper: Any? = null

    companion object {
        @JvmField
        var instance: FindPhoneListener? = null
    }

    /**
     * Tells every registered receiver to ring for the phone. onFindPhoneComplete stops it on
     * the same receivers.
     */
    override fun onFindPhone() {
        for (watchDataReceiver in ((helper as CrpWatchControlHelper).mWatchControl as CrpWatchControlKt).mWatchDataReceivers) {
            watchDataReceiver.onFindPhone(true)
        }
    }

    override fun onFindPhoneComplete() {
        for (watchDataReceiver in ((helper as CrpWatchControlHelper).mWatchControl as CrpWatchControlKt).mWatchDataReceivers) {
            watchDataReceiver.onFindPhone(false)
        }
    }

}
