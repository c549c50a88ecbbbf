package com.caldatro.module_home.view.fragment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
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
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * Shows one year of sleep data. The arrows let the user step a year at a time between the
 * account's creation year and the current year.
 */
class SleepDetailsYearFragment: BaseDetailsFragment(R.layout.fragment_sleep_details_year) {
    internal val mBinding by viewBinding(FragmentSleepDetailsYearBinding::bind)

    private val viewModel: SleepViewModel by activityViewModels()
    /**
     * today is captured once when the fragment is created, so it does not roll over if the screen
     * stays open past midnight or New Year.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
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
            forward<YearPickerActivity>(
                bundleOf(BundleConfig.STRING_DEFAULT to selectedDate,BundleConfig.ACTION_TYPE to BundleConfig.ACTION_SLEEP_LBS)
            )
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

        // currentType 1 labels the selected bar with its year and month, and 2 labels it as a
        // monthly average. A null selection falls back to the yearly-average label.
        mBinding.sleepWeekDetailsChart.selectListener = { data ,currentType->
                with(mBinding.topTitleBinding){
                    if (data != null) {
                        data as SleepBarData
                        if(currentType == 1){
                            titleSub.setText("${data.year} ${data.month}")
                        }else if(currentType == 2){
                            titleSub.setText(getString(R.string.home_calendar_year_month_avg,"${data.month}"))
                        }
                    }else {
                        titleSub.setText(getString(R.string.home_calendar_year_avg))
                    }

                }
        }
        // Type 2 makes the listener above use the monthly-average subtitle.
        mBinding.sleepWeekDetailsChart.setCurrentType(2)

        viewModel.yearLiveData.observeState(viewLifecycleOwner, { data ->
                val sleepYearData = data as GetSleepYearBean
                // The list is reversed before charting, so index 0 below is the last element of
                // the returned list.
                val sleepList = sleepYearData.list.reversed()
                val sleepSum = sleepYearData.data
                mBinding.sleepWeekDetailsChart.isDetailsData = true
                mBinding.sleepWeekDetailsChart.type = SleepYMWDetailsChart.MONTH
                mBinding.sleepWeekDetailsChart.data = sleepList
                mBinding.sleepWeekDetailsChart.data?.let {
                    if (it.isNotEmpty()){
                        mBinding.sleepWeekDetailsChart.selectChartIndex(0)
                    }
                }
                with(mBinding.topTitleBinding){
                    // A zero average quality counts as "no data" and shows "--" instead of a
                    // duration.
                    titleSub.text = if(sleepSum?.avQuality == 0){
                        "--"
                    }else{
                        getString(R.string.home_calendar_year_avg_2,CommonUtils.getLbsSleep(sleepSum?.avSleepDuration))
                    }
                }
        })
    }


    /**
     * The key's default of 0 gives 1970-01-01, so without a stored creation time the previous
     * arrow stays available back to 1971.
     */
    internal fun updateYearView(selectedDate: LocalDate){
        // Account creation time is stored in seconds
        val createDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000),
            ZoneOffset.ofHours(8)
        ).toLocalDate()
        val createYearStart = createDate.with(TemporalAdjusters.firstDayOfYear())
        // This check comes first: an account created this year has only one year to show, so both
        // arrows are hidden whatever is selected.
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
        // This placeholder subtitle is replaced by the yearly average once yearLiveData delivers.
        mBinding.topTitleBinding.titleSub.text = getString(R.string.home_calendar_year_month_avg,selectedDate.format(DateTimeFormatter.ofPattern("MM")))
        // Example for 2023: the range runs from 2023-01-01T00:00 to 2023-12-31T23:59:59.999 in the
        // device zone. Date::from drops the nanoseconds of LocalTime.MAX below a millisecond.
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
