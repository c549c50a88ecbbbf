/*
 * Shows one week of MaxMET readings as a bar chart with one point per day, plus minimum, maximum,
 * average and total figures. The day held in selectedDate decides which week is shown. The arrows,
 * the date picker result and the first load each change that day and then call updateWeekView,
 * which sets arrow visibility and the title range and asks the shared MaxMetViewModel for that
 * week. The answer arrives later through weekLiveData, whose observer fills the chart and the
 * figures. Whether a week starts on Sunday or Monday follows the last entry of the locale's day
 * order, worked out the same way everywhere.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBinding
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import com.kizitonwose.calendar.core.daysOfWeek
import app.web.h5.H5UrlProvider
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import kotlin.math.roundToInt

/**
 * Week tab of the MaxMET details. Its view model is scoped to the activity, so it shares the same
 * MaxMetViewModel instance with the year tab.
 */
@SuppressLint("SimpleDateFormat")
class MaxMetDetailsWeekFragment :
    BaseDetailsFragment(R.layout.fragment_max_met_details_week) {
    private val mBinding: FragmentMaxMetDetailsWeekBinding by viewBinding(FragmentMaxMetDetailsWeekBinding::bind)

    private val viewModel: MaxMetViewModel by activityViewModels()
    /**
     * Any day inside the shown week, not necessarily its first day; every week bound is derived
     * from it. It starts at the current day.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Captured once when the fragment is created. Its week is the last one the forward arrow can
     * reach.
     */
    private val today = LocalDate.now()
    /**
     * Week days in the locale's order, of which only the last entry is read. When that entry is
     * Sunday, weeks run Sunday to Saturday; otherwise they run Monday to Sunday.
     */
    private val weekDays = daysOfWeek()
    internal val weekNumbers = ArrayList<Int>()
    override fun initView() {
        bindBar(
            mBinding.barLayout,
            R.mipmap.ic_details_bar_maxmet,
            R.string.home_describe_max_met,
            H5UrlProvider.getMaxMetDescUrl(),
            null,
            R.color.color_076555
        )
        // Moving by whole weeks keeps the weekday, so the derived week bounds shift by exactly
        // seven days.
        mBinding.topTitle.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusWeeks(1)
            updateWeekView(selectedDate)
        }
        mBinding.topTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusWeeks(1)
            updateWeekView(selectedDate)
        }
        // Passes the current day and the MaxMET type to the picker; the chosen day comes back
        // through launcher.
        mBinding.topTitle.time.setOnClickListener {
            // 跳转选择日期界面
            launcher.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java)
                .putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                .putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.MAX_MET_TYPE))
        }

        // Tapping a day shows its date and MaxMET in the header, as on the month tab.
        mBinding.middleBarChart.selectListener = { i, _, _, value ->
            val day = selectedDate.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY)).plusDays((i ?: 0).toLong())
            mBinding.topTitle.titleSub.text = "${day.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))} ${value ?: 0}"
        }
        // Loads the current week before the axis labels are set. The result arrives later through
        // weekLiveData.
        updateWeekView(selectedDate)

        if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
            mBinding.middleBarChart.updateLabels(1, DayOfWeek.SUNDAY)
        } else {
            mBinding.middleBarChart.updateLabels(1, DayOfWeek.MONDAY)
        }
        // Only a loaded week changes the screen, so the previous values stay on screen otherwise.
        viewModel.weekLiveData.observeState(viewLifecycleOwner) { onSuccess { maxMetWeekDateStatisticsBean ->
                    // The week's readings; a day without one counts as no data.
                    val mets = maxMetWeekDateStatisticsBean.list.map { it.maxMet }.filter { it > 0 }
                    // Example: readings 40, 42 and 45 give minimum 40, maximum 45 and an average
                    // of 42.33, rounded to 42; a mean of exactly 42.5 would round up to 43.
                    if (mets.isNotEmpty()) {
                        // One point a day, from the week's first day, valued by that day's MaxMET.
                        val weekStart = selectedDate.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) DayOfWeek.SUNDAY else DayOfWeek.MONDAY))
                        // Seven values with index 0 at weekStart. Each day's midnight in the
                        // device zone is passed to findMaxMet together with the whole list.
                        mBinding.middleBarChart.setValues(-1, ArrayList((0L..6L).map { MaxMetViewModel.findMaxMet(Date.from(weekStart.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()), maxMetWeekDateStatisticsBean.list) }))
                        // The same unit format string is applied to each figure below.
                        getString(R.string.mine_device_met_unit).apply {

                            mBinding.tvMinMet.text =
                                String.format(
                                    this,
                                    mets.min(),
                                )
                            mBinding.tvMaxMet.text =
                                String.format(
                                    this,
                                    mets.max(),
                                )
                            mBinding.tvAvgMax.text =
                                String.format(
                                    this,
                                    mets.average().roundToInt(),
                                )
                            // This figure comes from the bean's total object and is not computed
                            // from mets.
                            mBinding.tvAvgMax2.text =
                                String.format(
                                    this,
                                    maxMetWeekDateStatisticsBean.total.totalMaxMet,
                                )

                            // The stored maximum and its date are read from preferences with an
                            // empty default, not from this week's data.
                            mBinding.tvMaxValue.text =
                                String.format(
                                    this,
                                    PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_VALUE, ""),
                                )

                            mBinding.tvMaxDate.text =
                                PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_DATE, "")
                        }
                    } else {
                        // With no positive reading, the chart is cleared and the four computed
                        // figures show dashes. The stored maximum and its date keep their previous
                        // text.
                        mBinding.middleBarChart.setValues(-1, ArrayList())
                        mBinding.tvMinMet.text = "--"
                        mBinding.tvMaxMet.text = "--"
                        mBinding.tvAvgMax.text = "--"
                        mBinding.tvAvgMax2.text = "--"
                    }
        } }
    }

    /**
     * Called with selectedDate on every change. It reads the account creation time, compares week
     * starts to decide which arrows show, sets the title to the week's range, and requests that
     * week's data.
     */
    private fun updateWeekView(date: LocalDate) {
        // The stored creation time is in seconds, so it is multiplied by 1000 to get milliseconds
        // before being turned into a local date.
        val createDate1 = Instant.ofEpochMilli(
            mmkv.decodeLong(
                "user_info_create_time",
                0L
            ) * 1000
        ).atZone(ZoneId.systemDefault()).toLocalDate()

        val startWeekDate: LocalDate =
            createDate1.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                DayOfWeek.SUNDAY
            } else {
                DayOfWeek.MONDAY
            }))
        val currentStartDate: LocalDate =
            today.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                DayOfWeek.SUNDAY
            } else {
                DayOfWeek.MONDAY
            }))
        // Despite its name, this is the start of the selected week; the creation and current week
        // starts are compared against it.
        val currentEndDate: LocalDate =
            selectedDate.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                DayOfWeek.SUNDAY
            } else {
                DayOfWeek.MONDAY
            }))

        // When the account was created in the current week there is no other week to move to, so
        // both arrows hide.
        if (startWeekDate == currentStartDate) {
            mBinding.topTitle.arrowsStart.visibility = View.GONE
            mBinding.topTitle.arrowsEnd.visibility = View.GONE
        } else {
            // If the selected week lies strictly between the creation week and the current week,
            // both directions are open. Example: an account created three weeks ago with last week
            // selected shows both arrows.
            if (currentStartDate
                    .isAfter(currentEndDate) && startWeekDate.isBefore(currentEndDate)
            ) {
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            } else if (currentStartDate.isBefore(currentEndDate) || currentStartDate.isEqual(
                    currentEndDate
                )
            ) {
                // If the selected week is the current one or later, only the back arrow shows.
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.GONE

            } else if (startWeekDate.isAfter(currentEndDate) || startWeekDate.isEqual(
                    currentEndDate
                )
            ) {
                // If the selected week is the creation week or earlier, only the forward arrow
                // shows. Together with the two branches above, every case is covered, so one
                // branch always applies.
                mBinding.topTitle.arrowsStart.visibility = View.GONE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            }
        }

        // The range starts at midnight on the week's first day, in the device zone.
        val startDate = if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
            date.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
                .atTime(LocalTime.MIN)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .let { Date.from(it) }
        } else {
            date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .atTime(LocalTime.MIN)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .let { Date.from(it) }
        }
        // The range ends at the last instant of the week's last day; Date keeps only milliseconds,
        // so it becomes 23:59:59.999. Example: a Wednesday in a Sunday-start week gives the Sunday
        // before it through the Saturday after it.
        val endDate = if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
            date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
                .atTime(LocalTime.MAX)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .let { Date.from(it) }
        } else {
            date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
                .atTime(LocalTime.MAX)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .let { Date.from(it) }
        }

        mBinding.topTitle.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        // This range text replaces the single date set just before it, so the header shows the
        // start and end of the requested week.
        mBinding.topTitle.time.text =
            "${
                SimpleDateFormat(getString(R.string.home_yyyyMMDD)).format(startDate)
            }-${SimpleDateFormat(getString(R.string.home_yyyyMMDD)).format(endDate)}"

        // The result of this request is delivered to the weekLiveData observer set up in initView.
        viewModel.getMaxMetWeekData(startDate, endDate)
    }

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment starts.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                intent?.let {
                    // The picked day becomes selectedDate, and its week is loaded the same way an
                    // arrow tap would load it.
                    selectedDate = it.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) as LocalDate
                    getString(R.string.home_yyyyMM).run {
                        updateWeekView(
                            selectedDate
                        )
                    }
                }
            }
        }

    companion object {

    }
}
