package logging

import rf.LogExporter

/** The exported log file's writer under the name the FitCloud helper imports (see rf.LogExporter). */
object LogExportHelper {
    @JvmStatic fun writeLog(msg: String, level: Int) = LogExporter.writeLog(msg, level)
}
