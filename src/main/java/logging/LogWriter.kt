package logging

import android.util.Log
import rf.LogExporter

/** The home view model's log lines: [log] goes to the Android log, [writeLogLocal] to the exported log file (rf.LogExporter). */
object LogWriter {
    @JvmStatic fun log(tag: String?, msg: String?) = Logger2.log(tag, msg)

    @JvmStatic fun writeLogLocal(tag: String?, msg: String) = LogExporter.writeLog("$tag: $msg", Log.INFO)
}
