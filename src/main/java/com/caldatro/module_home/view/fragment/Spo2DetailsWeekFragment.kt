/*
 * Shows one Monday-to-Sunday week of blood-oxygen readings for the week that holds selectedDate,
 * with arrows and a calendar picker for changing week. The first show, the arrow clicks and a
 * successful picker result all call updateWeek. It sets which arrows show, bounded by the
 * account-creation week and today's week, writes the titles and asks the activity-scoped
 * Spo2ViewModel for that week's range. Each weekData emission reaches onWeekData, which builds
 * seven daily entries through findSpo2Range, draws them and marks today when it lies in the viewed
 * week. selectedDate is the state these paths share.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.bean.Spo2DetailsBean
import com.caldatro.module_home.databinding.FragmentSpo2DetailsWeekBinding
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import app.web.h5.H5UrlProvider

class Spo2DetailsWeekFragment : BaseDetailsFragment(R.layout.fragment_spo2_details_week) {

    internal val mBinding by viewBinding(FragmentSpo2DetailsWeekBinding::bind)
    internal val viewModel by activityViewModels<Spo2ViewModel>()
    /**
     * Only the Monday of its week matters to updateWeek and onWeekData; the arrow handlers move it
     * by whole weeks before reloading.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed and used as the forward bound, while onWeekData reads
     * LocalDate.now() again on each emission.
     */
    private val today = java.time.LocalDate.now()

    /**
     * On RESULT_OK this reloads the week in selectedDate; the returned Intent is not read.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateWeek(selectedDate)
            }
        }

    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_spo2,
            R.string.home_describe_spo2,
            H5UrlProvider.getBloodOxygenDescUrl(),
            null,
            R.color.color_BB2034
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            activityLauncher.launch(
                Intent(requireContext(), SelectMonthCalendarActivity::class.java)
                    .putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                    .putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SPO2_TYPE)
            )
        }
        mBinding.topTitleBinding.arrowsStart.setOnClickListener { // 点击上一个图标的逻辑
            // Going back is gated on the arrow's visibility as last set by updateWeek rather than
            // on a date check; minusWeeks keeps the weekday, so Wednesday 2024-06-12 becomes
            // Wednesday 2024-06-05.
            if (mBinding.topTitleBinding.arrowsStart.visibility == View.VISIBLE) {
                selectedDate = selectedDate.minusWeeks(1)
                updateWeek(selectedDate)
            }
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { // 点击下一个图标的逻辑
            // Forward stops once the viewed week's Monday equals the Monday of today's week.
            if (selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) != today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
                selectedDate = selectedDate.plusWeeks(1)
                updateWeek(selectedDate)
            }
        }
        // Writes the titles and starts the first load before the chart listener and type are set;
        // the chart is filled only when weekData emits.
        updateWeek(selectedDate)
        mBinding.spo2Chart.selectListener = Spo2WeekUpdater(this)
        mBinding.spo2Chart.setCurrentType(1)
        viewModel.weekData.observeState(viewLifecycleOwner) { onSuccess { bean -> onWeekData(bean) } }
    }

    /**
     * Draws the seven-day chart from a weekData emission, highlights today if it falls in the
     * viewed week and then sets the time text.
     */
    internal fun onWeekData(bean: Spo2DetailsBean) {
            // Today, and one (min, max, day) a day of the shown week, Monday first.
            val monday = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            // Entries run Monday to Sunday, keyed by each day's local midnight; for a viewed
            // Wednesday 2024-06-12 they cover 2024-06-10 to 2024-06-16.
            val r = LocalDate.now() to ArrayList((0L..6L).map {
                Spo2ViewModel.findSpo2Range(viewModel, bean.list, Date.from(monday.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()))
            })
            mBinding.spo2Chart.setDataAndAnimate(r.second, true)
            val (selectDate, chartData) = r
            // Week-of-year numbers and week-based years are compared, using the default locale's
            // week definition. That definition can start weeks on a day other than
            // Monday, unlike the range built in updateWeek.
            val selectWeek = selectedDate.get(WeekFields.of(Locale.getDefault()).weekOfYear())
            val currentWeek = selectDate.get(WeekFields.of(Locale.getDefault()).weekOfYear())
            if (selectWeek == currentWeek && selectedDate.get(WeekFields.of(Locale.getDefault()).weekBasedYear()) == selectDate.get(WeekFields.of(Locale.getDefault()).weekBasedYear())) {
                // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, matching the order of
                // the entries built above.
                mBinding.spo2Chart.selectDate(
                    selectDate.dayOfWeek.value,
                    false,
                    false,
                    YMWDDetailsSpo2Chart.SelectType.Week
                )
            }
            // This replaces the date range written by updateWeek with the largest second value of
            // the seven entries, as a string; the list always has seven entries, so maxOf always
            // has values to compare.
            mBinding.topTitleBinding.time.setText(chartData.maxOf { it.second }.toString())
    }

    /**
     * Same arrow rules as the month view, keyed on the Monday of each week; with creation in the
     * week of 2024-05-06 and today in the week of 2024-06-10, a date in the week of 2024-05-06
     * shows only the forward arrow.
     */
    internal fun updateWeek(date: LocalDate) {
        // account creation time is stored in seconds; read as a date in the device zone
        val createDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        if (createDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) == today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) > date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) && createDate.with(
                TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
            ) < date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        ) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) <= date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {// 可以向前查询
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (createDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) >= date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {// 可以向后查询
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        // These adjusters bound the Monday-to-Sunday week holding date whatever the locale; a
        // Sunday date gives the Monday six days before and that Sunday itself.
        val startOfWeek = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val endOfWeek = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        // The query spans local 00:00 on Monday to the end of Sunday; Date keeps only
        // milliseconds, so the end becomes 23:59:59.999.
        val s = Date.from(startOfWeek.atTime(LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant())
        val end = Date.from(endOfWeek.atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
        // Both days use the same resource pattern and are joined by a hyphen.
        mBinding.topTitleBinding.time.text =
            startOfWeek.atTime(LocalTime.MIN).format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))) +
                    "-" +
                    endOfWeek.atTime(LocalTime.MAX).format(
                        DateTimeFormatter.ofPattern(
                            getString(R.string.home_yyyyMMDD)
                        )
                    )
        mBinding.topTitleBinding.titleSub.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        // The chart is redrawn only when weekData emits, through onWeekData.
        viewModel.loadWeekData(s, end)

    }

    companion object
}
