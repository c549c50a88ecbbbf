/*
 * Serializes DoubleArray as a list of double elements, writing each one with its index and, when
 * reading, appending each decoded value to a growable builder.
 */
package serial.primitives

import serial.encoding.CompositeDecoder
import serial.encoding.CompositeEncoder

object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, DoubleArrayBuilder>(DoubleSerializer) {
    override fun DoubleArray.sizeOf(): Int = size

    override fun DoubleArray.toBuilder(): DoubleArrayBuilder {
        val builder = DoubleArrayBuilder()
        // The existing array becomes the buffer without a copy and position starts at its end, so
        // elements read later are appended after the current contents.
        builder.buffer = this
        builder.position = size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun CompositeDecoder.readElement(index: Int, builder: DoubleArrayBuilder) {
        val element = decodeDoubleElement(descriptor, index)
        // make room for one more element before appending
        builder.ensureCapacity()
        builder.buffer[builder.position++] = element
    }

    override fun CompositeEncoder.writeContent(content: DoubleArray, size: Int) {
        for (i in 0 until size)
        encodeDoubleElement(descriptor, i, element = content[i])
    }
}
