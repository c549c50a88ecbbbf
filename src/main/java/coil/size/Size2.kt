package coil.size

/**
 * A pair of [a_2] dimensions.
 *
 * @param width The width of the size.
 * @param height The height of the size.
 */
data class Size(val width: a_2, val height: a_2) {

    /**
     * Shared instance. As a data class, any equal Size compares equal to it.
     */
    companion object {
        /** A [Size] with [a_2.b_2] as both dimensions. */
        @JvmField val c = Size(a_2.b_2, a_2.b_2)
    }
}
