package com.caldatro.haylou.service.watch.crp

import android.bluetooth.BluetoothDevice
import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.app.HyApplication
import com.caldatro.original.dao.SportOriginalTableDao_Impl
import com.brarivia.protocol.util.BTBondUtils
import kotlinx.coroutines.channels.ProducerScope

/**
 * Single-argument callback that runs one of several actions, chosen by [kind].
 */
internal class CrpCallbackAdapter(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // first and second must match the kind's expected types, else the cast throws
        // ClassCastException.
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // Requests bonding with the device; the result goes back through the channel
            // callbacks.
            0 -> {
                val device = first as BluetoothDevice
                val scope = second as ProducerScope<*>
                BTBondUtils.requestBond(
                    HyApplication.getContext(),
                    device,
                    { (scope as ProducerScope<Any?>).trySend(true); scope.close() },
                    { (scope as ProducerScope<Any?>).trySend(false); scope.close() }
                )
                return Unit
            }
            else -> {
                val dao = first as SportOriginalTableDao_Impl
                val list = second as ArrayList<Nothing>
                dao.insertAdapter.insert(arg as SQLiteConnection, list)
                return Unit
            }
        }
    }
}
