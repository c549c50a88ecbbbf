/*
 * Turns each LiveData value into one callback by response type: success data goes to onSuccess,
 * the failure code and message to onFailed, a throwable to onError, and onFinished runs afterwards
 * every time.
 */
package com.brarivia.lib_base.observer

import androidx.lifecycle.Observer
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse

abstract class IStateObserver<T> : Observer<Any?> {

    abstract fun onSuccess(data: T)
    abstract fun onError(e: Throwable)
    abstract fun onFailed(code: Int?, msg: String?)
    abstract fun onFinished()

    override fun onChanged(t: Any?) {
        // A value that is null or not an ApiLsResponse throws here.
        val value = (t as ApiLsResponse<T>)
        when (value) {
            is ApiSuccessResponse -> onSuccess(value.response)
            is ApiFailedResponse -> onFailed(value.errorCode, value.errorMsg)
            is ApiErrorResponse -> onError(value.throwable)
        }
        onFinished()
    }

}
