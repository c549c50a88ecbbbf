/*
 * A WorkManager coroutine worker whose doWork returns success immediately without performing any
 * upload.
 */
package com.caldatro.module_home.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.caldatro.haylou.service.watch.crp.AppServiceProvider

class UploadWatchDataWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    init {
        lazy(AppServiceProvider(10))
    }

    override suspend fun doWork(): Result {
        // Returning success unconditionally means WorkManager records the work as finished and
        // never retries it.
        return Result.success()
    }
}
