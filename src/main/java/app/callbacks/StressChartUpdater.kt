/*
 * Fills the weekly stress view's date, value and state labels when called with a chart position
 * and its sample. The position is never read. A sample with min at or below zero counts as empty
 * and shows placeholders instead.
 */
package app.callbacks

import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.stress.fragment.StressDetailsWeekFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import kotlin.jvm.functions.Function2
import stress2.StressChartData

class StressChartUpdater(val fragment: StressDetailsWeekFragment) : Function2<Int, StressChartData, Unit> {
    override fun invoke(position: Int, sample: StressChartData) {
        val min = sample.min
        val avg = sample.avg
        // Emptiness is judged by min even though avg is what gets shown, so min 0 with avg 45
        // still shows placeholders.
        val noData = min <= 0
        if (noData) {
            // In the empty case tvState keeps whatever text it had before.
            fragment.getMBinding4().layoutDate.tvDate.setText("")
            fragment.getMBinding4().tvValue.setText(fragment.getString(R.string.home_default_num_value))
            return
        }

        fragment.getMBinding4().layoutDate.tvDate.setText(DateUtils2.formatDateWithPattern(sample.time, fragment.getString(R.string.home_DDMM)))
        // Worked bands: avg 85 gives the top label, 65 medium, 45 normal. Avg 20, a negative value
        // or anything above 100 falls to relax.
        fragment.getMBinding4().tvValue.setText(LanguageHandler.intOrDash(avg))
        // Stress level bands
        fragment.getMBinding4().tvState.setText(
            AppGlobals.getString4(
                when (avg) {
                    in 80..100 -> {
                        R.string.home_sleep_light_state_top
                    }

                    in 60..79 -> {
                        R.string.home_medium
                    }

                    in 30..59 -> {
                        R.string.home_sleep_time_night_state_normal
                    }

                    else -> {
                        R.string.home_stress_relax
                    }
                }
            )
        )
    }
}
