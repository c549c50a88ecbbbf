/*
 * Lets the user add or edit one menstrual period as a start day and an end day. init reads an
 * optional bean from the intent. Without it, the end defaults to today's midnight and the start to
 * a configured number of days earlier. With it, the bean's stored times are preloaded. Two date
 * pickers write local-midnight timestamps into menstruationStart and menstruationEnd and refresh
 * the labels through updateUi. onSaveClick validates the range and may ask for confirmation, then
 * saveMenstrualInfo works on the IO dispatcher: it clears the old prediction range, snaps the
 * edges to adjacent predicted period days, inserts the range and finishes on the main thread.
 */
package com.caldatro.module_home.v2.womanhealth

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.context.AppContextHolder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.AppDatabase
import com.caldatro.haylou.db.toLocalDate2
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.utils.dpIntToPx
import com.caldatro.lib_common.utils.showToastRes
import com.caldatro.module_home.bean.WomanMenstrualUiBean
import com.caldatro.module_home.databinding.ActivityWomanHealthEditBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.caldatro.haylou.utils.DateUtils2
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import pickerbuilder.PickerBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pickerview.PickerView

/**
 * 经期编辑页
 */
class WomanHealthEditActivity : BaseActivity(R.layout.activity_woman_health_edit) {

    val mViewModel by viewModels<WomanHealthViewModel>()
    private val mBinding by viewBinding(ActivityWomanHealthEditBinding::bind)

    /**
     * Epoch milliseconds at local midnight. init sets both before updateUi runs, and updateUi
     * force-unwraps them.
     */
    var menstruationStart: Long? = null
    var menstruationEnd: Long? = null
    /**
     * Null means add mode. When set, it holds the original times, which are used for the no-change
     * check, the delete dialog and clearing the old prediction range.
     */
    var womanMenstrualBean: WomanMenstrualUiBean? = null

    /**
     * Lazy, so the formatter is built on the first updateUi call from a pattern stored as a string
     * resource.
     */
    val dateFormat by lazy { createDateFormat() }
    /**
     * Kept so the custom layout's cancel and confirm buttons can reach the picker built in the
     * show*TimePicker methods.
     */
    var startTimePickerView: PickerView? = null
    var endTimePickerView: PickerView? = null

    override fun init() {
        intent.getParcelableExtra<WomanMenstrualUiBean>(KEY_WOMAN_MENSTRUAL_BEAN)?.let { womanMenstrualBean = it }

        if (womanMenstrualBean == null) {

            // In add mode there is no stored record, so the bottom bar is hidden.
            mBinding.llBottom.hide()
            menstruationEnd = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
                .let { Date.from(it).time }

            // The default length comes from the predicted days when smart forecast is on,
            // otherwise from the configured days. For example, 5 days with today on the 10th gives
            // a start on the 5th and an end on the 10th, both at midnight.
            val mensturalDay = if (MenstrualSettings.instance.isSmartForecastEnabled) {
                MenstrualSettings.instance.predictPeriodDays
            } else MenstrualSettings.instance.menstrualPeriodDays

            // 设置默认开始时间
            menstruationStart = LocalDate.now().minusDays(mensturalDay.toLong())
                .atStartOfDay(ZoneId.systemDefault()).toInstant()
                .let { Date.from(it).time }

            mBinding.titleBar.setTitle(getString(R.string.home_add_menstrual_period))

        } else {
            // 预设值
            menstruationEnd = womanMenstrualBean?.menstruationEndMs
            menstruationStart = womanMenstrualBean?.menstruationStartMs
            mBinding.titleBar.setTitle(getString(R.string.common_edit))
        }

        // 初始化标题栏
        mBinding.titleBar.apply {
            setRightIcon(R.drawable.icon_v4_confirm)
            setOnRightClickListener { onSaveClick() }
        }

        // 初始化点击事件
        mBinding.apply {
            rlStartTime.setOnClickListener { onStartTimeClick() }
            rlEndTime.setOnClickListener { onEndTimeClick() }
            btnDel.setOnClickListener { onCancelPeriodClick() }
        }

        updateUi()
    }

    override fun isAutoMarginNavigationBarHeight(): Boolean {
        return false
    }

    override fun onMarginNavigationBarHeight(navigationBarHeight: Int) {
        super.onMarginNavigationBarHeight(navigationBarHeight)
        // Pads the bottom bar by 10dp on top and by 12dp plus the navigation bar height below, so
        // its content clears the navigation bar.
        mBinding.llBottom.setPadding(
            0,
            dpIntToPx(10).toInt(),
            0,
            (dpIntToPx(12) + navigationBarHeight).toInt()
        )
    }

    private fun updateUi() {
        // Both timestamps are converted with toLocalDate2 and formatted with the resource pattern.
        val start = menstruationStart!!.toLocalDate2().format(dateFormat)
        val end = menstruationEnd!!.toLocalDate2().format(dateFormat)
        mBinding.tvStartTime.text = start
        mBinding.tvEndTime.text = end
    }

    internal fun onEndTimeClick() {
        showEndTimePicker()
    }


    private fun showStartTimePicker() {
        // Calendar months are zero-based, so this lower bound is 1 Feb 2022. The upper bound is
        // yesterday, so the start can never be today.
        val startDate = Calendar.getInstance().apply {
            set(2022, 1, 1)
        }

        // 最晚可选昨天
        val endDate = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            add(Calendar.DAY_OF_YEAR, -1)
        }

        val selectedArr = Calendar.getInstance()

        selectedArr.timeInMillis = menstruationStart!!


        // Normalises the picked date to local midnight, so start and end always compare as whole
        // days. The picker library calls this when returnData runs in confirmStartTimePicker.
        val builder = PickerBuilder(this) { date, _ ->
            val localDate = date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            menstruationStart = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
            updateUi()
        }
        builder.pickerConfig.mDate = selectedArr

        // 设置可选日期范围
        builder.setRangeDate(startDate, endDate)
        // 自定义布局
        builder.setLayoutRes(R.layout.home_time_pickview) { view -> bindStartTimePickerView(view) }

        // Only the first three of the six picker fields are shown, with empty labels.
        builder.pickerConfig.mVisibleFields = booleanArrayOf(true, true, true, false, false, false)
        builder.setLabels("", "", "", "", "", "")
        builder.applyStyle()
        builder.pickerConfig.isDialog = true
        builder.pickerConfig.mDividerColor = getColor(R.color.transparent)
        builder.pickerConfig.mBackgroundColor = getColor(R.color.transparent)
        // Stored before show so that bindStartTimePickerView's buttons can dismiss it or return
        // its data.
        startTimePickerView = builder.build()
        startTimePickerView?.show()


    }

    internal fun onCancelPeriodClick() {

        // Does something only in edit mode. The original start time identifies the period to
        // delete.
        womanMenstrualBean?.menstruationStartMs?.also { setCancelPeriodStart(it) }

    }

    /**
     * 删除经期确认
     */
    private fun setCancelPeriodStart(selectTime: Long) {
        // Confirming deletes the period through PredictionManger and closes the screen. Cancelling
        // does nothing.
        CommonDialog(
            mContext,
            content = getString(R.string.home_woman_dialog_delete_record_tip),
            negativeButton = getString(R.string.dialog_cancel),
            positiveButton = getString(R.string.dialog_submit),
            onClickListenerNegative = { },
            onClickListenerPositive = {

                PredictionManger.instance.deletePeriodStart(selectTime)
                finish()

            }).show()


    }


    /**
     * 保存月经信息
     */
    internal fun onSaveClick() {
        // If either time is null, the screen closes without saving.
        if (menstruationStart == null || menstruationEnd == null) {
            finish()
            return
        }

        // Equal values are rejected too, so a start and end on the same day shows the tip.
        if (menstruationStart!! >= menstruationEnd!!) {
            showToastRes(R.string.home_record_time_tips)
            return
        }

        // If an edit has changed nothing, the screen closes without any database write.
        if (womanMenstrualBean != null && womanMenstrualBean!!.menstruationStartMs == menstruationStart!! && womanMenstrualBean!!.menstruationEndMs == menstruationEnd!!) {
            finish()
            return
        }

        // The limit is 20 days, or 1,728,000,000 ms. A start on the 1st and an end on the 22nd is
        // 21 days and opens the dialog. An end on the 21st is exactly 20 days and saves directly.
        if (menstruationEnd!! - menstruationStart!! > 20 * 24 * 60 * 60 * 1_000L) {
            showMoreThan20DaysTips(menstruationStart!!, menstruationEnd!!)
        } else {
            saveMenstrualInfo(menstruationStart!!, menstruationEnd!!)
        }
    }


    /**
     * 显示结束时间选择
     */
    private fun showEndTimePicker() {
        // The lower bound is 2 Feb 2022, one day after the start picker's lower bound. The upper
        // bound is now, so the end can be today.
        val startDate = Calendar.getInstance().apply {
            set(2022, 1, 2)
        }
        val endDate = Calendar.getInstance()

        val selectedArr = Calendar.getInstance()

        // The picker opens on the current end date.
        selectedArr.timeInMillis = menstruationEnd!!


        val builder = PickerBuilder(this) { date, _ ->
            val localDate = date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            menstruationEnd = Date.from(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
            updateUi()
        }
        builder.pickerConfig.mDate = selectedArr

        // 设置可选日期范围
        builder.setRangeDate(startDate, endDate)
        // 自定义布局
        builder.setLayoutRes(R.layout.home_time_pickview) { view -> bindEndTimePickerView(view) }

        builder.pickerConfig.mVisibleFields = booleanArrayOf(true, true, true, false, false, false)
        builder.setLabels("", "", "", "", "", "")
        builder.applyStyle()
        builder.pickerConfig.isDialog = true
        builder.pickerConfig.mDividerColor = getColor(R.color.transparent)

        builder.pickerConfig.mBackgroundColor = getColor(R.color.transparent)
        endTimePickerView = builder.build()
        endTimePickerView?.show()

    }

    /**
     * 显示开始时间选择
     */
    private fun onStartTimeClick() {
        showStartTimePicker()
    }

    /**
     * 绑定结束时间选择视图
     */
    private fun bindEndTimePickerView(view: View) {
        // Binds the shared picker layout: sets the end-time title and wires cancel to dismiss and
        // confirm to return the selected date.
        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = view.findViewById<View>(R.id.iv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        tvTitle.text = getString(R.string.home_record_end_time)

        ivCancel.setOnClickListener {

            dismissEndTimePicker()
        }

        ivConfirm.setOnClickListener {

            confirmEndTimePicker()
        }
    }

    /**
     * 关闭结束时间选择器
     */
    private fun dismissEndTimePicker() {
        endTimePickerView?.dismiss()
    }

    /**
     * 绑定开始时间选择视图
     */
    private fun bindStartTimePickerView(view: View) {

        // Same binding as the end picker, but with the start-time title and the start picker's
        // actions.
        val ivCancel = view.findViewById<View>(R.id.iv_cancel)
        val ivConfirm = view.findViewById<View>(R.id.iv_confirm)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)

        tvTitle.text = getString(R.string.home_record_start_time)


        ivCancel.setOnClickListener {

            dismissStartTimePicker()
        }

        ivConfirm.setOnClickListener {

            confirmStartTimePicker()
        }
    }

    /**
     * 关闭开始时间选择器
     */
    internal fun dismissStartTimePicker() {
        startTimePickerView?.dismiss()
    }

    internal fun confirmEndTimePicker() {
        val pickerView = endTimePickerView ?: return
        // Dismisses first, then returnData hands the selected date to the callback given to
        // PickerBuilder, which updates menstruationEnd and the labels.
        pickerView.dismiss()
        pickerView.returnData()

    }

    /**
     * 确认开始时间选择
     */
    private fun confirmStartTimePicker() {
        val pickerView = startTimePickerView ?: return
        pickerView.dismiss()
        pickerView.returnData()
    }

    /**
     * 当经期超过20天时弹窗提示
     */
    private fun showMoreThan20DaysTips(
        start: Long,
        end: Long,
    ) {
        // Confirming saves the range as chosen. Cancelling leaves the screen open for further
        // edits.
        CommonDialog(
            mContext,
            content = getString(R.string.home_woman_dialog_more_than_long_tip),
            negativeButton = getString(R.string.dialog_cancel),
            positiveButton = getString(R.string.dialog_submit),
            onClickListenerNegative = { },
            onClickListenerPositive = {

                saveMenstrualInfo(start, end)
            }).show()

    }

    /**
     * 保存月经信息到数据库
     */
    private fun saveMenstrualInfo(start: Long, end: Long) {

        // The loading indicator is shown here and dismissed only in the main-thread block at the
        // end of the coroutine.
        showLoading()
        lifecycleScope.launch(Dispatchers.IO) {

            val oldStart = womanMenstrualBean?.menstruationStartMs
            val oldEnd = womanMenstrualBean?.menstruationEndMs

            // Edit mode only: prediction rows between the day starts of the old range are deleted
            // before the new range is computed and inserted.
            if (oldStart != null && oldEnd != null) {
                AppDatabase.getInstance().physiologyDao().apply {
                    deletePredictionRangeData(DateUtils2.getDayStart(oldStart).time, DateUtils2.getDayStart(oldEnd).time)
                }
            }

            //默认使用所选日期当天零点
            val startOfDay = DateUtils2.getDayStart(start).time
            val endOfDay = DateUtils2.getDayStart(end).time


            var toStart = startOfDay
            var toEnd = endOfDay

            //开始日期的推算
            val currentStartData = WomanDbManger.instance.queryPredictionOn(start)
            // Looks up the day before the chosen start. 1000 * 60 * 60 * 24 is 86,400,000, which
            // still fits in an Int.
            val lastData = WomanDbManger.instance.queryPredictionOn(start - 1000 * 60 * 60 * 24)
            // Snaps the start back to a predicted period's first day. If the start day itself is
            // predicted with indexOfPeriod 2, toStart moves back 2 days. Otherwise, if the
            // previous day is predicted with indexOfPeriod 3, toStart moves back 4 days. The
            // lookups use the raw start, while the shift is applied to its day start.
            when {
                //今日是否为预测数据
                currentStartData != null -> {
                    //由其绑定的开始日期推算
                    if (currentStartData.indexOfPeriod > 0) {
                        toStart -= (currentStartData.indexOfPeriod * (1000L * 60 * 60 * 24))
                    }
                }

                //昨日是否为预测数据
                lastData != null -> {
                    //由其绑定的开始日期推算
                    toStart -= ((lastData.indexOfPeriod + 1) * (1000L * 60 * 60 * 24))
                }

                //都不是，使用默认
                else -> {

                }
            }

            //结束日期的推算
            val currentEndData = WomanDbManger.instance.queryPredictionOn(end)
            // Looks up the day after the chosen end, using the same one-day offset.
            val nextData = WomanDbManger.instance.queryPredictionOn(end + 1000 * 60 * 60 * 24)

            // Unless one of the branches below replaces it, the end stays at the chosen day's
            // start.
            when {


                //今日是否为预测数据
                currentEndData != null -> {

                    //非第一天且不是结束日时，查询对应的结束日期

                    if (currentEndData.indexOfPeriod > 0 && !currentEndData.isPeriodEnd) {

                        // An end inside a predicted period, neither its first nor its last day, is
                        // replaced by the queryEndAfter(end) result. If that query returns null,
                        // the chosen end is kept.
                        val endAfterEnd = WomanDbManger.instance.queryEndAfter(end)

                        if (endAfterEnd != null)
                            toEnd = endAfterEnd.currentDate.time

                    }

                }

                //次日是否为预测数据
                nextData != null -> {

                    // If the next day begins a predicted period, the end moves to the date
                    // returned by queryEndAfter(end). If that query returns null, the chosen end
                    // is kept.
                    if (nextData.isPeriodStart) {

                        val endAfterEnd = WomanDbManger.instance.queryEndAfter(end)
                        if (endAfterEnd != null)
                            toEnd = endAfterEnd.currentDate.time

                    }

                }

                //都不是，使用默认
                else -> {

                }
            }



            // Inserts the computed range. Both edges are at local midnight unless the end was
            // replaced by a queried currentDate.
            PredictionManger.insertPeriodBetween(
                toStart,
                toEnd
            )


            // Switches back to the main thread for UI work: hides the loading indicator, shows the
            // success toast and closes the screen.
            withContext(Dispatchers.Main) {
                dismissLoading()
                showToastRes(R.string.save_succ)
                finish()
            }
        }

    }

    private fun createDateFormat(): DateTimeFormatter {
        // Uses the application context, so the pattern is resolved from that context's resources.
        return DateTimeFormatter.ofPattern(AppContextHolder.sContext.getString(R.string.home_yyyyMMDD))
    }

    companion object {
        /**
         * Intent extra key for the Parcelable bean. When the extra is absent, the screen opens in
         * add mode.
         */
        const val KEY_WOMAN_MENSTRUAL_BEAN = "WomanMenstrualBean"
    }
}
