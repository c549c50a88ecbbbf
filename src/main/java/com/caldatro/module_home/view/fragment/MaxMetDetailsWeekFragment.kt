package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsWeekBinding
import com.caldatro.module_home.viewmodel.MaxMetViewModel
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

/**
 * Weekly MaxMET details. Week boundaries follow the last entry of weekDays: if it is Sunday, a
 * week runs Sunday to Saturday, otherwise Monday to Sunday.
 */
@SuppressLint("SimpleDateFormat")
class MaxMetDetailsWeekFragment :
    BaseDetailsFragment(R.layout.fragment_max_met_details_week) {
    private val mBinding: FragmentMaxMetDetailsWeekBinding by viewBinding(FragmentMaxMetDetailsWeekBinding::bind)

    private val viewModel: MaxMetViewModel by activityViewModels()
    /**
     * The week being viewed. Any day inside the week will do, because every use snaps it to the
     * week's first day.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is created and used as the latest week that can be navigated to.
     */
    private val today = LocalDate.now()
    private val weekDays = daysOfWeek()
    /**
     * Filled with the wk value of each loaded bar, in chart order, so a bar index maps to a week
     * number.
     */
    internal val weekNumbers = ArrayList<Int>()
    override fun initView() {
        baseInitView(
            mBinding.barLayout,
            R.mipmap.ic_details_bar_maxmet,
            R.string.home_describe_max_met,
            H5UrlProvider.getMaxMetDescUrl(),
            null,
            R.color.color_076555
        )
        // Each button moves the selection by exactly one week, then recomputes button visibility
        // and reloads the data.
        mBinding.topTitle.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusWeeks(1)
            updateWeekView(selectedDate)
        }
        mBinding.topTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusWeeks(1)
            updateWeekView(selectedDate)
        }
        mBinding.topTitle.time.setOnClickListener {
            // 跳转选择日期界面
            launcher.launch(MetHRVCalendarActivity.getSkipIntent(requireContext(),
                selectedDate,
                CalendarEnum.WEEKLY.code))
        }

        // Tapping a bar rewrites the header date and shows only one navigation button.
        mBinding.middleBarChart.selectListener = object : MultiChartBarAdapter.SelectListener {
            override fun onSelected(i: Int, listSize: Int) {

                // With a single bar, the header is left unchanged.
                if (listSize > 1) {

                    if (weekNumbers.isNotEmpty()) {
                        // Index 0 reads weekNumbers[1], so at least two week numbers must be
                        // loaded when the first bar is tapped.
                        if (i == 0) {
                            val startDate = if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                                changeDate(weekNumbers[i + 1])
                            } else {
                                changeDate(weekNumbers[i + 1])
                            }
                            mBinding.topTitle.arrowsStart.visibility = View.GONE
                            mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE
                            mBinding.topTitle.time.text =
                                startDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                        } else {
                            // Reads weekNumbers[i], so the list must hold more than i entries.
                            val startDate = if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                                changeDate(weekNumbers[i])
                            } else {
                                changeDate(weekNumbers[i])
                            }
                            mBinding.topTitle.arrowsEnd.visibility = View.GONE
                            mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                            mBinding.topTitle.time.text =
                                startDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                        }
                    } else {
                        // With no loaded week numbers, this falls back to the week-of-year of
                        // selectedDate.
                        val startDate = if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                            val start = changeDate(selectedDate.weekOfYear())
                            mBinding.topTitle.arrowsEnd.visibility = View.GONE
                            mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                            start
                        } else {
                            val end = changeDate(selectedDate.weekOfYear())
                            mBinding.topTitle.arrowsStart.visibility = View.GONE
                            mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE
                            end
                        }

                        mBinding.topTitle.time.text =
                            startDate.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))
                    }
                }

            }

        }
        // Loads the current week before the axis labels are set. The result arrives later through
        // weekStatistics.
        updateWeekView(selectedDate)

        // Axis labels start on the same weekday that starts the fetched range.
        if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
            mBinding.middleBarChart.updateLabels(1, DayOfWeek.SUNDAY)
        } else {
            mBinding.middleBarChart.updateLabels(1, DayOfWeek.MONDAY)
        }
        // Error and Loading change nothing, so the previous values stay on screen.
        viewModel.weekStatistics.observeState(viewLifecycleOwner) {
            when (it) {
                is CommonViewModel.UiState.Error -> {}
                is CommonViewModel.UiState.Success -> it.data?.let { maxMetWeekDateStatisticsBean ->

                    if (maxMetWeekDateStatisticsBean.list.isNotEmpty()) {
                        // One chart entry per bar, valued by that bar's avg.
                        mBinding.middleBarChart.setData(ArrayList(maxMetWeekDateStatisticsBean.list.map { maxMetDateBean -> Entry(maxMetDateBean.avg.toFloat()) }))
                        weekNumbers.addAll(maxMetWeekDateStatisticsBean.list.map { maxMetDateBean -> maxMetDateBean.wk })
                        // The unit string is the format pattern for each value below.
                        getString(R.string.mine_device_met_unit).apply {
                            mBinding.tvAvgMax.text = maxMetWeekDateStatisticsBean.avg
                            mBinding.tvAvgMax.text = maxMetWeekDateStatisticsBean.maxAvg2

                            mBinding.tvMinMet.text =
                                String.format(
                                    this,
                                    maxMetWeekDateStatisticsBean.min,
                                )
                            mBinding.tvMaxMet.text =
                                String.format(
                                    this,
                                    maxMetWeekDateStatisticsBean.max,
                                )
                            mBinding.tvAvgMax.text =
                                String.format(
                                    this,
                                    maxMetWeekDateStatisticsBean.avg,
                                )
                            mBinding.tvAvgMax2.text =
                                String.format(
                                    this,
                                    maxMetWeekDateStatisticsBean.maxAvg,
                                )

                            mBinding.tvMaxValue.text =
                                String.format(
                                    this,
                                    PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_VALUE, ""),
                                )

                            mBinding.tvMaxDate.text =
                                PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_DATE, "")
                        }
                    } else {
                        // An empty list still draws three placeholder bars, and every stat shows
                        // "--".
                        mBinding.middleBarChart.setData(getDefaultEntryList(3))
                        mBinding.tvMinMet.text = "--"
                        mBinding.tvMaxMet.text = "--"
                        mBinding.tvAvgMax.text = "--"
                        mBinding.tvAvgMax2.text = "--"
                    }
                }

                CommonViewModel.UiState.Loading -> {}
                null -> {}
            }
        }
    }

    /**
     * Sets the navigation buttons by comparing week starts (account creation, current, selected).
     * It then shows the range for date and requests that week's statistics.
     */
    private fun updateWeekView(date: LocalDate) {
        // The creation time is stored in seconds. For example, 1,700,000,000 s becomes
        // 1,700,000,000,000 ms. A missing key gives 0, which is the epoch date.
        val createDate1 = Instant.ofEpochMilli(
            mmkv.decodeLong(
                "user_info_create_time",
                0L
            ) * 1000
        ).atZone(ZoneId.systemDefault()).toLocalDate()

        // Every date here is snapped to its week's first day, so the comparisons below work a
        // whole week at a time.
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
        // This is the start of the selected week, taken from selectedDate rather than the date
        // parameter.
        val currentEndDate: LocalDate =
            selectedDate.with(TemporalAdjusters.previousOrSame(if (weekDays.last().value == DayOfWeek.SUNDAY.value) {
                DayOfWeek.SUNDAY
            } else {
                DayOfWeek.MONDAY
            }))

        // If the account was created in the current week, there is nowhere to navigate.
        if (startWeekDate == currentStartDate) {
            mBinding.topTitle.arrowsStart.visibility = View.GONE
            mBinding.topTitle.arrowsEnd.visibility = View.GONE
        } else {
            // A selected week strictly between the creation week and the current week allows both
            // directions.
            if (currentStartDate
                    .isAfter(currentEndDate) && startWeekDate.isBefore(currentEndDate)
            ) {
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            } else if (currentStartDate.isBefore(currentEndDate) || currentStartDate.isEqual(
                    currentEndDate
                )
            ) {
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.GONE

            } else if (startWeekDate.isAfter(currentEndDate) || startWeekDate.isEqual(
                    currentEndDate
                )
            ) {
                mBinding.topTitle.arrowsStart.visibility = View.GONE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            }
        }

        // The range starts at 00:00 on the week's first day in the device time zone. For example,
        // a Wednesday under Monday-start weeks gives Monday 00:00.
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
        // The range ends at LocalTime.MAX on the last day. Date keeps milliseconds only, so this
        // becomes 23:59:59.999.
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

        // The header shows "start-end", both formatted with the home_yyyyMMDD pattern.
        mBinding.topTitle.time.text =
            "${
                startDate.time.formatTimestamp(
                    SimpleDateFormat(getString(R.string.home_yyyyMMDD))
                )
            }-${endDate.time.formatTimestamp(SimpleDateFormat(getString(R.string.home_yyyyMMDD)))}"
        mBinding.topTitle.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        viewModel.loadWeekStatistics(startDate, endDate)
    }

    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                val intent = result.data

                intent?.let {
                    selectedDate = it.getSerializableExtra("date") as LocalDate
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
