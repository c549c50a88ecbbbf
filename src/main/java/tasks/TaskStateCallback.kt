package tasks

/** Told each new state of the watch's command task queue (the 0x44xxx codes of the watch control). */
interface TaskStateCallback {
    fun onTaskStateChange(taskState: Int)
}
