/*
 * Turns a kind code, a target and an extra argument into a one-argument function, so one class can
 * serve where a (Any?) -> Unit callback is expected. Kind 0 ignores the argument and acts on a
 * Vo2MaxDataLoader. Every other kind fills in the three callbacks of an AlertHandler for a
 * LoginViewModel.
 */
package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.error.AlertHandler
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_login.viewmodel.CheckExistFailureCallback
import com.caldatro.module_login.viewmodel.LoginSuccessCallback
import com.caldatro.module_login.viewmodel.LoginViewModel
import kotlinx.coroutines.Dispatchers

/**
 * 合并的回调类
 * kind: 回调类型标识（0 = Vo2MaxDataLoader, 1 = HeartViewModel，2 = LoginViewModel）
 * target: 调用方（接收回调的实例）
 * extra: 额外参数（根据 kind 含义不同）
 */
class CallbackFunction(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            // Any value delivered to this callback only requests a throttled reload on the owner's
            // lifecycle scope with the IO dispatcher.
            0 -> (target as Vo2MaxDataLoader).reloadThrottled((extra as LifecycleOwner).lifecycleScope, Dispatchers.IO)
            else -> {
                // For a non-zero kind, each cast throws ClassCastException if target, extra or the
                // argument has a mismatched type.
                val viewModel = target as LoginViewModel
                val domain = extra as AppDomain
                val handler = p1 as AlertHandler<Any?>
                handler.onSuccess = LoginSuccessCallback(viewModel, domain, 0, handler)
                handler.onFailed = CheckExistFailureCallback(0, handler, viewModel)
                handler.onError = com.caldatro.module_login.view.activity.DispatchLambda(viewModel, handler)
            }
        }
    }
}
