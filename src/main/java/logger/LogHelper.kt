package logger

import logging.Logger2

/** Log lines written through logging.Logger2. */
object LogHelper {
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
}
