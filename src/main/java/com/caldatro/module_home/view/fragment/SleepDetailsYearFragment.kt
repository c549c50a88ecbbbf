/*
 * Shows one year of sleep as monthly bars and a yearly average, and lets the user move between
 * years with a date picker or the previous and next arrows. Every change of year goes through
 * updateYearView, which sets the arrows and the title and then asks the shared SleepViewModel for
 * that year's range. Results arrive later through yearLiveData, whose observer builds the twelve
 * monthly bars and replaces the subtitle with the average. The selected bar's listener overwrites
 * that subtitle again when a month is tapped.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.caldatro.module_home.bean.SleepDetailsBean
import androidx.fragment.app.activityViewModels
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import app.web.h5.H5UrlProvider
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentSleepDetailsYearBinding
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.caldatro.module_home.wight.SleepYMWDetailsChart
import com.brarivia.hayloufun.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class SleepDetailsYearFragment: BaseDetailsFragment(R.layout.fragment_sleep_details_year) {
    internal val mBinding by viewBinding(FragmentSleepDetailsYearBinding::bind)

    private val viewModel: SleepViewModel by activityViewModels()
    /**
     * The year being shown. The chart listener and the arrows read it, and the picker and the
     * arrows replace it before calling updateYearView.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so it does not move forward if the screen stays open
     * past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    private val activityLauncher: ActivityResultLauncher<Intent> =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){}

    override fun initView() {
        bindBar(mBinding.barLayoutBinding,R.mipmap.ic_details_bar_sleep,R.string.home_describe_sleep,
            H5UrlProvider.getSleepDescUrl(),
            linkedMapOf("isSupportRem" to CommonUtil.isSupportedWatchModel().toString()),
            R.color.color_361679,
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            // The callback's month is taken as zero-based, so one is added before the LocalDate is
            // built.
            MyDatePickerDialog(requireContext(), 3, currentDate = selectedDate) { _, year, month, day ->
                selectedDate = LocalDate.of(year, month + 1, day)
                updateYearView(selectedDate)
            }.showDatePickerDialog()
        }

        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusYears(1)
            updateYearView(selectedDate)
        }

        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusYears(1)
            updateYearView(selectedDate)
        }

        updateYearView(selectedDate)

        // The selected bar (a month, January first) is labelled as that month's average.
        mBinding.sleepWeekDetailsChart.selectListener = { index, _, _ ->
                with(mBinding.topTitleBinding){
                    titleSub.setText(getString(R.string.home_calendar_year_month_avg,"${index + 1}"))
                }
        }
        mBinding.sleepWeekDetailsChart.setCurrentType(2)

        viewModel.yearLiveData.observeState(viewLifecycleOwner) { onSuccess { data ->
                val sleepYearData = data
                // One bar a month, January first; a month the answer lacks is an empty bar.
                val sleepList = (1..12).map { m -> sleepYearData.list.firstOrNull { it.month.toIntOrNull() == m } ?: SleepDetailsBean.SleepDetailsList() }
                // Counts month entries with any sleep, not days. For example, a total of 1260
                // minutes over three such months gives 420.
                val sleepDays = sleepYearData.list.count { it.totalMinutes > 0 }
                mBinding.sleepWeekDetailsChart.setWeekData(-1, ArrayList(sleepList.flatMap { SleepViewModel.toWeekList(it) }))
                with(mBinding.topTitleBinding){
                    // A year without sleep counts as "no data" and shows "--" instead of the
                    // average duration of the months that have sleep.
                    titleSub.text = if(sleepDays == 0){
                        "--"
                    }else{
                        // Integer division truncates the average. The 420 from the example becomes
                        // 7 hours and 0 minutes, split below with / 60 and % 60.
                        val avg = sleepYearData.total.totalMinutes / sleepDays
                        getString(R.string.home_calendar_year_avg_2, "${avg / 60}${getString(R.string.home_hour_unit)}${avg % 60}${getString(R.string.home_minute_unit)}")
                    }
                }
        } }
    }


    /**
     * Sets the arrows from where the selected year sits between the account's creation year and
     * the current year. It writes the year label and a placeholder month subtitle, then requests
     * data from the first instant of January 1 to the last instant of December 31 in the device
     * zone.
     */
    internal fun updateYearView(selectedDate: LocalDate){
        // Account creation time is stored in seconds
        val createDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneId.systemDefault()
        ).toLocalDate()
        val createYearStart = createDate.with(TemporalAdjusters.firstDayOfYear())
        // If the account was created in the current year there is no other year to reach, so both
        // arrows are hidden whatever year is selected.
        if(createYearStart == today.with(TemporalAdjusters.firstDayOfYear())){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) < today.with(TemporalAdjusters.firstDayOfYear())
            && selectedDate.with(TemporalAdjusters.firstDayOfYear()) > createDate.with(TemporalAdjusters.firstDayOfYear())){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) >= today.with(TemporalAdjusters.firstDayOfYear())){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (selectedDate.with(TemporalAdjusters.firstDayOfYear()) <= createDate.with(TemporalAdjusters.firstDayOfYear())){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        mBinding.topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Temporary subtitle naming the selected date's month. The yearLiveData observer replaces
        // it with the yearly average on success.
        mBinding.topTitleBinding.titleSub.text = getString(R.string.home_calendar_year_month_avg,selectedDate.format(DateTimeFormatter.ofPattern("MM")))
        val startDay = selectedDate.with(TemporalAdjusters.firstDayOfYear())
            .atTime(LocalTime.MIN)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let(Date::from)

        val endDay = selectedDate.with(TemporalAdjusters.lastDayOfYear())
            .atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .let(Date::from)
        viewModel.getSleepYearData(startDay,endDay)
    }

    companion object
}
