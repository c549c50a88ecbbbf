/*
 * Wraps another SerialDescriptor under a new serialName. Every member overridden here other than
 * serialName is read from original on each access, so the wrapper always reports original's
 * current element data, kind, nullability and inline flag.
 */
package serial.desc

class DelegatingDescriptor(override val serialName: String, val original: SerialDescriptor): SerialDescriptor {
    override val isNullable: Boolean
        get() = original.isNullable

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return original.getElementDescriptor(index)
    }

    override val elementsCount: Int
        get() = original.elementsCount

    override fun getElementName(index: Int): String {
        return original.getElementName(index)
    }

    override fun isElementOptional(index: Int): Boolean {
        return original.isElementOptional(index)
    }

    override val kind: SerialKind
        get() = original.kind

    override val isInline: Boolean
        get() = original.isInline
}
