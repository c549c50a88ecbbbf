package logging

/** The Nadal and account log lines, written through [Logger2]; [Logger2] itself is reachable as AppLogConfig.Logger2. */
object AppLogConfig {
    @JvmField val Logger2 = logging.Logger2

    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
}
