/*
 * Shows one Monday-to-Sunday week of step data, with the same title, arrows, picker and chart flow
 * as the month view but stepping by weeks. The arrows, the picker's return and initView all call
 * updateWeek with a date. updateWeek sets arrow visibility and header text, stores the week bounds
 * in selectedRange and asks the shared StepViewModel for that week. The result comes back through
 * weekData, collected in initView, which fills the chart and the header. Callers set currentDate
 * before calling, because updateWeek reads only its argument.
 */
package com.caldatro.module_home.view.fragment

import app.context.AppContextHolder
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.FragmentStepDetailsWeekBinding
import com.caldatro.module_home.viewmodel.StepViewModel
import app.web.h5.H5UrlProvider
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class StepDetailsWeekFragment : BaseDetailsFragment(R.layout.fragment_step_details_week) {

    private val mBinding: FragmentStepDetailsWeekBinding by viewBinding(FragmentStepDetailsWeekBinding::bind)

    /**
     * Shared through the host activity, so it is the same StepViewModel instance that other
     * fragments of that activity use.
     */
    private val viewModel: StepViewModel by activityViewModels()

    private var selectedRange: Pair<Date, Date>? = null
    internal var currentDate = LocalDate.now()
    private val today  = LocalDate.now()

    /**
     * Created at construction, before the fragment starts, as registration requires. Whatever the
     * picker returns, it reloads the week containing currentDate.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 处理返回结果
        updateWeek(currentDate)
    }

    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_step,
            R.string.home_describe_step,
            H5UrlProvider.getStepsDescUrl(),
            null,
            R.color.color_186B5D
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            activityLauncher.let {
                it.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java).putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, currentDate).putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE))
            }
        }
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // minusWeeks moves back exactly seven days, and also stores the result in currentDate
            // before the reload.
            updateWeek(currentDate.minusWeeks(1).also {
                currentDate = it
            })
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            updateWeek(currentDate.plusWeeks(1).also {
                currentDate = it
            })
        }
        updateWeek(currentDate)

        // Tapping a bar replaces the header with that bar's steps and day label.
        mBinding.barChart.onBarSelected = { _, steps, day ->
            mBinding.barLayoutBinding.barStepTv.animateValue(steps, R.string.home_steps, R.string.home_on, day)
        }

        // The chart is given the week's values and then told to draw. The header starts with the
        // first entry of weekValues(), whose first part is steps and second the day label, in the
        // same order the bar callback uses.
        viewModel.weekData.collectState(viewLifecycleOwner, onSuccess  = { weekly ->
            mBinding.barChart.setWeekDate(weekly.weekValues())
            mBinding.barChart.setChartData()
            mBinding.barLayoutBinding.barStepTv.animateValue(
                weekly.weekValues()[0].first,
                R.string.home_steps,
                R.string.home_on,
                weekly.weekValues()[0].second
            )
            mBinding.barLayoutBinding.barDurationTv.text =
                "${AppContextHolder.sContext.getString(R.string.home_week_avg_daily_steps1)}${weekly.total.avgSteps}"
        })
    }

    /**
     * Reads the account creation time from MMKV as seconds and scales it to milliseconds. A
     * missing value defaults to 0, giving the epoch day in the device zone.
     */
    fun updateWeek(date: LocalDate) {
        val createTime = LocalDate.ofInstant(
            Instant.ofEpochMilli(
                CommonUtils.mmkv.decodeLong(
                    "user_info_create_time",
                    0
                ) * 1000
            ), ZoneId.systemDefault()
        )

        // previousOrSame keeps a Monday unchanged and otherwise moves back to the last Monday, so
        // all three dates compare by the week they fall in.
        val formatCreateTime= createTime.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val formatToday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val formattedDate = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // If the account was created during the current week, both arrows hide.
        if (formatCreateTime==formatToday){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        }else {
            // Example: created in week W, today in W+3. Showing W+1 keeps both arrows. Showing W+3
            // hides next. Showing W hides previous.
            if (formatToday>formattedDate &&
                formatCreateTime<formattedDate){
                mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            }else if (formatToday<=formattedDate){
                mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
                mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
            } else if (formatCreateTime>=formattedDate){
                mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
                mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            }
        }

        // For a Wednesday, start is the Monday two days earlier at 00:00 and end is the Sunday
        // four days later at 23:59:59.999999999.
        val (start, end) = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .atTime(LocalTime.MIN) to date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
            .atTime(LocalTime.MAX)
        selectedRange = Date.from(start.atZone(ZoneId.systemDefault()).toInstant()) to
                Date.from(end.atZone(ZoneId.systemDefault()).toInstant())
        // The header shows the week as start-end, while titleSub below shows the date passed in.
        mBinding.topTitleBinding.time.text = start.format(
            DateTimeFormatter.ofPattern(
                getString(R.string.home_yyyyMMDD)
            )
        ) + "-" + end.format(
            DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        )
        mBinding.topTitleBinding.titleSub.text = date.format(
            DateTimeFormatter.ofPattern(
                getString(R.string.home_yyyyMMDD)
            )
        )
        // selectedRange was set just above, so the non-null assertion holds here and the week load
        // is always requested.
        selectedRange!!.let { (startDate,endDate)->
            viewModel.loadWeekData(startDate,endDate)
        }
    }

    companion object
}
