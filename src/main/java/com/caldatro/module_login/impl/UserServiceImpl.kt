package com.caldatro.module_login.impl

import androidx.collection.ArrayMap
import androidx.compose.animation.b_2
import app.device.LoginResultCallback
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserServiceImpl : LoginResultCallback {

    override fun updateTargetUserInfo(
        stepTarget: String,
        kcalTarget: String,
        sportTimeTarget: String,
        extra: String
    ) {
        AppGlobals.appScope().launch(Dispatchers.IO) {
            flow {
                val result = ArrayMap<String, Any>()
                if (stepTarget.isNotEmpty()) result["stepTarget"] = stepTarget
                if (kcalTarget.isNotEmpty()) result["kcalTarget"] = kcalTarget
                if (sportTimeTarget.isNotEmpty()) result["sportTimeTarget"] = sportTimeTarget
                emit(LoginRepository().customerUpdateInfo(result))
            }.catch { exception ->
                LogUtil.a("用户数据Target更新异常 $exception")
            }.collect {
                LogUtil.a("用户数据Target更新成功 ")
                if (it.isSuccess) {
                    b_2.f(EventBus.getDefault())
                }
            }
        }
    }
}
