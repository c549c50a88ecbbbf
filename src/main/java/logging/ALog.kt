package logging

/** The notification utility's log lines, written through [Logger2]. */
object ALog {
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger2.error(tag, msg)
}
