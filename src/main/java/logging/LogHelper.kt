package logging

/** Log lines written through [Logger2]; [logErrorWithCode] puts the value after its message. */
object LogHelper {
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun logErrorWithCode(value: Any?, msg: String, tag: String?) = Logger2.error(tag, msg + value)
}
