package logs

import logging.Logger2

/** Tagged log lines, written through logging.Logger2. */
object LogHelper {
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
}
