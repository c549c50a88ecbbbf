/*
 * Maps one untyped argument to one of eight actions by the caseIndex fixed at construction. The
 * actions delegate to navigation and Room helpers, close a task's channel, test a tool type, or,
 * for any other index, log a throwable.
 */
package androidx.navigation.compose

import android.view.WindowManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.haylou.ui.bg.BgSettingWebViewActivity
import com.caldatro.lib_room.dao.Spo2Dao_Impl
import com.caldatro.lib_room.dao.UserInfoDao_Impl
import com.caldatro.lib_room.dao.WeightDao_Impl
import com.caldatro.module_device.entity.EnumTool
import com.caldatro.module_device.entity.ToolItem
import com.brarivia.protocol.util.ProtocolLog

class o(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.s(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
        1 -> {
            (p1 as CrpCallbackTask).scope.also {
                // The value is sent before close because a closed channel rejects trySend; the
                // send result is not checked.
                it.trySend(0)
            }.close()
            Unit
        }
        2 -> BgSettingWebViewActivity.setupDialogParams(p1 as WindowManager.LayoutParams)
        3 -> Spo2Dao_Impl.deleteAllRows_SQLite_1(p1 as SQLiteConnection)
        4 -> UserInfoDao_Impl.queryAllUserInfoFlow_SQLite_1(p1 as SQLiteConnection)
        5 -> WeightDao_Impl.observeWeightCountAction_SQLite_1(p1 as SQLiteConnection)
        // True only for the INCOMING_CALL tool.
        6 -> (p1 as ToolItem).enumTool == EnumTool.INCOMING_CALL
        else -> {
            // A null throwable or a null message logs an empty string.
            val msg = (p1 as Throwable?)?.message ?: ""
            ProtocolLog.logD("AGps", msg)
            Unit
        }
    }
}
