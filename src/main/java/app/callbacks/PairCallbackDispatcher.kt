package app.callbacks

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.entity.Alarm
import com.caldatro.module_device.setting.activity.AlarmListActivity
import com.caldatro.module_home.stress.fragment.StressDetailsMonthFragment
import com.caldatro.module_home.v2.daily.DailyActDetailsActivity
import com.caldatro.module_login.viewmodel.LoginViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import stress2.StressChartData

/**
 * This is a two-argument callback whose argument order depends on kind: (index, item) for 0,
 * (alarm, index) for 1 and (text, index) for the default.
 */
class PairCallbackDispatcher(
    val target: Any,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Some branches return Unit explicitly, while others return whatever the called method
     * returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (kind) {
            0 -> {
                val self = target as StressDetailsMonthFragment
                val index = p1 as Int
                val item = p2 as StressChartData
                val sub = item.avg
                self.mBinding3.layoutChartInfo.tvDate.text = DateUtils2.formatDateWithPattern(
                    item.time,
                    self.getString(R.string.home_DDMM)
                )
                // A min above 0 is treated as a day with data. In the other branch tvState is not
                // updated and keeps its previous text.
                if (item.min > 0) {
                    self.mBinding3.tvValue.text = LanguageHandler.intOrDash(sub)
                    // The bands go by avg: 85 gives the first string, 70 the second and 45 the
                    // third. Values below 30 or above 100 fall to the relax string.
                    val str = when {
                        sub in 80..100 -> AppGlobals.getString4(R.string.home_sleep_light_state_top)
                        sub in 60..79 -> AppGlobals.getString4(R.string.home_medium)
                        sub in 30..59 -> AppGlobals.getString4(R.string.home_sleep_time_night_state_normal)
                        else -> AppGlobals.getString4(R.string.home_stress_relax)
                    }
                    self.mBinding3.tvState.text = str
                } else {
                    self.mBinding3.layoutChartInfo.tvDate.text = ""
                    self.mBinding3.tvValue.text = self.getString(R.string.home_default_num_value)
                }
                Unit
            }
            1 -> {
                val self = target as AlarmListActivity
                val alarm = p1 as Alarm
                val index = p2 as Int
                self.onDeleteRequested(alarm, index)
            }
            2 -> {
                val self = target as DailyActDetailsActivity
                val state = p1 as Int
                val value = p2 as String
                self.onStateReset(state, value)
            }
            3 -> {
                val self = target as LoginViewModel
                val code = p1 as Int?
                val message = p2 as String
                // A missing error code is passed on as -999.
                self.loginFailed(code ?: -999, message)
                Unit
            }
            else -> {
                val self = target as SingleSelectDialog
                val selected = p1 as String
                val index = p2 as Int
                self.onItemSelected(selected, index)
            }
        }
    }
}
