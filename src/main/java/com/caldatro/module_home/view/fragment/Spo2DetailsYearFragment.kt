/*
 * Shows a year of blood-oxygen readings. initView binds the header bar and wires the date title,
 * the arrow buttons and the chart. refreshDate then works out which year arrows to show, prints
 * the year and asks the activity-scoped Spo2ViewModel for that calendar year's data. Results come
 * back through yearData to StateCallbackRouter, and chart selections go to Spo2YearUpdater. The
 * shown year is compared with the account creation year read from mmkv and with today, and both
 * are taken in the device zone.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.haylou.ext.isWatchConnectionReady
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.brivenor.module_mine.ui.activity.StateCallbackRouter
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentSpo2DetailsYearBinding
import com.caldatro.module_home.viewmodel.Spo2ViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

class Spo2DetailsYearFragment :BaseDetailsFragment(R.layout.fragment_spo2_details_year){

    internal val mBinding by viewBinding(FragmentSpo2DetailsYearBinding::bind)
    /**
     * Scoped to the activity, so every fragment of the same activity shares one Spo2ViewModel and
     * its yearData.
     */
    private val viewModel by activityViewModels<Spo2ViewModel>()
    private val barLayoutBinding by lazy { mBinding.barLayoutBinding }
    internal var selectedDate: LocalDate = LocalDate.now()  // 存储选中的日期
    /**
     * Captured once when the fragment is constructed; it does not move forward if the fragment
     * outlives the day.
     */
    private val today: LocalDate = LocalDate.now()               // 存储当前日期

    /**
     * When an activity started through this launcher returns, tvTip is shown if
     * isWatchConnectionReady() is true and hidden otherwise.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if(!isWatchConnectionReady()){
                mBinding.tvTip.setVisibility(View.GONE)
            }else{
                mBinding.tvTip.setVisibility(View.VISIBLE)
            }
        }


    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_spo2,
            R.string.home_describe_spo2,
            H5UrlProvider.getBloodOxygenDescUrl(),
            null,
            colorResId = R.color.color_BB2034
        )
        mBinding.topTitleBinding.time.setOnClickListener {
            // The picked year, month and day are rebuilt as a yyyy-MM-dd string and passed through
            // parseDate before refreshDate loads that date's year.
            val datePicker = MyDatePickerDialog(requireContext(), 3, currentDate = selectedDate) { _, year, month, day ->
                // 这里获取用户选择的日期
                val newSelectedDate = String.format("%04d-%02d-%02d", year, month + 1, day) // 月份从0开始，需要加1
                val parsedDate = parseDate(newSelectedDate)
                refreshDate(parsedDate)
            }
            datePicker.showDatePickerDialog()
        }

        // Both arrows step from selectedDate, which refreshDate in this class does not assign.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            //selectedDate -1年
            refreshDate(selectedDate.minusYears(1))
        }

        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            //selectedDate +1年
            refreshDate(selectedDate.plusYears(1))
        }
        // Loads the year of selectedDate once the listeners are in place.
        refreshDate(selectedDate)

        mBinding.spo2Chart.setCurrentType(3)

        // Chart selections are handled by a Spo2YearUpdater that receives this fragment.
        mBinding.spo2Chart.selectListener = Spo2YearUpdater(this)

        // Each state that yearData emits while the view is alive is passed to a new
        // StateCallbackRouter built for this fragment.
        viewModel.yearData.observeState(viewLifecycleOwner) { StateCallbackRouter(this@Spo2DetailsYearFragment, 11)(this) }
    }
    /**
     * Shows the year of date and sets the arrows from where that year falls between the creation
     * year and the current year. It then loads data from the first instant to the last instant of
     * that year.
     */
    fun refreshDate(date: LocalDate){
        // 用户创建时间（秒）按本机时区换算为日期
        val createDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()

        // The stored creation time is in seconds, and a missing value decodes as 0, the Unix
        // epoch. If the account was created in the current year there is no other year to reach,
        // so both arrows are hidden. Otherwise, with creation two years back, the year in between
        // shows both arrows. The current or a later year shows only the back arrow, and the
        // creation year or an earlier one shows only the forward arrow.
        if (createDate.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) < 0 &&
            date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfYear())) > 0
        ) {
            //不是当前年
            //显示左右
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE

        } else if (date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(today.with(TemporalAdjusters.firstDayOfYear())) >= 0
        ) {
            //显示左

            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date.with(TemporalAdjusters.firstDayOfYear())
                .compareTo(createDate.with(TemporalAdjusters.firstDayOfYear())) <= 0
        ) {
            //显示右
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE

            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }

        // Only the four-digit year is shown in the title.
        mBinding.topTitleBinding.time.text = date.format(DateTimeFormatter.ofPattern("yyyy"))
        val startDateTime =
            date.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        // The range ends at the end of the last day of the year.
        // Both ends use the device zone, as createDate does.
        val endDateTime = date.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        // Both bounds go to the view model as java.util.Date values, and the results arrive
        // through yearData.
        viewModel.loadYearData(
            Date.from(
                startDateTime.atZone(
                    ZoneId.systemDefault()
                ).toInstant()
            ), Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant())
        )
    }

    companion object
}
