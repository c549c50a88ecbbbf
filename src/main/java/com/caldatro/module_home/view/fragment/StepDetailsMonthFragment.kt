/*
 * Shows one calendar month of step data: a title with previous and next arrows, a bar chart of
 * daily steps, and a summary of average steps and goal days. Every way of changing the month ends
 * in updateMonth: the arrows, the month picker activity and the first call in initView.
 * updateMonth sets the arrow visibility, the header text and selectedRange, then asks the shared
 * StepViewModel to load that month. The loaded result comes back through monthData, collected in
 * initView, which fills the chart and the summary. updateMonth never writes currentDate, so
 * callers must set it first.
 */
package com.caldatro.module_home.view.fragment

import app.context.AppContextHolder
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.UserSessionManager
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.R
import com.caldatro.module_home.databinding.FragmentStepDetailsMonthBinding
import com.caldatro.module_home.viewmodel.StepViewModel
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date

class StepDetailsMonthFragment : BaseDetailsFragment(R.layout.fragment_step_details_month) {

    private val mBinding: FragmentStepDetailsMonthBinding by viewBinding(FragmentStepDetailsMonthBinding::bind)

    /**
     * Scoped to the host activity, so this StepViewModel instance is shared with other fragments
     * of that activity, not owned by this one.
     */
    internal val viewModel: StepViewModel by activityViewModels()

    internal var selectedRange: Pair<Date, Date>? = null
    internal var currentDate = LocalDate.now()
    /**
     * Fixed when the fragment is constructed and used as the upper bound for arrow visibility, so
     * a fragment kept open past midnight still compares against its creation day.
     */
    private val today = LocalDate.now()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. On return it ignores the result and reloads whatever month
     * currentDate holds.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 处理返回结果
        updateMonth(currentDate)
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
                // The picker gets currentDate as the preselected day and STEP_TYPE as the kind of
                // data being picked.
                it.launch(Intent(requireContext(), SelectMonthCalendarActivity::class.java).putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, currentDate).putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.STEP_TYPE))
            }
        }
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // also stores the new month in currentDate before updateMonth runs, so the field and
            // the shown range stay in step.
            updateMonth(currentDate.minusMonths(1).also {
                currentDate = it
            })
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            updateMonth(currentDate.plusMonths(1).also {
                currentDate = it
            })
        }
        updateMonth(currentDate)

        mBinding.barChart.setCurrentType(Calendar.MONTH)
        mBinding.barChart.setDayLabels(2, 28)
        mBinding.barChart.onBarSelected = { _, steps, day ->
            mBinding.barLayoutBinding.barStepTv.animateValue(steps, R.string.home_steps, R.string.home_on, day)
        }

        // Collected with the view lifecycle owner, so updates stop when the view is destroyed. On
        // each success it shows the average, draws the bars against the user's step goal from the
        // session, and writes goal-reached days over valid days.
        viewModel.monthData.collectState(viewLifecycleOwner, onSuccess ={
            mBinding.stepValue.setCenterAvgText(
                "${AppContextHolder.sContext.getString(R.string.home_average)}\n${
                    AppContextHolder.sContext.getString(
                        R.string.home_steps
                    )
                }", average = it.total.avgSteps.toString()
            )
           val targetValue = UserSessionManager.getInstance().getStepGoal()
            mBinding.barChart.setDataList(it, 2)
            mBinding.barChart.setTargetSteps(targetValue.toFloat())
            mBinding.barLayoutBinding.barDurationTv.text = "${getString(R.string.home_days_reached_goal)}:${it.total.stepsReachDay}/${it.total.validDays} ${getString(R.string.home_day_unit)}"
        })
    }

    /**
     * Works from date alone and never touches currentDate. The account creation time is read from
     * MMKV in seconds and scaled to milliseconds. With no stored value, the default 0 yields the
     * epoch day in the device zone.
     */
    fun updateMonth(date: LocalDate) {
        val createTime = LocalDate.ofInstant(
            Instant.ofEpochMilli(
                CommonUtils.mmkv.decodeLong(
                    "user_info_create_time",
                    0
                ) * 1000
            ), ZoneId.systemDefault()
        )
        // All three dates are moved to the 1st, so the comparisons below are by month only.
        val formatCreateTime= createTime.with(TemporalAdjusters.firstDayOfMonth())
        val formatToday = today.with(TemporalAdjusters.firstDayOfMonth())
        val formattedDate = date.with(TemporalAdjusters.firstDayOfMonth())
        // If the account was created this month there is nowhere to navigate, so both arrows are
        // hidden.
        if (formatCreateTime==formatToday){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        }else {
            // Example: the account was created in month M and today is in M+4. Showing M+2 keeps
            // both arrows. Showing M+4 or later hides next. Showing M or earlier hides previous.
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
        mBinding.topTitleBinding.time.text = date.format(
            DateTimeFormatter.ofPattern(
                getString(R.string.home_yyyyMM)
            )
        )
        mBinding.topTitleBinding.titleSub.text = date.format(
            DateTimeFormatter.ofPattern(
                getString(R.string.home_DDMM)
            )
        )
        // Runs from the 1st at 00:00 to the last day at LocalTime.MAX. For a date on the 15th of a
        // 31-day month, that is the 1st 00:00 to the 31st 23:59:59.999999999, which Date.from cuts
        // to milliseconds.
        val (start, end) = date.with(TemporalAdjusters.firstDayOfMonth())
            .atTime(LocalTime.MIN) to date.with(TemporalAdjusters.lastDayOfMonth())
            .atTime(LocalTime.MAX)
        selectedRange = Date.from(start.atZone(ZoneId.systemDefault()).toInstant()) to
                Date.from(end.atZone(ZoneId.systemDefault()).toInstant())
        // selectedRange was assigned just above, so the load always runs; its result arrives
        // through monthData.
        selectedRange?.let {(startDate,endDate)->
            viewModel.loadMonthData(startDate,endDate)
        }
    }

    companion object
}
