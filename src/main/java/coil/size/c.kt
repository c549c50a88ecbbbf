package coil.size

/** A [f] that always returns the same [Size]. */
data class c(private val h: Size) : f {

    /**
     * Returns the same Size on every call and never suspends.
     */
    override suspend fun size() = h
}
