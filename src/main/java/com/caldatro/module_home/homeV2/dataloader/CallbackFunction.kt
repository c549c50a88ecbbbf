package com.caldatro.module_home.homeV2.dataloader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.error.AlertHandler
import com.caldatro.lib_common.bean.AppDomain
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_login.viewmodel.CheckExistFailureCallback
import com.caldatro.module_login.viewmodel.LoginSuccessCallback
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference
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
    /**
     * One function object for several callers, chosen by kind. If target, extra or p1 is not the
     * type its kind expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 ignores the argument and reloads the VO2 max loader on IO in the owner's
            // lifecycle scope.
            0 -> (target as Vo2MaxDataLoader).reload((extra as LifecycleOwner).lifecycleScope, Dispatchers.IO)
            1 -> {
                val viewModel = target as HeartViewModel
                val key = extra as String
                // The response is always published. It is cached under the key only when data is
                // non-null, and the SoftReference lets the collector drop it under memory
                // pressure.
                val response = p1 as ApiLsResponse<HeartDetailsBean>
                viewModel.heartWeekLiveData.value = response
                LogUtil.f(viewModel.tag, "getHeartWeekData 网络 $response")
                val data = response.data
                if (data != null) {
                    viewModel.heartWeekCache[key] = SoftReference(data)
                }
            }
            else -> {
                // Every kind other than 0 and 1 is treated as the login case and replaces all
                // three handlers on the given AlertHandler.
                val viewModel = target as LoginViewModel
                val domain = extra as AppDomain
                val handler = p1 as AlertHandler
                handler.onSuccess = LoginSuccessCallback(viewModel, domain, 0, handler)
                handler.onFailed = CheckExistFailureCallback(0, handler, viewModel)
                handler.onError = androidx.navigation.h(4, handler, viewModel)
            }
        }
    }
}
