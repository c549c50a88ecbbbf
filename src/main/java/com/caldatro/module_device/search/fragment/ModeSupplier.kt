/*
 * Works as a zero-argument function whose result depends on mode. Mode 0 builds a
 * DeviceSettingGuideAdapter with an empty fragments list, and 1 sends false into a producer
 * channel and closes it. Any other value wraps the database in a Spo2OriginalTableDao_Impl.
 */
package com.caldatro.module_device.search.fragment

import com.caldatro.module_device.search.adapter.DeviceSettingGuideAdapter
import com.caldatro.original.HealthDatabase_Impl
import com.caldatro.original.dao.Spo2OriginalTableDao_Impl
import app.function.ZeroArgFunction
import kotlinx.coroutines.channels.ProducerScope

// Produces a different result depending on mode; target is cast to the type that mode expects.
class ModeSupplier(val target: Any, val mode: Int) : ZeroArgFunction {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val fragment = target as DeviceDataSettingLs11Fragment
                DeviceSettingGuideAdapter(fragment).apply {
                    fragments = ArrayList()
                }
            }

            1 -> {
                // Because generics are erased, this cast checks only for ProducerScope and not for
                // its Boolean type argument.
                val channel = target as ProducerScope<Boolean>
                // trySend never suspends, and close comes after it, so a collector that receives
                // the value sees false followed by the end of the channel.
                channel.trySend(false)
                channel.close()
                Unit
            }

            else -> {
                val impl = target as HealthDatabase_Impl
                Spo2OriginalTableDao_Impl(impl)
            }
        }

    }
}
