/*
 * Builds CmdConfigure objects whose mResultCallback passes each OperationResult either to a
 * ResultListener-based handler or into a coroutine ProducerScope, so command results can feed a
 * flow or channel. In the channel forms, a failure closes the channel with the result's error. A
 * success sends result.data and, by default, then closes. Subclasses may override the empty
 * lifecycle hooks.
 */
package ble

import android.content.Context
import android.util.Log
import app.ble.BleProfile
import app.ble2.OperationResult
import app.callback2.TaskResultListener
import com.brarivia.protocol.config.CmdConfigure
import com.brarivia.protocol.exception.ResultFailureException
import listener.ResultListener
import parser.DefaultResultParser
import parser.ResultParser
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope

abstract class CommandHelper {

    open fun setBleClient(
        context: Context,
        watchBleClient: BleProfile? = null
    ) {
    }

    open fun disconnect() {
    }

    open fun release() {

    }


    /**
     * The returned configure carries only a result callback; callback and parser are captured in
     * the lambda and used each time a result arrives.
     */
    fun <T> createCommonConfigure(
        callback: ResultListener<T>? = null,
        parser: ResultParser<T> = DefaultResultParser<T>(),
    ): CmdConfigure {
        val config = CmdConfigure()
        config.mResultCallback = TaskResultListener { result ->
            callbackResult(result, callback, parser)
        }
        return config
    }

    /**
     * 通用的回调结果处理：成功时直接返回，失败时读取错误码
     * @param result OperationResult
     * @param callback ResultListener<T>?
     * @param parser ResultParser<T>?
     */
    private fun <T> callbackResult(
        result: OperationResult,
        callback: ResultListener<T>?,
        parser: ResultParser<T>? = null
    ) {
        // A successful result returns at once; for a failure the error code is read only when the
        // error is a ResultFailureException, and any exception thrown here is swallowed.
        try {
            if (!result.isFailure()) {
                return
            }
            //处理失败的数据
            val error = result.error
            if (error is ResultFailureException) {
                val errorCode = error.errorCode
            }
        } catch (e:Exception){

        }
    }

    @ExperimentalCoroutinesApi
    fun createCommonConfigure(
        producerScope: ProducerScope<*>,
        isCloseOnSuccess: Boolean = true
    ): CmdConfigure {
        val config = CmdConfigure()
        // The star-projected scope is cast so the callback can send any result.data; a value of
        // the wrong type is not caught here but wherever the receiver uses it.
        @Suppress("UNCHECKED_CAST")
        config.mResultCallback = ChannelResultCallback(producerScope as ProducerScope<Any?>, isCloseOnSuccess)
        return config
    }

    @ExperimentalCoroutinesApi
    fun createCommonConfigure(
        producerScope: ProducerScope<*>,
        timeout: Long,
        isCloseOnSuccess: Boolean = true
    ): CmdConfigure {
        val config = CmdConfigure()
        // Only this form sets mTimeout; otherwise it builds the same kind of channel callback as
        // the form above.
        config.mTimeout = timeout
        @Suppress("UNCHECKED_CAST")
        config.mResultCallback = TimedChannelResultCallback(producerScope as ProducerScope<Any?>, isCloseOnSuccess)
        return config
    }

    internal class TimedChannelResultCallback<T>(
        private val scope: ProducerScope<T?>,
        private val closeOnSuccess: Boolean
    ) : TaskResultListener {

        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure()) {
                // Closing with the error makes a collector of the flow receive that throwable as
                // its failure.
                scope.close(result.error)
            } else {
                //成功的情况
                val data = result.data as T?
                scope.trySend(data)
                // With closeOnSuccess false the channel stays open, so later results from the same
                // command can still be sent.
                if (closeOnSuccess) {
                    scope.close()
                }
            }
        }


    }

    internal class ChannelResultCallback<T>(
        private val scope: ProducerScope<T?>,
        private val closeOnSuccess: Boolean
    ) : TaskResultListener {

        override fun onTaskResultCallback(result: OperationResult) {
            Log.d("ControlHelper", "result = ${result.data}")
            if (result.isFailure()) {
                scope.close(result.error)
            } else {
                //成功的情况
                val data = result.data as T?
                scope.trySend(data)
                if (closeOnSuccess) {
                    scope.close()
                }
            }

        }

    }


}
