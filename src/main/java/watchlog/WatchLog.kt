package watchlog

import logging.Logger2

/** The Dongxin watch helper's log lines, written through logging.Logger2. */
object WatchLog {
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun warn(tag: String?, msg: String?) = Logger2.warn(tag, msg)
}
