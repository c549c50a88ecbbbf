/*
 * Runs one of several tasks chosen by kind, casting payload to the type that task needs, so a
 * mismatched payload throws ClassCastException. Kinds 0 and 1 pass it to a static call and any
 * kind other than 0, 1 or 2 goes to a_2.c. Kind 2 drains an AsyncLogWriter's queue into its
 * writer, flushing now and then, and flushes and closes the writer once the loop ends.
 */
package com.prisavan.sdk.bluetoothsdk.wireless.media.core

import android.support.v4.media.b_2
import android.util.Log
import java.io.IOException
import com.caldatro.haylou.service.watch.WatchComService
import com.caldatro.haylou.utils.AsyncLogWriter
import com.pritezo.fitcloud.sdk.internal.protocol.serialization.a_2

class TaskRunnable(
    val payload: Any,
    // kind 选择要执行的任务，payload 是该任务所需的对象
    val kind: Int,
) : Runnable {
    override fun run() {

        when (kind) {
            0 -> { MediaTransferSession.invokeOnSuccess(payload as MediaTransferSession) }
            1 -> { WatchComService.saveDeviceConnectTag(payload as String) }
            2 -> {
                payload as AsyncLogWriter
                b_2.e("启动线程 ", Thread.currentThread().name, "LogWriter")
                // Draining continues after isRunning turns false until the queue is empty, and
                // take() blocks while nothing is queued.
                while (payload.isRunning.get() || payload.queue.isNotEmpty()) {
                    try {
                        val message = payload.queue.take()

                        // The sentinel stops the loop before any write, so it never reaches the
                        // output.
                        if (message == payload.sentinel) {
                            Log.d("LogWriter", "检测到毒丸，跳出循环")
                            break
                        }

                        payload.writer?.write(message)
                        payload.writer?.newLine()
                        payload.lineCount++

                        // 定期刷新缓冲区：每写入100行，或距上次刷新超过500毫秒时刷新
                        if (payload.lineCount % 100 == 0 || System.currentTimeMillis() - payload.startTime > 500) {
                            payload.writer?.flush()
                            payload.startTime = System.currentTimeMillis()
                        }
                    } catch (e: InterruptedException) {
                        // take() clears the interrupt flag, so it is set again for code that
                        // checks this thread later.
                        Thread.currentThread().interrupt()
                        break
                    } catch (e: IOException) {
                        Log.e("LogWriter", "write failed", e)
                        break
                    }
                }

                // This flush and close run however the loop ended, and writer is nulled after so
                // later ?. calls skip it.
                try {
                    payload.writer?.flush()
                    Log.d("LogWriter", "write ····2flush")
                } catch (e: IOException) {
                    Log.e("LogWriter", "flush failed", e)
                } finally {
                    try {
                        payload.writer?.close()
                    } catch (e: IOException) {
                        Log.e("LogWriter", "close failed", e)
                    }
                    payload.writer = null
                }
            }
            else -> {
                a_2.c(payload as a_2)
            }
        }
    }
}
