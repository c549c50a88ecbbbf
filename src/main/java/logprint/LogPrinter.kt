package logprint

import logging.Logger2

/** The PrisaVan SDK's log lines, written through logging.Logger2. */
object LogPrinter {
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger2.error(tag, msg)
}
