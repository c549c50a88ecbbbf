/*
 * Shows one week of consumption in a bar chart and lets the user step between weeks, with arrows
 * hidden at the account's creation week and at the current week. initView wires the header bar,
 * the date text, both arrows and bar taps, then calls updateWeek. updateWeek sets the arrows,
 * writes the header texts, stores the Monday-to-Sunday range in selectedRange and asks the
 * activity-scoped ConsumeViewModel to load it. The weekData result is observed and pushed into the
 * chart and the ranking view, while currentDate anchors every reload.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentConsumeDetailsWeekBinding
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class ConsumeDetailsWeekFragment : BaseDetailsFragment(R.layout.fragment_consume_details_week) {
    companion object

    private val mBinding by viewBinding(FragmentConsumeDetailsWeekBinding::bind)
    internal val viewModel: ConsumeViewModel by activityViewModels()
    /**
     * Any day inside the shown week: the arrows shift it by one week, the picker replaces it, and
     * the launcher result reloads its week.
     */
    internal var currentDate: LocalDate = LocalDate.now()
    /**
     * Captured once when the fragment is built, so "this week" stays the week of that day for the
     * fragment's lifetime.
     */
    private val today = LocalDate.now()

    /**
     * Registered at construction; any returned result, whatever its code, reloads the week of
     * currentDate.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateWeek(currentDate)
        }

    /**
     * Start and end of the week last requested; null until the first updateWeek, and passed to the
     * view model when a bar is tapped.
     */
    internal var selectedRange: Pair<Date, Date>? = null

    @SuppressLint("SetTextI18n")
    override fun initView() {

        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_consume,
            R.string.home_describe_consume,
            H5UrlProvider.getConsumeDescUrl(),
            null,
            R.color.color_AF550F
        )

        mBinding.topTitleBinding.time.setOnClickListener {
            selectDate()
        }

        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // updateWeek gets the shifted date first, so arrows and range use the new week; the
            // assignment after it keeps later taps stepping from there.
            updateWeek(currentDate.minusWeeks(1))
            currentDate = currentDate.minusWeeks(1)
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            updateWeek(currentDate.plusWeeks(1))
            currentDate = currentDate.plusWeeks(1)
        }


        // First load, for the week containing today.
        updateWeek(currentDate)

        mBinding.detailsBarChart.setCurrentType(1)

        mBinding.detailsBarChart.setOnBarSelected { index, _, _ ->
            val labels = mBinding.detailsBarChart.labels
            // Guards against taps arriving before labels exist or with an index outside them.
            if (!labels.isNullOrEmpty() && index in labels.indices) {
                val selectedLabel = labels[index]
                mBinding.detailsBarChart.data?.let {
                    // The view model gets the tapped label, the chart data and the week range, and
                    // its result is shown as text.
                    mBinding.topTitleBinding.titleSub.text = selectedRange?.let { it1 ->
                        viewModel.getValueForDayInWeek(
                            selectedLabel,
                            it, it1
                        )
                    }.toString()
                }

            }

        }

        // Only success states update the chart; the ranking view receives currentDate as it is
        // when data arrives.
        viewModel.weekData.observeState(viewLifecycleOwner) { onSuccess { barChartData ->
            mBinding.detailsBarChart.setData(barChartData)
            mBinding.rankStatisticsView.setWeekCurrentDate(currentDate)
        } }
    }


    @SuppressLint("SetTextI18n")
    internal fun updateWeek(date: LocalDate) {
        // The creation time is stored in seconds and becomes milliseconds here, read in the device zone. If
        // the key is missing, 0 gives the epoch day.
        val scTime =
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong(
                "user_info_create_time", 0L) * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        // Monday on or before the creation date; an account created on a Wednesday gives the
        // Monday two days earlier.
        val weekStart = scTime.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
        //判断当前周是本周||本周之前||本周之后

        val thisWeekStart = today.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
        // A Sunday maps to the Monday six days before it, since weeks here run Monday to Sunday.
        val selectedWeekStart = date.with(TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))

        // Creation week equals this week, so there is only one week to show and both arrows hide.
        if (weekStart == thisWeekStart) {
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
        }else if (thisWeekStart.compareTo(selectedWeekStart)>0 && weekStart.compareTo(selectedWeekStart)<0) {
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
        }else if(weekStart.compareTo(selectedWeekStart)>=0){
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
        }else if(thisWeekStart.compareTo(selectedWeekStart)<=0){
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
        }

        val weekEnd = date.with(TemporalAdjusters.nextOrSame(java.time.DayOfWeek.SUNDAY))
        // 转换为 Date 类型
        val startInstant = selectedWeekStart.atTime(LocalTime.MIN)
        // LocalTime.MAX is 23:59:59.999999999; Date keeps milliseconds, so the end becomes
        // 23:59:59.999.
        val endInstant = weekEnd.atTime(LocalTime.MAX)
        // The range uses the device zone, as the creation week above does.
        val startDate = Date.from(startInstant.atZone(ZoneId.systemDefault()).toInstant())
        val endDate = Date.from(endInstant.atZone(ZoneId.systemDefault()).toInstant())
        mBinding.topTitleBinding.time.text =
            startInstant.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))) + getString(R.string.home_default_tilde) + endInstant.format(
                DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
            )
        // The subtitle shows the anchor date itself, not the range; a bar tap later replaces it
        // with that bar's value.
        mBinding.topTitleBinding.titleSub.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        selectedRange = Pair(startDate, endDate)
        // The result arrives through weekData, observed in initView.
        viewModel.loadWeekData(startDate, endDate)
    }

    /**
     * Opens the picker at currentDate with now and the creation time in milliseconds; a pick sets
     * currentDate and reloads its week.
     */
    private fun selectDate() {
        DatePickerHelper.showDatePicker(
            requireActivity(),
            currentDate,
            {dbOnSelected ->
                currentDate = dbOnSelected.toLocalDate()
                updateWeek(dbOnSelected.toLocalDate())
            },
            LocalDateTime.now(),
            CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000
        )
    }


}
