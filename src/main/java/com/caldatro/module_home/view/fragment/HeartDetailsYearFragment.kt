/*
 * Shows one year of heart-rate data as twelve monthly bars, with arrows and a date picker that
 * move the shown year. Every change of year goes through showDate, which sets the arrows, writes
 * the year title and asks HeartViewModel to load that year. The view model's yearLiveData then
 * fills the maximum and average cards and redraws the chart through the private setListData
 * extension, using selectedType. Tapping a card changes selectedType and redraws from
 * viewModel.yearListData without reloading. The chart's listener writes the tapped month and its
 * value into the sub-title.
 */
package com.caldatro.module_home.view.fragment

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.HeartDetailsBean
import com.caldatro.module_home.databinding.FragmentHeartDetailsYearBinding
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_home.wight.YMWDDetailsMiddleBarChart
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date
import java.util.Locale

class HeartDetailsYearFragment :
    BaseDetailsFragment(R.layout.fragment_heart_details_year) {

    private val mBinding by viewBinding(FragmentHeartDetailsYearBinding::bind)
    /**
     * Scoped to the activity, so other fragments of the same activity share this view model and
     * its loaded data.
     */
    private val viewModel by activityViewModels<HeartViewModel>()
    /**
     * Stays 0 until a card is tapped; setListData treats only 2 as the average mode, so 0 and 1
     * both draw min~max ranges.
     */
    var selectedType = 0
    private val values = ArrayList<Int>()


    /**
     * Any day inside the shown year. showDate and the chart listener only use its first and last
     * day of the year.
     */
    var currentDate: LocalDate = LocalDate.now()
    /**
     * Read once when the fragment is built and not refreshed afterwards.
     */
    private val today = LocalDate.now()

    /**
     * Chinese locales put the year first, such as 2024.03; all other locales get 03.2024. Being
     * lazy, the locale is read on first use.
     */
    private val monthFormat by lazy {
        if (Locale.getDefault().language == Locale.CHINESE.language) "yyyy.MM" else "MM.yyyy"
    }

    /**
     * Registered as a field because result launchers must be registered before the fragment is
     * created; the result is ignored.
     */
    internal val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun initView() {
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_heart,
            R.string.home_describe_heart,
            H5UrlProvider.getHeartRateDescUrl(),
            null,
            colorResId = R.color.color_7B1414
        )
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            // LocalDate.minusYears keeps month and day where it can, so 2024-02-29 becomes
            // 2023-02-28.
            currentDate = currentDate.minusYears(1)
            showDate(currentDate)
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            currentDate = currentDate.plusYears(1)
            showDate(currentDate)
        }
        mBinding.topTitleBinding.time.setOnClickListener {
            // The callback's month is taken as zero-based, so month + 1 turns 0 into January.
            MyDatePickerDialog(requireContext(), currentDate = currentDate) { _, year, month, day ->
                    currentDate = LocalDate.of(year, month + 1, day)
                    showDate(currentDate)
                }.showDatePickerDialog()
        }
        showDate(currentDate)
        mBinding.middleBarChart.setCurrentType(3)
        //切换类型
        mBinding.hrmTotalBinding.rlCard1.setOnClickListener {
            updateTabStyle(1)
            selectedType = 1
            // Redraws from data the view model already holds, so switching tabs does not trigger a
            // new load.
            mBinding.middleBarChart.setListData(viewModel.yearListData, selectedType)
        }
        mBinding.hrmTotalBinding.rlCard2.setOnClickListener {
            updateTabStyle(2)
            selectedType = 2
            mBinding.middleBarChart.setListData(viewModel.yearListData, selectedType)
        }
        // The selected month (January first) in the title, with its average or its min~max range.
        mBinding.middleBarChart.listener = { index, min, max, isRest, rest ->
            val month = currentDate.with(TemporalAdjusters.firstDayOfYear()).plusMonths(index.toLong())
            mBinding.topTitleBinding.titleSub.text = getString(R.string.home_calendar_year_month, month.format(DateTimeFormatter.ofPattern(monthFormat))) + " " +
                if (isRest) "$rest" else getString(R.string.home_calendar_num_tilde_num, "$min", "$max")
        }
        viewModel.yearLiveData.observeState(viewLifecycleOwner) { onSuccess { summary ->
            mBinding.hrmTotalBinding.tvHrmScope.text =
                context?.getString(R.string.device_max_record)

            mBinding.hrmTotalBinding.tvHrmScopeValue.text =
                summary.total.maxHeartRate.toString()

            // Shows the month/day of the entry with the highest maximum. An empty list yields
            // null, which clears the text.
            mBinding.hrmTotalBinding.vHrmScopeValueUnit.text =
                summary.list.maxByOrNull { it.maxHeartRate }?.let { "${it.month}/${it.day}" }

            mBinding.hrmTotalBinding.tvHrmAverage.text =
                context?.getString(R.string.aver_heart_rate)

            mBinding.hrmTotalBinding.tvHrmAverageValue.text =
                summary.total.averageHeartRate.toString()

            mBinding.hrmTotalBinding.tvHrmAverageValueUnit.text =
                context?.getString(R.string.library_bpm)
            // Every new summary redraws the chart with the current selectedType. Without
            // this, data for a newly selected year would not show until a tab was tapped.
            mBinding.middleBarChart.setListData(summary.list, selectedType)
        } }
    }

    /**
     * One bar a month, January first: the month's min~max range, or (type 2, the average tab) its
     * average alone.
     */
    private fun YMWDDetailsMiddleBarChart.setListData(list: List<HeartDetailsBean.HeartDetailsList>, type: Int) {
        // Each month 1..12 takes the first entry whose month string parses to it, so "03" fills
        // index 2. Missing or unparsable months get a default entry, so the chart always receives
        // twelve bars; duplicates after the first are ignored.
        val months = (1..12).map { m -> list.firstOrNull { it.month.toIntOrNull() == m } ?: HeartDetailsBean.HeartDetailsList() }
        val averages = ArrayList(months.map { it.averageHeartRate })
        setData(ArrayList(months.map { it.minHeartRate to it.maxHeartRate }), averages)
        // Passing true switches the chart to show the averages alone, which happens only for the
        // average tab.
        updateRest(averages, type == 2)
    }

    // 1 highlights the left tab, 2 the right tab
    internal fun updateTabStyle(selectedId: Int) {

        // 先全部恢复默认
        mBinding.hrmTotalBinding.tvHrmScope.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_7E7E7E))
        // Both cards are reset first so that at most one stays highlighted after the when below.
        mBinding.hrmTotalBinding.tvHrmScopeValue.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_000000))
        mBinding.hrmTotalBinding.vHrmScopeValueUnit.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_7E7E7E))

        mBinding.hrmTotalBinding.tvHrmAverage.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_7E7E7E))
        mBinding.hrmTotalBinding.tvHrmAverageValue.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_000000))
        mBinding.hrmTotalBinding.tvHrmAverageValueUnit.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_7E7E7E))

        mBinding.hrmTotalBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ffffff)
        mBinding.hrmTotalBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ffffff)

        // Any other value, such as 0, leaves both cards in the default style.
        when (selectedId) {

            1 -> {
                mBinding.hrmTotalBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.hrmTotalBinding.tvHrmScope.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvHrmScopeValue.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.vHrmScopeValueUnit.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
            }

            2 -> {
                mBinding.hrmTotalBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.hrmTotalBinding.tvHrmAverage.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvHrmAverageValue.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvHrmAverageValueUnit.setTextColor(ActivityColorUtils.getColorCompat(R.color.text_FFFFFF))
            }
        }
    }
    fun showDate(currentDate: LocalDate) {

        // A missing key decodes as 0, which becomes 1970-01-01, so the creation year then never
        // matches the current year.
        val userInfoCreateTime = CommonUtils.mmkv.decodeLong("user_info_create_time", 0)
        // the stored creation time is in seconds
        val currentLocalDate = Instant.ofEpochMilli(userInfoCreateTime * 1000)
            .atZone(ZoneId.systemDefault()).toLocalDate()
        // Example: the account was created 2022-06-01 and today is 2024-05-10. Showing 2023 gives
        // both arrows; 2024 gives only the back arrow; 2022 gives only the forward arrow. If the
        // account was created in 2024, both arrows are hidden.
        if (currentLocalDate.with(TemporalAdjusters.firstDayOfYear()) == today.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (today > currentDate.with(TemporalAdjusters.lastDayOfYear()) && currentLocalDate < currentDate.with(
                TemporalAdjusters.firstDayOfYear()
            )
        ) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (today <= currentDate.with(TemporalAdjusters.lastDayOfYear())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (currentLocalDate >= currentDate.with(TemporalAdjusters.firstDayOfYear())) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }
        mBinding.topTitleBinding.time.text = String.format(
            Locale.ENGLISH,
            getString(R.string.home_calendar_year_month),
            currentDate.format(DateTimeFormatter.ofPattern(monthFormat))
        )
        // The title ends up showing only the four-digit year.
        mBinding.topTitleBinding.time.text = currentDate.format(DateTimeFormatter.ofPattern("yyyy"))
        // Covers Jan 1 00:00 to Dec 31 23:59:59.999999999 in the device zone. Date.from keeps only
        // milliseconds of the end time.
        val startTime =
            currentDate.with(TemporalAdjusters.firstDayOfYear()).atTime(LocalTime.MIN)
        val endTime =
            currentDate.with(TemporalAdjusters.lastDayOfYear()).atTime(LocalTime.MAX)
        val startDate = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant())
        val endDate = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())
        // The result arrives through yearLiveData, which initView observes.
        viewModel.loadHeartYearData(startDate, endDate)
    }

    companion object
}
