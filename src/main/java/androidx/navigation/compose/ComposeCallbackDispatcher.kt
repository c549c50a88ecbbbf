/*
 * Maps an integer id, fixed at construction, to one of five one-argument actions, so one function
 * type can stand in for several unrelated callbacks. invoke casts the untyped argument to whatever
 * the chosen branch expects, so a wrong argument type throws ClassCastException. Only ids 0 and 3
 * return the delegated call's result; the rest return Unit. Any id other than 0 to 3 falls through
 * to the woman-health branch.
 */
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry
import androidx.sqlite.SQLiteConnection

import com.blankj.utilcode.util.ActivityUtils
import com.caldatro.haylou.service.watch.crp.CrpCallbackTask
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_room.dao.StandReminderDao_Impl
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.WomanConfigBean
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.view.activity.WomanHealthDetailsActivity
import com.caldatro.module_home.view.activity.WomanHealthWelcomeActivity

/** Runs one of several callbacks, chosen by [id]. */
class ComposeCallbackDispatcher(private val id: Int) : (Any?) -> Any? {

    private fun navHostTransition(
        p1: Any?,
    ): Any? {
        return NavHostKt.k(p1 as AnimatedContentTransitionScope<NavBackStackEntry>)
    }

    private fun finishCrpTask(
        p1: Any?,
    ) {
        val receiver = p1 as CrpCallbackTask
        // The final false is sent before close because a channel rejects sends once it is closed.
        receiver.scope.trySend(false)
        receiver.scope.close()
    }

    private fun logWatchConfigSaved(
        p1: Any?,
    ) {
        com.brarivia.protocol.util.ProtocolLog.logBleI("watchConfig save. " + p1 as Boolean)
    }

    private fun standReminderQuery(
        p1: Any?,
    ): Any? {
        return StandReminderDao_Impl.executeDeleteAll(p1 as SQLiteConnection)
    }

    private fun openWomanHealth(
        p1: Any?,
    ) {
        run {
            // A null config opens the welcome screen; a present one first stores its cycle
            // defaults and then opens the details screen.
            val it = p1 as WomanConfigBean?
            if (it != null) {
                MenstrualSettings.getInstance().setDefaultMenstrualPeriod(it.menstruationLength)
                MenstrualSettings.getInstance().setDefaultPhyCycle(it.periodLength)
                // The stored day is treated as seconds and scaled to milliseconds, e.g. 86400
                // becomes 86400000.
                val mill = it.latestMenstruationDay * 1000
                val menLastDay = DateTimeUtils.startOfDayMillis(DateTimeUtils.subtractLocalOffset(mill))
                CommonUtils.putValue("manual_period_start", menLastDay)
                // Started only after the period settings and start day are written, so the details
                // screen sees them.
                ActivityUtils.startActivity(WomanHealthDetailsActivity::class.java)
            } else {
                ActivityUtils.startActivity(WomanHealthWelcomeActivity::class.java)
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        when(id) {
            0 -> return navHostTransition(p1)
            1 -> finishCrpTask(p1)
            2 -> logWatchConfigSaved(p1)
            3 -> return standReminderQuery(p1)
            else -> openWomanHealth(p1)
        }
        // Reached by the branches that produce no value.
        return Unit
    }

}
