/*
 * Callback with a captured firstArg, where caseIndex picks one of four actions: reporting a bind
 * result, closing a producer, flagging a watch-face sync error, or, for any other index, passing
 * user info to a VerificationCodeActivity.
 */
package androidx.navigation.compose

import com.blankj.utilcode.util.ToastUtils
import com.caldatro.lib_common.bean.UserInfoBean
import com.caldatro.module_device.dial.viewmodel.BesDiyWatchFaceViewModel
import com.caldatro.module_login.view.activity.VerificationCodeActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import rf.LogExporter
import kotlinx.coroutines.channels.ProducerScope

class m(
    private val firstArg: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    // branches no code constructs and that name another version's members are dropped
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        2 -> {
            (firstArg as (Boolean) -> Unit).invoke(
                (p1 as ApiLsResponse<*>).isSuccess
            )
            LogExporter.writeLog("bindStrava isSuccess ${p1.isSuccess}", 4)
            Unit
        }
        4 -> {
            (firstArg as ProducerScope<Any?>).also { it.trySend(null) }.close()
            Unit
        }
        8 -> {
            val vm = firstArg as BesDiyWatchFaceViewModel
            // p1 must be an Int here; for 3 the toast reads "error code is 3".
            ToastUtils.showShort("error code is ${p1 as Int}")
            vm.busy.postValue(true)
            vm.syncFailed.postValue(false)
            Unit
        }
        else -> VerificationCodeActivity.onUserInfoLoaded(
            firstArg as VerificationCodeActivity, p1 as UserInfoBean
        )
    }
}
