/*
 * Sends user target values as a profile update: updateTargetUserInfo puts the non-empty arguments
 * into a map and sends it through LoginRepository on the IO dispatcher. onLoginResult forwards its
 * four strings to it by position. Failures are only logged, and a successful response passes the
 * default EventBus to b_2.f.
 */
package com.caldatro.module_login.impl

import androidx.collection.ArrayMap
import androidx.compose.animation.b_2
import android.content.Context
import app.device.LoginResultCallback
import com.caldatro.lib_service.IUserInfo
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_login.repository.LoginRepository
import com.brarivia.lib_base.utils.AppGlobals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserServiceImpl : LoginResultCallback, IUserInfo {

    override fun init(context: Context?) = Unit

    /** The registry's name for the same goal update. */
    override fun onLoginResult(token: String, secret: String, name: String, avatar: String) =
        updateTargetUserInfo(token, secret, name, avatar)

    /**
     * When called from onLoginResult, token becomes stepTarget, secret becomes kcalTarget, name
     * becomes sportTimeTarget and avatar becomes extra.
     */
    override fun updateTargetUserInfo(
        stepTarget: String,
        kcalTarget: String,
        sportTimeTarget: String,
        extra: String
    ) {
        // Returns immediately; the request runs later on AppGlobals.appScope() with
        // Dispatchers.IO.
        AppGlobals.appScope().launch(Dispatchers.IO) {
            flow {
                val result = ArrayMap<String, Any>()
                // Empty strings are skipped, so ("", "", "30", "") sends only sportTimeTarget =
                // "30", and all-empty input still sends an empty map. extra is never added.
                if (stepTarget.isNotEmpty()) result["stepTarget"] = stepTarget
                if (kcalTarget.isNotEmpty()) result["kcalTarget"] = kcalTarget
                if (sportTimeTarget.isNotEmpty()) result["sportTimeTarget"] = sportTimeTarget
                // An exception thrown here skips collect and is only logged by catch.
                emit(LoginRepository().customerUpdateInfo(result))
            }.catch { exception ->
                LogUtil.a("用户数据Target更新异常 $exception")
            }.collect {
                // Logged for every response, including those where isSuccess is false.
                LogUtil.a("用户数据Target更新成功 ")
                if (it.isSuccess) {
                    b_2.f(EventBus.getDefault())
                }
            }
        }
    }
}
