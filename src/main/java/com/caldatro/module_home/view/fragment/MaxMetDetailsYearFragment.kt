/*
 * Shows one calendar year of MaxMET readings as a bar chart with one point per month, plus
 * minimum, maximum, average and total figures. The day held in selectedDate picks the year. The
 * arrows, the picker result and the first load each update it and then call updateYearView, which
 * sets arrow visibility and the title and asks the shared MaxMetViewModel for the whole year. The
 * data returns through yearLiveData, whose observer fills the chart and figures, or shows dashes
 * when the year has no positive reading.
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
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsYearBinding
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Year tab of the MaxMET details. It shares the activity-scoped MaxMetViewModel with the week tab.
 */
@SuppressLint("SetTextI18n")
class MaxMetDetailsYearFragment :
    BaseDetailsFragment(R.layout.fragment_max_met_details_year) {
    internal val mBinding: FragmentMaxMetDetailsYearBinding by viewBinding(FragmentMaxMetDetailsYearBinding::bind)

    internal val viewModel: MaxMetViewModel by activityViewModels()
    private val years = ArrayList<Int>()
    /**
     * Any day of the shown year. Only its year sets the bounds, while its month and day carry over
     * when the arrows move it.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is created; its year is the last one the forward arrow reaches.
     */
    private val today = LocalDate.now()
    override fun initView() {
        bindBar(
            mBinding.barLayout,
            R.mipmap.ic_details_bar_maxmet,
            R.string.home_describe_max_met,
            H5UrlProvider.getMaxMetDescUrl(),
            null,
            R.color.color_076555
        )
        mBinding.topTitle.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusYears(1)
            updateYearView(selectedDate)
        }
        mBinding.topTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusYears(1)
            updateYearView(selectedDate)
        }
        mBinding.topTitle.time.setOnClickListener {
            // 跳转选择日期界面
            launcher.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java)
                .putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                .putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.MAX_MET_TYPE))
        }
        // The request goes out before the labels and the listener are set; its result arrives
        // later through yearLiveData.
        updateYearView(selectedDate)
        mBinding.middleBarChart.updateLabels(3, DayOfWeek.MONDAY)

        // Tapping a month (January first) shows it and its MaxMET in the header.
        mBinding.middleBarChart.selectListener = { i, _, _, value ->
            val month = selectedDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths((i ?: 0).toLong())
            mBinding.topTitle.titleSub.text = "${String.format(Locale.ENGLISH, getString(R.string.home_calendar_year_month), month.format(DateTimeFormatter.ofPattern(monthPattern)))} ${value ?: 0}"
        }
        // Only a loaded year changes the screen, so the previous values stay on screen otherwise.
        viewModel.yearLiveData.observeState(viewLifecycleOwner) { onSuccess { maxMetYearDateStatisticsBean ->
                    // The year's readings; a record without one counts as no data.
                    val mets = maxMetYearDateStatisticsBean.list.map { it.maxMet }.filter { it > 0 }
                    // Example: readings 40, 45 and 50 give minimum 40, maximum 50 and average 45.
                    if (mets.isNotEmpty()) {
                        // One point a month, January first, valued by that month's average MaxMET.
                        mBinding.middleBarChart.setValues(-1, ArrayList((1..12).map { m -> maxMetYearDateStatisticsBean.list.filter { it.month.toIntOrNull() == m && it.maxMet > 0 }.map { it.maxMet }.average().takeIf { !it.isNaN() }?.roundToInt() ?: 0 }))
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
                            // This figure comes from the bean's total object, not from mets.
                            mBinding.tvAvgMax2.text =
                                String.format(
                                    this,
                                    maxMetYearDateStatisticsBean.total.totalMaxMet,
                                )

                            // The stored maximum and its date come from preferences, independent
                            // of the year shown.
                            mBinding.tvMaxValue.text =
                                String.format(
                                    this,
                                    PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_VALUE, ""),
                                )

                            mBinding.tvMaxDate.text =
                                PrefersHelper.getData(PrefersHelper.KEY_MAX_MET_DATE, "")
                        }
                    } else {
                        // Without any positive reading, the chart is emptied and the four computed
                        // figures show dashes; the stored maximum and its date are left as they
                        // were.
                        mBinding.middleBarChart.setValues(-1, ArrayList())

                        mBinding.tvMinMet.text = "--"
                        mBinding.tvMaxMet.text = "--"
                        mBinding.tvAvgMax.text = "--"
                        mBinding.tvAvgMax2.text = "--"
                    }
        } }
    }

    /**
     * Called on each change of selectedDate. It works like the week version but on years: it
     * compares the first days of the creation, current and selected years to set the arrows, sets
     * the title, and requests that year's data.
     */
    private fun updateYearView(date: LocalDate) {
        // The creation time is stored in seconds; multiplying by 1000 gives milliseconds.
        val createDate = Instant.ofEpochMilli(
            mmkv.decodeLong(
                "user_info_create_time",
                0L
            ) * 1000
        ).atZone(ZoneId.systemDefault()).toLocalDate()
        val startDate = createDate.with(TemporalAdjusters.firstDayOfYear())
        val currentDate = today.with(TemporalAdjusters.firstDayOfYear())
        // First day of the selected year; the creation and current years are compared against it.
        val endDate: LocalDate =
            date.with(TemporalAdjusters.firstDayOfYear())

        // If the account was created this year, both arrows hide. Otherwise the chain below covers
        // every case: a year between creation and now shows both arrows, the current year or later
        // shows only the back arrow, and the creation year or earlier shows only the forward
        // arrow.
        if (startDate == currentDate) {
            mBinding.topTitle.arrowsStart.visibility = View.GONE
            mBinding.topTitle.arrowsEnd.visibility = View.GONE
        } else {
            if (currentDate
                    .isAfter(endDate) && startDate.isBefore(endDate)
            ) {
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            } else if (currentDate.isBefore(endDate) || currentDate.isEqual(endDate)) {
                mBinding.topTitle.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitle.arrowsEnd.visibility = View.GONE

            } else if (startDate.isAfter(endDate) || startDate.isEqual(endDate)) {
                mBinding.topTitle.arrowsStart.visibility = View.GONE
                mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE

            }
        }
        mBinding.topTitle.time.text = String.format(
            Locale.ENGLISH,
            getString(R.string.home_calendar_year_month),
            date.format(DateTimeFormatter.ofPattern(monthPattern))
        )
        // The plain four-digit year replaces the month text set just before it, so the header
        // shows only the year.
        mBinding.topTitle.time.text = date.format(DateTimeFormatter.ofPattern("yyyy"))


        val startOfYear = date.with(TemporalAdjusters.firstDayOfYear())
        val endOfYear = date.with(TemporalAdjusters.lastDayOfYear())

        // The range runs from midnight on January 1 to the last instant of December 31 in the
        // device zone; Date truncates the end to milliseconds.
        val startDate1 = startOfYear.atTime(LocalTime.MIN)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let { Date.from(it) }
        val endDate1 = endOfYear.atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let { Date.from(it) }

        viewModel.getMaxMetYearData(
            startDate1,
            endDate1
        )
    }

    /**
     * Lazy because getString needs the fragment to be attached. It is first read from
     * updateYearView during initView, or from the select listener.
     */
    private val monthPattern by lazy {
        getString(R.string.home_MM)
    }

    /**
     * Registered at construction, before the fragment starts, as the Activity Result API requires.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data

                intent?.let {
                    // The picked day replaces selectedDate, and its year is loaded.
                    selectedDate = it.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) as LocalDate
                    updateYearView(
                        selectedDate
                    )
                }
            }
        }

    companion object {

    }
}
