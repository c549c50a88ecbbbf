/*
 * Growable LongArray buffer whose size is the write position; build returns a copy trimmed to that
 * position.
 */
package serial.primitives

internal class LongArrayBuilder : PrimitiveArrayBuilder<LongArray>() {
    lateinit var buffer: LongArray
    var position: Int = 0

    override val size: Int get() = position

    override fun ensureCapacity(requested: Int) {
        if (buffer.size < requested) {
            // Grows to twice the current size, or to requested if that is larger: size 4 asked for
            // 5 gives 8, and asked for 20 gives 20.
            val expanded = buffer.copyOf(newSize = if (requested < 2 * buffer.size) 2 * buffer.size else requested)
            buffer = expanded
        }
    }
    override fun build(): LongArray = buffer.copyOf(position)
}
