package com.brivenor.module_mine.ui.activity

import com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_home.homeV2.HomeFragment
import com.brarivia.lib_base.observer.StateLiveData
import com.brarivia.protocol.util.ProtocolLog
import com.brarivia.protocol.youcy.task.SendPlateTask
import kotlin.jvm.functions.Function1

/**
 * Same tag scheme as the other dispatchers: the tag decides which casts apply to target and
 * argument.
 */
class TagDispatchFunction(
    val target: Any,
    val tag: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (tag) {
            3 -> {
                val fragment = target as DeviceBindFragment
                val callbacks = p1 as StateLiveData<Any?>.Callbacks
                // Only the error callback is replaced; any existing success callback stays.
                callbacks.onFailed = { _, _ -> SportNewActionInvoker(fragment, 2)() }
                return Unit
            }
            6 -> {
                // Tag 6 only checks both types and returns Unit.
                p1 as Boolean
                target as HomeFragment
                return Unit
            }
            else -> {
                // Any other tag is handled as a receive timeout, which schedules a resend rather
                // than failing the transfer. The Long argument is type-checked but not used.
                val task = target as SendPlateTask
                p1 as Long
                // The log line comes first, so the timeout is recorded even if handling it throws.
                ProtocolLog.logD("SendPlateTask", "receiver ble data time out ===")
                task.scheduleSendRetry()
                return Unit
            }
        }
    }

}
