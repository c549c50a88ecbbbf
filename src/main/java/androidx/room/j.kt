package androidx.room

import androidx.sqlite.SQLiteConnection
import com.caldatro.haylou.service.watch.crp.CrpWatchControlHelper
import com.caldatro.lib_room.dao.SportDao_Impl
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.protocol.haylou.common.HealthDataType
import com.brarivia.protocol.task.CmdTask
import kotlin.jvm.functions.Function1

/**
 * Dispatches on caseIndex. The types of target and p1 depend on the case, and a mismatch throws at
 * the cast.
 */
class j(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (caseIndex) {
            2 -> {
                (target as CrpWatchControlHelper).scheduleHealthDataTimeout(p1 as HealthDataType)
                return Unit
            }
            4 -> return SportDao_Impl.loadLatestSport(
                target as SportDao_Impl,
                p1 as SQLiteConnection
            )
            else -> {
                target as CmdTask
                // Any caseIndex above 13 lands here. It ignores p1 and handles the timeout with
                // the task's own command id.
                target.handleTimeout(target.cmdId)
                return Unit
            }
        }
    }
}
