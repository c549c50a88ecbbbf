package applog

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger2
import logging.log

/** The history sync and login log lines, written through logging.Logger2; [formatDate] shows a date in a line. */
object AppLog {
    @JvmStatic fun d(tag: String?, msg: String?) = Logger2.d(tag, msg)
    @JvmStatic fun debug(tag: String?, msg: String?) = Logger2.debug(tag, msg)
    @JvmStatic fun i(msg: String?) = Logger2.i(msg)
    @JvmStatic fun info(msg: String?) = Logger2.info(msg)
    @JvmStatic fun info(tag: String?, msg: String?) = Logger2.info(tag, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)
    /** [priority] is an android.util.Log priority. */
    @JvmStatic fun print(msg: String, priority: Int) = msg.log(priority)
    @JvmStatic fun warn(tag: String?, msg: String?) = Logger2.warn(tag, msg)
    @JvmStatic fun error(tag: String?, msg: String?) = Logger2.error(tag, msg)

    /** "yyyy-MM-dd HH:mm:ss", or "null" for no date. */
    @JvmStatic fun formatDate(date: Date?): String =
        if (date == null) "null" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
}
