/*
 * Shows one Monday-to-Sunday week of stress data: a seven-day chart plus the week's average and
 * max~min range, with arrows to step between weeks. updateWeekRange turns selectedDate into the
 * span of its week, sets the title and arrow visibility, and asks the shared StressViewModel to
 * load it. The weekData observer set up in initView then fills the chart and summary. A date
 * chosen in SelectMonthCalendarActivity is not applied here; its result goes to the host activity,
 * which then finishes.
 */
package com.caldatro.module_home.stress.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import app.web.h5.H5UrlProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.StressFragmentDetailsWeekBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StressDetailsWeekFragment : BaseDetailsFragment(R.layout.stress_fragment_details_week) {
    internal val mBinding by viewBinding(StressFragmentDetailsWeekBinding::bind)
    internal val viewModel: StressViewModel by activityViewModels()
    internal var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed; its week is the upper bound for arrow visibility.
     */
    private val today = LocalDate.now()
    /**
     * Registered as a field because AndroidX requires registration before the fragment is created.
     * The result code and data are passed on unchanged.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // 直接设置结果并关闭Activity
            requireActivity().setResult(result.resultCode, result.data)
            requireActivity().finish()
        }

    override fun initView() {
        bindStressBar(this, mBinding.barLayout, H5UrlProvider.getStressDescUrl())
        mBinding.totalDayView.tvSpo2New.text = getString(R.string.home_stress_week_avg)
        mBinding.totalDayView.tvSpo2MinMax.text = getString(R.string.home_stress_week_range)
        // 绑定上、下和日期点击
        mBinding.calendarTopTitle.time.setOnClickListener { selectDate() }
        mBinding.calendarTopTitle.arrowsStart.setOnClickListener {
            // minusWeeks moves exactly seven days and keeps the weekday, so the computed Monday
            // also moves by one week.
            selectedDate = selectedDate.minusWeeks(1)
            updateWeekRange(selectedDate)
        }
        mBinding.calendarTopTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusWeeks(1)
            updateWeekRange(selectedDate)
        }
        // Requests the first week before the observer below is attached.
        updateWeekRange(selectedDate)
        // Both values 0 means the tapped item has no data, so "--" is shown; otherwise only
        // integer parts are shown, max first.
        mBinding.spo2Chart.onItemSelected = { _, item ->
            if (item.max == 0 && item.min == 0) {
                mBinding.totalDayView.tvSpo2MinValue.text = "--"
            } else {
                mBinding.totalDayView.tvSpo2MinValue.text = "${item.max}~${item.min}"
            }
        }
        mBinding.spo2Chart.setCurrentType(1)
        // 观察周数据
        viewModel.weekData.observeState(viewLifecycleOwner) {
            onSuccess {
            // Builds seven entries, Monday to Sunday of selectedDate's week as it stands when the
            // data arrives. In the second map `it` is still the loaded data, because that lambda
            // names its own parameter day.
            mBinding.spo2Chart.setChartData(ArrayList((0L until 7L).map { selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(it) }.map { day -> viewModel.summarizeSpo2Day(it.list, Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())) }), true)
            // The same 0/0 rule applies to the whole week: both summary fields show "--".
            if (it.total.maxPressure == 0 && it.total.minPressure == 0) {
                mBinding.totalDayView.tvSpo2NewValue.text = "--"
                mBinding.totalDayView.tvSpo2MinValue.text = "--"
            } else {
                mBinding.totalDayView.tvSpo2NewValue.text = "${it.total.avgPressure}"
                mBinding.totalDayView.tvSpo2MinValue.text = "${it.total.maxPressure}~${it.total.minPressure}"
            }
            }
        }
    }

    private fun selectDate() {
        activityLauncher.launch(
            Intent(requireContext(), SelectMonthCalendarActivity::class.java)
                .putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                .putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STRESS_TYPE)
        )
    }

    private fun updateWeekRange(date: LocalDate) {
        // 账号创建时间（秒），按本机时区换算为日期
        val creat = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // The checks run in order on the Monday that starts each week. If the account was created
        // this week, both arrows are hidden. A week strictly between the creation week and the
        // current week shows both arrows, the current week or later shows only back, and the
        // creation week or earlier shows only forward. For example, if the account was created the
        // week before last, the current week shows back only, one tap back shows both, and a
        // second tap shows forward only.
        if (creat.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) ==
            today.with(
                TemporalAdjusters.previousOrSame(
                    DayOfWeek.MONDAY
                )
            )
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) < 0
            && date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .compareTo(creat.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) > 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.VISIBLE
        } else if (date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .compareTo(today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) >= 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                .compareTo(creat.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) <= 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.VISIBLE
        }
        val startTime =
            date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN)
        // A Wednesday gives the Monday two days earlier through the Sunday four days later; a
        // Sunday gives the six days before it plus itself.
        val endTime =
            date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
        // 转换为Date
        val startDate = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant())
        // LocalTime.MAX becomes 23:59:59.999 once Date drops the sub-millisecond digits; both ends
        // use the device time zone.
        val endDate = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())
        // The title uses a fixed pattern rather than a string resource, with the Monday and Sunday
        // dates joined by a dash.
        mBinding.calendarTopTitle.time.text =
            "${startTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))}-${endTime.format(DateTimeFormatter.ofPattern("yyyy/MM/dd"))}"
        // The data reaches the chart through the weekData observer from initView.
        viewModel.loadWeekData(startDate,endDate)

    }

}
