package androidx.navigation.compose

import app.error.AlertHandler
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.sqlite.SQLiteConnection
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.ClockCityDao_Impl
import com.caldatro.lib_room.dao.ReminderDao_Impl
import com.caldatro.lib_room.table.ClockCityTable
import com.caldatro.module_home.bean.StepDetailsBean
import com.caldatro.module_home.viewmodel.StepViewModel
import com.caldatro.module_login.view.activity.LoginActivity
import com.brarivia.lib_base.entity.ApiLsResponse
import java.lang.ref.SoftReference

/**
 * Two arguments are bound at construction and the third comes with each call. caseIndex picks the
 * target, and any value above 3 goes to the login domain-list handler.
 */
class i0(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> NavHostKt.x(
 firstArg as NavHostController, secondArg as LifecycleOwner, p1 as DisposableEffectScope
        )
        1 -> ClockCityDao_Impl.updateClockCity_SQLite_1(
            firstArg as ClockCityDao_Impl, secondArg as ClockCityTable, p1 as SQLiteConnection
        )
        2 -> ReminderDao_Impl.deleteAllByMacStatement_SQLite_1(
            firstArg as String, secondArg as String, p1 as SQLiteConnection
        )
        3 -> {
            val it = firstArg as StepViewModel
            val dateKey = secondArg as String
            val response = p1 as ApiLsResponse<*>
            // The raw response is published before the payload check, so observers get it even
            // when data is null.
            it.yearData.setValue(response)
            // After logging, a null payload leaves yearCache untouched. Otherwise the dateKey
            // entry is replaced by a SoftReference, which may be cleared under memory pressure.
            LogUtil.b(it.logTag, "getStepWeekData 网络$response")
            (response.data as StepDetailsBean?)?.let { data ->
                it.yearCache[dateKey] = SoftReference(data)
            }
            Unit
        }
        else -> LoginActivity.onAppDomainListLoaded(
            firstArg as AlertHandler, secondArg as LoginActivity, p1 as List<String>
        )
    }
}
