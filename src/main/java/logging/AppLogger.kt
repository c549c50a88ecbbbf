package logging

/** The Nadal notify and sport map log lines, written through [Logger2]; [logger] is a tagged logger for one-off lines. */
object AppLogger {
    @JvmField val logger = LogHolder.TaggedLogger()

    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun debug(msg: String?) = Logger2.debug(null, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(msg: String?) = Logger2.info(msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun error(msg: String?) = Logger2.error(msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger2.error(tag, msg)
}
