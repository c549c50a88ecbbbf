/*
 * Shows one month of sleep as a bar chart with one entry per day, and lets the user page through
 * months. initView wires the description bar, the calendar picker and the arrows, then calls
 * refreshDate. refreshDate sets the arrow visibility and the title, and asks the shared
 * SleepViewModel for the month's records. When monthLiveData succeeds, the observer lays out the
 * days of selectedDate's month for the chart, and tapping a bar fills in the hours, minutes and
 * icon. selectedDate is the shared state, and every path that changes it calls refreshDate right
 * after.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.data.Entry
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentSleepDetailsMonthBinding
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import com.caldatro.module_home.view.activity.SleepDetailsActivity

/**
 * <p>文件描述：首页睡眠-月详情<p>
 */
class SleepDetailsMonthFragment : BaseDetailsFragment(R.layout.fragment_sleep_details_month) {
    companion object

    private val mBinding: FragmentSleepDetailsMonthBinding by viewBinding { rootView: View ->
        FragmentSleepDetailsMonthBinding.bind(
            rootView
        )
    }

    /**
     * This is scoped to the host activity, so other fragments there that use activityViewModels
     * share this same SleepViewModel.
     */
    private val viewModel by activityViewModels<SleepViewModel>()

    /**
     * This can be any day inside the shown month. Only its month affects the title, the request
     * and the bars.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * This is captured once, when the fragment is created, and its month is the furthest forward
     * that paging goes.
     */
    private val today = LocalDate.now()
    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun initView() {

        val descUrl = H5UrlProvider.getSleepDescUrl()
        bindBar(
            mBinding.barLayout,
            iconResId = R.mipmap.ic_details_bar_sleep,
            textResId = R.string.home_describe_sleep,
            url = descUrl,
            params = linkedMapOf("isSupportRem" to CommonUtil.isSupportedWatchModel().toString()),
            colorResId = R.color.color_361679,
        )
        // The cast requires SleepDetailsActivity as the host. The picked date replaces
        // selectedDate and the month is reloaded.
        mBinding.calendarTitle.time.setOnClickListener {
            (activity as SleepDetailsActivity).showCalendarDialog(selectedDate) {
                selectedDate = it
                refreshDate(it)
            }
        }

        // 上个月
        mBinding.calendarTitle.arrowsStart.setOnClickListener {
            // minusMonths clamps to the month's last day, so 31 March becomes 28 or 29 February.
            // This is harmless because only the month is used.
            selectedDate = selectedDate.minusMonths(1)
            refreshDate(selectedDate)
        }

        // 下个月
        mBinding.calendarTitle.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            refreshDate(selectedDate)
        }

        // 首次刷新界面
        refreshDate(selectedDate)
        mBinding.chart.setCurrentType(1)
        // The picked day's sleep, in hours and minutes, with the nap or night icon.
        mBinding.chart.selectListener = { _, total, nap ->
            mBinding.sleepHour.text = (total.toInt() / 60).toString()
            mBinding.sleepMin.text = (total.toInt() % 60).toString()
            mBinding.statusIcon.setImageResource(if (nap) R.mipmap.ic_sleep_nap else R.mipmap.ic_sleep_sleep)
        }

        // 初始化数据
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            onSuccess { bean ->
                // One bar a day of the shown month.
                val first = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
                // For February 2024 this maps the offsets 0 to 28 to each local midnight and looks
                // up that day in bean.list. The month is read from selectedDate when the result
                // arrives.
                val days = (0L until selectedDate.lengthOfMonth()).map { SleepViewModel.findSleepByDate(viewModel, bean.list, Date.from(first.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant())) }
                mBinding.chart.setWeekData(-1, ArrayList(days.flatMap { SleepViewModel.toWeekList(it) }))
            }
        }
    }

    /**
     * Recomputes the arrows, the title and the request range for the month that contains date.
     */
    private fun refreshDate(date: LocalDate) {
        // The stored creation time is in seconds, hence the ×1000. A missing key gives 0, which is
        // the epoch day. The date is taken in the device zone.
        val regDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneId.systemDefault()
        ).toLocalDate()

        val currentMonthFirstDay = date.with(TemporalAdjusters.firstDayOfMonth())

        val selectedReg = regDateTime
            .with(TemporalAdjusters.firstDayOfMonth())

        val todayMinus = today
            .with(TemporalAdjusters.firstDayOfMonth())

        // The arrows compare first-of-month dates: the registration month, today's month and
        // date's month. If the account was created this month, both arrows stay hidden whatever
        // date is.
        if (selectedReg == today.with(TemporalAdjusters.firstDayOfMonth())) {
            mBinding.calendarTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTitle.arrowsEnd.visibility = View.GONE
        } else if (todayMinus.compareTo(
                date.with(TemporalAdjusters.firstDayOfMonth())
            ) > 0 && selectedReg.compareTo(
                date.with(TemporalAdjusters.firstDayOfMonth())
            ) < 0
        ) {
            // Date's month lies strictly between the registration month and today's month, so
            // paging works both ways. For example, with registration in March 2023, today in June
            // 2024 and date in May 2024.
            mBinding.calendarTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTitle.arrowsEnd.visibility = View.VISIBLE
        } else if (todayMinus.compareTo(
                date.with(TemporalAdjusters.firstDayOfMonth())
            ) <= 0
        ) {
            // The selected month is today's month or later, so back stays available and forward
            // is hidden, keeping paging from passing today's month.
            mBinding.calendarTitle.arrowsStart.visibility = View.VISIBLE
            mBinding.calendarTitle.arrowsEnd.visibility = View.GONE
        } else if (selectedReg.compareTo(
                date.with(TemporalAdjusters.firstDayOfMonth())
            ) >= 0
        ) {
            // Date's month is at or before the registration month, so only forward is offered; in
            // the example above, this holds for March 2023. If no branch matches, the visibility
            // is left unchanged.
            mBinding.calendarTitle.arrowsStart.visibility = View.GONE
            mBinding.calendarTitle.arrowsEnd.visibility = View.VISIBLE
        }

        mBinding.calendarTitle.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))

        mBinding.calendarTitle.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))

        // May 2024 gives a range from 1 May 00:00 to 31 May at LocalTime.MAX.
        val firstDay =
            currentMonthFirstDay.atTime(LocalTime.MIN)

        val currentMonthLastDay = date.with(TemporalAdjusters.lastDayOfMonth())
        val lastDay =
            currentMonthLastDay.atTime(LocalTime.MAX)

        // The bounds are read in the device zone, as the registration date is. Date.from
        // keeps only milliseconds, so the end becomes 23:59:59.999.
        viewModel.getSleepMonthData(
            Date.from(firstDay.atZone(ZoneId.systemDefault()).toInstant()),
            Date.from(lastDay.atZone(ZoneId.systemDefault()).toInstant())
        )

    }

}
