package bletrace

import rf.LogExporter

/** A line of the BLE trace: the exported log file at an android.util.Log priority (see rf.LogExporter). */
object BleTrace {
    @JvmStatic fun log(msg: String, level: Int) = LogExporter.writeLog(msg, level)
}
