package app.function

/**
 * Function with no arguments; implementations pick what invoke yields.
 */
interface ZeroArgFunction : () -> Any? {
    override fun invoke(): Any?
}
