/*
 * Connects the SDK's multi-file pull callbacks to a suspended coroutine: each file is written
 * under dir, and the continuation resumes true on completion or false on failure.
 */
package com.caldatro.haylou.service.watch.nadal

import android.support.v4.media.e_2
import app.util.AppLogger
import com.yc.nadalsdk.listener.FileService
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PullLogCallback(
    private val dir: String,
    private val continuation: CancellableContinuation<Boolean>
) : FileService.MultiCallback {

    /**
     * Every reported file name is placed directly inside dir.
     */
    override fun onStart(fileName: String): File {
        return File(dir, fileName)
    }

    override fun onCompleted(filePath: String) {
        e_2.g(4, "拉取固件成功 ", filePath)
        // Skips the resume once the continuation is cancelled or already resumed, since a second
        // resume throws IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }

    override fun onProgress(fileName: String, current: Int, total: Int) {
    }

    override fun onFound(fileNames: Array<out String>?) {
        fileNames?.let { it.joinToString() }
    }

    override fun onFail(code: Int, throwable: Throwable?) {
        AppLogger.logWithCode(code, 4, "拉取固件onFail ")
        if (continuation.isActive) {
            continuation.resume(false)
        }
    }
}
