/*
 * Shows a scrollable month calendar of menstrual-period records, with a detail panel for one
 * picked day where the user can record a period start, cancel it, mark its end, or add symptoms.
 * The picked day lives in selectedDate. selectDate redraws the header, the day hint, the symptom
 * grid and the volume row, then calls toUpdateButton, which reads the local records and sets both
 * startOrend and the edit button label. A tap on the edit button switches on startOrend to
 * setPeriodStart, setCancelPeriodStart or setPeriodEnd. Each of these writes through
 * PredictionManger, asks the view model to sync every period to the server, and reloads the month.
 * Calendar cells read mViewModel.dateBeanMap, which is refilled from PredictionManger's
 * predictionMap, and EventBus events trigger further reloads while the activity is registered.
 */
package com.caldatro.module_home.v2.womanhealth

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder as MonthHeaderViewBinder
import app.util4.MathUtils.toYearMonth
import com.kizitonwose.calendar.view.ViewContainer
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import com.kizitonwose.calendar.core.CalendarMonth
import com.caldatro.haylou.utils.addVerticalSpace
import com.caldatro.lib_common.base.BasePopWindow
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.base.KeyValueAdapter
import com.caldatro.lib_common.base.WebViewActivity
import com.caldatro.lib_common.bean.KeyValueParam
import com.caldatro.lib_common.ktx.DateTimeUtils
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.DateUtils2
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.module_home.bean.UpdateDeviceData2Server
import com.caldatro.module_home.bean.UpdateWomanCal
import com.caldatro.module_home.bean.UpdateWomanDate
import com.caldatro.module_home.databinding.ActivityWomanHealthDetalisV2Binding
import com.caldatro.module_home.databinding.DailyManageFilterPopBinding
import com.caldatro.module_home.databinding.ViewCalendarWomanWeekTitleBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.manager.WomanDbManger
import com.caldatro.module_home.v2.calendar.SelectMonthWomanCalendarFragment
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.WomanHealthSettingActivity
import com.caldatro.module_home.view.activity.WomanHealthSymptomsActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ext.toast
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.logTag
import app.ble.train.WatchUiUtils
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.web.h5.H5UrlProvider

/**
 * Implements the month-picker fragment's listener interface, so a day picked in that bottom sheet
 * arrives in onDateSelected.
 */
class WomanHealthDetailsActivity : BaseActivity(R.layout.activity_woman_health_detalis_v2),
    SelectMonthWomanCalendarFragment.OnDateSelectedListener {
    /**
     * Bound to the layout passed to BaseActivity, so views are reachable only after that layout is
     * set.
     */
    private val mBinding: ActivityWomanHealthDetalisV2Binding by viewBinding(ActivityWomanHealthDetalisV2Binding::bind)

    val mViewModel: WomanHealthViewModel by viewModels()
    /**
     * Day shown in the detail panel. It is changed through selectDate, which keeps the panel, the
     * button state and the calendar highlight in step.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the activity is created and never reassigned here, so every future-date
     * check compares against that day.
     */
    private var today: LocalDate = LocalDate.now()


    /**
     * The calendar spans from 12 months before to 12 months after the creation month, which is 25
     * months inclusive. Arrows and the picker can move selectedDate outside that range.
     */
    private val currentMonth = YearMonth.now()
    private val startMonth = currentMonth.minusMonths(12)
    private val endMonth = currentMonth.plusMonths(12)
    /**
     * 0 when the picked day is a menstrual day, otherwise 1. It is sent to the symptoms screen as
     * selectType.
     */
    private var selectSymptomsType = 0

    override fun init() {
        // Registered first so the @Subscribe handlers below can receive events. It is unregistered
        // in onDestroy.
        EventBus.getDefault().register(this)
        //界面初始化
        initView()
        PredictionManger.getInstance().predictionMap.observe(this) { map ->
            mViewModel.dateBeanMap.clear()
            mViewModel.dateBeanMap.putAll(map)
            LogUtil.d(
                logTag(this),
                "智能推测经期 刷新日历 it${map.size} size:${mViewModel.dateBeanMap.size}"
            )
            // Rebinds every visible day cell against the refreshed map.
            mBinding.calendarView.notifyCalendarChanged()
        }
        initCalendarView()
    }

    private fun initView() {
        mBinding.titleBar.setTitle(getString(R.string.home_woman_title))
        mBinding.titleBar.setRightIconTintColor(R.color.textDarkGrey4)
        mBinding.titleBar.setRightIcon(R.mipmap.ic_nav_more)
        mBinding.titleBar.setOnRightClickListener {
            // Opens the edit/setting/help menu built lazily by filterPop, anchored to the clicked
            // title-bar view.
            filterPop.showAtDropDownLeft(it!!)
        }
        // The full calendar recompute runs in lifecycleScope, so it is cancelled if the activity
        // is destroyed first.
        lifecycleScope.launch { mViewModel.updateAllCalendar() }
        // Loads symptoms for the window around today. Before the picked day changes, selectedDate
        // equals today.
        getAllSymptoms(today)
        // The symptom config is fetched only while the view model holds none, so a retained view
        // model skips the request.
        if (mViewModel.symptomsLiveData.value == null) {
            mViewModel.getSymptomsConfig()
        }
        PredictionManger.getInstance().registerWatchReceiver()

        mBinding.calendarView.setup(
            startMonth,
            endMonth,
            firstDayOfWeekFromLocale()
        )
        mBinding.calendarView.scrollToMonth(currentMonth)
        // Sets the change animation to zero so the frequent
        // notifyMonthChanged/notifyCalendarChanged calls on every selection redraw cells without a
        // cross-fade.
        val itemAnimator: RecyclerView.ItemAnimator? =
            mBinding.calendarView.itemAnimator
        if (itemAnimator != null) {
            itemAnimator.changeDuration = 0
        }

        mBinding.ivTimeArrow.setOnClickListener {
            launcherCalendar()
        }
        mBinding.tvTime.setOnClickListener {
            launcherCalendar()
        }
        mBinding.tvEdit.setOnClickListener {
            LogUtils.d(logTag(this), "设置月经状态 $startOrend   $selectedDate")
            // 根据不同的状态，执行相应的记录操作
            when (startOrend) {
                0 -> {
                    // The picked day is converted to local midnight in epoch milliseconds. The
                    // period queries and PredictionManger writes all receive this value.
                    val timestamp = Date.from(
                        selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    )
                    setPeriodStart(timestamp.time)
                }

                1 -> {
                    val timestamp = Date.from(
                        selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    )
                    setCancelPeriodStart(timestamp.time)
                }

                2 -> {
                    val timestamp = Date.from(
                        selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()
                    )
                    setPeriodEnd(timestamp.time)
                }

            }

        }
        mBinding.ivArrowsStart.setOnClickListener {
            // minusMonths/plusMonths clamp the day of month. For example, the 31st of a month
            // moves to the 30th, or to the last day of February.
            selectDate(selectedDate.minusMonths(1))
            mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
        }
        mBinding.ivArrowsEnd.setOnClickListener {
            selectDate(selectedDate.plusMonths(1))
            mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
        }
        mBinding.tvBackToday.setOnClickListener {
            selectDate(today)
            mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
        }
        // The "back to today" button shows today's day-of-month number, for example 9 for the 9th.
        mBinding.tvBackToday.text = today.dayOfMonth.toString()

        // Tints the three legend icons with the menstrual, ovulatory-period and ovulation-day
        // colours used in the calendar.
        mBinding.viewCalendarWomanFooterItemBinding.text1.let {
            TextViewCompat.setCompoundDrawableTintList(
                it,
                ColorStateList.valueOf(getColor(R.color.function_physiological_menstrual))
            )
        }
        mBinding.viewCalendarWomanFooterItemBinding.text2.let {
            TextViewCompat.setCompoundDrawableTintList(
                it,
                ColorStateList.valueOf(getColor(R.color.function_physiological_ovulatory_period))
            )
        }
        mBinding.viewCalendarWomanFooterItemBinding.text3.let {
            TextViewCompat.setCompoundDrawableTintList(
                it,
                ColorStateList.valueOf(getColor(R.color.function_physiological_ovulatory_day))
            )
        }
        mBinding.ivSymptomsRecordAdd.setOnClickListener {
            addSymptomsRecord()
        }
        mBinding.ivSymptomsRecordAdd.setOnClickListener {
            addSymptomsRecord()
        }
        //初始化当前时间显示
        selectDate(selectedDate)

        // After a remark is saved, the panel and all cells are redrawn so new symptoms and volume
        // show at once.
        mViewModel.saveRemarksLiveData.observeState(this) {
            onSuccess = {
                selectDate(selectedDate)
                mBinding.calendarView.notifyCalendarChanged()
            }
        }

        mBinding.recyclerView.addVerticalSpace(12)
        // Symptoms of the picked day are shown in a 4-column grid with 12 of vertical spacing
        // between rows.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        mBinding.recyclerView.adapter = adapterSymptom
    }

    private fun initCalendarView() {
        // The binder shares the view model's prediction map and selected-timestamp collection. A
        // day tap calls selectDate with false, which skips the binder's selectedDate update and
        // the month notify. The tap path relies on the posted notifyCalendarChanged at the end of
        // selectDate.
        val dayBinder = CalendarDayBinder(
            mViewModel.dateBeanMap, mViewModel.selectedTimestamps
        ) { day ->
            selectDate(day, false)
        }
        mBinding.calendarView.dayBinder = dayBinder
        // On every month scroll, "back to today" is shown only when the visible month differs from
        // today's month, and the header shows the visible month rather than selectedDate.
        mBinding.calendarView.monthScrollListener = { month ->
            if (month.yearMonth != today.toYearMonth()) {
                mBinding.tvBackToday.show()
            } else {
                mBinding.tvBackToday.hide()
            }
            mBinding.tvTime.text = month.yearMonth.atDay(1)
                .format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        }
        // The header binder binds nothing per month, so each month header shows whatever its
        // layout holds.
        mBinding.calendarView.monthHeaderBinder = MonthHeaderBinder()
    }

    /**
     * 添加症状记录
     */
    private fun addSymptomsRecord() {
        // Symptoms cannot be recorded for days after today. A toast is shown and nothing is
        // launched.
        if (selectedDate > today) {
            getString(R.string.home_woman_record_future_tips).toast(true)
            return
        }
        val manger = PredictionManger.getInstance()
        val date = selectedDate
        val from = Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
        val timeStamp = from.time
        // Decides which symptom set the next screen opens with. The choice is based on whether
        // PredictionManger counts the picked day's local midnight as a menstrual day.
        selectSymptomsType = if (PredictionManger.isMenstrualDay(timeStamp)) {
            0
        } else {
            1
        }

        // Existing symptoms and volume are passed as extras only when a remark exists for the day.
        // Otherwise neither extra is set.
        val remarkBean = mViewModel.getRemarkByDate(selectedDate)
        val intent = Intent(mContext, WomanHealthSymptomsActivity::class.java)
        intent.putExtra("selectedDate", selectedDate)
        intent.putExtra("selectType", selectSymptomsType)
        if (remarkBean != null) {
            intent.putExtra("symptoms", remarkBean.symptoms)
            intent.putExtra("menstrualVolume", remarkBean.menstrualVolume)
        }
        // The result is handled by onCalendarResult, which reloads symptoms whatever the result
        // code is.
        mActivityLauncher.launch(intent)
    }

    /**
     * Builds a query window from local midnight one month before the given day up to the last
     * instant of the given day's month. For example, picking the 15th queries from the 15th of the
     * previous month through the end of this month. Date.from truncates the end to millisecond
     * precision.
     */
    private fun getAllSymptoms(localDate: LocalDate) {
        val startDay = localDate.minusMonths(1)
        val startDate = startDay.atStartOfDay()
        val endDate = localDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        val startTimeStamp = Date.from(startDate.atZone(ZoneId.systemDefault()).toInstant()).time
        val endTimeStamp = Date.from(endDate.atZone(ZoneId.systemDefault()).toInstant()).time

        mViewModel.getSymptoms(startTimeStamp, endTimeStamp)
        // Asks the server for the same window only when no recent period is stored locally.
        if (WomanDbManger.getInstance().queryMostRecentPeriod() == null) {
            // 查询本地没有上次生理期信息，就请求服务器更新数据
            mViewModel.getMenstrual4Service(startTimeStamp, endTimeStamp)
        }
    }

    private fun launcherCalendar() {
        // The picked day is passed as a serializable argument. The chosen day comes back through
        // onDateSelected, which this activity implements.
        val selectedDate = selectedDate
        val fragment = SelectMonthWomanCalendarFragment()
        val bundle = Bundle().apply {
            putSerializable("selected_date", selectedDate)
            putString("date_type", "")
        }
        fragment.arguments = bundle
        fragment.show(
            supportFragmentManager,
            "calendar_bottom_sheet"
        )
    }

    /**
     * Runs on return from the settings screen for any result code. It reloads the picked month,
     * recomputes the current period, then pushes the health config to the watch.
     */
    private fun onSettingResult(activityResult: ActivityResult) {
        mViewModel.updateOneMonthCalendar(selectedDate)
        PredictionManger.getInstance().updateNowPeriodData()
        PredictionManger.setWomenHealthConfig2Device()
    }

    /**
     * 取消记录经期事件
     */
    private fun setCancelPeriodStart(selectTime: Long) {
        // Asks for confirmation first. Only the confirm action deletes the start at selectTime,
        // syncs, reloads the month and redraws the panel. The cancel action does nothing.
        CommonDialog(
            mContext,
            null,
            getString(R.string.home_woman_dialog_delete_record_tip),
            getString(R.string.dialog_submit),
            getString(R.string.dialog_cancel),
            {
                // 经期开始中的数据处理
                PredictionManger.getInstance().deletePeriodStart(selectTime)
                mViewModel.updateAllPeriod2Server()
                mViewModel.updateOneMonthCalendar(selectedDate)
                selectDate(selectedDate)
            },
            {},
            0, 0, false, false, true, true).show()
    }

    /**
     * Counts local calendar dates rather than elapsed milliseconds. For example, 23:00 on one day
     * to 01:00 the next day gives 1, whereas dividing the 2-hour gap by a day gives 0.
     */
    private fun calendarDaysBetween(from: Long, to: Long): Int = ChronoUnit.DAYS.between(
        Instant.ofEpochMilli(from).atZone(ZoneId.systemDefault()).toLocalDate(),
        Instant.ofEpochMilli(to).atZone(ZoneId.systemDefault()).toLocalDate()
    ).toInt()

    /**
     * 设置经期结束事件
     */
    private fun setPeriodEnd(selectTime: Long) {
        // Most per-day gaps divide the timestamps by 86,400,000 ms with integer division, so partial
        // days truncate toward zero. Example: 36 hours counts as 1. The day-after-end checks count
        // calendar days instead.
        val beforeStart =
            WomanDbManger.getInstance().queryStartAfter(selectTime)
        // From the local records: beforeStart is the start returned by queryStartAfter for the
        // picked time, bean is the record on the picked day, and beforeEnd is the end returned by
        // queryEndBefore.
        val bean = WomanDbManger.getInstance()
            .queryPredictionOn(selectTime)
        val beforeEnd = WomanDbManger.getInstance()
            .queryEndBefore(selectTime)
        // This branch runs when a start exists after the picked day. The else branch further down
        // handles the case where no such start exists.
        if (beforeStart != null) {
            if (bean != null) {
                // The picked day lies inside a recorded period but is neither its start nor its
                // end, so the period is ended on that day.
                if (bean.currentState == 1 && !bean.isPeriodStart && !bean.isPeriodEnd) {// 此时为经期过程中的一天
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.updateAllPeriod2Server()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            } else {
                // For a day with no record, it is exactly one calendar day after a recorded end
                // and not the day right before the next start. For example, an end on the 10th, a
                // pick on the 11th and a next start on the 20th give gaps of 1 and 9, so the end
                // moves to the 11th.
                if (beforeEnd != null && beforeEnd.currentDate != null
                    && calendarDaysBetween(beforeEnd.currentDate.time, selectTime) == 1
                    && calendarDaysBetween(selectTime, beforeStart.currentDate.time) != 1
                ) {// 此时为停经的第二天
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.updateAllPeriod2Server()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                } else if (((beforeStart.currentDate.time - selectTime) / (1000 * 24 * 60 * 60)).toInt() <= 5) {// 此时会出现停经的情况
                    val beforePeriodStart =
                        WomanDbManger.getInstance().queryStartBefore(selectTime)
                    val afterPeriodStart =
                        WomanDbManger.getInstance().queryEndAfter(selectTime)
                    if (beforePeriodStart != null && afterPeriodStart != null) {
                        val time = beforePeriodStart.currentDate.time
                        // Inclusive day count. For example, a previous start on the 1st and an end
                        // on the 7th give 6 + 1 = 7 records from the 1st. If either query returns
                        // null, nothing is written.
                        val atLeastDays =
                            ((afterPeriodStart.currentDate.time - time) / (1000 * 24 * 60 * 60)).toInt() + 1
                        PredictionManger.insertPeriodRecords(
                            atLeastDays,
                            beforePeriodStart.currentDate.time
                        )
                        mViewModel.updateAllPeriod2Server()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }
                } else if (((beforeStart.currentDate.time - selectTime) / (1000 * 24 * 60 * 60)).toInt() > 5) {
                    // 选择的日期不是停经，就按正常流程走，经期结束
                    val beforePeriodStart =
                        WomanDbManger.getInstance().queryStartBefore(selectTime)
                    if (beforePeriodStart != null) {
                        val time = beforePeriodStart.currentDate.time
                        // Elapsed days from the previous start to the picked day's midnight. With
                        // defaultPhyCycle 28 and a start on the 1st, picking the 28th gives 27 ≥
                        // 27, so the limit dialog appears and nothing is written. Picking the 27th
                        // gives 26, so the end is set.
                        val realCycle =
                            ((DateTimeUtils.startOfDayMillis(selectTime) - time) / (1000 * 24 * 60 * 60)).toInt()// 那么实际周期应该是选择的结束时间和开始时间的间隔
                        if (realCycle >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                            CommonDialog(
                                mContext,
                                null,
                                getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                                null, null, null, null,
                                0, 0, true, true, true, true).show()
                        } else {
                            PredictionManger.getInstance().setPeriodEnd(
                                selectTime
                            )
                            mViewModel.updateAllPeriod2Server()
                            mViewModel.updateOneMonthCalendar(selectedDate)
                        }
                    }
                }
            }
        } else {
            // With no later start, the same cycle-length limit applies before the end is written.
            // If no earlier start exists either, nothing is written.
            val beforePeriodStart =
                WomanDbManger.getInstance().queryStartBefore(selectTime)
            if (beforePeriodStart != null) {
                val time = beforePeriodStart.currentDate.time
                val realCycle =
                    ((DateTimeUtils.startOfDayMillis(selectTime) - time) / (1000 * 24 * 60 * 60)).toInt()// 那么实际周期应该是选择的结束时间和开始时间的间隔
                if (realCycle >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                    CommonDialog(
                        mContext,
                        null,
                        getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                        null, null, null, null,
                        0, 0, true, true, true, true).show()
                } else {
                    PredictionManger.getInstance().setPeriodEnd(selectTime)
                    mViewModel.updateAllPeriod2Server()
                    mViewModel.updateOneMonthCalendar(selectedDate)
                }
            }
        }
        //初始化当前时间显示
        selectDate(selectedDate)
    }

    /**
     * 设置经期开始
     */
    private fun setPeriodStart(selectTime: Long) {
        // Looks up the start returned by queryStartAfter for the picked time. When there is none,
        // a period beginning at selectTime is created through setPeriodFromDuration.
        val beforePeriodStart =
            WomanDbManger.getInstance().queryStartAfter(selectTime)
        if (beforePeriodStart == null) {// 之前没有开始经期，可以直接设置经期
            PredictionManger.setPeriodFromDuration(PredictionManger.getInstance(),
                selectTime
            )
            mViewModel.updateAllPeriod2Server()
            mViewModel.updateOneMonthCalendar(selectedDate)
        } else {
            // 判断其间隔超过经期天数，那么可以设置经期
            val periodStart = beforePeriodStart.currentDate.time
            // Truncated whole days from the picked day to that next start. With
            // menstrualPeriodDays 5, a gap of 6 creates a new period. A gap of 5 falls into the
            // too-close branch.
            val realDuringDays =
                ((periodStart - selectTime) / (1000 * 24 * 60 * 60)).toInt()// 表示两个经期日期之间的间隔天数
            if (realDuringDays >= MenstrualSettings.getInstance().menstrualPeriodDays + 1) {
                // 中间没有别的经期了
                PredictionManger.setPeriodFromDuration(PredictionManger.getInstance(),
                    selectTime
                )
                mViewModel.updateAllPeriod2Server()
                mViewModel.updateOneMonthCalendar(selectedDate)
            } else {// 表示时间过短
                // When the next start is too close, the picked day is checked against the end
                // returned by queryEndAfter. If the gap reaches defaultPhyCycle - 1, the limit
                // dialog is shown. Otherwise that start is moved through changePeriodStart. If no
                // end is found, nothing is written.
                val beforePeriodEnd = WomanDbManger.getInstance().queryEndAfter(selectTime)
                if (beforePeriodEnd != null) {
                    val lastPeriod = beforePeriodEnd.currentDate.time
                    val interval = abs(
                        ((DateTimeUtils.startOfDayMillis(selectTime) - lastPeriod) / (1000 * 24 * 60 * 60)).toInt()
                    )// 表示两个经期日期之间的间隔天数
                    if (interval >= MenstrualSettings.getInstance().defaultPhyCycle - 1) {
                        CommonDialog(
                            mContext,
                            null,
                            getString(R.string.home_woman_dialog_menstrual_length_upper_limit),
                            null, null, null, null,
                            0, 0, true, true, true, true).show()
                    } else {
                        PredictionManger.getInstance().changePeriodStart(
                            selectTime, periodStart
                        )
                        mViewModel.updateAllPeriod2Server()
                        mViewModel.updateOneMonthCalendar(selectedDate)
                    }

                }
            }
        }
        //初始化当前时间显示
        selectDate(selectedDate)

    }

    /**
     * Pass false only when the calendar cell has already handled the tap. Every other caller lets
     * this update the binder's highlight and the new month.
     */
    private fun selectDate(date: LocalDate, isUpdateCalendarView: Boolean = true) {
        selectedDate = date
        if (isUpdateCalendarView) {
            val bindingAdapter = mBinding.calendarView.dayBinder as? CalendarDayBinder
            bindingAdapter?.selectedDate = date
            mBinding.calendarView.notifyMonthChanged(date.toYearMonth())
        }

        mBinding.tvTime.text = selectedDate
            .format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        // Calls the EventBus handler directly with a fresh event so the edit button is recomputed
        // synchronously for the new day.
        toUpdateButton(UpdateWomanDate())

        mBinding.tvEditTime.text = selectedDate
            .format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        val time = selectedDate.atStartOfDay()
        // The hint text is asked for using the picked day's local midnight, the same key the
        // period writes use.
        mBinding.tvEditTimeTips.text = PredictionManger.getInstance()
            .getPredictionDayHint(Date.from(time.atZone(ZoneId.systemDefault()).toInstant()).time)

        // Resets the future-day tip and the record background first. The check at the end reverses
        // both for days after today.
        mBinding.symptomsRecordTipsLayout.visibility = View.GONE
        mBinding.vSymptomRecordBg.show()
        val remarkBean = mViewModel.getRemarkByDate(date)
        val dataSources = ArrayList<String>()
        if (remarkBean != null && !remarkBean.symptoms.isNullOrEmpty()) {
            dataSources.addAll(remarkBean.symptoms)
        }
        // Always replaces the list. It becomes empty when there is no remark or the remark has no
        // symptoms, so symptoms from a previously picked day never remain.
        adapterSymptom.setNewInstance(dataSources)
        adapterSymptom.notifyDataSetChanged()
        if (remarkBean != null && !remarkBean.symptoms.isNullOrEmpty()) {
            mBinding.recyclerView.visibility = View.VISIBLE
        } else {
            mBinding.recyclerView.visibility = View.GONE
        }
        if (remarkBean != null) {
            if (remarkBean.symptoms.isEmpty() && remarkBean.menstrualVolume.isEmpty()) {
                mBinding.dividerLine.hide()
            } else {
                mBinding.dividerLine.show()
            }
            // The volume row is only shown here for a non-blank value. An unknown or blank value
            // lands in the else of the when below and hides it.
            if (remarkBean.menstrualVolume.isNotBlank()) {
                mBinding.llMenstrualVolume.root.show()
            }
            // Resets all three icons to grey before one is highlighted, so a highlight from a
            // previously picked day does not remain.
            mBinding.llMenstrualVolume.ivState1.setImageResource(R.drawable.img_menstrual_volume_low_grey)
            mBinding.llMenstrualVolume.ivState2.setImageResource(R.drawable.img_menstrual_volume_normal_grey)
            mBinding.llMenstrualVolume.ivState3.setImageResource(R.drawable.img_menstrual_volume_max_grey)

            when (remarkBean.menstrualVolume) {
                "menstrual_volume_normal" -> {
                    mBinding.llMenstrualVolume.tvStatus.text = getString(R.string.home_menstrual_volume_normal)
                    mBinding.llMenstrualVolume.ivState2.setImageResource(R.drawable.img_menstrual_volume_normal)
                }

                "menstrual_volume_less" -> {
                    mBinding.llMenstrualVolume.tvStatus.text = getString(R.string.home_menstrual_volume_less)
                    mBinding.llMenstrualVolume.ivState1.setImageResource(R.drawable.img_menstrual_volume_low)
                }

                "menstrual_volume_more" -> {
                    mBinding.llMenstrualVolume.tvStatus.text = getString(R.string.home_menstrual_volume_more)
                    mBinding.llMenstrualVolume.ivState3.setImageResource(R.drawable.img_menstrual_volume_max)
                }

                else -> {
                    mBinding.llMenstrualVolume.root.hide()
                }
            }
        } else {
            mBinding.dividerLine.hide()
            mBinding.llMenstrualVolume.stateLayout.visibility = View.GONE
        }
        if (selectedDate > today) {
            mBinding.symptomsRecordTipsLayout.visibility = View.VISIBLE
            mBinding.vSymptomRecordBg.hide()
        }
        // Posted so the full refresh runs after the current message. This also covers day taps,
        // where notifyMonthChanged was skipped.
        mBinding.calendarView.post {
            mBinding.calendarView.notifyCalendarChanged()
        }
    }

    /**
     * Receives UpdateWomanDate on the main thread and is also called directly from selectDate. The
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toUpdateButton(event: UpdateWomanDate) {
        // For future days the button is hidden and startOrend keeps its previous value, but the
        // hidden button cannot be tapped.
        if (selectedDate > today) {
            LogUtils.d(logTag(this), "选择的日期大于今天")
            mBinding.tvEdit.visibility = View.GONE
            return
        }
        mBinding.tvEdit.visibility = View.VISIBLE
        val bean = WomanDbManger.getInstance()
            .queryPredictionOn(DateUtils2.toDate(selectedDate).time)
        val beforeEnd = WomanDbManger.getInstance()
            .queryEndBefore(DateUtils2.toDate(selectedDate).time)
        LogUtils.d(logTag(this), "toUpdateButton 选择的日期数据bean $bean")
        LogUtils.d(logTag(this), "toUpdateButton 选择的日期数据beforeEnd $beforeEnd")
        // Re-enabled on every pass because only the period-end branch disables it.
        mBinding.tvEdit.isEnabled = true
        if (bean != null) {
            // If the day has a record in a period, the mapping is: a start day sets 1 (cancel in
            // the click handler), an end day sets 3 with the button disabled, and any other period
            // day sets 2 (end here).
            if (bean.isPeriodStart || bean.isPeriodEnd || bean.currentState == 1) {
                when {
                    bean.isPeriodStart -> {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_end)
                        startOrend = 1
                    }

                    bean.isPeriodEnd -> {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_period_has_stop)
                        mBinding.tvEdit.isEnabled = false
                        startOrend = 3
                    }

                    else -> {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_btn_end)
                        startOrend = 2
                    }
                }
            } else {
                // If the day has a record outside a period, the truncated day gap from the latest
                // earlier end decides. For example, an end on the 10th and a pick on the 11th
                // gives 1, so the button offers an end with state 2. A pick on the 12th gives 2,
                // so it offers recording a start with state 0. With no earlier end, it always
                // offers a start.
                if (beforeEnd != null) {
                    val time = beforeEnd.currentDate.time
                    val day =
                        ((DateUtils2.toDate(selectedDate).time - time) / (1000 * 24 * 60 * 60)).toInt()
                    if (day > 1) {
                        mBinding.tvEdit.text = getString(R.string.home_woman_details_record_period)
                        startOrend = 0
                    } else {
                        mBinding.tvEdit.text =
                            getString(R.string.home_woman_details_menstruation_btn_end)
                        startOrend = 2
                    }
                } else {
                    mBinding.tvEdit.text = getString(R.string.home_woman_details_record_period)
                    startOrend = 0
                }
            }
        } else {
            // Applies the same gap rule as above when the picked day has no record at all.
            if (beforeEnd != null) {
                val time = beforeEnd.currentDate.time
                val day =
                    ((DateUtils2.toDate(selectedDate).time - time) / (1000 * 24 * 60 * 60)).toInt()
                if (day > 1) {
                    mBinding.tvEdit.text = getString(R.string.home_woman_details_record_period)
                    startOrend = 0
                } else {
                    mBinding.tvEdit.text =
                        getString(R.string.home_woman_details_menstruation_btn_end)
                    startOrend = 2
                }
            } else {
                mBinding.tvEdit.text = getString(R.string.home_woman_details_record_period)
                startOrend = 0
            }
        }
    }

    /**================================================     日历相关逻辑           ==================================**/

    class MonthHeaderBinder : MonthHeaderViewBinder<MonthContainer> {
        /**
         * Wraps each month header view so its week-title binding is created once per container.
         */
        override fun create(view: View) = MonthContainer(view)

        override fun bind(container: MonthContainer, month: CalendarMonth) {}
    }

    class MonthContainer(view: View) : ViewContainer(view) {
        val binding = ViewCalendarWomanWeekTitleBinding.bind(view)
    }

    /**
     * Both launchers are registered as property initializers, during construction, which the
     * Activity Result API requires before the activity is started.
     */
    private val mActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onCalendarResult
    )
    /**
     * Settings screen results are routed through onCalendarChangedSettings to onSettingResult.
     */
    private val mWomanSettingActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::onCalendarChangedSettings
    )

    /**
     * 接收日历返回
     */
    private fun onCalendarResult(it: ActivityResult) {
        // Reloads the symptom window for the picked day whether or not the launched screen
        // returned RESULT_OK.
        getAllSymptoms(selectedDate)
        if (it.resultCode == Activity.RESULT_OK) {
            val capturedDate =
                it.data?.let { it1 -> it1.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) }
            capturedDate as CalendarDay
            // Passes the current selectedDate, so onDateSelected skips selectDate and only
            // rewrites the header and scrolls to that month.
            onDateSelected(selectedDate)
        }
    }

    /**
     * Re-renders only when the day actually changes. The header text and the scroll are applied
     * every time.
     */
    override fun onDateSelected(date: LocalDate) {
        if (selectedDate != date) {
            selectDate(date)
        }
        // 更新 tvTime 和 CalendarView
        mBinding.tvTime.text = selectedDate
            .format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.calendarView.smoothScrollToMonth(selectedDate.toYearMonth())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters before publishing so no further events reach this destroyed activity.
        // postValue then delivers today's rebuilt week list to homeList observers on the main
        // thread.
        EventBus.getDefault().unregister(this)
        val manger = PredictionManger.getInstance()
        val date = LocalDate.now()
        val historyCurrentList = PredictionManger.buildWeekList(manger, date)
        PredictionManger.getInstance().homeList.postValue(historyCurrentList)
    }

    override fun onResume() {
        super.onResume()
        // Set when the record list is opened from the menu. The month, the sync and the picked
        // day's panel are refreshed once on the next resume.
        if (needRefresh){
            needRefresh=false
            mViewModel.updateOneMonthCalendar(selectedDate)
            mViewModel.updateAllPeriod2Server()
            selectDate(selectedDate)
        }
    }
    private var needRefresh=false
    /**
     * Built on the first menu tap. Its content is filled by setupFilterPop with this activity and
     * the created popup.
     */
    private val filterPop: BasePopWindow<DailyManageFilterPopBinding> by lazy {
        BasePopWindow<DailyManageFilterPopBinding>(
            R.layout.daily_manage_filter_pop,
            this
        ) { binding, pop -> setupFilterPop(this, binding, pop) }
    }

    companion object {
        /** Fills the filter popup's menu list. */
        @JvmStatic
        fun setupFilterPop(activity: WomanHealthDetailsActivity, binding: DailyManageFilterPopBinding, pop: PopupWindow) = with(activity) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
            // Keys "0", "1" and "2" are the values matched in onFilterItemClick. The list order
            // fixes the menu order.
            val mData = arrayListOf(
                KeyValueParam("0", getString(R.string.common_edit)),
                KeyValueParam("1", getString(R.string.home_woman_pop_setting)),
                KeyValueParam("2", getString(R.string.home_woman_pop_help))
            )
            // The click index is taken from mData, which matches adapter positions because the
            // adapter holds a copy of the same list in the same order.
            val keyValueAdapter = KeyValueAdapter(ArrayList<Any>(mData))
            keyValueAdapter.setOnItemClickListener { adapter, view, position ->
                onFilterItemClick(mData, pop, adapter, view, position)
            }
            binding.recyclerView.adapter = keyValueAdapter
        }
    }

    private fun onFilterItemClick(
        mData: List<KeyValueParam>,
        pop: PopupWindow,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Key "1" opens settings through the result launcher. Key "2" opens the help page under
        // the H5 base URL. Key "0" opens the record list and sets needRefresh for onResume. The
        // popup is dismissed in every case.
        val keyValueParam = mData[position]
        if (keyValueParam.key == "1") {
            mWomanSettingActivity.launch(Intent(mContext, WomanHealthSettingActivity::class.java))
        } else if (keyValueParam.key == "2") {
            val url = H5UrlProvider.getBaseUrl() + "/template/female-health/physiological-period-help.html"
            WebViewActivity.open(
                this, "", url
            )
        } else if (keyValueParam.key == "0") {
            startActivity(Intent(mContext, WomanHealthRecordActivity::class.java))
            needRefresh=true
        }
        pop.dismiss()
    }

    private fun onCalendarChangedSettings(it: ActivityResult) {
        onSettingResult(it)
    }
    /**
     * State read by the edit button: -1 before the first toUpdateButton, 0 record start, 1 cancel
     * start, 2 record end, and 3 on an end day with the button disabled.
     */
    var startOrend = -1
    /**
     * Items are symptom keys. Each one is looked up in mViewModel.symptomChildrenMap, and a key
     * missing from that map leaves its holder's views unset by convert.
     */
    val adapterSymptom = object :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_woman_symptom_day, mutableListOf()) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val data = mViewModel.symptomChildrenMap[item]
            if (data != null) {
                holder.setText(R.id.tvTitle, data.symptomName)
                val itemIcon = holder.getView<ImageView>(R.id.ivLogo)
                // Loads the symptom's icon from data.symptomIcon into ivLogo, giving
                // ll_conner16_white as the fallback resource.
                WatchUiUtils.loadImageOrResource(
                    itemIcon,
                    R.drawable.ll_conner16_white,
                    data.symptomIcon
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateWomanCal) {
        mViewModel.updateOneMonthCalendar(selectedDate)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCalView(event: UpdateDeviceData2Server) {
        mViewModel.updateAllPeriod2Server()
    }
}
