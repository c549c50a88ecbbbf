package logconfig

import logging.Logger2

/** The Dongxin report log lines, written through logging.Logger2. */
object AppLogConfig {
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun print(msg: String?) = Logger2.log(msg)
}
