package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.haylou.common.HealthDataType
import serial.desc.a_2
import serial.primitives.f2_2

/**
 * 按 [id] 分发的单参数回调。
 */
class CrpDispatchFunction1(
    val target: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    /**
     * Each id expects its own target and p1 types, and the casts throw on a mismatch. Every id
     * above 7 goes to the last branch.
     */
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                // p1 must be a non-null HealthDataType.
                helper.handleHealthDataType(p1 as HealthDataType)
                Unit
            }
            else -> {
                val serializer = target as f2_2
                val builder = p1 as a_2
                a_2.a(builder, "first", serializer.a.descriptor)
                a_2.a(builder, "second", serializer.b.descriptor)
                a_2.a(builder, "third", serializer.c_3.descriptor)
                Unit
            }
        }
    }
}
