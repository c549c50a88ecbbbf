/*
 * Suspends the caller while the BLE connection downloads a stress file into the given file.
 * StressFileCallback resumes it with true when the download completes and is processed, or false
 * on failure.
 */
package com.caldatro.haylou.db.datahelper

import com.yc.nadalsdk.bean.StressFileRequest
import java.io.File
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun NadalDataHelper.downloadStressFile(
    ota: File,
    request: StressFileRequest,
    startIndex: Int,
    endIndex: Int,
): Boolean = suspendCancellableCoroutine { continuation ->

    getBleConnection().apply {
        downloadStressDataFile(
            ota,
            request,
            StressFileCallback(
                this@downloadStressFile,
                startIndex,
                endIndex,
                ota,
                continuation,
            ),
        )
    }
}
