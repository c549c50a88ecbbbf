/*
 * Opens a two-column hour and minute picker for the time of a weight entry. When the view model's
 * current date is today, the hour column runs from 0 to the current hour and the first minute
 * column from 0 to the current minute. Any other day gets all 24 hours and 60 minutes. The
 * confirmed pair reaches a WeightPairUpdateTask through WeightPairPickerCallback, which works on
 * the shared selection ref, binding and weight ref. The dialog is built before it is shown, and
 * its columns are filled after show.
 */
package com.caldatro.module_home.v2.weight

import android.view.View
import com.caldatro.lib_room.dao.WeightPairUpdateTask
import com.caldatro.module_home.databinding.DialogWeightAddBinding
import com.brarivia.hayloufun.R
import format.WatchFaceCustomImpl
import pickerbuilder.PickerController
import kotlin.jvm.internal.Ref
import java.time.LocalDate
import java.util.Calendar
import picker.PickerDialog2

/**
 * 时间选择器点击监听器
 */
class WeightTimePickerClickListener(
    private val fragment: WeightDetailsDayFragment,
    private val selectionRef: Ref.ObjectRef<Any?>,
    private val binding: DialogWeightAddBinding,
    private val weightRef: Ref.FloatRef
) : View.OnClickListener {

    override fun onClick(v: View) {
        // 检查是否是今天
        val isToday = fragment.viewModel.currentDateFlow.value == LocalDate.now()

        // 创建时间选择回调
        val callback = WeightPairUpdateTask(
            holder = selectionRef,
            binding = binding,
            weightRef = weightRef,
            kind = 0
        )

        // 准备小时数据
        val calendar = Calendar.getInstance()
        // At 14:37 this gives maxHour 14, so today's hour column has 15 entries, "0" to "14", and
        // its minute column has 38 entries, 0 to 37.
        val maxHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentHours = if (isToday) {
            // 如果是今天，只显示0到当前时间
            (0..maxHour).mapTo(ArrayList()) { WatchFaceCustomImpl.formatHour(it) }
        } else {
            // 如果不是今天，显示全部24小时
            (0..23).mapTo(ArrayList()) { WatchFaceCustomImpl.formatHour(it) }
        }

        // 准备分钟数据
        val currentMinutes = (0..59).mapTo(ArrayList()) { WatchFaceCustomImpl.formatMinute(it) }

        // 获取当前分钟
        val currentMinute = calendar.get(Calendar.MINUTE)

        // 准备分钟数据
        val minuteData = if (isToday) {
            // 如果是今天，只显示0到当前时间的分钟
            (0..currentMinute).map { WatchFaceCustomImpl.formatMinute(it) }
        } else {
            // 如果不是今天，显示全部60分钟
            currentMinutes
        }

        // 创建时间选择器
        val pickerRef = Ref.ObjectRef<PickerDialog2<String>?>()
        // The callback gets the full minute list rather than minuteData, so it maps picks against
        // all 60 minutes.
        val pickerBuilder = PickerController(fragment.requireContext(),
            WeightPairPickerCallback(
                callback,
                currentHours,
                currentMinutes
            ))
        // The layout's buttons: cancel closes the picker, confirm hands the picked time on and closes it.
        pickerBuilder.setLayoutRes(R.layout.target_setting_pickview) { v ->
            v.findViewById<View>(R.id.iv_cancel).setOnClickListener { pickerRef.element?.dismiss() }
            v.findViewById<View>(R.id.iv_confirm).setOnClickListener { pickerRef.element?.returnData(); pickerRef.element?.dismiss() }
        }

        // 配置选择器
        pickerBuilder.options.apply {
            // The divider and background are set to the transparent color, so the custom layout
            // provides the visuals.
            isCenterLabel = false
            dividerColor = fragment.requireContext().getColor(R.color.transparent)
            backgroundColor = fragment.requireContext().getColor(R.color.transparent)
        }
        // The initial indexes are the current hour and minute. For today these are the last
        // entries of the limited columns; for other days they point to the current clock time
        // within the full lists.
        pickerBuilder.setSelectOptions(maxHour, currentMinute)
        // TimeSelectionListener gets the hour labels, the full minute list, the isToday flag and
        // the dialog ref, so it can act on the built dialog later.
        pickerBuilder.options.callback = TimeSelectionListener(values = currentHours, isToday = isToday, pickerRef = pickerRef, allMinutes = currentMinutes)

        // 构建选择器
        pickerRef.element = pickerBuilder.build()
        pickerRef.element?.show()

        // 初始设置数据
        pickerRef.element?.setPicker(currentHours, minuteData, null)
    }
}
