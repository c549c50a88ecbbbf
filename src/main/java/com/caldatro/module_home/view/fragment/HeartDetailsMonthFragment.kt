/*
 * Shows one month of heart-rate data as a bar chart with one bar per day, with arrows and a
 * calendar picker to change the month. Every month change goes through updateDate, which sets the
 * arrows and titles and then asks the activity-scoped HeartViewModel for the span from the first
 * to the last moment of the month. The result arrives on monthLiveData, whose observer builds the
 * per-day bars from the month's list and stores the month's range in minHeart and maxHeart. The
 * bar chart's listener reads those fields to put the range back when a day without readings is
 * selected, and the two cards switch chart type and highlight style together.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentHeartDetailsMonthBinding
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_home.viewmodel.HeartViewModel.Companion.averageHeartRateOf
import com.caldatro.module_home.viewmodel.HeartViewModel.Companion.minMaxHeartRateOf
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.ArrayList
import java.util.Date

class HeartDetailsMonthFragment :
    BaseDetailsFragment(R.layout.fragment_heart_details_month) {
    internal val mBinding by viewBinding(FragmentHeartDetailsMonthBinding::bind)
    /**
     * The month's range, kept for the deselect handler.
     */
    private var minHeart = 0
    /**
     * An empty month resets both to 0, so a cleared selection afterwards shows 0~0.
     */
    private var maxHeart = 0
    internal val viewModel: HeartViewModel by activityViewModels()

    /**
     * Any day of the shown month; the data request and the bars depend only on its month.
     */
    internal var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed at creation; because updateDate compares months, the right arrow stops at the month
     * that was current then.
     */
    private val today: LocalDate = LocalDate.now()

    override fun initView() {
        bindBar(
            detailsBarBinding = mBinding.barLayoutBinding,
            iconResId = R.mipmap.ic_details_bar_heart,
            textResId = R.string.home_describe_heart,
            url = H5UrlProvider.getHeartRateDescUrl(),
            params = null,
            colorResId = R.color.color_7B1414,
        )

        // The month picker is the one day picker; it answers with the picked LocalDate, as on the day page.
        mBinding.topTitleBinding.time.setOnClickListener { activityResultLauncher.launch(Intent(requireActivity(), SelectMonthCalendarActivity::class.java).putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate).putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.HRM_TYPE)) }
        // minusMonths clamps the day, so the 31st minus one month in a 30-day month gives the
        // 30th; requests and bars use only the month, so this does not matter.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusMonths(1)
            updateDate(selectedDate)
        }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusMonths(1)
            updateDate(selectedDate)
        }
        updateDate(selectedDate)

        // Type 2 is the starting mode and belongs to neither card; a card tap switches to 0 or 1,
        // and no card is highlighted before that.
        mBinding.barChart.setCurrentType(2)

        mBinding.totalHrmViewBinding.rlCard1.setOnClickListener {
            updateTabStyle(1)
            mBinding.barChart.setCurrentType(0)
        }

        mBinding.totalHrmViewBinding.rlCard2.setOnClickListener {
            updateTabStyle(2)
            mBinding.barChart.setCurrentType(1)
        }

        // A day without readings counts as no selection: the month's min~max range comes back.
        // A bar shows the day's highest reading, or its average in the single-series mode.
        mBinding.barChart.listener = setListener@{ _, _, max, isRest, rest ->
            val item = (if (isRest) rest else max).takeIf { it > 0 }
            // With isRest false and max 0, item is null and the month range returns; with isRest
            // true and rest 65, the text shows 65 BPM whatever max is.
            if (item == null) {
                mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "$minHeart~$maxHeart"
                mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = ""
                return@setListener
            }
            // Each known type shows the value with BPM; any other type leaves the texts unchanged.
            when (mBinding.barChart.mCalendarType) {
                0 -> {
                    mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "$item"
                    mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = "BPM"
                }

                1 -> {
                    mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "$item"
                    mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = "BPM"
                }

                2 -> {
                    mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "$item"
                    mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = "BPM"
                }
            }
        }

        // Answers loadHeartMonthData from updateDate: success builds the bars, and an error
        // empties the chart.
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {
            onSuccess { month ->

                // An empty month clears the chart and the range before returning.
                if (month.list.isEmpty()) {
                    minHeart = 0
                    maxHeart = 0
                    mBinding.barChart.setData(ArrayList(), monthValues)
                    mBinding.totalHrmViewBinding.tvHrmScopeValue.text = ""
                    mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = ""
                    return@onSuccess
                }
                // The month total's range feeds both the header text and the listener's fallback.
                this@HeartDetailsMonthFragment.minHeart = month.total.minHeartRate
                maxHeart = month.total.maxHeartRate
                // One bar a day of the month: the day's min~max range, and its average.
                val days = (0L until selectedDate.lengthOfMonth()).map { Date.from(selectedDate.withDayOfMonth(1).plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()) }
                // The days follow selectedDate when the result arrives, each at local midnight, so
                // a leap-year February gives 29 entries with index 0 as the 1st. Both lists map
                // every day, so each day keeps its position even when month.list has nothing for
                // it.
                mBinding.barChart.setData(ArrayList(days.map { viewModel.minMaxHeartRateOf(month.list, it) }), ArrayList(days.map { viewModel.averageHeartRateOf(month.list, it) }))
                mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "${minHeart}~${maxHeart}"
                // Shows averageHeartRate of the first element of month.list, in the order the list
                // already has.
                if (month.list.isNotEmpty()) {
                    mBinding.totalHrmViewBinding.tvTabOneLatest.text = "${month.list.first().averageHeartRate}"
                }
            }
            // Only the chart is emptied; the range texts, minHeart and maxHeart keep their
            // previous values.
            onError { _, _ ->
                mBinding.barChart.setData(ArrayList(), monthValues)
            }
        }
    }

    /**
     * Resets all six texts and both card backgrounds, then highlights only the chosen card.
     * Callers set the matching chart type themselves, and an index other than 1 or 2 leaves every
     * card in the default style.
     */
    private fun updateTabStyle(selectedIndex: Int) {
        // 先全部重置为默认样式
        mBinding.totalHrmViewBinding.tvHrmScopeValue.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_7E7E7E)
        )
        mBinding.totalHrmViewBinding.vHrmScopeValueUnit.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_000000)
        )
        mBinding.totalHrmViewBinding.tvTabOneLatest.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_7E7E7E)
        )

        mBinding.totalHrmViewBinding.tvHrmAverageValue.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_7E7E7E)
        )
        mBinding.totalHrmViewBinding.tvHrmAverageValueUnit.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_000000)
        )
        mBinding.totalHrmViewBinding.tvTabTwoLatest.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_7E7E7E)
        )

        mBinding.totalHrmViewBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ffffff)
        mBinding.totalHrmViewBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ffffff)

        // 根据 selectedIndex 处理
        when (selectedIndex) {
            1 -> {
                // 第一个选中
                mBinding.totalHrmViewBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.totalHrmViewBinding.tvHrmScopeValue.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
                mBinding.totalHrmViewBinding.vHrmScopeValueUnit.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
                mBinding.totalHrmViewBinding.tvTabOneLatest.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
            }

            2 -> {
                // 第二个选中
                mBinding.totalHrmViewBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.totalHrmViewBinding.tvHrmAverageValue.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
                mBinding.totalHrmViewBinding.tvHrmAverageValueUnit.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
                mBinding.totalHrmViewBinding.tvTabTwoLatest.setTextColor(
                    ActivityColorUtils.getColorCompat(R.color.text_FFFFFF)
                )
            }

            else -> {
                // 其他情况：保持全部默认
            }
        }
    }

    /**
     * Second series given to the chart for an empty or failed month; it is set up at construction,
     * before initView runs.
     */
    private val monthValues = ArrayList<Int>()
    /**
     * Registered in a property initializer, so it exists before the fragment is created; the title
     * click launches it.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Same contract as the day picker: a null intent or a missing date leaves the month unchanged.
            if (it.resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                val pickedDate = it.data?.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) as? LocalDate
                if (pickedDate != null) {
                    selectedDate = pickedDate
                    updateDate(selectedDate)
                }
            }
        }

    /**
     * The creation time is stored in seconds, hence the multiplication by 1000. Every comparison
     * uses the first day of each month, so the day within a month never affects the arrows.
     */
    private fun updateDate(date: LocalDate) {
        val createDate =
            Instant
                .ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0L) * 1000)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()

        val createDateFirstDay =
            createDate
                .with(TemporalAdjusters.firstDayOfMonth())
        val todayFirstDay = today.with(TemporalAdjusters.firstDayOfMonth())

        val dateFirstDay = date.with(TemporalAdjusters.firstDayOfMonth())

        // 创建月份和当前月份一样，就不显示两边箭头
        if (createDateFirstDay == todayFirstDay) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (todayFirstDay.compareTo(dateFirstDay) > 0
            && createDateFirstDay.compareTo(dateFirstDay) < 0
        ) {
            // With the account created three months ago, showing last month keeps both arrows, the
            // current month hides the right arrow and the creation month hides the left one.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (todayFirstDay.compareTo(dateFirstDay) <= 0) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (createDateFirstDay.compareTo(dateFirstDay) >= 0) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }

        mBinding.topTitleBinding.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMM)))
        mBinding.topTitleBinding.titleSub.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_DDMM)))

        val startOfMonth =
            date
                .with(TemporalAdjusters.firstDayOfMonth())
                .atTime(LocalTime.MIN)

        // LocalTime.MAX is the last nanosecond of the day, and Date.from keeps only milliseconds,
        // so the end bound is 23:59:59.999 on the month's last day in the device zone.
        val lastOfMonth =
            date
                .with(TemporalAdjusters.lastDayOfMonth())
                .atTime(LocalTime.MAX)

        val monthData = Date.from(startOfMonth.atZone(ZoneId.systemDefault()).toInstant())
        val lastOfMonthData = Date.from(lastOfMonth.atZone(ZoneId.systemDefault()).toInstant())
        // The span covers the whole month in the device zone, and its answer reaches the
        // monthLiveData observer in initView.
        viewModel.loadHeartMonthData(monthData, lastOfMonthData)
    }

    companion object
}
