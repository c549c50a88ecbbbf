/*
 * Wraps a descriptor to mark it nullable. The serial name gains a trailing question mark,
 * isNullable is true, and every other property is delegated to the wrapped descriptor. Element
 * names are taken from it once, at construction.
 */
package serial.primitives

import serial.desc.SerialDescriptor
import serial.desc.SerialKind

internal class NullableDescriptor(val original: SerialDescriptor) : SerialDescriptor, CachedNames {
    override val serialName: String = original.serialName + "?"

    override val elementNames: Set<String> = original.cachedSerialNames()

    override val isNullable: Boolean get() = true
    override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(index)
    override fun getElementName(index: Int): String = original.getElementName(index)
    override val elementsCount: Int get() = original.elementsCount
    override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)
    override val kind: SerialKind get() = original.kind
    override val isInline: Boolean get() = original.isInline

    /**
     * Equality and hash depend only on the wrapped descriptor, so two wrappers of equal originals
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullableDescriptor) return false

        if (original != other.original) return false

        return true
    }

    override fun hashCode(): Int {
        return original.hashCode() * 31
    }

    /**
     * Uses the original's toString rather than serialName.
     */
    override fun toString(): String = "$original?"
}
