/*
 * Shows one day of step counts. initView binds the header bar and wires the date title, the day
 * arrows and the bar chart. refreshDate stores the chosen day, sets the arrows against the account
 * creation date and today, and asks the activity-scoped StepViewModel for that day. Results flow
 * through dayData to ResultHandler, and bar taps show the tapped bar's steps along with calories
 * read from dayData. The first update of the latest-step LiveData triggers one more load when
 * today is selected, and later updates trigger none.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import com.caldatro.haylou.ext.isWatchConnectionReady
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.hayloufun.sport.ui.new_.ResultHandler
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentStepDetailsDayBinding
import com.caldatro.module_home.viewmodel.StepViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class StepDetailsDayFragment (): BaseDetailsFragment(R.layout.fragment_step_details_day){

    internal val mBinding by viewBinding(FragmentStepDetailsDayBinding::bind)
    internal val viewModel by activityViewModels<StepViewModel>()
    internal var selectedDate: LocalDate = LocalDate.now()  // 存储选中的日期
    private val today: LocalDate = LocalDate.now()               // 存储当前日期
    /**
     * Set to false after the first emission of the latest-step LiveData, so only that emission can
     * reload today's data.
     */
    internal var firstLoad = true

    /**
     * After the launched activity returns, tvTip is shown when the watch connection is ready and
     * hidden otherwise.
     */
    internal val launcher =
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
            R.mipmap.ic_details_bar_step,
            R.string.home_describe_step,
            H5UrlProvider.getStepsDescUrl(),
            null,
            colorResId = R.color.color_186B5D
        )

        mBinding.topTitleBinding.time.setOnClickListener {
            // The month arrives zero-based, so month 0 and day 5 format as -01-05 before the
            // string is parsed and that day is loaded.
            val datePicker = MyDatePickerDialog(requireContext(),selectedDate) { _, year, month, day ->
                // 这里获取用户选择的日期
                val newSelectedDate = String.format("%04d-%02d-%02d", year, month + 1, day) // 月份从0开始，需要加1
                val parsedDate = parseDate(newSelectedDate)
                refreshDate(parsedDate)
            }
            datePicker.showDatePickerDialog()
        }
        // The arrows move one day from selectedDate, which refreshDate updates, so repeated taps
        // keep stepping.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            //selectedDate -1天
            refreshDate(selectedDate.minusDays(1))
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            //selectedDate +1天
            refreshDate(selectedDate.plusDays(1))
        }
        refreshDate(selectedDate)
        mBinding.barChart.setCurrentType(0)
        // The index picks the matching entry of kcalDetails, and a missing list or index shows 0
        // calories. Both values are cut to whole numbers by toInt.
        mBinding.barChart.setOnBarSelected { index, steps, _ ->
            mBinding.tvDetailCalorie.text = String.format("%d",viewModel.dayData.value?.data?.kcalDetails?.getOrNull(index)?.toInt() ?: 0)
            mBinding.tvDetailStepCount.text = String.format("%d",steps.toInt())
        }
        // If HealthDbHelper returns no LiveData, no observer is added.
        HealthDbHelper.getLatestStepLiveData()?.observe(viewLifecycleOwner) {
            //当前日期需要更新数据
            //当前选择的是今日
            if(firstLoad){
                // Only the first emission reloads, and only while today is selected. This load
                // comes on top of the one refreshDate already made during initView.
                if(selectedDate == today){
                    viewModel.loadDayData(Date.from(today.atStartOfDay(ZoneId.systemDefault()).toInstant()))
                }
            }
            firstLoad = false

        }

        // Each dayData state is handed to a ResultHandler built for this fragment.
        viewModel.dayData.observeState(viewLifecycleOwner,ResultHandler(this,14)::invoke)
    }
    fun refreshDate(date: LocalDate){
        // Stored first, so the arrow listeners step from the day now shown.
        selectedDate = date

        // 用户创建时间（秒）按本机时区换算为日期
        val createDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()

        // An account created today has no other day to move to, so both arrows are hidden.
        // Otherwise, with creation five days back, a day three days back shows both arrows. Today
        // or a later day shows only the back arrow, and the creation day or an earlier one shows
        // only the forward arrow.
        if (createDate == today) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date.compareTo(today) < 0 && date.compareTo(createDate) > 0) {
            //显示左右
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE

        } else if (date.compareTo(today) >= 0) {
            //显示左

            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date.compareTo(createDate) <= 0) {
            //显示右
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE

            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        // The title pattern comes from a string resource, so its layout follows the app's
        // localized resources.
        mBinding.topTitleBinding.time.text = date.format(
            DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD))
        )
        // The day starts at midnight in the device zone, as createDate is taken.
        viewModel.loadDayData(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
    }

    companion object
}
