package sportdata

/** The sport data control's log line, written through logging.Logger2. */
object AppLogger {
    @JvmStatic fun log(tag: String?, msg: String?) = logging.Logger2.log(tag, msg)
}
