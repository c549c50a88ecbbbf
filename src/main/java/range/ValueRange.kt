package range

/**
 * The values from start to end, both included.
 */
interface ValueRange<T : Comparable<T>> {
    val start: T
    val end: T

    operator fun contains(value: T): Boolean = value >= start && value <= end
}

class FloatValueRange(override val start: Float, override val end: Float) : ValueRange<Float>
