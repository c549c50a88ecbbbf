/*
 * Links a download listener to a suspended coroutine for one map file. On finish the coroutine
 * resumes with the saved path, and on error it resumes with null. Progress is pushed to the view
 * model's flow as it arrives. The two Ref holders come from the caller, so the first-progress flag
 * and the byte total are shared with code outside this object.
 */
package com.caldatro.module_device.v2

import com.caldatro.module_device.v2.bean.DownloadProgress
import download.DownloadListener
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import rf.LogExporter

class MapDownloadCallback(
    private val firstProgress: Ref.BooleanRef,
    private val downloadedBytes: Ref.LongRef,
    private val viewModel: GeomorphologicMapViewModel,
    private val fileSize: Long,
    private val fileIndex: Int,
    private val continuation: CancellableContinuation<String?>
) : DownloadListener {
    override fun onError(url: String, msg: String) {
        LogExporter.writeLog("downloadMapFile onError $msg", 4)
        continuation.resume(null)
    }

    override fun onFinish(u: String, filePath: String) {
        LogExporter.writeLog("downloadMapFile succeed fileIndex $fileIndex $filePath  ", 4)
        continuation.resume(filePath)
    }

    override fun onProgress(url: String, totalByte: Long, progressByte: Long, index: Int) {
        // The flag is cleared on the first progress call, so the start log is written only once.
        if (firstProgress.element) {
            firstProgress.element = false
            LogExporter.writeLog("downloadMapFile start totalByte $totalByte", 4)
        }
        // Each progressByte is added to the running total and reported against fileSize; for
        // example, 200 and then 300 on a 1000-byte file emit 500 of 1000.
        downloadedBytes.element += progressByte
        viewModel.downloadProgressFlow.tryEmit(
            DownloadProgress(
                downloadedBytes.element,
                fileSize
            )
        )
    }

    override fun onStart(url: String) {
    }

}
