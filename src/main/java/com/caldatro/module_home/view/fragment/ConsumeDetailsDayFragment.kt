/*
 * Shows one day of consumption details. initView binds the description bar, wires the title (date
 * tap opens the calendar, arrows step one day) and observes the activity-scoped ConsumeViewModel.
 * Every date change goes through refreshDate. refreshDate reads the account creation day, sets the
 * arrow visibility, writes the title and asks the view model for that day's data. A date returned
 * by an activity result also updates selectedDate and calls refreshDate.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.databinding.FragmentConsumeDetailsDayBinding
import com.caldatro.module_home.viewmodel.ConsumeViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class ConsumeDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_consume_details_day) {
    private val mBinding by viewBinding(FragmentConsumeDetailsDayBinding::bind)

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * dayData.
     */
    internal val viewModel: ConsumeViewModel by activityViewModels()
    internal var selectedDate: LocalDate = LocalDate.now()

    /**
     * Captured when the fragment is constructed and used as the upper bound for stepping forward.
     */
    private val todayDate = LocalDate.now()


    internal var isFirstLoad = true

    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Falls back to date2 when the result has no extra or the extra is not a LocalDate.
        val selectedDate=it?.data?.getSerializableExtra("select_day_date") as? LocalDate ?: date2
        if (selectedDate != null){
            this@ConsumeDetailsDayFragment.selectedDate = selectedDate
            refreshDate(selectedDate)
        }
    }


    override fun initView() {
        mBinding.apply {
            val rule= H5UrlProvider.getConsumeDescUrl()
            bindBar(
                barLayoutBinding,
                R.mipmap.ic_details_bar_consume,
                R.string.home_describe_consume,
                rule,
                null,
                R.color.color_AF550F
            )
            // Opens the calendar at the currently shown day with type "day".
            topTitleBinding.time.setOnClickListener {
                showCalendar(selectedDate ,"day")
            }
            // The arrows change selectedDate first and then pass it on. refreshDate's visibility
            // rules keep the user between the creation day and today.
            topTitleBinding.arrowsStart.setOnClickListener {
                selectedDate = selectedDate.minusDays(1)
                refreshDate(selectedDate)
            }
            topTitleBinding.arrowsEnd.setOnClickListener {
                selectedDate = selectedDate.plusDays(1)
                refreshDate(selectedDate)
            }
            // Loads the initial day (today) before the observers below are registered.
            refreshDate(selectedDate)
            // 初始化图表和视图
            detailsBarChart.apply {
                onBarSelected={position, value, _ ->

                }
            }
            HealthDbHelper.getLatestStepLiveData()?.observe(viewLifecycleOwner) { latestRecord ->

            }
            detailsBarChart.setCurrentType(0)
            // observeState is registered against viewLifecycleOwner, so callbacks stop when the
            // view is destroyed.
            viewModel.dayData.observeState(viewLifecycleOwner) {
                onSuccess = { dayData ->

                }
                onFailed = { _, _ ->

                }
            }

        }
    }

    internal fun refreshDate(selectedDate:LocalDate) {
        // The creation time is stored in seconds, so it is multiplied by 1000 before being read as
        // epoch milliseconds.
        val btnEndTime = Instant.ofEpochMilli(CommonUtils.mmkv.decodeLong("user_info_create_time", 0) * 1000).atZone(ZoneId.systemDefault()).toLocalDate()

        // Arrow rules: if the account was created today, both arrows are hidden. Otherwise, with
        // creation three days ago, a selection of yesterday shows both arrows, today shows only
        // the back arrow, and the creation day shows only the forward arrow.
        mBinding.apply {
            // 根据账号创建日期和今天控制前后切换按钮的显示
            if (btnEndTime == todayDate) {
                topTitleBinding.arrowsStart.visibility = View.GONE
                topTitleBinding.arrowsEnd.visibility = View.GONE
            } else if (selectedDate < todayDate && selectedDate > btnEndTime) {
                topTitleBinding.arrowsStart.visibility = View.VISIBLE
                topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            } else if (selectedDate>= todayDate) {
                topTitleBinding.arrowsStart.visibility = View.VISIBLE
                topTitleBinding.arrowsEnd.visibility = View.GONE
            } else if (selectedDate <= btnEndTime) {
                topTitleBinding.arrowsStart.visibility = View.GONE
                topTitleBinding.arrowsEnd.visibility = View.VISIBLE
            }
            // The title pattern comes from a string resource, so its layout follows the app's
            // localization.
            topTitleBinding.time.text = selectedDate.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
            // The request uses local midnight at the start of the selected day.
            viewModel.loadDayData(Date.from(selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }
    }

    companion object

}
