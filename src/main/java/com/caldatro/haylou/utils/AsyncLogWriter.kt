/*
 * Queues log lines and writes them to one file on a single background thread. open creates or
 * truncates the file and starts the worker loop. write only enqueues while the running flag is
 * set. finish ends the loop, writes what is left on the caller's thread and closes the file. The
 * writer, the queue and the flag are shared between the caller and the worker.
 */
package com.caldatro.haylou.utils

import android.util.Log
import com.blankj.utilcode.util.LogUtils
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 异步日志写入器
 */
class AsyncLogWriter {

    private var writer: BufferedWriter? = null
    private var lineCount = 0
    private val executor = Executors.newSingleThreadExecutor()
    internal val queue = LinkedBlockingQueue<String>()
    internal val running = AtomicBoolean(false)
    private lateinit var logFile: File
    private var startTime = System.currentTimeMillis()
    /**
     * Marker put at the end of the queue by finish; whichever thread takes it stops writing there.
     */
    private val sentinel = "***************毒丸***********"

    fun finish() {
        queue.put(sentinel)
        try {
            Thread.sleep(200)
        } catch (_: Exception) {
        }
        running.set(false)
        // get() returns only after the loop task has ended, because the single-thread executor
        // runs tasks in order. The loop stops on the marker, or at its next 500 ms poll timeout
        // once running is false.
        executor.submit(Runnable {}).get()
        // Lines still queued ahead of the marker are written here, on the caller's thread.
        while (!queue.isEmpty()){
            val poll = queue.poll() ?: break
            if(sentinel==poll){
                break
            }
            Log.d("sinyi", "internalFinish write: $poll")
            writer?.write(poll)
            writer?.newLine()
        }
        writer?.flush()
        Log.d("sinyi", "write \u00b7\u00b7\u00b7\u00b73flush")
        writer?.close()
        writer = null
        lineCount = 0
    }

    fun open(filePath: String) {
        // The lock keeps two opens from swapping the file and writer at once; a writer that is
        // already running is finished and closed first.
        synchronized(this) {
            if (running.get())
                finish()
            logFile = File(filePath)
            logFile.parentFile?.mkdirs()
            if (logFile.isFile) {
                logFile.delete()
            }
            logFile.createNewFile()
            writer = BufferedWriter(FileWriter(logFile, false), 8192)
            if (running.get()) return
            running.set(true)
            executor.execute {
                while (running.get()) {
                    // The timed poll lets the loop see running turn false even when no lines
                    // arrive.
                    val line = queue.poll(500, TimeUnit.MILLISECONDS) ?: continue
                    if(sentinel==line){
                        return@execute
                    }
                    Log.d("sinyi", "write $line")
                    writer?.write(line)
                    writer?.newLine()
                    lineCount++
                }
            }
        }
    }

    fun write(content: String) {
        // Lines sent before open or after finish are dropped with an error log.
        if (!running.get()) {
            LogUtils.e("LogWriter is not initialized")
            return
        }
        queue.put(content)
    }

    companion object {
        private val sharedInstance: AsyncLogWriter by lazy { AsyncLogWriter() }

        fun getInstance(): AsyncLogWriter {
            return sharedInstance
        }

        fun trimOldLogs(logDir: String) {
            try {
                val dir = File(logDir).takeIf { it.exists() && it.isDirectory } ?: return
                val files = dir.listFiles() ?: return

                if (files.size > 5) {
                    // Newest first, so drop(5) keeps the five most recent; with 8 entries, the 3
                    // oldest are deleted.
                    files.sortByDescending { it.lastModified() } // 降序（新 → 旧）
                    // 删除最老的几份
                    files.drop(5).forEach { it.delete() }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
