/*
 * Lets the user set a period length, a cycle length and the last period start date through three
 * wheel pickers, then saves them and asks for a new prediction. Each picker is built on its first
 * tap and reused after that. Its pick callback stores the chosen number in a field and writes it
 * into MenstrualSettings straight away. Its confirm button dismisses the picker and re-evaluates
 * whether the complete button is enabled. The save handler fills any unpicked value with a default
 * and stores the start day locally, in MenstrualSettings and in PredictionManger. It then calls
 * the view model and opens the details screen once the prediction update succeeds.
 */
package com.caldatro.module_home.view.activity

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.lib_common.base.ITitleBarLayout
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.ktx.toLocalTimeMillis as toJavaTimeMillis
import com.caldatro.lib_common.ktx.startOfDayMillis as toStoredTime
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.ActivityWomanHealthPeriodSettingBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.v2.womanhealth.WomanHealthViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.TAG
import com.brarivia.lib_base.utils.launchAndCollect
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import app.web.h5.H5UrlProvider

/**
 * Description : 设置记录经期
 */
class WomanHealthPeriodSettingActivity : BaseActivity(R.layout.activity_woman_health_period_setting) {

    private val mBinding by viewBinding(ActivityWomanHealthPeriodSettingBinding::bind)
    val mViewModel by viewModels<WomanHealthViewModel>()
    /**
     * Last period start picked in the time picker; it stays null until a date is chosen, and
     * saving then uses today instead.
     */
    var latestDate: LocalDate? = null

    /**
     * Each picker is built on first show and kept in these fields, so it reopens with its previous
     * wheel position.
     */
    private var mPeriodLengthOptions: picker.PickerDialog2<String>? = null
    private var mPeriodCycleOptions: picker.PickerDialog2<String>? = null
    private var timePickerView: pickerview.PickerView? = null
    /**
     * Both stay null until the matching picker reports a pick; both must be non-null to enable the
     * complete button, and saving falls back to 5 and 30 days otherwise.
     */
    var menstrualLength: Int? = null
    /**
     * Holds the value picked from mPeriodCycleList.
     */
    var periodLength: Int? = null
    var mPeriodLengthList: ArrayList<String> = ArrayList()
    /**
     * Initial wheel index into mPeriodLengthList; index 4 holds "5", so the length picker first
     * opens at 5 days.
     */
    var mPeriodLengthPosition = 4
    var mPeriodCycleList: ArrayList<String> = ArrayList()
    /**
     * Index 6 in mPeriodCycleList holds "28", because that list starts at 22.
     */
    var mPeriodCyclePosition = 6

    override fun init() {
        // Builds 20 length options (1 to 20) and 39 cycle options (22 to 60), so a wheel index
        // equals value − 1 for length and value − 22 for cycle.
        for (i in 1..20) mPeriodLengthList.add(i.toString())
        for (i in 22..60) mPeriodCycleList.add(i.toString())

        mBinding.titleBar.setTitle(
            getString(R.string.home_woman_title_period_set),
            ITitleBarLayout.POSITION.LEFT_OLD
        )

        // LS11/LS17才显示智能预测
        if (TextUtils.equals(
                DeviceModelHelper.getCurrentDeviceModel(),
                "LS11"
            ) || TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS17")
        ) {
            mBinding.rlIntelligentPrediction.visibility = View.VISIBLE
        } else {
            mBinding.rlIntelligentPrediction.visibility = View.GONE
        }
        // 经期时间长度
        mBinding.vMenstrualLengthBg.setOnClickListener { showPeriodLengthDialog() }
        // 经期周期
        mBinding.vMenstrualPeriodBg.setOnClickListener { showPeriodCycleDialog() }
        // 上次经期日期
        mBinding.vMenstrualTimeBg.setOnClickListener { showTimePicker() }
        // 智能预测
        mBinding.tvIntelligentPrediction.setOnClickListener(::onHelpClick)
        // 完成
        mBinding.tvComplete.setOnClickListener(::onSaveClick)
    }

    private fun showTimePicker() {
        // The return inside the inline apply block leaves the whole method after reshowing, so the
        // builder setup below runs only on the first tap.
        timePickerView?.apply {
            show()
            return
        }

        // The picker opens on today and is limited to the span from one year ago up to now.
        val selectedDate = Calendar.getInstance() // 获取当前系统时间
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -1)
        val endDate = Calendar.getInstance()

        val builder = pickerbuilder.PickerBuilder(this) { date, v -> onTimeSelected(selectedDate, date, v) }
        val options = builder.pickerConfig
        options.mDate = selectedDate
        builder.setRangeDate(startDate, endDate)
        builder.setLayoutRes(R.layout.home_time_pickview, ::bindTimePickerView)
        // Only the year, month and day wheels are visible, so the last three labels belong to
        // hidden wheels.
        options.mVisibleFields = booleanArrayOf(true, true, true, false, false, false)
        builder.setLabels("", "", "", "时", "分", "秒")
        options.mLineSpacingMultiplier = 1.2f
        builder.applyStyle()
        options.isDialog = false
        options.mDividerColor = getColor(R.color.transparent)
        options.mBackgroundColor = getColor(R.color.transparent)
        timePickerView = builder.build()

        timePickerView?.show()
    }

    /**
     * Receives the inflated custom layout and wires its cancel and confirm icons and title to this
     * activity.
     */
    private fun bindTimePickerView(view: View) {
        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = view.findViewById<View>(R.id.iv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.home_woman_last_menstrual_time)
        ivCancel.setOnClickListener(::onTimeCancelClick)
        ivConfirm.setOnClickListener(::onTimePickerConfirm)
    }

    /**
     * calendar is the same object that was assigned to options.mDate, so writing the picked day back
     * into it keeps that day as the selection when the picker is reused.
     */
    private fun onTimeSelected(calendar: Calendar, date: Date, v: View?) {
        // Converts in the device's default zone so the stored day matches the calendar day shown
        // on the wheels.
        latestDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        LogUtils.d(TAG, "latestDate:" + latestDate)
        mBinding.tvMenstrualTimeValue.setText(latestDate?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
        // 更新传给选择器的日历
        calendar.time = Date.from(latestDate!!.atStartOfDay(ZoneId.systemDefault()).toInstant())
    }

    /**
     * 经期长度
     */
    private fun showPeriodLengthDialog() {
        mPeriodLengthOptions?.apply {
            show()
            return
        }

        // onLengthPicked receives the selected wheel indexes; only option1 matters because a
        // single list is set below.
        val builder = pickerbuilder.PickerController(this, ::onLengthPicked)
        builder.setLayoutRes(R.layout.home_woman_setting_pickview, ::bindLengthDialogView)
        builder.options.isCenterLabel = false
        builder.options.dividerColor = getColor(R.color.transparent)
        builder.options.backgroundColor = getColor(R.color.transparent)
        // mPeriodLengthPosition is read only here, so later selections persist through reuse of
        // the built dialog, not through this field.
        builder.setSelectOptions(mPeriodLengthPosition, 0)
        mPeriodLengthOptions = builder.build()

        mPeriodLengthOptions?.setLabels(getString(R.string.home_day_unit), null)
        mPeriodLengthOptions?.setPicker(mPeriodLengthList, null, null)
        mPeriodLengthOptions?.show()
    }

    private fun bindLengthDialogView(view: View) {
        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = view.findViewById<View>(R.id.iv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.home_woman_period_length)
        ivCancel.setOnClickListener(::onLengthCancelClick)
        ivConfirm.setOnClickListener(::onLengthConfirmClick)
    }

    private fun onLengthPicked(option1: Int, option2: Int, option3: Int, v: View?) {
        // option1 indexes the same list passed to setPicker, e.g. index 4 → "5" → 5 days.
        val menstrualLengthStr = mPeriodLengthList[option1]
        menstrualLength = menstrualLengthStr.toInt()
        // The value reaches MenstrualSettings at once, before the complete button is pressed.
        setLengthValue(menstrualLength!!)
    }

    /**
     * 经期周期
     */
    private fun showPeriodCycleDialog() {
        mPeriodCycleOptions?.apply {
            show()
            return
        }

        val builder = pickerbuilder.PickerController(this, ::onCyclePicked)
        builder.setLayoutRes(R.layout.home_woman_setting_pickview, ::bindCycleDialogView)
        builder.options.isCenterLabel = false
        builder.options.dividerColor = getColor(R.color.transparent)
        builder.options.backgroundColor = getColor(R.color.transparent)
        builder.setSelectOptions(mPeriodCyclePosition, 0)
        mPeriodCycleOptions = builder.build()

        mPeriodCycleOptions?.setLabels(getString(R.string.home_day_unit), null)
        mPeriodCycleOptions?.setPicker(mPeriodCycleList, null, null)
        mPeriodCycleOptions?.show()
    }

    private fun bindCycleDialogView(view: View) {
        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = view.findViewById<View>(R.id.iv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = getString(R.string.home_woman_cycle_length)
        ivCancel.setOnClickListener(::onCycleCancelClick)
        ivConfirm.setOnClickListener(::onCycleConfirmClick)
    }

    private fun onCyclePicked(option1: Int, option2: Int, option3: Int, v: View?) {
        // Same mapping for the cycle wheel, e.g. index 6 → "28" → 28 days.
        val menstrualLengthStr = mPeriodCycleList[option1]
        periodLength = menstrualLengthStr.toInt()
        setCycleValue(periodLength!!)
    }

    /**
     * 经期长度
     */
    private fun setLengthValue(value: Int) {
        // Label is the number followed by the day-unit string; the setting is written here too, so
        // it changes even if the screen is left without saving.
        mBinding.tvMenstrualLengthBg.text = "${value}${getString(R.string.home_day_unit)}"
        MenstrualSettings.getInstance()
            .defaultMenstrualPeriod = value
    }

    /**
     * 经期周期
     */
    private fun setCycleValue(value: Int) {
        mBinding.tvMenstrualPeriodBg.text = "${value}${getString(R.string.home_day_unit)}"
        MenstrualSettings.instance.defaultPhyCycle = value
    }

    // Dialog和Time的取消/确定按钮
    internal fun onLengthCancelClick(v: View) {
        mPeriodLengthOptions?.dismiss()
    }

    internal fun onLengthConfirmClick(v: View) {
        // checkButtonState runs after returnData, so it reads the fields as they stand once the
        // dialog has returned its data.
        mPeriodLengthOptions?.apply {
            dismiss()
            returnData()
            // 选择完后判断是否可以点击完成
            checkButtonState()
        }
    }

    internal fun onCycleCancelClick(v: View) {
        mPeriodCycleOptions?.dismiss()
    }

    private fun onCycleConfirmClick(v: View) {
        mPeriodCycleOptions?.apply {
            dismiss()
            returnData()
            // 选择完后判断是否可以点击完成
            checkButtonState()
        }
    }

    internal fun onTimeCancelClick(v: View) {
        timePickerView?.dismiss()
    }

    /**
     * Confirming a date re-checks the button, though enabling depends only on the two lengths.
     */
    private fun onTimePickerConfirm(v: View) {
        timePickerView?.apply {
            dismiss()
            returnData()
            // 选择完日期判断是否可以点击完成
            checkButtonState()
        }
    }

    fun checkButtonState() {
        // A missing date does not block completion, since saving falls back to today.
        mBinding.tvComplete.isEnabled = menstrualLength != null && periodLength != null
    }

    /**
     * Opens the prediction description page built from H5UrlProvider's base URL.
     */
    private fun onHelpClick(v: View) {
        WebViewActivity.open(
            this,
            "",
            H5UrlProvider.getBaseUrl() + "/template/female-health/intelligent-prediction-desc.html"
        )
    }

    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Mirrors the checkbox into MenstrualSettings on each toggle, once onSaveClick has
        // attached this listener.
        MenstrualSettings.instance.isSmartForecastEnabled = isChecked
    }

    /**
     * 保存设置
     */
    internal fun onSaveClick(v: View) {
        // Unpicked values default to a 5-day period, a 30-day cycle and today as start.
        val menstruationDays = menstrualLength ?: 5
        val cycleDays = periodLength ?: 30
        val startDay = latestDate ?: LocalDate.now()

        // 同步智能预测开启/关闭
        mBinding.cbPredictionMenstruation.setOnCheckedChangeListener(::onCheckedChanged)
        // Start is local midnight of startDay in epoch milliseconds. End is midnight of the last
        // day of the period, so a 5-day period starting on day D ends on D+4. The end value is
        // only logged.
        val menstruationStart = Date.from(startDay.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
        val menstruationEnd = Date.from(
            startDay.plusDays(menstruationDays - 1L).atStartOfDay(ZoneId.systemDefault()).toInstant()
        ).time
        LogUtils.d(
            TAG,
            "经期开始和结束时间 menstruationStart$menstruationStart  menstruationEnd$menstruationEnd"
        )
        // Stores the start under manual_period_start after passing it through the imported
        // toStoredTime extension.
        CommonUtils.putValue("manual_period_start", menstruationStart.toStoredTime())
        MenstrualSettings.instance.defaultMenstrualPeriod = menstruationDays
        MenstrualSettings.instance.defaultPhyCycle = cycleDays
        // Reads the checkbox directly, so the saved flag matches the current state no matter when
        // the listener was attached.
        MenstrualSettings.instance.isSmartForecastEnabled = mBinding.cbPredictionMenstruation.isChecked
        // PredictionManger gets the period length and the raw start millis, not the toStoredTime
        // value.
        PredictionManger.getInstance().setPeriodStart(menstruationDays, menstruationStart)
        LogUtils.d(TAG, "设置的最后一次月经时间$menstruationStart")

        // Called before the prediction update is launched.
        mViewModel.updateAllPeriod2Server()

        // Runs updatePrediction with the same values and the flag just written to
        // MenstrualSettings. On success it opens the details screen and finishes, so back does not
        // return to this screen.
        launchAndCollect(false, {
            mViewModel.updatePrediction(
                menstruationDays, cycleDays, menstruationStart.toJavaTimeMillis(),
                MenstrualSettings.getInstance().isSmartForecastEnabled
            )
        }) {
            onSuccess = {
                ActivityUtils.startActivity(
                    WomanHealthDetailsActivity::class.java
                )
                finish()
            }
        }
    }
}
