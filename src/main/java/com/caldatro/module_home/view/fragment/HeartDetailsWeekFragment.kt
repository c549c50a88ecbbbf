/*
 * Shows one week of heart-rate readings. updateWeekRange snaps a date to its Monday-to-Sunday
 * window, sets which paging arrows show, writes the header range and asks the shared
 * HeartViewModel to load that window. The result arrives through weekLiveData, where the observer
 * in initView builds seven daily bars and fills the summary cards. selectedDate is the state
 * shared by the arrows and the observer. It must hold the new week before the load starts, because
 * the observer reads it again when the data comes back.
 */
package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBinding
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.caldatro.module_home.viewmodel.HeartViewModel.Companion.averageHeartRateOf
import com.caldatro.module_home.viewmodel.HeartViewModel.Companion.minMaxHeartRateOf
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.getColorCompat
import app.web.h5.H5UrlProvider
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Date

/**
 * 心率-周
 */
class HeartDetailsWeekFragment : BaseDetailsFragment(R.layout.fragment_heart_details_week) {
    internal val mBinding by viewBinding(FragmentHeartDetailsWeekBinding::bind)
    /**
     * Scoped to the hosting activity, so this view model and its weekLiveData are shared with any
     * other fragment of that activity that requests it.
     */
    private val viewModel by activityViewModels<HeartViewModel>()
    /**
     * May hold any day of a week; every use snaps it to that week's Monday or Sunday.
     */
    internal var selectedDate: LocalDate = LocalDate.now() // 当前选中的日期
    /**
     * Captured once when the fragment is created, so the current-week bound used for the arrows
     * does not move while the fragment lives.
     */
    private val today = LocalDate.now()
    companion object {
    }
    internal val selectedDays = ArrayList<Int>()

    var selectedPosition = 0

    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

    }

    /**
     * Sets up the header bar and paging, loads the week that holds today, then observes the
     * results; the chart and cards are filled only from the observer.
     */
    override fun initView() {
        // 初始化心率详情-介绍
        bindBar(
            mBinding.barLayoutBinding,
            R.mipmap.ic_details_bar_heart,
            R.string.home_describe_heart,
            H5UrlProvider.getHeartRateDescUrl(),
            null,
            R.color.color_7B1414,
        )
        mBinding.topTitleBinding.time.setOnClickListener {}
        // The arrows page a week back or forward through the same path as the first load.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener { selectedDate = selectedDate.minusWeeks(1); updateWeekRange(selectedDate) }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { selectedDate = selectedDate.plusWeeks(1); updateWeekRange(selectedDate) }
        mBinding.hrmTotalBinding.rlCard1.setOnClickListener {}
        mBinding.hrmTotalBinding.rlCard2.setOnClickListener {}
        // Initial load for the week containing selectedDate, which starts as today.
        updateWeekRange(selectedDate)
        mBinding.middleBarChart.setCurrentType(1)
        // Only the success branch is handled here; the loaded week carries a per-day list and a
        // week total.
        viewModel.weekLiveData.observeState(viewLifecycleOwner) { onSuccess { stepMonths ->
                mBinding.middleBarChart.setCurrentType(1)
                // One bar a day, Monday first: the day's min~max range, and its average.
                val weekDays = (0L..6L).map { Date.from(selectedDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).plusDays(it).atStartOfDay(ZoneId.systemDefault()).toInstant()) }
                // One min~max entry per weekday, in the same Monday-first order as weekDays.
                val dataList = ArrayList(weekDays.map { viewModel.minMaxHeartRateOf(stepMonths.list, it) })
                // Days whose minimum is 0 are skipped, so a day without readings cannot be picked
                // as the lowest; when no day qualifies the result is null and the date text is
                // cleared.
                val minDay = stepMonths.list.filter { it.minHeartRate > 0 }.minByOrNull { it.minHeartRate }
                mBinding.hrmTotalBinding.apply {
                    // 动态设置总数以及结束日期
                    tvTotal.text = "${stepMonths.total.averageHeartRate}"
                    // The end date shown is the Sunday of selectedDate's week, even when that
                    // Sunday is still ahead.
                    tvEndDate.text = selectedDate.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY)).format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

                    // The share of the week's days that have readings.
                    val winRateText = "${stepMonths.total.validDays * 100 / 7}%"
                    tvWinRate.setSpanWithUnit(winRateText, "%", 8)
                    // 动态设置最小值以及最小值日期
                    tvMin.setSpanWithUnit("${stepMonths.total.minHeartRate}","",8)
                    // Shown as month/day of the lowest day, e.g. month 5 and day 12 give "5/12".
                    tvMinDate.text = minDay?.let { "${it.month}/${it.day}" } ?: ""
                    // 动态设置最大值
                    tvMax.setSpanWithUnit("${stepMonths.total.maxHeartRate}","",8)
                }
                // With no days the chart is redrawn with the empty week. Only the
                // min and max fields show a placeholder, overwriting what was set just above.
                if (stepMonths.list.count() > 0){
                    // The second series holds the per-day averages, also Monday first.
                    mBinding.middleBarChart.setData(dataList, ArrayList(weekDays.map { viewModel.averageHeartRateOf(stepMonths.list, it) }))
                }else{
                    mBinding.middleBarChart.setData(dataList, ArrayList(weekDays.map { viewModel.averageHeartRateOf(stepMonths.list, it) }))
                    mBinding.hrmTotalBinding.tvMin.text = "— —"
                    mBinding.hrmTotalBinding.tvMinDate.text = ""
                    mBinding.hrmTotalBinding.tvMax.text = "— —"
                }
        } }
    }

    /**
     * Resets both cards to white with default text colours, then highlights one: 1 colours the
     * total card (average, rate, end date), 2 the range card (max, min, min date); any other value
     * leaves both reset.
     */
    private fun updateTabStyle(selectedTab: Int) {
        // 重置所有标签样式
        mBinding.hrmTotalBinding.tvTotal.setTextColor(getColorCompat(R.color.text_7E7E7E))
        mBinding.hrmTotalBinding.tvWinRate.setTextColor(getColorCompat(R.color.text_000000))
        mBinding.hrmTotalBinding.tvEndDate.setTextColor(getColorCompat(R.color.text_7E7E7E))

        mBinding.hrmTotalBinding.tvMax.setTextColor(getColorCompat(R.color.text_7E7E7E))
        mBinding.hrmTotalBinding.tvMin.setTextColor(getColorCompat(R.color.text_000000))
        mBinding.hrmTotalBinding.tvMinDate.setTextColor(getColorCompat(R.color.text_7E7E7E))

        mBinding.hrmTotalBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ffffff)
        mBinding.hrmTotalBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ffffff)
        // 设置选中标签样式
        when (selectedTab) {
            1 -> {
                mBinding.hrmTotalBinding.rlCard1.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.hrmTotalBinding.tvTotal.setTextColor(getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvWinRate.setTextColor(getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvEndDate.setTextColor(getColorCompat(R.color.text_FFFFFF))

            }
            2 -> {
                mBinding.hrmTotalBinding.rlCard2.setBackgroundResource(R.drawable.shape_conner16_ff5381)
                mBinding.hrmTotalBinding.tvMax.setTextColor(getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvMin.setTextColor(getColorCompat(R.color.text_FFFFFF))
                mBinding.hrmTotalBinding.tvMinDate.setTextColor(getColorCompat(R.color.text_FFFFFF))
            }
            else -> {}
        }
    }

    /**
     * 更新选中日期显示
     */
    @SuppressLint("SetTextI18n")
    internal fun updateWeekRange(date: LocalDate) {
        // 获取周一到周日的日期范围
        // 获取用户创建时间（秒级）
        val createTime = mmkv.decodeLong("user_info_create_time", 0L) * 1000 // 转为毫秒级
        val userCreateDate = Instant.ofEpochMilli(createTime)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val userCreateWeekStart = userCreateDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val currentWeekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val weekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // Branches are checked in order. If the account was created in the current week, both
        // arrows hide. If the week lies strictly between the creation week and now, both show. At
        // or after the current week, only back shows. At or before the creation week, only forward
        // shows.
        if (userCreateWeekStart == today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))) {
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        }
        else if(weekStart < currentWeekStart && weekStart > userCreateWeekStart){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }else if (weekStart >= currentWeekStart){
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        }else if (weekStart <= userCreateWeekStart){
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }

        val weekEnd = date.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY))
        // The window runs from Monday 00:00 to the last nanosecond of Sunday; Date keeps only
        // milliseconds, so the end becomes 23:59:59.999.
        val startDateTime: LocalDateTime = weekStart.atTime(LocalTime.MIN)
        val endDateTime = weekEnd.atTime(LocalTime.MAX)
        val startTime = Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant())
        val endTime: Date= Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant())

        // 格式化显示日期范围
        val startMD = startDateTime.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        val endMD = endDateTime.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        mBinding.topTitleBinding.time.text = date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        // The header shows the week as "start-end" in the resource date pattern, replacing the
        // single date written just above.
        mBinding.topTitleBinding.time.text = "$startMD-$endMD"

        // Starts the load for this window; the data comes back through the weekLiveData observer
        // registered in initView.
        viewModel.loadHeartWeekData(startTime,endTime)
    }
}
