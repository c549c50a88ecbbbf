/*
 * Runs network requests and UI blocks in viewModelScope and reports loading state and errors for
 * them. Loading start and stop go to two places: the per-instance SingleLiveEvent fields in
 * UiEvents and a LiveEventBus channel keyed by LoadingData, so observers of either one see the
 * change. launchWithLoading wraps a suspend request in a flow whose catch logs the error, calls
 * the optional error callback and may call handleException. launchUI wraps any block in a
 * try/catch that logs the stack trace, rethrows in debug builds and can show a toast.
 */
package com.brarivia.lib_base.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brarivia.lib_base.data.LoadingData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.handleException
import com.brarivia.lib_base.ext.showToastWithDuration
import com.brarivia.lib_base.utils.SingleLiveEvent
import com.brarivia.lib_base.utils.logTag
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.LogFile
import logging.LogFile as DeviceLogConfig
import logging.LogFile as LogFileHolder

open class BaseViewModel(application: Application) : MyViewModel(application) {
    val tag: String = javaClass.simpleName
    /**
     * Created on first access, so a subclass that never touches it builds no events.
     */
    val uiEvents by lazy {
        UiEvents()
    }

    /**
     * Inner, so every set of events belongs to one ViewModel instance.
     */
    inner class UiEvents {
        val loadingMessage by lazy {
            SingleLiveEvent<String>()
        }
        val loadingDismiss by lazy {
            SingleLiveEvent<String>()
        }
        val dialogEvent by lazy {
            SingleLiveEvent<String>()
        }
        val messageEvent by lazy {
            SingleLiveEvent<String>()
        }
    }

    fun getString2(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }


    /**
     * isDialog decides whether loading is shown around the request. hasTimeout only decides
     * whether handleException also gets the throwable, after the error callback has run.
     */
    fun <T> launchWithLoading(
        isDialog: Boolean,
        hasTimeout: Boolean,
        requestApiService: suspend () -> ApiLsResponse<T>,
        value: (ApiLsResponse<T>) -> Unit,
        error: ((Throwable) -> Unit)? = null
    ) {
        if (isDialog) {
            viewModelScope.launch {
                flow {
                    emit(requestApiService())
                }.catch {
                    val log = "LaunchError $it"
                    // The error is written to the log file only when a LogFile instance exists.
                    if (LogFileHolder.instance != null) {
                        LogFile.append(null, log)
                    }
                    // catch sits upstream of onCompletion, so a failed request still reaches
                    // onCompletion and the dismiss is posted a second time.
                    stopLoading()
                    error?.invoke(it)
                    if (hasTimeout) {
                        handleException(it)
                    }
                }.onStart {
                    // 开始请求显示加载框
                    showLoading()
                }.onCompletion {
                    // 结束请求关闭加载框
                    stopLoading()
                }.collect {
                    // Runs only on success, because catch emits nothing on failure.
                    value(it)
                }
            }
        } else {
            viewModelScope.launch {
                flow {
                    emit(requestApiService())
                }.catch {
                    // This path shows no loading and logs through LogUtils, not through the file.
                    LogUtils.d(this.logTag(), "异常Caught exception $it")
                    error?.invoke(it)
                    if (hasTimeout) {
                        handleException(it)
                    }
                }.collect {
                    value(it)
                }
            }

        }
    }


    /**
     * With hasTimeout false, the block runs unguarded and its exceptions reach the scope. The
     * returned Job lets the caller cancel it.
     */
    fun launchUI(
        hasTimeout: Boolean = true,
        showErrorMsg: Boolean = false,
        context: CoroutineDispatcher = Dispatchers.Main,
        block: suspend () -> Unit
    ): Job {
        return viewModelScope.launch(context) {
            if (!hasTimeout) {
                block()
            } else {
                try {
                    block()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Errors whose message says the job was cancelled are neither logged nor
                    // rethrown, but they can still produce the toast below.
                    if (e.message?.contains("Job was cancelled") != true) {
                        StringWriter().apply {
                            e.printStackTrace(PrintWriter(this))
                        }.let {
                            val log = "-----------launchUI协程错误  $it--------- "
                            if (DeviceLogConfig.instance != null) {
                                LogFile.append(null, log)
                            }
                        }
                        // Debug builds rethrow so the failure is not swallowed
                        if (BuildConfig.DEBUG) {
                            throw e
                        }
                    }
                    if (showErrorMsg) {
                        showToastWithDuration(e.message, true)
                    }
                }
            }

        }
    }

    suspend fun stopDelayLoading() {
        // Waits 500 ms in the caller's coroutine before dismissing. Unlike stopLoading, it posts
        // directly and launches nothing.
        delay(500)
        LoadingData((null as String?), false).let {
            uiEvents.loadingDismiss.postValue(null)
            LiveEventBus.get(LoadingData::class.java).post(it)
        }
    }

    fun showLoading() {
        LoadingData((null as String?), true).let {
            viewModelScope.launch(Dispatchers.Main) {
                // msg is always null here, so loadingMessage receives an empty string.
                uiEvents.loadingMessage.postValue(it.msg ?: "")
                LiveEventBus.get(LoadingData::class.java).post(it)
            }
        }
    }

    fun stopLoading() {
        LoadingData((null as String?), false).let {
            viewModelScope.launch(Dispatchers.Main) {
                uiEvents.loadingDismiss.postValue(null)
                LiveEventBus.get(LoadingData::class.java).post(it)
            }
        }
    }

}
