package logger

import logging.Logger2
import logging.log

/** The AI and map log lines: a tag and a message, or a message and an android.util.Log priority. */
object AppLogger {
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    @JvmStatic fun log(msg: String, priority: Int) = msg.log(priority)
}
