/*
 * Handles FileService's callbacks for a multi-file transfer. onStart supplies no file (null) and
 * onFound ignores the names it finds. Whether the transfer completes or fails, the shared helper's
 * agpsList is cleared and lastEphemerisUploadTime is reset to 0.
 */
package com.caldatro.haylou.db.datahelper

import android.util.Log
import com.yc.nadalsdk.listener.FileService
import rf.LogExporter.writeLog
import java.io.File

class EphemerisMultiCallback(private val dataHelper: NadalDataHelper) : FileService.MultiCallback {
    override fun onStart(s: String?): File? {
        return null
    }

    override fun onFound(ss: Array<String>?) {
    }

    override fun onProgress(s: String?, i: Int, i1: Int) {
        // Only the 100 value is logged, so intermediate progress stays out of the log.
        if (i == 100) {
            writeLog("updateAgps mEphemerisMultiCallback progress = $i,total = $i1 $s",
                Log.INFO)
        }
    }

    override fun onCompleted(s: String?) {
        writeLog("updateAgps mEphemerisMultiCallback onCompleted = $s", Log.INFO)
        dataHelper.agpsList.clear()
        dataHelper.lastEphemerisUploadTime = 0
    }

    override fun onFail(code: Int, throwable: Throwable) {
        writeLog("updateAgps mEphemerisMultiCallback onFail = $code $throwable", Log.INFO)
        dataHelper.agpsList.clear()
        dataHelper.lastEphemerisUploadTime = 0
    }

}
