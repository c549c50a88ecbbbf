package callback

import app.callback2.TaskProgressCallback

/** Steps of a transfer to the watch (e.g. a watch face): ready, progress, then completed or failed. */
interface CompletionCallback : TaskProgressCallback {
    fun onReady()

    override fun onProgress(progress: Int)

    override fun onFailure(t: Throwable)

    fun onCompleted()
}
