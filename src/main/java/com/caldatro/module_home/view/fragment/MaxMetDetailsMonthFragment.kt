/*
 * Shows one month of MaxMET values as a bar chart with month-by-month navigation. Every change of
 * selectedDate goes through refreshDateRange: the first initView, an arrow click, or an OK return
 * from the month calendar. refreshDateRange sets the arrows and titles and asks MaxMetViewModel
 * for the data between the month's first and last instants. The result arrives through
 * monthLiveData and is spread into one chart value per day. The fields are internal, so other code
 * in the module, such as the MaxMetMonthUpdater given this fragment as chart listener, can read
 * them.
 */
package com.caldatro.module_home.view.fragment

import android.app.Activity
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentMaxMetDetailsMonthBinding
import com.caldatro.module_home.viewmodel.MaxMetViewModel
import com.brarivia.hayloufun.R
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import app.web.h5.H5UrlProvider

class MaxMetDetailsMonthFragment : BaseDetailsFragment(R.layout.fragment_max_met_details_month) {

    internal val mBinding by viewBinding(FragmentMaxMetDetailsMonthBinding::bind)
    internal var selectedDate: LocalDate = LocalDate.now()
    private val today = LocalDate.now()
    internal val selectedDays = ArrayList<Int>()
        internal val viewModel: MaxMetViewModel by activityViewModels()

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires. On
     * RESULT_OK it reloads for the current selectedDate; the returned Intent is not read here.
     */
    internal val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshDateRange(selectedDate)
        }
    }

    override fun initView() {
        bindBar(
            mBinding.barLayout,
            R.mipmap.ic_details_bar_maxmet,
            R.string.home_describe_max_met,
            H5UrlProvider.getMaxMetDescUrl(),
            null,
            R.color.color_076555
        )
        mBinding.topTitle.time.setOnClickListener {
            // Sends the current selectedDate and MAX_MET_TYPE to the calendar screen.
            resultLauncher.launch(
                Intent(
                    requireActivity(),
                    SelectMonthCalendarActivity::class.java
                ).putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate).putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.MAX_MET_TYPE))
        }
        mBinding.topTitle.arrowsStart.setOnClickListener {
            // Both arrows first make the forward arrow visible, and refreshDateRange may hide it
            // again.
            mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE
            // minusMonths clamps the day to the new month's length, so the 31st becomes the 30th,
            // or the 28th or 29th in February.
            selectedDate = selectedDate.minusMonths(1)
            refreshDateRange(selectedDate)
        }
        mBinding.topTitle.arrowsEnd.setOnClickListener {
            mBinding.topTitle.arrowsEnd.visibility = View.VISIBLE
            selectedDate = selectedDate.plusMonths(1)
            refreshDateRange(selectedDate)
        }
        refreshDateRange(selectedDate)
        mBinding.middleBarChart.updateLabels(
            2,
            DayOfWeek.MONDAY
        )
        mBinding.middleBarChart.selectListener = MaxMetMonthUpdater(this)
        viewModel.monthLiveData.observeState(viewLifecycleOwner) { onSuccess { bean ->
            val data = bean.list
            // An empty or null list makes the chart invisible, so it still takes its space and the
            // layout does not shift.
            if (data.isNullOrEmpty())
                mBinding.middleBarChart.isInvisible = true
            else mBinding.middleBarChart.isVisible = true
            // One point a day of the month, the 1st first, valued by that day's MaxMET.
            mBinding.middleBarChart.setValues(-1, ArrayList((0L until selectedDate.lengthOfMonth()).map { MaxMetViewModel.findMaxMet(Date.from(selectedDate.withDayOfMonth(1).plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()), data) }))
        } }
    }

    /**
     * The parameter shadows the field of the same name, so reading it here never sees a later
     * change to the field.
     */
    private fun refreshDateRange(selectedDate: LocalDate) {
        // the create time is stored in seconds
        val createTime = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // createTime is read in the device zone, and a missing key gives 0, which is
        // 1970-01-01. If the account was created this month, both arrows are hidden. The branches
        // are tried in order and the first match wins. If none matches, the arrows keep their
        // previous state.
        if (createTime.with(TemporalAdjusters.firstDayOfMonth()) == today.with(TemporalAdjusters.firstDayOfMonth())) {
            mBinding.topTitle.arrowsStart.isVisible = false
            mBinding.topTitle.arrowsEnd.isVisible = false
        } else if (today > selectedDate.with(TemporalAdjusters.lastDayOfMonth()) && createTime < selectedDate.with(
                TemporalAdjusters.firstDayOfMonth()
            )
        ) {
            // Selected month lies wholly before today and starts after creation, e.g. two months
            // back for a year-old account: both directions open.
            mBinding.topTitle.arrowsStart.isVisible = true
            mBinding.topTitle.arrowsEnd.isVisible = true
        } else if (today <= selectedDate.with(TemporalAdjusters.lastDayOfMonth())) {
            // Selected month contains today or lies later: no forward arrow.
            mBinding.topTitle.arrowsStart.isVisible = true
            mBinding.topTitle.arrowsEnd.isVisible = false
        } else if (createTime >= selectedDate.with(TemporalAdjusters.firstDayOfMonth())) {
            // Past month starting on or before the creation date, such as the creation month once
            // it is no longer current: no back arrow.
            mBinding.topTitle.arrowsStart.isVisible = false
            mBinding.topTitle.arrowsEnd.isVisible = true
        }
        // Both titles use date patterns read from string resources, so the format follows the
        // app's locale.
        mBinding.topTitle.time.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.topTitle.titleSub.text =
            selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))
        // Range runs from 00:00 on the first day to LocalTime.MAX on the last day; Date.from drops
        // the part below milliseconds.
        val start = selectedDate.with(TemporalAdjusters.firstDayOfMonth()).atTime(LocalTime.MIN)
        val end = selectedDate.with(TemporalAdjusters.lastDayOfMonth()).atTime(LocalTime.MAX)
        viewModel.getMaxMetMonthData(
            Date.from(start.atZone(ZoneId.systemDefault()).toInstant()),
            Date.from(end.atZone(ZoneId.systemDefault()).toInstant())
        )
    }

    companion object
}
