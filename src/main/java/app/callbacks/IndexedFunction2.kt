/*
 * Dispatches a two-argument callback on an integer kind. Kind 0 fills a stress year fragment's
 * header from a chart point, kind 1 forwards to the weight view model's photo-dialog binder, and
 * every other kind forwards to the login activity's dialog binder.
 */
package app.callbacks

import androidx.fragment.app.DialogFragment
import com.caldatro.haylou.databinding.DialogSelectPhotoBinding
import com.caldatro.haylou.ui.fatweight.vm.WeightUserInfoVm
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_home.stress.fragment.StressDetailsYearFragment
import com.caldatro.module_login.databinding.LogDialogForgotPsdBinding
import com.caldatro.module_login.view.activity.LoginActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import stress2.StressChartData

/**
 * Two-argument callback whose behaviour is selected by [kind]; each kind works on its own captured [target].
 */
class IndexedFunction2(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as StressDetailsYearFragment
                p1 as Int
                p2 as StressChartData
                val avg = p2.avg
                // The label shows only the two-digit month taken from the point's time.
                fragment.binding.header.tvLabel.text =
                    fragment.getString(R.string.home_calendar_year_month_avg, DateUtils2.formatDateWithPattern(p2.time, "MM"))
                // A max above zero marks a month with data, and the average then picks a state.
                // For example, 85 maps to the top state, 70 to medium, 45 to the normal string,
                // and 20 to relax, as does anything outside 0 to 100. Without data, a placeholder
                // value is shown and the state text keeps its previous contents.
                if (p2.max > 0) {
                    // Stress level text for the average value
                    fragment.binding.tvState.text = AppGlobals.getString4(
                        when (avg) {
                            in 80..100 -> R.string.home_sleep_light_state_top
                            in 60 until 80 -> R.string.home_medium
                            in 30 until 60 -> R.string.home_sleep_time_night_state_normal
                            else -> R.string.home_stress_relax
                        }
                    )
                    fragment.binding.tvValue.text = LanguageHandler.intOrDash(avg)
                } else {
                    fragment.binding.tvValue.text = fragment.getString(R.string.home_default_num_value)
                }
                Unit
            }

            // Kinds 1 and else return whatever the forwarded function returns, rather than Unit.
            1 -> WeightUserInfoVm.bindSelectPhotoDialogListeners(
                    target as WeightUserInfoVm,
                    p1 as DialogSelectPhotoBinding,
                    p2 as DialogFragment,
                )
            else -> LoginActivity.onDialogBound(
                target as LoginActivity,
                p1 as LogDialogForgotPsdBinding,
                p2 as DialogFragment,
            )
        }
    }
}
