/*
 * Saves a weight entry from the add dialog. The dialog is dismissed first. Then the click stops if
 * the weight is not positive or no time is set. Otherwise it builds a timestamp from the
 * fragment's current date and the chosen hour and minute, and passes a WeightItem with its BMI to
 * addWeight.
 */
package com.caldatro.module_home.v2.weight

import android.view.View
import androidx.fragment.app.DialogFragment
import com.caldatro.module_home.v2.weight.bean.WeightItem
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref

class WeightAddClickListener(
    private val dialog: DialogFragment,
    private val weightRef: Ref.FloatRef,
    private val timeRef: Ref.ObjectRef<Pair<Int, Int>?>,
    private val fragment: WeightDetailsDayFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        val weight = weightRef.element
        if (weight <= 0f) return

        val time = timeRef.element ?: return

        // 组合成完整时间
        val calendar = Calendar.getInstance()
        // Starts at midnight of the displayed date in the system zone. Then hour and minute are
        // set and seconds and milliseconds are zeroed, so 07:30 gives that day's exact 07:30:00.
        val dateObj = Date.from(fragment.viewModel.currentDateFlow.value.atStartOfDay(ZoneId.systemDefault()).toInstant())
        calendar.timeInMillis = dateObj.time
        calendar.set(Calendar.HOUR_OF_DAY, time.first)
        calendar.set(Calendar.MINUTE, time.second)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // 在这里处理保存记录的逻辑！
        val weightItem = WeightItem(
            "add",
            calendar.timeInMillis / 1000,
            weight,
            WeightUseCase().calcBmi(weight)
        )
        if (weightItem.time != 0L && weightItem.weight != 0f) {
            fragment.viewModel.addWeight(weightItem)
        }
    }
}
