package unnamed

import logging.Logger2

/** The logger that screen messages go to; null while none is set, and the messages are dropped. */
object LogConfig {
    @JvmStatic
    var instance: Logger2? = Logger2
}
