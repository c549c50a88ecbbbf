package com.brarivia.lib_base.observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse

class StateLiveData<T> : MutableLiveData<ApiLsResponse<T>>() {

    inner class Callbacks {
        var onSuccess: ((T) -> Unit)? = null
        var onComplete: (() -> Unit)? = null
        var onFailed: ((errCode: Int?, errMsg: String?) -> Unit)? = null

        fun onSuccess(block: (T) -> Unit) { onSuccess = block }

        fun onError(block: (errCode: Int?, errMsg: String?) -> Unit) { onFailed = block }
    }

    /** Posts data as a successful response (the ApiSuccessResponse that observers take to onSuccess), from any thread. */
    @Suppress("UNCHECKED_CAST")
    fun postSuccess(data: T?) = postValue(ApiSuccessResponse(data as T))

    /** observeState with only a success callback. */
    fun collectState(owner: LifecycleOwner, onSuccess: (T) -> Unit) = observeState(owner) { this.onSuccess = onSuccess }

    /**
     * The builder block runs once, before the observer is registered. Callbacks it leaves unset
     * are skipped.
     */
    fun observeState(owner: LifecycleOwner, function: Callbacks.() -> Unit) {
        val callbacks = Callbacks()
        callbacks.function()
        super.observe(owner, object : IStateObserver<T>() {
            override fun onSuccess(data: T) {
                callbacks.onSuccess?.invoke(data)
            }

            override fun onError(e: Throwable) {
                // Errors are forwarded to the failure callback, without an error code.
                callbacks.onFailed?.invoke(null, e.message)
            }

            override fun onFailed(code: Int?, msg: String?) {
                callbacks.onFailed?.invoke(code, msg)
            }

            // onComplete fires after success, failure and error alike, because IStateObserver
            // always calls onFinished last.
            override fun onFinished() {
                callbacks.onComplete?.invoke()
            }
        })
    }
}
