/*
 * Shows a year of step data as a bar chart. The header's time text opens a month calendar
 * activity, and its two arrows move a year back or forward; each path sets selectedDate and calls
 * updateForDate. updateForDate picks which arrows show from the account creation date and today,
 * writes the year into the header, stores the year's bounds as dateRange and asks the
 * StepViewModel to load them. The yearData observer feeds results to the chart, and selecting a
 * bar shows that month and its steps in the header.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import app.web.h5.H5UrlProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.kizitonwose.calendar.core.CalendarDay
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentStepDetailsYearBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * Desc 步数年数据详情
 */
class StepDetailsYearFragment : BaseDetailsFragment(R.layout.fragment_step_details_year) {

    private val mBinding by viewBinding(FragmentStepDetailsYearBinding::bind)
    /**
     * Scoped to the host activity, so fragments of the same activity share this instance and its
     * yearData.
     */
    internal val viewModel: StepViewModel by activityViewModels()
    private val monthPattern by lazy { "MM" }

    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_step,
            R.string.home_describe_step,
            H5UrlProvider.getStepsDescUrl(),
            null,
            R.color.color_186B5D
        )
        // Matches the type 3 given to setDataList in the yearData observer.
        mBinding.barChart.setCurrentType(3)
        mBinding.topTitleBinding.time.setOnClickListener {
            calendarLauncher.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java))
        }
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusYears(1)
            updateForDate(selectedDate)
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusYears(1)
            updateForDate(selectedDate)
        }

        // Loads the initial selectedDate's year during setup, before the observer below is
        // attached.
        updateForDate(selectedDate)

        // Replaces the header year with the selected bar's month; the year text returns only on
        // the next updateForDate.
        mBinding.barChart.onBarSelected = { _: Int, value: Float, date: Date ->
            mBinding.topTitleBinding.time.text = getString(
                R.string.home_calendar_year_month_avg,
                DateUtils2.formatDateWithPattern(date, monthPattern)
            )
            mBinding.stepValueText.text = LanguageHandler.intOrDash(value.toInt())
        }

        viewModel.yearData.observeState(viewLifecycleOwner) {
            // Only the success state is handled, so other states leave the chart as it was.
            onSuccess { data ->
                mBinding.barChart.setDataList(data, type = 3)
            }
        }
    }

    /**
     * The month-average text is written to the header and immediately overwritten by the
     * four-digit year, so only the year remains visible.
     */
    private fun updateForDate(date: LocalDate) {

        // The creation time is stored in seconds under user_info_create_time, hence the
        // multiplication by 1000; a missing key gives epoch 0.
        val startCalendar = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        val startMonth = startCalendar.with(TemporalAdjusters.firstDayOfYear())
        // An account created in the current year has no other year to move to, so both arrows are
        // hidden.
        if (startMonth == today.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (today.compareTo(date.with(TemporalAdjusters.lastDayOfYear())) > 0 && startCalendar.compareTo(date.with(TemporalAdjusters.firstDayOfYear())) < 0){
            // Reached when the shown year lies strictly between the creation date and today: today
            // is after its last day and the creation date is before its first day.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (today.compareTo(date.with(TemporalAdjusters.lastDayOfYear())) <= 0) {
            // The shown year contains today or is later, so only the back arrow shows.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (startCalendar.compareTo(date.with(TemporalAdjusters.firstDayOfYear())) >= 0) {
            // The account was created on or after the shown year's first day while that year has
            // already ended, so only the forward arrow shows; a creation date of exactly January 1
            // lands here.
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }

        //月
        mBinding.topTitleBinding.time.text = getString(R.string.home_calendar_year_month_avg,date.format(DateTimeFormatter.ofPattern(monthPattern)))
        //年
        mBinding.topTitleBinding.time.text = date.format(DateTimeFormatter.ofPattern("yyyy"))


        //1.使用 firstDayOfYear() 获取当前年的第一天
        val firstDayOfYear = date.with(TemporalAdjusters.firstDayOfYear())
        //2.创建当天的开始时间
        val startOfFirstDay = firstDayOfYear.atTime(LocalTime.MIN)
        //获取当年的最后一天
        val lastDayOfYear = date.with(TemporalAdjusters.lastDayOfYear())
        //创建当天的结束时间
        val endOfDay = lastDayOfYear.atTime(LocalTime.MAX)
        //当年第一天开始时间
        val startDate = Date.from(startOfFirstDay.atZone(ZoneId.systemDefault()).toInstant())
        //当年最后一天结束时间
        val endDate = Date.from(endOfDay.atZone(ZoneId.systemDefault()).toInstant())

        //记录显示日期
        dateRange = Pair(startDate, endDate)
        //获取步数数据
        viewModel.loadYearData(startDate, endDate)

    }

    /**
     * Spans the start of the shown year's first day to the end of its last day in the device time
     * zone; null until updateForDate first runs.
     */
    var dateRange: Pair<Date, Date>? = null
    /**
     * Any date inside the shown year; updateForDate uses only its year, and the arrows shift it by
     * whole years.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created and never refreshed, so the arrow rules keep that day
     * while the screen stays open.
     */
    val today = LocalDate.now()

    /**
     * Created as a property initializer, which registerForActivityResult requires before the
     * fragment starts; a result other than RESULT_OK leaves the selection unchanged.
     */
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The non-null cast throws if the intent is missing or no CalendarDay comes back.
            val calendarDay = it.data?.let { data -> SelectMonthCalendarActivity.getReturnCalendar(data) } as CalendarDay
            selectedDate = calendarDay.date
            updateForDate(selectedDate)
        }
    }

}
