package listener

/** Told when a task ends: completed, or failed with an exception. */
interface TaskListener {
    fun onComplete()

    fun onError(e: Exception)
}
