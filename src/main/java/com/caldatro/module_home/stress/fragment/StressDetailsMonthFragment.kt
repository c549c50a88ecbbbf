/*
 * Shows one calendar month of stress data: a per-day chart plus the month's average and max~min
 * range, with arrows to step between months. updateMonthRange turns selectedDate into a month-long
 * time span, sets the title and arrow visibility, and asks the shared StressViewModel to load it.
 * The monthData observer set up in initView then fills the chart and summary. Choosing a date in
 * SelectMonthCalendarActivity does not change selectedDate; its result is passed to the host
 * activity, which then finishes.
 */
package com.caldatro.module_home.stress.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels

import app.web.h5.H5UrlProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.StressFragmentDetailsMonthBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StressDetailsMonthFragment : BaseDetailsFragment(R.layout.stress_fragment_details_month) {
    internal val mBinding by viewBinding(StressFragmentDetailsMonthBinding::bind)
    internal val viewModel: StressViewModel by activityViewModels()
    /**
     * Moved by whole months and also read when month data arrives, so the chart days follow the
     * month shown at that moment.
     */
    internal var selectedDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed; its month is the upper bound for arrow visibility.
     */
    private val today = LocalDate.now()

    /**
     * Registered as a field because AndroidX requires registration before the fragment is created.
     * The picker's result code and data are copied unchanged onto the host activity.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            requireActivity().setResult(result.resultCode, result.data)
            requireActivity().finish()
        }

    override fun initView() {
        bindStressBar(this, mBinding.barLayout, H5UrlProvider.getStressDescUrl())
        // 绑定上、下和日期点击
        mBinding.calendarTopTitle.time.setOnClickListener { selectDate() }
        mBinding.calendarTopTitle.arrowsStart.setOnClickListener {
            // minusMonths clamps the day where needed, so day 31 stepping into a 30-day month
            // becomes day 30.
            selectedDate = selectedDate.minusMonths(1)
            updateMonthRange(selectedDate)
        }
        mBinding.calendarTopTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            updateMonthRange(selectedDate)
        }
        // Requests the first month before the observer below is attached.
        updateMonthRange(selectedDate)

        mBinding.spo2Chart.setCurrentType(2)
        // Both values 0 means the tapped item has no data, so "--" is shown; otherwise only
        // integer parts are shown, max first.
        mBinding.spo2Chart.onItemSelected = { _, item ->
            if (item.max == 0 && item.min == 0) {
                mBinding.totalDayView.tvSpo2MinValue.text = "--"
            } else {
                mBinding.totalDayView.tvSpo2MinValue.text = "${item.max}~${item.min}"
            }
        }
        // 观察月数据
        viewModel.monthData.observeState(viewLifecycleOwner) {
                onSuccess {
                // Builds one entry per day from 1 to lengthOfMonth(), for example 30 entries for a
                // 30-day month, each summarized for that day's local midnight. In the second map
                // `it` is still the loaded data, because that lambda names its own parameter day.
                mBinding.spo2Chart.setChartData(ArrayList((0 until selectedDate.lengthOfMonth()).map { selectedDate.withDayOfMonth(1).plusDays(it.toLong()) }.map { day -> viewModel.summarizeSpo2Day(it.list, Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())) }), true)
                // The same 0/0 rule applies to the whole month: both summary fields show "--".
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

    internal fun updateMonthRange(date: LocalDate) {
        // 账号创建时间（秒），按本机时区换算为日期
        val creat = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // The checks run in order on first-of-month dates. If the creation month equals the
        // current month, both arrows are hidden. A month strictly between them shows both arrows,
        // the current month or later shows only back, and the creation month or earlier shows only
        // forward. For example, with an account created three months ago, the current month shows
        // back only, one or two taps back show both, and a third tap shows forward only.
        if (creat.with(TemporalAdjusters.firstDayOfMonth()) ==
            today.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) < 0
            && date.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(creat.with(TemporalAdjusters.firstDayOfMonth())) > 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.VISIBLE
        } else if (date.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(today.with(TemporalAdjusters.firstDayOfMonth())) >= 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.firstDayOfMonth())
                .compareTo(creat.with(TemporalAdjusters.firstDayOfMonth())) <= 0
        ) {
            mBinding.calendarTopTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTopTitle.arrowsEnd.visibility = View.VISIBLE
        }
        mBinding.totalDayView.tvSpo2New.text = getString(R.string.home_stress_month_avg)
        mBinding.totalDayView.tvSpo2MinMax.text = getString(R.string.home_stress_month_range)
        mBinding.calendarTopTitle.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.calendarTopTitle.titleSub.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        val startTime = date.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        // LocalTime.MAX becomes 23:59:59.999 once Date drops the sub-millisecond digits, so the
        // span covers day 1 through the last day in the device time zone.
        val endTime = date.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        // 转换为Date
        val startDate = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant())
        val endDate = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())
        // The data reaches the chart through the monthData observer from initView.
        viewModel.loadMonthData(startDate, endDate)
    }

}
