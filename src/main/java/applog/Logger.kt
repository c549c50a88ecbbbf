package applog

/** The sport sync's info line, written through logging.Logger2. */
object Logger {
    @JvmStatic fun i(msg: String?) = logging.Logger2.i(msg)
}
