/*
 * A single-argument function object whose behaviour is picked by id: 0 hands a HealthDataType to
 * the watch helper, and any other id adds three elements to a serial descriptor being built.
 * target and p1 must have the types the chosen branch casts to, or invoke throws
 * ClassCastException.
 */
package com.caldatro.haylou.service.watch.crp

import com.brarivia.protocol.haylou.common.HealthDataType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * 按 [id] 分发的单参数回调。
 */
class CrpDispatchFunction1(
    val target: Any?,
    val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        return when (id) {
            0 -> {
                val helper = target as CrpWatchControlHelper
                helper.handleHealthDataType(p1 as HealthDataType)
                Unit
            }
            else -> {
                // Copies the target serializer's first three element descriptors under the names
                // first, second and third, so that descriptor needs at least three elements.
                val serializer = target as KSerializer<*>
                val builder = p1 as ClassSerialDescriptorBuilder
                builder.element("first", serializer.descriptor.getElementDescriptor(0))
                builder.element("second", serializer.descriptor.getElementDescriptor(1))
                builder.element("third", serializer.descriptor.getElementDescriptor(2))
                Unit
            }
        }
    }
}
