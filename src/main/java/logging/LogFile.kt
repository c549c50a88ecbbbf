package logging

import com.caldatro.haylou.utils.AsyncLogWriter

/**
 * The file log that the base view models write their caught errors to: [instance] is the open
 * writer (none until one is set), [append] queues a line on it.
 */
object LogFile {
    @JvmStatic
    var instance: AsyncLogWriter? = null

    @JvmStatic
    fun append(tag: String?, msg: String) {
        instance?.write(if (tag == null) msg else "$tag: $msg")
    }
}
