/*
 * Picks one of six actions on a single argument by caseIndex. These range from navigation and Room
 * delegation to a latitude check and handler configuration, with hex logging of raw bytes for any
 * other index.
 */
package androidx.navigation.compose

import app.error.AlertHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.sqlite.SQLiteConnection
import com.blankj.utilcode.util.ConvertUtils
import com.caldatro.hayloufun.sport.routes.Point
import com.caldatro.lib_room.dao.StandReminderDao_Impl
import com.brarivia.protocol.util.ProtocolLog

class u_2(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.A(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
        1 -> NavControllerImpl.m(p1 as NavDestination)
        2 -> (p1 as Point).latitude.isNaN()
        3 -> StandReminderDao_Impl.queryAll_SQLite_1(p1 as SQLiteConnection)
        // Installs a v_2 with index 3, which falls to v_2's default branch and so applies a
        // WomanConfigBean.
        4 -> {
            (p1 as AlertHandler).configHandler =
                v_2(3)
            Unit
        }
        else -> {
            ProtocolLog.logD("GPSHistoryTask", ConvertUtils.bytes2HexString(p1 as ByteArray))
            Unit
        }
    }
}
