/*
 * Shows one day of weight detail: a line chart, the target weight, BMI status and a Compose
 * section. The day comes from the activity-scoped view model. initView wires the arrows and title,
 * collects the selected day into WeightDataCollector while the view is started, and observes the
 * latest weight. The collector calls back into updateDate, and updateDate and the observer both
 * reach updateTargetWeight to refresh the target and BMI views. showWeightPicker builds a
 * two-column picker for the integer and decimal parts of a weight and hands the chosen value to a
 * callback.
 */
package com.caldatro.module_home.v2.weight

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import app.context.UnitFormatter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.Utils
import com.brivenor.module_mine.ui.activity.DispatchClickListener2
import com.brivenor.module_mine.ui.activity.DispatchingClickListener
import com.brivenor.module_mine.ui.v2.ClickDispatcher
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.module_device.setting.activity.SwitchClickListener
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentWeightDetailsDayV2Binding
import com.caldatro.module_home.v2.base.styleLineChart
import com.caldatro.module_home.v2.weight.bean.WeightLatestInfo
import com.caldatro.module_home.v2.weight.bean.bmiBg
import com.caldatro.module_home.v2.weight.bean.bmiLabelResults
import com.caldatro.module_home.v2.weight.bean.bmiTips
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import theme.setContentWithM3Theme
import picker.PickerDialog2
import pickerbuilder.PickerController
import java.time.LocalDate

class WeightDetailsDayFragment :
    BaseDetailsFragment(R.layout.fragment_weight_details_day_v2) {

    /**
     * The binding is only valid while the fragment's view exists. The collector and the picker
     * both write through it.
     */
    val mBinding: FragmentWeightDetailsDayV2Binding by viewBinding(FragmentWeightDetailsDayV2Binding::bind)
    /**
     * Activity-scoped, so its date and weight state are shared with other fragments of the same
     * activity.
     */
    val viewModel: WeightViewModel by activityViewModels()
    /**
     * Holds the open picker so a second call can dismiss it, and so its cancel and confirm buttons
     * can reach it.
     */
    var pickerView: PickerDialog2<String>? = null
    /**
     * Captured once when the fragment is created. Both the arrow limits and the choice to show the
     * target weight compare against it.
     */
    val today: LocalDate = LocalDate.now()

    override fun initView() {
        
        // The previous arrow calls the view model directly, while the next arrow and the title go
        // through dispatch listeners bound to this fragment.
        mBinding.topTitleV2Binding.arrowsStart.setOnClickListener { viewModel.previousDay() }
        mBinding.topTitleV2Binding.arrowsEnd.setOnClickListener(DispatchClickListener2(this, 17))
        mBinding.topTitleV2Binding.titleSub.setOnClickListener(DispatchingClickListener(this, 12))
        
        // Selecting a point hides the summary layout, so the marker can be seen, and clearing the
        // selection shows it again.
        mBinding.lineChart.setOnChartValueSelectedListener(object : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
            override fun onNothingSelected() {
                mBinding.chartLayout.visibility = View.VISIBLE
            }

            override fun onValueSelected(valueEntry: com.github.mikephil.charting.data.Entry?, selection: com.github.mikephil.charting.highlight.Highlight) {
                mBinding.chartLayout.visibility = View.GONE
            }
        })
        
        // Collection runs only while the view lifecycle is started, so the collector never touches
        // a binding that has been destroyed.
        viewLifecycleOwner.lifecycle.launchRepeatOnStarted {
            viewModel.selectedDayData.collect(WeightDataCollector(this@WeightDetailsDayFragment))
        }
        // The cast assumes every value posted to latestWeight is a WeightLatestInfo.
        viewModel.latestWeight.observe(viewLifecycleOwner, FunctionObserver { updateTargetWeight(it as WeightLatestInfo) })
        
        val composeView = mBinding.composeView
        // The composition is disposed with the view lifecycle, not the fragment's, so it is
        // rebuilt each time the view is recreated.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        composeView.setContentWithM3Theme {
            WeightDayScreen()
        }
        
        mBinding.lineChart.apply {
            // The formatter is set before the shared chart styling is applied.
            axisRight.setValueFormatter(axisFormatter)
            styleLineChart()
        }
    }

    override fun onDateSelected(calendarDay: LocalDate) = viewModel.setDate(calendarDay)

    /**
     * Shared by the axis labels and the target line label in the collector.
     */
    val axisFormatter: WeightAxisFormatter = WeightAxisFormatter()

    /**
     * Called by the collector on every emitted state. It sets the title, arrow colours and enabled
     * states, then refreshes the target text.
     */
    fun updateDate(date: LocalDate) {
        mBinding.topTitleV2Binding.titleSub.text = date.format(this.formatter)
        
        val defaultColor = requireContext().getColor(R.color.textDarkGrey4)
        val disableColor = requireContext().getColor(R.color.arrow_disable)
        // Next is enabled only for dates strictly before today. Previous is enabled only for dates
        // strictly after registerDay. Paging therefore stays inside [registerDay, today].
        val isBeforeToday = date.compareTo(today) < 0
        val isAfterMinDate = date.compareTo(this.registerDay) > 0

        mBinding.topTitleV2Binding.arrowsEnd.setColorFilter(if (isBeforeToday) defaultColor else disableColor)
        mBinding.topTitleV2Binding.arrowsStart.setColorFilter(if (!isAfterMinDate) disableColor else defaultColor)
        mBinding.topTitleV2Binding.arrowsStart.setEnabled(isAfterMinDate)
        mBinding.topTitleV2Binding.arrowsEnd.setEnabled(isBeforeToday)

        // When a latest weight is known, updateTargetWeight also sets whether the target text is
        // visible. Otherwise only the visibility is set here.
        val latestWeight = this.viewModel.latestWeight.value
        if (latestWeight != null) {
            this.updateTargetWeight(latestWeight)
            return
        }

        if (this.viewModel.selectedDayData.value.date == this.today) {
            mBinding.tvTargetWeight.show()
        } else {
            mBinding.tvTargetWeight.hide()
        }
    }

    /**
     * Filled only on the first picker call. The unit in use at that time fixes the integer range
     * for the rest of the fragment's life.
     */
    val integerValues: ArrayList<String> = ArrayList<String>()
    val decimalValues: ArrayList<String> = ArrayList<String>()

    /**
     * The chosen value reaches callback through the controller's result listener. key is used as
     * the picker title.
     */
    fun showWeightPicker(
        key: String?,
        currentWeight: Float,
        callback: (Float) -> Unit
    ) {
        // Only one picker is kept open at a time.
        val pickerView = this.pickerView
        if (pickerView != null) {
            pickerView.dismiss()
            this.pickerView = null
        }
        var defaultIntIndex = 0
        var defaultDecimalIndex = 0
        // 整数部分：公斤 20-200，磅 44-442
        if (this.integerValues.isEmpty()) {
            if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) {
                for (i in 20..200) {
                    this.integerValues.add(i.toString())
                }
            } else {
                for (i in 44..442) {
                    this.integerValues.add(i.toString())
                }
            }
        }
        if (this.decimalValues.isEmpty()) {
            for (i in 0..9) {
                this.decimalValues.add(i.toString())
            }
        }
        // The current weight is formatted to one decimal and split at the dot. For example, "68.5"
        // in kilograms finds integer index 48 in the 20–200 list and decimal index 5.
        val split: List<String> =
            UnitFormatter.formatStringOneDecimal(UnitFormatter.formatWeight(currentWeight)).split(".")
        val size = this.integerValues.size
        var intIndex = 0
        // If no integer entry matches, the selection falls back to the first entry.
        while (true) {
            if (intIndex >= size) {
                intIndex = 0
                break
            }
            if (split[0].toInt() == this.integerValues[intIndex].toInt()) {
                break
            }
            intIndex++
        }
        defaultIntIndex = intIndex
        // Without a decimal part, the decimal column stays at index 0.
        if (split.size > 1) {
            var decimalIndex = 0
            val size2 = this.decimalValues.size
            while (true) {
                if (decimalIndex >= size2) {
                    break
                }
                if (split[1].toInt() == this.decimalValues[decimalIndex].toInt()) {
                    defaultDecimalIndex = decimalIndex
                    break
                }
                decimalIndex++
            }
        }
        val builder = PickerController(this.requireContext(), androidx.lifecycle.viewmodel.compose.c(this, callback))
        // Cancel and confirm read this.pickerView when they are clicked, which is assigned only
        // after build returns.
        builder.setLayoutRes(R.layout.target_setting_pickview) { v ->
            v.findViewById<TextView>(R.id.tv_title).text = key
            v.findViewById<View>(R.id.tvDot).visibility = View.VISIBLE
            v.findViewById<View>(R.id.iv_cancel).setOnClickListener { this.pickerView?.dismiss() }
            v.findViewById<View>(R.id.iv_confirm).setOnClickListener { this.pickerView?.returnData() }
        }
        // With no gradient and transparent divider and background, the dialog takes its look from
        // the custom layout.
        builder.options.alphaGradientEnabled = false
        builder.options.dividerColor = requireContext().getColor(R.color.transparent)
        builder.options.backgroundColor = requireContext().getColor(R.color.transparent)
        // The starting selection must be set before build, because it is passed in through the
        // controller.
        builder.setSelectOptions(defaultIntIndex, defaultDecimalIndex)
        val target: PickerDialog2<String> = builder.build()
        this.pickerView = target
        val weightUnitResId = if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", "")) {
            R.string.common_unit_kg
        } else {
            R.string.common_unit_pound
        }
        val unitStr = Utils.getApp().getString(weightUnitResId)
        target.setLabels(null, unitStr)
        // Both columns use the cached lists, and there is no third column.
        this.pickerView?.setPicker(this.integerValues, this.decimalValues, null)
        
        // 显示选择器
        this.pickerView?.show()
    }

    /**
     * Also serves as the latestWeight observer, so the text and BMI views refresh on every new
     * reading.
     */
    fun updateTargetWeight(info: WeightLatestInfo) {
        // The target text is shown only when the selected day is today.
        if (this.viewModel.selectedDayData.value.date == this.today) {
            mBinding.tvTargetWeight.show()
        } else {
            mBinding.tvTargetWeight.hide()
        }

        // A target of 0 or below shows "--". Otherwise the target is rounded to two decimals and
        // formatted.
        val mTargetWeight = if (info.targetWeight > 0.0f) UnitFormatter.formatWeight(UnitFormatter.roundTwoDecimals(info.targetWeight)) else "--"
        mBinding.tvTargetWeight.text = this.getString(R.string.home_consume_target) +
                mTargetWeight + Utils.getApp().getString(
            if ("unit_kg" == CommonUtils.mmkv.decodeString("key_unit_weight", ""))
                R.string.common_unit_kg
            else
                R.string.common_unit_pound
        )

        // The target text and the target weight label get separate click handlers, both bound to
        // this fragment.
        mBinding.tvTargetWeight.setOnClickListener(SwitchClickListener(1, info, this))

        mBinding.targetWeightText.setOnClickListener(ClickDispatcher(this, 12))

        // The BMI gauge, status dot and tip all come from the latest reading, not from the
        // selected day.
        mBinding.weightBmiView.setCurrentBmi(info.currentWeight.bmi)

        val resultPair = info.currentWeight.bmiLabelResults()
        resultPair.first.toInt()
        resultPair.second.toInt()

        mBinding.bmiStatusDot.setBackgroundResource(info.currentWeight.bmiBg())
        // The tip text is prefixed with spaces.
        mBinding.addWeightText.text = "   " + this.getString(info.currentWeight.bmiTips())
    }

    companion object
}
