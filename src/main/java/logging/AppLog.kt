package logging

/** The Nadal control and scan log lines, written through [Logger2]; [print] takes an android.util.Log priority. */
object AppLog {
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun print(msg: String, priority: Int) = msg.log(priority)
}
