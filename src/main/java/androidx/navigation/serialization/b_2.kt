/*
 * A three-argument callback runs one of two actions, picked by [h]. With h equal to 0 it builds
 * navigation route arguments through RouteSerializerKt.d. Any other h updates the month step
 * view's selected-date label and step count.
 */
package androidx.navigation.serialization

import androidx.navigation.NavType

import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.haylou.utils.FormatUtils
import com.caldatro.module_home.view.fragment.StepDetailsMonthFragment
import com.brarivia.hayloufun.R

import app.function.SuspendErrorHandler

import java.util.Date

/**
 * Three-argument callback whose behaviour is chosen by [h]; [i] is the object it acts on.
 */
class b_2(@JvmField val i: Any?, @JvmField val h: Int) : SuspendErrorHandler {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (h) {
            // The route builder, an index, a name and a NavType are passed on, and whatever d
            // returns is returned unchanged.
            0 -> return RouteSerializerKt.d(
                i as RouteBuilder<*>,
                first as Int,
                second as String,
                third as NavType<*>
            )

            else -> {
                val fragment = i as StepDetailsMonthFragment
                // The first argument is ignored here; only the step value and the date are used.
                val steps = second as Float
                val date = third as Date
                fragment.getBinding().chartInfo.selectedDateText.text =
                    DateUtils2.formatDate(date, fragment.getString(R.string.home_DDMM))
                // The float step count is truncated toward zero before formatting, so 1234.9 is
                // shown as 1234.
                fragment.getBinding().selectedStepsText.text = FormatUtils.formatNumber(steps.toInt())
                return Unit
            }
        }
    }
}
