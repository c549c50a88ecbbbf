/*
 * Runs a suspending API call as a one-element flow in a view model, activity or fragment coroutine
 * scope, then hands the resulting ApiLsResponse to callbacks set on an AlertHandler. Each launcher
 * logs an exception thrown by the request instead of dispatching it, and some launchers wrap the
 * call in a loading indicator. dispatchResponse picks the success, failed or error callback by
 * response subtype and then calls onComplete.
 */
package com.brarivia.lib_base.utils

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.caldatro.module_login.view.fragment.ThirdPartyFragment
import com.brarivia.lib_base.base.BaseViewModel
import com.brarivia.lib_base.entity.ApiErrorResponse
import com.brarivia.lib_base.entity.ApiFailedResponse
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.entity.ApiSuccessResponse
import com.brarivia.lib_base.ui.BaseActivity
import app.error.AlertHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 按响应类型分发到对应回调，最后总会调用完成回调
 */
fun <T> dispatchResponse(
    response: ApiLsResponse<T>,
    block: AlertHandler<T>.() -> Unit
) {
    // The caller's block is applied to a new handler before dispatch, so the callbacks it
    // configures are in place when one of them is invoked below.
    val handler = AlertHandler<T>().apply(block)
    // Any other ApiLsResponse subtype falls to else and gets no outcome callback, though
    // onComplete still runs.
    when (response) {
        is ApiSuccessResponse -> handler.onSuccess(response.response)
        is ApiFailedResponse -> handler.onFailed(response.errorCode, response.errorMsg)
        is ApiErrorResponse -> handler.onError(response.throwable)
        else -> {}
    }
    handler.onComplete()
}

/**
 * The activity's request: launchAndCollectInActivity under the name the screens call.
 */
fun <T> BaseActivity.launchAndCollect(
    toLoading: Boolean,
    request: suspend () -> ApiLsResponse<T>,
    block: AlertHandler<T>.() -> Unit
) = launchAndCollectInActivity(toLoading, request, block)

/**
 * 在 ViewModel 作用域中执行请求并分发结果，toLoading 为 true 时显示加载状态
 */
fun <T> BaseViewModel.launchAndCollectInViewModel(
    toLoading: Boolean,
    request: suspend () -> ApiLsResponse<T>,  // 明确为挂起函数
    block: AlertHandler<T>.() -> Unit
) {
    // The two branches differ only in the onStart/onCompletion pair that shows and stops the
    // loading state.
    if (toLoading) {
        // onCompletion sits after catch, so stopLoading runs both after a dispatched response and
        // after a logged exception.
        this.viewModelScope.launch {
            // The flow emits once, running request only when collect starts. If request throws,
            // catch logs it and nothing reaches collect, so neither the outcome callbacks nor
            // onComplete run.
            flow {
                emit(request())
            }
                .catch { e ->
                    LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
                }
                .onStart { showLoading() }
                .onCompletion { stopLoading() }
                .collect { response ->
                    dispatchResponse(response, block)
                }
        }
    } else {

        this.viewModelScope.launch {
            flow {
                emit(request())
            }
                .catch { e ->
                    LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
                }
                .collect { response ->
                    dispatchResponse(response, block)
                }
        }
    }

}

/**
 * 在 Activity 生命周期作用域中执行请求并分发结果，toLoading 为 true 时显示加载框
 */
fun <T> BaseActivity.launchAndCollectInActivity(
    toLoading: Boolean,
    request: suspend () -> ApiLsResponse<T>,  // 明确为挂起函数
    block: AlertHandler<T>.() -> Unit
) {
    // Same shape as the view model launcher, but tied to lifecycleScope, so the request is
    // cancelled with the activity's lifecycle; loading ends with dismissLoading.
    if (toLoading) {
        this.lifecycleScope.launch {
            flow {
                emit(request())
            }
                .catch { e ->
                    LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
                }
                .onStart { showLoading() }
                .onCompletion { dismissLoading() }
                .collect { response ->
                    dispatchResponse(response, block)
                }
        }
    } else {

        this.lifecycleScope.launch {
            flow {
                emit(request())
            }
                .catch { e ->
                    LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
                }
                .collect { response ->
                    dispatchResponse(response, block)
                }
        }
    }

}

/**
 * 三方登录使用
 */
fun ThirdPartyFragment.launchAndCollectInFragment(
    request: suspend () -> ApiLsResponse<Any?>,
    block: AlertHandler<Any?>.() -> Unit
) {

    // No loading indicator here, and the response type is fixed to Any?, so success callbacks
    // receive an untyped value.
    this.lifecycleScope.launch {
        flow {
            emit(request())
        }
            .catch { e ->
                LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
            }
            .collect {
                // Exceptions thrown from the callbacks are downstream of catch and are not logged
                // by it.
                dispatchResponse(it, block)
            }

    }


}

/**
 * Loading counterpart of launchAndCollectInFragment; dismissLoading follows catch, so it runs
 * whether the request returned or threw.
 */
private fun ThirdPartyFragment.launchAndCollectInFragmentWithLoading(
    request: suspend () -> ApiLsResponse<Any?>,  // 明确为挂起函数
    block: AlertHandler<Any?>.() -> Unit
) {


    this.lifecycleScope.launch {
        flow {
            emit(request())
        }
            .catch { e ->
                LogUtils.d(AppLogUtils.logD(this), "异常Caught exception $e")
            }
            .onStart { showLoadingDialog(true) }
            .onCompletion { dismissLoading() }
            .collect { response ->
                dispatchResponse(response, block)
            }
    }


}
