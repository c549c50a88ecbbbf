/*
 * Wraps kotlinx.serialization's PolymorphicSerializer for a base class, delegating every
 * KSerializer member except descriptor and toString.
 */
package serialization.util

import com.brivenor.module_mine.ui.activity.MultiValueProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/**
 * Polymorphic serializer for [baseClass]; its descriptor is built lazily.
 */
class PolymorphicSerializer<T : Any>(
    val baseClass: KClass<T>
) : KSerializer<T> by kotlinx.serialization.PolymorphicSerializer(baseClass) {
    val emptyItems: List<Nothing> = emptyList()

    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but all see one
     * published value; the getter casts that value, so a result that is not a SerialDescriptor
     * throws ClassCastException.
     */
    private val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, MultiValueProvider(this, 2))

    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
