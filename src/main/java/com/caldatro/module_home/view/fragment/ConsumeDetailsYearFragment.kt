/*
 * Shows one year of consumption in a bar chart and lets the user step between years, with arrows
 * hidden at the account's creation year and at the current year. updateYear sets the arrows,
 * writes the header texts, stores the year's range in selectedRange and asks the activity-scoped
 * ConsumeViewModel to load it, and yearData is then observed into the chart. Tapping a bar fills
 * the header with that bar's rounded value and index, and the total view with the view model's sum
 * for selectedRange. currentDate anchors every reload, changed by the arrows and the date picker.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentConsumeDetailsYearBinding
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

class ConsumeDetailsYearFragment : BaseDetailsFragment(R.layout.fragment_consume_details_year) {

    companion object

    private val mBinding by viewBinding(FragmentConsumeDetailsYearBinding::bind)
    internal val viewModel: ConsumeViewModel by activityViewModels()

    /**
     * Null until the first updateYear; read on each bar tap to compute the total.
     */
    private var selectedRange: Pair<Date, Date>? = null

    /**
     * Lazy because getString needs an attached context; its first read happens in updateYear,
     * called from initView.
     */
    private val yearPattern by lazy { getString(R.string.home_yyyy_MM) }

    internal var currentDate: LocalDate = LocalDate.now()
    /**
     * Captured once at construction, so "this year" stays the year of that day.
     */
    private val today = LocalDate.now()

    /**
     * Any returned result, whatever its code, reloads the year of currentDate.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            updateYear(currentDate)
        }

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
            // updateYear gets the shifted date first; the assignment after it keeps later taps
            // stepping from the new year.
            updateYear(currentDate.minusYears(1))
            currentDate = currentDate.minusYears(1)
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            updateYear(currentDate.plusYears(1))
            currentDate = currentDate.plusYears(1)
        }

        // First load, for the current year.
        updateYear(currentDate)


        mBinding.barChart
            .setCurrentType(3)

        mBinding.barChart.setOnBarSelected { index, _, _ ->
            val labels = mBinding.barChart.labels
            // Ignores taps before labels exist or with an index outside them.
            if (!labels.isNullOrEmpty() && index in labels.indices) {
                mBinding.barChart.data?.let {
                    // The value comes from the tapped bar's index and the current chart data.
                    val value = viewModel.getValueForDayInYear(
                        index,
                        it,
                    )

                    // The sum is taken over the stored year range and shown in the total view.
                    val sumOfHeight = selectedRange?.let { it1 -> viewModel.calculateSumOfChartEntities(it1) }

                    mBinding.totalYmwViewBinding.totalConsumeValue.text = sumOfHeight.toString()

                    // "%.0f" rounds to a whole number, so 12.6 shows as "13"; formatting follows
                    // the default locale.
                    mBinding.topTitleBinding.titleSub.text = String.format("%.0f", value)

                    // Bar indices start at 0, so the first bar is passed to the template as "1".
                    mBinding.topTitleBinding.time.text =

                        getString(R.string.home_calendar_year_month_avg,index.plus(1).toString())

                }
            }
        }

        viewModel.yearData.observeState(viewLifecycleOwner) { onSuccess { barChartData ->
            mBinding.barChart.setData(barChartData)
        } }
    }

    private fun updateYear(date: LocalDate) {

        val scTime =
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong(
                "user_info_create_time", 0L) * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

        // This is the first day of the year the account was created, computed from seconds × 1000
        // in the device zone.
        val yearDayOfYear = scTime.with(TemporalAdjusters.firstDayOfYear())
        //判断当前年是本年||本年之前||本年之后
        val thisYearDayOfYear  = today.with(TemporalAdjusters.firstDayOfYear())
        val selectedYearDayOfYear  = date.with(TemporalAdjusters.firstDayOfYear())

        // Same four cases as the week view: one year only hides both arrows, between creation and
        // now shows both, at or before creation shows only forward, at or after now shows only
        // back.
        if (yearDayOfYear == thisYearDayOfYear) {
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
        }else if (thisYearDayOfYear.compareTo(selectedYearDayOfYear)>0 && yearDayOfYear.compareTo(selectedYearDayOfYear)<0) {
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
        }else if(yearDayOfYear.compareTo(selectedYearDayOfYear)>=0){
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
        }else if(thisYearDayOfYear.compareTo(selectedYearDayOfYear)<=0){
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
        }

        // The time text shows the four-digit year until a bar tap replaces it.
        mBinding.topTitleBinding.time.text = date.format(
            DateTimeFormatter.ofPattern("yyyy")
        )

        mBinding.topTitleBinding.titleSub.text =
            getString(R.string.home_calendar_year_month_avg,date.format(DateTimeFormatter.ofPattern(yearPattern)))

        // 计算时间范围
        val startOfMonth = date.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val endOfMonth = date.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)

        // 转换为 Date 类型
        val startDate = Date.from(startOfMonth.atZone(ZoneId.systemDefault()).toInstant())
        val endDate = Date.from(endOfMonth.atZone(ZoneId.systemDefault()).toInstant())

        selectedRange = Pair(startDate, endDate)
        // The result arrives through yearData, observed in initView.
        viewModel.loadYearData(startDate, endDate)
    }

    private fun selectDate() {
        // Opens the picker at currentDate with now, the creation time in milliseconds and 2; a
        // pick sets currentDate and reloads its year.
        DatePickerHelper.showDatePicker(
            requireActivity(),
            currentDate,
            {dbOnSelected ->
                currentDate = dbOnSelected.toLocalDate()
                updateYear(dbOnSelected.toLocalDate())
            },
            LocalDateTime.now(),
            CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000,
            2
        )
    }
}
