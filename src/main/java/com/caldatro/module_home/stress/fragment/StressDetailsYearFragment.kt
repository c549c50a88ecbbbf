/*
 * Shows one year of stress data: a year title with two arrows, a chart and summary labels, with
 * the selected year held in the field d. Each arrow moves d by twelve months and calls updateYear.
 * updateYear decides which arrows to show from the registration year, the current year and d,
 * writes the labels, and asks the shared StressViewModel to load data for that year. initView must
 * run first, because it wires the arrows and makes the first updateYear call for the current year.
 */
package com.caldatro.module_home.stress.fragment

import androidx.core.view.isVisible
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import app.web.h5.H5UrlProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.StressFragmentDetailsYearBinding
import com.caldatro.module_home.stress.viewmodel.StressViewModel
import com.caldatro.module_home.view.fragment.BaseDetailsFragment
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StressDetailsYearFragment :
    BaseDetailsFragment(R.layout.stress_fragment_details_year) {

    internal val viewModel by activityViewModels<StressViewModel>()

    private val mBinding by viewBinding(StressFragmentDetailsYearBinding::bind)
    /**
     * Only the year of this date is used, and each arrow press shifts it by exactly one year.
     */
    private var d: LocalDate = LocalDate.now()
    private val today = LocalDate.now()

    @RequiresApi(Build.VERSION_CODES.O)
    override fun initView() {

        bindStressBar(this, mBinding.barLayout, H5UrlProvider.getStressDescUrl())

        // arrowsStart moves one year forward and arrowsEnd one year back; updateYear hides an
        // arrow when using it would leave the range from the registration year to the current
        // year.
        mBinding.calendarTopTitle.arrowsStart.setOnClickListener {
            d = d.plusMonths(12)
            updateYear(d)
        }
        mBinding.calendarTopTitle.arrowsEnd.setOnClickListener {
            d = d.minusMonths(12)
            updateYear(d)
        }
        mBinding.calendarTopTitle.time.setOnClickListener {

        }
        updateYear(d)

        mBinding.spo2Chart.setCurrentType(3)
        mBinding.spo2Chart.onItemSelected = { index, value -> }

        viewModel.yearData.observeState(viewLifecycleOwner) { }
    }

    /**
     * The parameter d shadows the field d, so this method uses only the value passed in.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun updateYear(d: LocalDate) {
        // 创建时间以秒保存
        val createDate: LocalDate =
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000)
                .atZone(ZoneId.systemDefault()).toLocalDate()

        // The stored creation time is in seconds, so it is multiplied by 1000 to get epoch
        // milliseconds; a missing key falls back to 0, the epoch start in the system zone. Both
        // dates are cut to 1 January, so only years are compared.
        val previousStartOfWeek = createDate.with(TemporalAdjusters.firstDayOfYear())
        val currentStartOfWeek = today.with(TemporalAdjusters.firstDayOfYear())

        // Example: registered two years before the current year. Viewing the current year shows
        // only arrowsEnd, viewing one year back shows both arrows, and viewing the registration
        // year shows only arrowsStart. When the registration year is the current year, both arrows
        // are hidden whatever d is.
        if (previousStartOfWeek == currentStartOfWeek) {
            // 注册日期与今天在同一年
            mBinding.calendarTopTitle.arrowsEnd.isVisible = false
            mBinding.calendarTopTitle.arrowsStart.isVisible = false
        } else if (today.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(d.with(TemporalAdjusters.firstDayOfYear())) > 0
            && createDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(d.with(TemporalAdjusters.firstDayOfYear())) < 0
        ) {
            mBinding.calendarTopTitle.arrowsEnd.isVisible = true
            mBinding.calendarTopTitle.arrowsStart.isVisible = true
        } else if (today.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(d.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            mBinding.calendarTopTitle.arrowsEnd.isVisible = true
            mBinding.calendarTopTitle.arrowsStart.isVisible = false
        } else if (createDate.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(d.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            mBinding.calendarTopTitle.arrowsEnd.isVisible = false
            mBinding.calendarTopTitle.arrowsStart.isVisible = true
        }
        mBinding.totalDayView.tvSpo2New.text = getString(R.string.home_stress_year_avg)
        mBinding.totalDayView.tvSpo2MinMax.text = getString(R.string.home_stress_year_range)
        // 显示所选年份
        mBinding.calendarTopTitle.time.text =
            d.format(DateTimeFormatter.ofPattern("yyyy"))
        // 计算本年的开始日期
        val startDate = d
            .with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        // 计算本年的结束日期
        val endDate = d.with(
            TemporalAdjusters.lastDayOfYear()
        ).atTime(LocalTime.MIN)

        // startDate is midnight on 1 January and endDate is midnight at the start of 31 December
        // of d's year; both go through the system zone to Date.
        viewModel.loadYearData(
            Date.from(startDate.atZone(ZoneId.systemDefault()).toInstant()),
            Date.from(endDate.atZone(ZoneId.systemDefault()).toInstant())
        )
    }

    /**
     * The launcher is registered while the fragment is being constructed, because the Activity
     * Result API requires registration before the fragment is created.
     */
    internal val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

    }
}
