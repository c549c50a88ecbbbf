package logging

/** Tagged log lines written through [Logger2]. */
object LogUtil {
    @JvmStatic fun log(msg: String?) = Logger2.log(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = Logger2.logWithTag(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
}
