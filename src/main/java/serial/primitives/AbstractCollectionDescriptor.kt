/*
 * Describes a list-kind structure in which every element shares one descriptor, while subclasses
 * supply serialName.
 */
package serial.primitives

import serial.desc.SerialDescriptor
import serial.desc.SerialKind
import serial.desc.StructureKind

abstract class AbstractCollectionDescriptor(val elementDescriptor: SerialDescriptor) : SerialDescriptor {
    override val isNullable: Boolean = false
    /**
     * Only one element entry is declared, yet any non-negative index is accepted below and maps to
     * the same element descriptor; element names are the index as text, e.g. 3 becomes "3".
     */
    override val elementsCount: Int = 1

    override fun getElementName(index: Int): String = index.toString()

    override val kind: SerialKind = StructureKind.LIST
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return elementDescriptor
    }

    override fun isElementOptional(index: Int): Boolean {
        require(index >= 0) { "Illegal index $index, $serialName expects only non-negative indices" }
        return false
    }

    override val isInline: Boolean = false

    /**
     * Two descriptors are equal when both the element descriptor and serialName match, whatever
     * their concrete subclass.
     */
    override fun equals(other: Any?): Boolean =
        other is AbstractCollectionDescriptor &&
                elementDescriptor == other.elementDescriptor &&
                serialName == other.serialName

    override fun hashCode(): Int = elementDescriptor.hashCode() * 31 + serialName.hashCode()

    override fun toString(): String = "$serialName($elementDescriptor)"
}
