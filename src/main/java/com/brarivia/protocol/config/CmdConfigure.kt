/*
 * Holds per-command settings (delay, write interval, timeout, retries, callbacks, priority) set
 * through setters that return this, and runs an optional watchdog. When hasWatchDog is true,
 * startTimeout posts a runnable on a main-looper Handler. After mTimeout ms, that runnable hands
 * mResultCallback an OperationResult whose error is a TimeoutException. cancelTimeout removes it,
 * so callers set hasWatchDog and the callback before startTimeout and cancel when the command
 * ends.
 */
package com.brarivia.protocol.config

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import app.callback2.TaskProgressCallback
import app.callback2.TaskResultListener
import app.ble2.OperationResult
import java.util.concurrent.TimeoutException

@Keep
class CmdConfigure {
    var mWriteInterval = 0L

    var mDelay = 0L
    /**
     * Milliseconds; used as the watchdog delay in startTimeout and echoed in the timeout message.
     */
    var mTimeout = 5000L
    var mRetryCount = 0
    var mContext: Context? = null
    var mSendCallback: TaskProgressCallback? = null
    var mResultCallback: TaskResultListener? = null
    var mIsAttachLifeCycle = false
    var mPriority = CmdPriority.NORMAL

    /**
     * Captured once when the object is built; toString reports only this value.
     */
    var createTime = System.currentTimeMillis()

    var isRealTimeTask = false
    /**
     * startTimeout does nothing unless this is true, so set it before calling startTimeout.
     */
    var hasWatchDog = false

    /**
     * startTimeout creates this lazily on the main looper, so the timeout callback runs on the
     * main thread. cancelTimeout does nothing while it is null.
     */
    var handle: Handler? = null

    // Reports a timeout error to the result callback once mTimeout has elapsed
    private val timeoutRunnable = Runnable {
        val result = OperationResult()
        val msg = "timeout  time is $mTimeout ";
        result.error = TimeoutException(msg)
        mResultCallback?.onTaskResultCallback(result)
    }


    fun cancelTimeout() {
        handle?.removeCallbacks(timeoutRunnable)
    }

    fun startTimeout() {
        if (hasWatchDog) {
            if (handle == null) {
                handle = Handler(Looper.getMainLooper())
            }
            // Each call posts another copy of the runnable; one cancelTimeout call removes every
            // pending copy.
            handle?.postDelayed(timeoutRunnable, mTimeout)
        }
    }

    fun setDelay(delay: Long): CmdConfigure {
        mDelay = delay
        return this
    }

    fun setWriteInterval(writeInterval: Long): CmdConfigure {
        mWriteInterval = writeInterval
        return this
    }

    fun setTimeout(timeout: Long): CmdConfigure {
        mTimeout = timeout
        return this
    }

    fun setRetryCount(retryCount: Int): CmdConfigure {
        mRetryCount = retryCount
        return this
    }

    fun setContext(context: Context): CmdConfigure {
        mContext = context
        return this
    }

    fun setSendFileCallback(callback: TaskProgressCallback): CmdConfigure {
        mSendCallback = callback
        return this
    }

    fun setResultCallback(callback: TaskResultListener): CmdConfigure {
        mResultCallback = callback
        return this
    }

    fun setAttachLifeCycle(isAttach: Boolean): CmdConfigure {
        mIsAttachLifeCycle = isAttach
        return this
    }

    fun setPriority(priority: CmdPriority): CmdConfigure {
        mPriority = priority
        return this
    }

    override fun toString(): String {
        return "CmdConfigure(createTime=$createTime)"
    }

}
