package logging

/** Tagged log lines written through [Logger2]. */
object LogUtil {
    @JvmStatic fun log(msg: String?) = Logger2.log(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    /** At an android.util.Log priority, e.g. 4 (INFO). */
    @JvmStatic fun log(msg: String?, priority: Int) = Logger2.log(priority, null, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = Logger2.logWithTag(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
}
