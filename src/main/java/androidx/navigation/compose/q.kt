/*
 * Three-way adapter keyed by caseIndex: 0 passes a transition scope to NavHostKt, 1 sends null on
 * a CrpCallbackTask's scope and then closes it, and any other index passes the connection to a
 * UserInfoDao_Impl helper.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.lib_room.dao.UserInfoDao_Impl

class q(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.j(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
        1 -> {
            (p1 as CrpCallbackTask).scope.also {
                it.trySend(null)
            }.close()
            Unit
        }
        else -> UserInfoDao_Impl.queryAllUserInfoLive_SQLite_1(p1 as SQLiteConnection)
    }
}
