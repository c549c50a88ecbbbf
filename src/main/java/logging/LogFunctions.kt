package logging

/** Tagged log lines as plain calls, written through [Logger2]. */
fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)

fun logI(tag: String?, msg: String?) = Logger2.i(tag, msg)

fun logInfo(tag: String?, msg: String?) = Logger2.info(tag, msg)

fun logError(tag: String?, msg: String?) = Logger2.error(tag, msg)

/** [msg] at an android.util.Log priority (2 verbose up to 6 error). */
fun logd(msg: String, priority: Int) = msg.log(priority)
