/*
 * Shows one month of blood-oxygen readings for the month that holds selectedDate, with arrows and
 * a calendar picker for changing month. The first show, the arrow clicks and a successful picker
 * result all call updateMonth. It sets which arrows show, bounded by the account-creation month
 * and today's month, writes the titles and asks the activity-scoped Spo2ViewModel for the month's
 * range. The chart is drawn in the monthData observer, which builds one entry per day through
 * findSpo2Range and marks today when the viewed month is the current one. selectedDate is the
 * state these paths share.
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
import com.caldatro.module_home.databinding.FragmentSpo2DetailsMonthBinding
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.caldatro.module_home.wight.YMWDDetailsSpo2Chart
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import app.web.h5.H5UrlProvider

class Spo2DetailsMonthFragment :
    BaseDetailsFragment(R.layout.fragment_spo2_details_month) {

    internal val mBinding by viewBinding(FragmentSpo2DetailsMonthBinding::bind)
    internal val viewModel by activityViewModels<Spo2ViewModel>()
    /**
     * Only its year and month matter to updateMonth and the observer; the arrow handlers move it
     * one month at a time before reloading.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed and used as the upper bound for navigation and arrow
     * visibility, while the observer reads LocalDate.now() again on each emission.
     */
    private val today = java.time.LocalDate.now()

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created; on RESULT_OK it reloads the month in selectedDate and does
     * not read the returned Intent.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                updateMonth(selectedDate)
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
            // The creation month is the lower bound: going back stops once the viewed month equals
            // it, and comparing first days of months makes the day of month irrelevant.
            val createDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
                .atZone(ZoneId.systemDefault()).toLocalDate()
            if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) != createDate.with(TemporalAdjusters.firstDayOfMonth())) {
                // minusMonths clamps to the shorter month, so 2024-03-31 becomes 2024-02-29.
                selectedDate = selectedDate.minusMonths(1)
                updateMonth(selectedDate)
            }
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { // 点击下一个图标的逻辑
            // Forward stops at today's month; viewing 2024-05-20 with today 2024-06-03 moves to
            // 2024-06-20, and a further click then does nothing.
            if (selectedDate.with(TemporalAdjusters.firstDayOfMonth()) != today.with(TemporalAdjusters.firstDayOfMonth())) {
                selectedDate = selectedDate.plusMonths(1)
                updateMonth(selectedDate)
            }
        }
        // Writes the title and starts the first load before the chart is configured; the chart is
        // filled only when monthData emits.
        updateMonth(selectedDate)

        mBinding.spo2Chart.setCurrentType(2)
        mBinding.spo2Chart.selectListener = Spo2MonthUpdater(this)

        // The day is highlighted only when the emitted date falls in the viewed year and month.
        // The title is then set again to the year-month text of the viewed month.
        viewModel.monthData.observeState(viewLifecycleOwner) { onSuccess { bean ->
            // Today, and one (min, max, day) a day of the shown month.
            val first = selectedDate.with(TemporalAdjusters.firstDayOfMonth())
            // One entry per day from the first of the month for lengthOfMonth days, each keyed by
            // that day's local midnight; February 2024 gives 29 entries for offsets 0 to 28.
            val r = LocalDate.now() to ArrayList((0L until selectedDate.lengthOfMonth()).map {
                Spo2ViewModel.findSpo2Range(viewModel, bean.list, Date.from(first.plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()))
            })
            mBinding.spo2Chart.setDataAndAnimate(r.second, true)
            val (currentMonth, chartData) = r
            val selectedYear = selectedDate.year
            val selectedMonth = selectedDate.monthValue
            if (selectedYear == currentMonth.year && selectedMonth == currentMonth.monthValue) {
                // The chart takes the 1-based day of month, so today on the 15th selects the 15th
                // entry.
                mBinding.spo2Chart.selectDate(
                    currentMonth.dayOfMonth,
                    false,
                    false,
                    YMWDDetailsSpo2Chart.SelectType.Day
                )
            }
            mBinding.topTitleBinding.time.setText(selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM))))
        } }

    }


    /**
     * Sets the arrows from where date's month sits between the creation month and today's month,
     * writes both title texts and requests the month's range; it does not change selectedDate.
     */
    internal fun updateMonth(date: LocalDate) {
        // account creation time is stored in seconds; read as a date in the device zone
        val createDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // Branches compare first days of months. With creation in 2023-03 and today in 2024-06, a
        // date in 2024-06 shows only the back arrow, 2024-01 shows both and 2023-03 shows only the
        // forward arrow. With no stored value the default 0 gives the epoch's date, so the back
        // bound lies far in the past.
        if (createDate.with(TemporalAdjusters.firstDayOfMonth()) == today.with(TemporalAdjusters.firstDayOfMonth())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (today.with(TemporalAdjusters.firstDayOfMonth()) > date.with(TemporalAdjusters.firstDayOfMonth()) && createDate.with(
                TemporalAdjusters.firstDayOfMonth()
            ) < date.with(TemporalAdjusters.firstDayOfMonth())
        ) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (today.with(TemporalAdjusters.firstDayOfMonth()) <= date.with(TemporalAdjusters.firstDayOfMonth())) {// 可以向前查询
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (createDate.with(TemporalAdjusters.firstDayOfMonth()) >= date.with(TemporalAdjusters.firstDayOfMonth())) {// 可以向后查询
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        mBinding.topTitleBinding.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.topTitleBinding.titleSub.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        // The query spans the whole month in the device's zone, from 00:00 on the first day to the
        // last nanosecond of the last day. Date keeps only milliseconds, so the end becomes
        // 23:59:59.999. The creation date above is read in that zone too.
        val s = Date.from(
            date.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
                .atZone(ZoneId.systemDefault()).toInstant()
        )
        val end = Date.from(
            date.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
                .atZone(ZoneId.systemDefault()).toInstant()
        )
        // The chart is redrawn only by the monthData observer registered in initView.
        viewModel.loadMonthData(s, end)
    }

    companion object
}
