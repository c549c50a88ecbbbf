package callback

/** Steps of a transfer to the watch (e.g. a watch face): ready, progress, then completed or failed. */
interface CompletionCallback {
    fun onReady()

    fun onProgress(progress: Int)

    fun onFailure(t: Throwable)

    fun onCompleted()
}
