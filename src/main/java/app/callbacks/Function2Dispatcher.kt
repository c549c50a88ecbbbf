/*
 * Adapts two-argument callbacks to several screens by casting the owner to the type its selector
 * expects, and both untyped arguments to that handler's parameter types. Selector 0 renders a
 * touched stress chart point inline. Selector 1 forwards to the share editor's watermark handler,
 * and any other value goes to the repeat-time dialog.
 */
package app.callbacks

import androidx.lifecycle.LifecycleOwner
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.v2.share.SportShareBean
import com.caldatro.hayloufun.sport.v2.share.SportShareEditActivity
import com.caldatro.module_device.dialog.RepeatTimeDialog
import com.caldatro.module_device.entity.RepeatTime
import com.caldatro.module_home.stress.fragment.StressDetailsDayFragment
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.AppGlobals
import stress2.StressChartData

/** Shared two-argument callback; [selector] picks which handler of [owner] runs. */
class Function2Dispatcher(val owner: LifecycleOwner, val selector: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        0 -> (owner as StressDetailsDayFragment).let {
            // The first argument is only checked to be an Int and is otherwise unused; a non-Int
            // throws here.
            arg1 as Int
            val stressChartData = arg2 as StressChartData
            it.binding.infoBar.tvTime.text = DateUtils2.formatDateWithPattern(stressChartData.time, "HH:mm")
            val pressure = stressChartData.avg
            // An average of zero or below counts as no data, so all three fields are blanked in
            // the else branch.
            if (pressure > 0) {
                it.binding.tvStressValue.text = LanguageHandler.intOrDash(Integer.valueOf(pressure))
                // The level bands are: 80–100 gives the top string, 60–79 medium, 30–59 normal,
                // and everything else gives relax, including 1–29 and anything above 100. For
                // example, 65 gives medium.
                it.binding.tvStressLevel.text = AppGlobals.getString(
                    if (80 <= pressure && pressure < 101) R.string.home_sleep_light_state_top else if (60 <= pressure && pressure < 80) R.string.home_medium else if (30 <= pressure && pressure < 60) R.string.home_sleep_time_night_state_normal else R.string.home_stress_relax
                )
            } else {
                // Clears the time that was just set above, so an empty point shows no time at all.
                it.binding.infoBar.tvTime.text = ""
                it.binding.tvStressValue.text = "--"
                it.binding.tvStressLevel.text = ""
            }
            // Returns Unit so that this branch, like the others, yields a value for the Any?
            // result.
            Unit
        }
        // The nullable cast lets a null Float through to the handler, but a null position throws
        // on its non-null cast.
        1 -> SportShareEditActivity.onAspectRatioWatermarkChanged(owner as SportShareEditActivity, arg1 as SportShareBean.WatermarkPosition, arg2 as Float?)
        else -> RepeatTimeDialog.itemSelected(owner as RepeatTimeDialog, arg1 as RepeatTime, arg2 as Int?)
    }
}
