/*
 * Does the same queue-to-file logging as the sibling writer, but the owner starts processQueue on
 * the executor itself. processQueue blocks on take and flushes after every line until the marker,
 * then closes the file. requestStop queues the marker for that loop, while drainAndClose writes
 * the leftovers on the caller's thread.
 */
package com.caldatro.haylou.utils

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import java.io.BufferedWriter
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 异步日志写入器
 */
class FileLogWriter {

    internal var writer: BufferedWriter? = null
    private var lineCount = 0
    internal val executor = Executors.newSingleThreadExecutor()
    val queue = LinkedBlockingQueue<String>()
    private val running = AtomicBoolean(false)
    lateinit var logFile: File
    private var startTime = System.currentTimeMillis()
    private val sentinel = "***************毒丸***********"

    /** Set by the owner when it starts [processQueue] on [executor]; requestStop clears it. */
    val isRunning: AtomicBoolean get() = running

    /**
     * Runs on [executor]: writes each queued line to the file until the sentinel arrives, then
     * closes the writer.
     */
    fun processQueue() {
        while (true) {
            // take blocks with no timeout, so the loop ends only when the marker is queued.
            val line = queue.take()
            if (line == sentinel) break
            writer?.write(line)
            writer?.newLine()
            // Flushing each line keeps the file current, at the cost of one disk write per line.
            writer?.flush()
            lineCount++
        }
        closeWriter()
    }

    /** Flushes and closes the file; errors on close are ignored. */
    fun closeWriter() {
        try {
            writer?.flush()
            writer?.close()
        } catch (_: Exception) {
        }
        writer = null
        lineCount = 0
    }

    fun requestStop() {
        // logFile must be set before this call, or the lateinit access throws.
        LogUtils.d("LogWriter finish isRunning: ${running.get()} filePath: ${logFile.absolutePath}")
        // The marker is queued only while running is set, so repeated calls add no extra markers.
        if (running.get()){
            queue.put(sentinel)
            running.set(false)
        }
    }

    fun drainAndClose(){
        queue.put(sentinel)
        try {
            Thread.sleep(200)
        } catch (_: Exception) {
        }
        running.set(false)
        // Lines ahead of the marker are written here; the marker was queued first so this drain
        // stops at it.
        while (!queue.isEmpty()){
            val poll = queue.poll() ?: break
            if(sentinel==poll){
                break
            }
            Log.d("sinyi", "internalFinish write: $poll")
            writer?.write(poll)
            writer?.newLine()
        }
        try {
            writer?.flush()
            Log.d("sinyi", "write \u00b7\u00b7\u00b7\u00b73flush")
            writer?.close()
        } catch (_: Exception) {
        }
        writer = null
        lineCount = 0
    }
}
