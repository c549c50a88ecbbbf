/*
 * Shows a scrollable month calendar from which the user picks a past day, returned to the caller
 * as a result. The caller passes the initially selected LocalDate and a data type in the intent.
 * The range of months runs from the month of the account creation time in MMKV up to the current
 * month. The view model loads the days that have data of that type, and
 * handleQueryDateCalendarData adds today if a record exists for it. The resulting calendarDateList
 * is read by the day binder each time a day cell is bound, to show or hide its event dot.
 */
package com.caldatro.module_home.view.activity

import com.kizitonwose.calendar.core.firstDayOfWeekFromLocale
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.kizitonwose.calendar.view.MonthDayBinder as DayBinder
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.view.ViewContainer
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.caldatro.AppDatabase
import com.caldatro.haylou.databinding.ViewCalendarDayItemBinding
import com.caldatro.haylou.databinding.ViewCalendarHeaderItemBinding
import com.caldatro.lib_common.ktx.startOfDayMillis
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.CalendarDateBean
import com.caldatro.module_home.databinding.ActivitySelectMonthCalendarBinding
import com.caldatro.module_home.viewmodel.SelectMonthCalendarViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseActivity
import com.brarivia.lib_base.utils.launchAndCollect
import textcolor.setTextColorRes
import com.kizitonwose.calendar.core.daysOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.YearMonth
import java.util.Date
import java.time.ZoneId

/**
 * @Description 用户日历选择
 */
class SelectMonthCalendarActivity : BaseActivity(R.layout.activity_select_month_calendar) {

    private val mBinding by viewBinding(ActivitySelectMonthCalendarBinding::bind)

    /**
     * Loads the days that have records for dateType, starting two years before selectedDate.
     */
    val mViewModel by viewModels<SelectMonthCalendarViewModel>()

    val daysOfWeek = daysOfWeek()
    /**
     * Overwritten in init from the intent; it marks the highlighted day and the first day scrolled
     * to.
     */
    private var selectedDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the activity is created; every future-day check and the "back to today"
     * tap use this value.
     */
    val today: LocalDate = LocalDate.now()

    /**
     * Chooses which DAO handleQueryDateCalendarData reads from and what queryHealthData loads; it
     * is null when the extra is absent.
     */
    private var dateType: String? = null

    /**
     * Days that get an event dot; the day binder searches it linearly for every bound cell.
     */
    private var calendarDateList = ArrayList<CalendarDateBean>()

    private var timestamp: Long = 0

    companion object {
        /**
         * Also the result key, so the same extra name carries the date both in and out.
         */
        var SELECT_DAY_DATE: String = "select_day_date"
        var DATETYPE: String = "dateType"
        const val SPO2_TYPE: String = "spo2"
        const val STRESS_TYPE: String = "stress"
        const val SLEEP_TYPE: String = "sleep"
        const val STEP_TYPE: String = "step"
        const val HRM_TYPE: String = "hrm"
        const val MAX_MET_TYPE: String = "maxMet"

        /** The day a result intent of this screen carries. */
        @JvmStatic
        fun getReturnCalendar(data: Intent): CalendarDay =
            CalendarDay(data.getSerializableExtra(SELECT_DAY_DATE) as LocalDate, DayPosition.MonthDate)
    }

    /**
     * Receives calendarDateList itself, so adding today's entry here changes the list the day
     * binder reads. Only today is checked, by passing its start-of-day instant in milliseconds
     * through startOfDayMillis to the DAO for the current type. Types without a branch here, such
     * as MAX_MET_TYPE, add nothing. If today is already in the list, a second entry only sets the
     * same dot twice.
     */
    private fun handleQueryDateCalendarData(dateList: ArrayList<CalendarDateBean>) {
        var ld = LocalDate.now()
        when (dateType) {
            SPO2_TYPE -> {
                val spo_2 = AppDatabase.getInstance().spo2Dao()
                    .getSpo2DataByDate(startOfDayMillis(Date.from(ld.atStartOfDay(ZoneId.systemDefault()).toInstant()).time))
                // A null result means no record for today, so no entry is added.
                spo_2?.apply {
                    dateList.add(CalendarDateBean(ld.year, ld.monthValue, ld.dayOfMonth))
                }
            }

            SLEEP_TYPE -> {
                val spo_2 = AppDatabase.getInstance().sleepDataDao()
                    .getSleepDataByDate(startOfDayMillis(Date.from(ld.atStartOfDay(ZoneId.systemDefault()).toInstant()).time))
                spo_2?.apply {
                    dateList.add(CalendarDateBean(ld.year, ld.monthValue, ld.dayOfMonth))
                }
            }

            STEP_TYPE -> {
                val spo_2 = AppDatabase.getInstance().stepDataDao()
                    .getStepDataByDate(startOfDayMillis(Date.from(ld.atStartOfDay(ZoneId.systemDefault()).toInstant()).time))
                spo_2?.apply {
                    dateList.add(CalendarDateBean(ld.year, ld.monthValue, ld.dayOfMonth))
                }
            }

            HRM_TYPE -> {
                val spo_2 =
                    AppDatabase.getInstance().heartRateDataDao().getHeartDataByDate(
                        startOfDayMillis(
                            Date.from(
                                ld.atStartOfDay(ZoneId.systemDefault()).toInstant()
                            ).time
                        )
                    )
                spo_2?.apply {
                    dateList.add(CalendarDateBean(ld.year, ld.monthValue, ld.dayOfMonth))
                }
            }

            STRESS_TYPE -> {
                val spo_2 = AppDatabase.getInstance().stressDao()
                    .getSpo2DataByDate(startOfDayMillis(Date.from(ld.atStartOfDay(ZoneId.systemDefault()).toInstant()).time))
                spo_2?.apply {
                    dateList.add(CalendarDateBean(ld.year, ld.monthValue, ld.dayOfMonth))
                }
            }
        }


        // Rebinds the calendar's day cells so the dots match the updated list; otherwise they
        // would only change when cells are rebound later.
        mBinding.calendarView.notifyCalendarChanged()
    }

    override fun init() {
        // 序列化方式传值
        val serializableExtra =
            intent.getSerializableExtra(SELECT_DAY_DATE)
        // The caller must put a LocalDate under SELECT_DAY_DATE.
        selectedDate = (serializableExtra as LocalDate)

        dateType = intent.getStringExtra(DATETYPE)


        mBinding.imageView.setOnClickListener {
            finish()
        }
        // Lets the back icon be mirrored in right-to-left layouts.
        mBinding.imageView.drawable?.isAutoMirrored = true

        // Starts with selectedDate's year; monthScrollListener then replaces it with the year of
        // each month scrolled to.
        mBinding.subtitleView.text =
            getString(R.string.home_calendar_year, selectedDate.year.toString())

        // Shows today's day-of-month number, which doubles as a "jump to today" button.
        mBinding.titleView.text = today.dayOfMonth.toString()
        mBinding.titleView.setOnClickListener {
            //回到今天
            mBinding.calendarView.scrollToDate(today)
        }


        // 获取开始时间年月日
        val firstMonth: LocalDate = Instant.ofEpochMilli(
            CommonUtils
                .mmkv.decodeLong("user_info_create_time", 0L).toLong() * 1000
        ).atZone(ZoneId.systemDefault()).toLocalDate()

        // Example: a creation time of 2023-03-15 gives firstMonth 2023-03-15, and in June 2024 the
        // months shown are March 2023 through June 2024. A missing MMKV value decodes to 0, which
        // starts the range at the epoch's month.
        val currentMonth = YearMonth.now()

        mBinding.calendarView.setup(
            YearMonth.of(
                firstMonth.year,
                firstMonth.month
            ), currentMonth, firstDayOfWeekFromLocale()
        )

        // Has to run after setup, because the calendar has no months to scroll through until then.
        mBinding.calendarView.scrollToDate(selectedDate)

        mBinding.calendarView.monthScrollListener = {
            mBinding.subtitleView.text = getString(
                R.string.home_calendar_year, it.yearMonth.year.toString()
            )
        }

        // 📅 日期绑定逻辑
        mBinding.calendarView.dayBinder = (object : DayBinder<DayContainer> {
            override fun create(view: View) = DayContainer(view)

            override fun bind(
                container: DayContainer,
                day: CalendarDay
            ) {
                val selectedImage = container.selectedImage
                val eventImage = container.eventImage
                val dayText = container.dayText
                // 设置日期文本
                container.dayText.text = day.date.dayOfMonth.toString()
                // Tapping a selectable day returns it under SELECT_DAY_DATE with RESULT_OK and
                // closes the screen.
                container.dayLayout.setOnClickListener {
                    // Ignores days that belong to a neighbouring month, days after today, and days
                    // before the creation date. With firstMonth 2023-03-15, tapping 2023-03-10
                    // does nothing, but tapping 2023-03-15 returns it.
                    if (day.position != DayPosition.MonthDate || today.isBefore(day.date) || firstMonth.isAfter(day.date)) return@setOnClickListener
                    val bindTimeIntent = Intent()
                    bindTimeIntent.putExtra(SELECT_DAY_DATE, day.date)
                    setResult(RESULT_OK, bindTimeIntent)
                    finish()
                }
                // In-month days show their number, while leading and trailing days of neighbouring
                // months are blanked.
                if (day.position == DayPosition.MonthDate) {

                    dayText.visibility = View.VISIBLE
                    // 选中与当前判断
                    if (day.date.equals(selectedDate)) {
                        dayText.setTextColorRes(R.color.text_white)
                        selectedImage.visibility = View.VISIBLE
                    } else {

                        selectedImage.visibility = View.GONE
                        if (today.isBefore(day.date)) {
                            dayText.setTextColorRes(R.color.text_C0C0C0)
                        } else if (firstMonth.isAfter(day.date)) {
                            // 在本月但不可选的日期
                            dayText.setTextColorRes(R.color.text_C0C0C0)
                        } else {
                            dayText.setTextColorRes(R.color.text_000000)
                        }
                    }
                    // Cells are reused across days, so the dot is hidden first; otherwise a dot
                    // from a previously bound day would stay visible.
                    eventImage.visibility = View.GONE
                    // 检查是否有数据
                    calendarDateList.forEach {
                        if (LocalDate.of(it.year, it.month, it.day) == day.date) {
                            eventImage.visibility = View.VISIBLE
                            // A white dot stands out on the selected day's background, and other
                            // days get the blue one.
                            if (day.date.equals(selectedDate)) {
                                eventImage.setBackgroundResource(R.drawable.shape_conner20_white)
                            } else {
                                eventImage.setBackgroundResource(R.drawable.shape_conner20_287eff)
                            }
                        }
                    }

                } else {
                    dayText.visibility = View.GONE
                    selectedImage.visibility = View.GONE
                    eventImage.visibility = View.GONE
                }

            }
        })

        mBinding.calendarView.monthHeaderBinder = MonthHeaderBinder()

        // The query window starts two years before selectedDate at local midnight. For example,
        // 2024-06-10 queries from 2022-06-10 00:00.
        launchAndCollect(false, {
            //查询传入日期数据
            mViewModel.queryHealthData(
                dateType,
                Date.from(selectedDate.minusYears(2).atStartOfDay(ZoneId.systemDefault()).toInstant())
            )
        }) {
            // A null result empties the list, and any other result replaces the list object. In
            // both cases handleQueryDateCalendarData then checks today and refreshes the calendar.
            onSuccess = {
                if (it == null) {
                    calendarDateList.clear()
                } else {
                    calendarDateList = it as ArrayList<CalendarDateBean>
                }
                handleQueryDateCalendarData(calendarDateList)
            }
        }
    }


    /**
     * Holds one day cell's views. The selected background and the event dot come from ViewStubs
     * that are inflated once, when the container is created, and then reused for every day the
     * cell shows.
     */
    class DayContainer(view: View) : ViewContainer(view) {
        val dayLayout: ConstraintLayout         // 日期的父布局
        val dayText: TextView                   // 日期文本
        val selectedImage: ImageView
        val eventImage: ImageView

        init {
            // 根据 ViewBinding 生成的类名确定绑定 View 实例
            val dayBinding = ViewCalendarDayItemBinding.bind(view)
            dayLayout = dayBinding.dayLayout
            dayText = dayBinding.tvDay
            selectedImage = dayBinding.stubBgProxy.viewStub?.inflate() as ImageView
            eventImage = dayBinding.stubDotProxy.viewStub?.inflate() as ImageView
        }
    }

    /**
     * Holds the header title that MonthHeaderBinder fills with the month name.
     */
    class MonthHeaderContainer(view: View) : ViewContainer(view) {
        val titleText: TextView = ViewCalendarHeaderItemBinding.bind(view).tvCalendarTitle
    }


}
