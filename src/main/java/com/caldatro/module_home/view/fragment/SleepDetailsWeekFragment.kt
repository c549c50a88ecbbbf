/*
 * Shows one Monday-to-Sunday week of sleep as a bar chart, paging one week at a time. initView
 * wires the description bar, the calendar picker and the arrows, then calls refreshDate.
 * refreshDate sets the arrow visibility and the date-range title, and asks the shared
 * SleepViewModel for that week's records. When weekLiveData succeeds, seven days starting from
 * Monday go to the chart. A tapped bar is handed to SleepDetailsWeekInvoker. selectedDate is the
 * shared state, and each path that changes it calls refreshDate next.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.mikephil.charting.data.Entry
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentSleepDetailsWeekBinding
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.DayOfWeek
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
 * <p>文件描述：首页 睡眠-周详情<p>
 */
class SleepDetailsWeekFragment : BaseDetailsFragment(R.layout.fragment_sleep_details_week) {
    companion object

    val mBinding: FragmentSleepDetailsWeekBinding by viewBinding { rootView: View ->
        FragmentSleepDetailsWeekBinding.bind(
            rootView
        )
    }

    /**
     * This is activity-scoped, so it is the same instance the month view gets when both are hosted
     * by one activity. It is internal, like selectedDate and refreshDate, so other code in this
     * module can reach it.
     */
    internal val viewModel by activityViewModels<SleepViewModel>()

    @JvmField internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * This is fixed at creation, and its week is the furthest forward that paging goes.
     */
    private val today = LocalDate.now()

    val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun initView() {

        val descUrl = H5UrlProvider.getSleepDescUrl()
        bindBar(
            mBinding.barLayoutBinding,
            iconResId = R.mipmap.ic_details_bar_sleep,
            textResId = R.string.home_describe_sleep,
            url = descUrl,
            params = linkedMapOf("isSupportRem" to CommonUtil.isSupportedWatchModel().toString()),
            colorResId = R.color.color_361679,
        )
        // The cast requires SleepDetailsActivity as the host. The picked date replaces
        // selectedDate and its week is reloaded.
        mBinding.topTitleBinding.time.setOnClickListener {
            (activity as SleepDetailsActivity).showCalendarDialog(selectedDate) {
                selectedDate = it
                refreshDate(it)
            }
        }
        // 上一周
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // minusWeeks keeps the weekday, so the selection moves exactly seven days and stays in
            // the previous week.
            selectedDate = selectedDate.minusWeeks(1)
            refreshDate(selectedDate)
        }

        // 下一周
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusWeeks(1)
            refreshDate(selectedDate)
        }

        // 首次刷新界面
        refreshDate(selectedDate)
        mBinding.sleepWeekDetailsChart.setCurrentType(0)
        // Each tap builds a new SleepDetailsWeekInvoker from this fragment and 0, and forwards the
        // bar index, the total and the nap flag to it.
        mBinding.sleepWeekDetailsChart.selectListener = { index, total, nap ->
            SleepDetailsWeekInvoker(this, 0).invoke(index, total, nap)
        }

        // 初始化数据
        viewModel.weekLiveData.observeState(viewLifecycleOwner) {
            onSuccess { bean ->
                // One bar a day of the shown week, Monday first.
                val monday = selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                // For Wednesday 15 May 2024, the Monday is 13 May, and the offsets 0 to 6 give the
                // local midnights of 13 to 19 May. The week is read from selectedDate when the
                // result arrives.
                val days = (0L..6L).map { SleepViewModel.findSleepByDate(viewModel, bean.list, Date.from(monday.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant())) }
                mBinding.sleepWeekDetailsChart.setWeekData(-1, ArrayList(days.flatMap { SleepViewModel.toWeekList(it) }))
            }
        }
    }

    /**
     * Recomputes the arrows, the title and the request range for the Monday-to-Sunday week that
     * contains date.
     */
    internal fun refreshDate(date: LocalDate) {
        // The creation time is stored in seconds, hence ×1000. A missing key yields 0, the epoch
        // day. The date is computed in the device zone.
        val regDateTime = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneId.systemDefault()
        ).toLocalDate()
        val selectedReg = regDateTime
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val todayMinus = today
            .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // Weeks are compared by their Monday, for registration, today and date. If the account was
        // created this week, both arrows stay hidden.
        if (selectedReg == today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (todayMinus.compareTo(
                date.with(
                    TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)
                )
            ) > 0 && selectedReg.compareTo(
                date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            ) < 0
        ) {
            // Date's week lies strictly between the registration week and this week, so paging
            // works both ways. For example, with registration in the week of 6 March 2023, today
            // in the week of 3 June 2024, and date 15 May 2024.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (todayMinus.compareTo(
                date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            ) <= 0
        ) {
            // The selected week is this week or later, so only back is offered and paging can't
            // go beyond the current week.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (selectedReg.compareTo(
                date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            ) >= 0
        ) {
            // Date's week is at or before the registration week, so only forward is offered. If no
            // branch matches, the visibility stays as it was.
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        // For 15 May 2024 this gives Monday 13 May 00:00 to Sunday 19 May 23:59:59.999999999.
        // Date.from keeps only milliseconds, so the end becomes .999.
        val startDate = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atTime(LocalTime.MIN)
        val endDate = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).atTime(LocalTime.MAX)
        mBinding.topTitleBinding.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        // The title shows the week's range, Monday to Sunday.
        mBinding.topTitleBinding.time.text =
            startDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))) +
                getString(R.string.home_default_tilde) +
                endDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        viewModel.getSleepWeekData(
            Date.from(startDate.atZone(ZoneId.systemDefault()).toInstant()),
            Date.from(endDate.atZone(ZoneId.systemDefault()).toInstant())
        )

    }

}
