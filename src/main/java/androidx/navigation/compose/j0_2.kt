package androidx.navigation.compose

import androidx.compose.runtime.State
import androidx.room.RoomDatabase
import com.caldatro.AppDatabase_Impl
import com.caldatro.lib_common.base.BleStateActivity
import com.caldatro.lib_room.dao.ReminderDao_Impl
import com.caldatro.maps.map.HaylouTopRoutesMarkerDotDescriptor
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_login.LoginApp
import com.caldatro.module_login.view.fragment.ThirdPartyFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.UiExtKt
import app.function.ZeroArgFunction
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Zero-argument form: the only argument is bound at construction. Case 6 returns it unchanged, and
 * any index from 7 up builds a ReminderDao_Impl from it.
 */
class j0_2(
    private val firstArg: Any?,
    private val caseIndex: Int,
) : ZeroArgFunction<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> NavHostKt.D(firstArg as State<Boolean>)
        1 -> RoomDatabase.b(firstArg as Callable<Any>)
        2 -> BleStateActivity.obtainBluetoothAdapter(firstArg as BleStateActivity)
        3 -> HaylouTopRoutesMarkerDotDescriptor.createStrokePaint(
            firstArg as HaylouTopRoutesMarkerDotDescriptor
        )
        // Starts the WeChat login, or tells the user that WeChat is not installed
        4 -> {
            val fragment = firstArg as ThirdPartyFragment
            // The login type is stored before the install check, so it is recorded even when no
            // request goes out.
            CommonUtils.putValue("login_type", "WECHAT")
            val installed: Boolean? = LoginApp.wxApi?.isWXAppInstalled()
            if (!installed!!) {
                UiExtKt.showToast(fragment.getString(R.string.log_wx_not_install), true)
            } else {
                // Loading is shown before the request is sent. Nothing in this branch hides it
                // again.
                fragment.showLoading(true)
                val req = fragment.wxAuthReq
                req.scope = "snsapi_userinfo"
                req.state = "wechat_sdk_demo_test"
                LoginApp.wxApi?.sendReq(req)
            }
            Unit
        }
        // Only the first list element is used, so an empty list throws IndexOutOfBoundsException.
        5 -> ((firstArg as ArrayList<*>)[0] as kotlin.reflect.n).c()
        6 -> firstArg
        else -> ReminderDao_Impl(firstArg as AppDatabase_Impl)
    }
}
