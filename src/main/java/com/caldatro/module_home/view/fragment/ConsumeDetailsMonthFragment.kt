/*
 * Shows one month of consumption details. initView binds the description bar, wires the title
 * (date tap opens the calendar in "month" mode, arrows step one month) and observes monthData from
 * the activity-scoped ConsumeViewModel. refreshDate compares months by their first day to decide
 * which arrows to show. It writes the title, builds the month's first-to-last instant range,
 * stores it in selectedRange and requests that range. The chart is set to type 2 with day labels
 * configured by setDayLabels(2, 28).
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentConsumeDetailsMonthBinding
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class ConsumeDetailsMonthFragment : BaseDetailsFragment(R.layout.fragment_consume_details_month) {

    /**
     * Resolved through the view binding delegate, so it is only usable while the view exists.
     */
    internal val mBinding by viewBinding(FragmentConsumeDetailsMonthBinding::bind)

    private val viewModel: ConsumeViewModel by activityViewModels()

    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Null until the first refreshDate. Afterwards it holds the bounds last sent to loadMonthData.
     */
    internal var selectedRange: Pair<Date, Date>? = null

    private val todayDate = LocalDate.now()


    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Falls back to date2 when the result carries no LocalDate under "select_day_date".
        val selectedDate=it?.data?.getSerializableExtra("select_day_date") as? LocalDate ?: date2
        if (selectedDate != null){
            refreshDate(selectedDate)
        }
    }


    override fun initView() {
        mBinding.apply {
            val rule= H5UrlProvider.getConsumeDescUrl()
            bindBar(
                barLayoutBinding,
                R.mipmap.ic_details_bar_consume,
                R.string.home_describe_consume,
                rule,
                null,
                R.color.color_AF550F
            )
            // Opens the calendar at the selected date with type "month".
            topTitleBinding.time.setOnClickListener {
                showCalendar(selectedDate, "month")
            }
            topTitleBinding.arrowsStart.setOnClickListener {
                // The month arithmetic clamps the day: day 31 stepped into a 30-day month becomes
                // day 30. Stepping forward again keeps day 30. Only the month matters to
                // refreshDate.
                selectedDate = selectedDate.minusMonths(1)
                refreshDate(selectedDate)
            }
            topTitleBinding.arrowsEnd.setOnClickListener {
                selectedDate = selectedDate.plusMonths(1)
                refreshDate(selectedDate)
            }
            // Loads the current month before the chart and observer setup below.
            refreshDate(selectedDate)
            // 月度数据
            detailsBarChart.setCurrentType(2)
            detailsBarChart.setDayLabels(2,28)
            detailsBarChart.apply {
                onBarSelected={position, value, _ ->

                }
            }

            // Bound to viewLifecycleOwner, so no callbacks arrive after the view is destroyed.
            viewModel.monthData.observeState(viewLifecycleOwner) {
                onSuccess = { dailyData ->
                    if (dailyData != null) {

                    }
                }
                onFailed = { _, _ ->}
            }
        }
    }

    internal fun refreshDate(selectedDate:LocalDate) {
        // The stored seconds are converted to milliseconds before becoming a local date.
        val btnEndTime = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0) * 1000).atZone(ZoneId.systemDefault()).toLocalDate()
           // Normalizes the creation day to its month: an account created on day 17 compares as
           // day 1 of that month.
           val first= btnEndTime.with(TemporalAdjusters.firstDayOfMonth())
        // Arrow rules by month: if the account was created this month, both arrows are hidden. If
        // the selected month lies strictly between the creation month and the current one, both
        // are shown. The current month or later shows only the back arrow. The creation month or
        // earlier shows only the forward arrow.
        mBinding.apply {
            // 根据账号创建月份和当前月份控制前后切换按钮的显示
            if (first == todayDate.with(TemporalAdjusters.firstDayOfMonth())) {
                topTitleBinding.arrowsStart.visibility = View.GONE
                topTitleBinding.arrowsEnd.visibility = View.GONE
            } else if (todayDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(selectedDate.with(TemporalAdjusters.firstDayOfMonth())) > 0 && first.compareTo(selectedDate.with(TemporalAdjusters.firstDayOfMonth())) < 0) {
                topTitleBinding.arrowsStart.visibility = View.VISIBLE
                topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            } else if (todayDate.with(TemporalAdjusters.firstDayOfMonth()).compareTo(selectedDate.with(TemporalAdjusters.firstDayOfMonth())) <= 0) {
                topTitleBinding.arrowsStart.visibility = View.VISIBLE
                topTitleBinding.arrowsEnd.visibility = View.GONE
            } else if (first.compareTo(selectedDate.with(TemporalAdjusters.firstDayOfMonth())) >= 0) {
                topTitleBinding.arrowsStart.visibility = View.GONE
                topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            }
            topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
            // This assignment replaces the one just above, so the year-month pattern is what
            // appears.
            topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
            // The range starts at local midnight on day 1 of the month.
            val startDate=Date.from(selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(
                LocalTime.MIN).atZone(ZoneId.systemDefault()).toInstant())
            // LocalTime.MAX has nanosecond precision, but Date keeps milliseconds, so the end
            // becomes 23:59:59.999 on the month's last day.
            val endDate=Date.from(selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(
                LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant())
            selectedRange = startDate to endDate
            // The same bounds stored in selectedRange are sent, so the two stay in step after each
            // refresh.
            viewModel.loadMonthData(startDate,endDate)
        }
    }

    companion object

}
