package callback

/**
 * A callback with no arguments; invoke's result is what the caller hands on.
 */
interface NoArgCallback : () -> Any {
    override fun invoke(): Any
}
