package com.caldatro.module_home.view.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentHeartDetailsWeekBinding
import com.caldatro.module_home.viewmodel.HeartViewModel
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
    private val viewModel by activityViewModels<HeartViewModel>()
    internal var selectedDate: LocalDate = LocalDate.now() // 当前选中的日期
    /**
     * Fixed when the fragment is created, so the current week does not move forward if the screen
     * stays open past midnight.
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
        mBinding.topTitleBinding.arrowsStart.setOnClickListener { mBinding.middleBarChart.lastDate() }
        mBinding.topTitleBinding.arrowsEnd.setOnClickListener { mBinding.middleBarChart.nextDate() }
        mBinding.hrmTotalBinding.rlCard1.setOnClickListener {}
        mBinding.hrmTotalBinding.rlCard2.setOnClickListener {}
        // 心率周图表
        mBinding.middleBarChart.setListener(object : HearWeektListener() {

            @SuppressLint("SetTextI18n")
            override fun onTransWeekListener(dates: Date) {
                // Swiping the chart to another week updates the title, arrows and data through the
                // same path as the first load.
                selectedDate = dates.toLocalDate()
                updateWeekRange(selectedDate)
            }

            override fun onBarScaleListener(entry: BaseEntry) {

            }

        })
        updateWeekRange(selectedDate)
        mBinding.middleBarChart.setCurrentType(1)
        viewModel.monthLiveData.observeState(viewLifecycleOwner) {state->
            // 处理成功数据
            state.data?.let { stepMonths ->
                mBinding.middleBarChart.setCurrentType(1)
                val dataList = mutableListOf<StepBarEntry>()
                stepMonths.days?.forEach {
                    dataList.add(
                        StepBarEntry(
                            xValueX = DataManagerUtils.formatToMD(it.date),
                            xValueY = DataManagerUtils.formatTransform(DataManagerUtils.formatToMD(it.date),"MM.dd", "EEE"),
                            yValue = it.value.toDouble(),
                            extraData = it.date
                        )
                    )
                }
                mBinding.hrmTotalBinding.apply {
                    // 动态设置总数以及结束日期
                    tvTotal.text = stepMonths.totle
                    tvEndDate.text = stepMonths.endDate

                    val winRateText = "${stepMonths.winRate}%"
                    tvWinRate.setSpanWithUnit(winRateText, "%", 8)
                    // 动态设置最小值以及最小值日期
                    tvMin.setSpanWithUnit(stepMonths.min,"",8)
                    tvMinDate.text = stepMonths.minDate
                    // 动态设置最大值
                    tvMax.setSpanWithUnit(stepMonths.max,"",8)
                }
                // With no days the chart keeps its previous data and reference values. Only the
                // min and max fields show a placeholder, overwriting what was set just above.
                if (dataList.count() > 0){
                    // 设置值
                    mBinding.middleBarChart.setHRBarReferenceValue(stepMonths.dashLine.toFloat())
                    // Seven columns, one bar per day of the Monday to Sunday range.
                    mBinding.middleBarChart.setData(DataType.DATA_TYPE_HR, column = 7, data = dataList, isBold = true)
                    mBinding.middleBarChart.setHRRangeValue(stepMonths.lowStandard,stepMonths.highStandard)
                    // Axis bounds are set after setData so the server-provided maxChart is the one
                    // that stays.
                    mBinding.middleBarChart.yAxis.setAxisMinimum(0f)
                    mBinding.middleBarChart.yAxis.setAxisMaximum(stepMonths.maxChart.toFloat())
                }else{
                    mBinding.hrmTotalBinding.tvMin.text = "— —"
                    mBinding.hrmTotalBinding.tvMinDate.text = ""
                    mBinding.hrmTotalBinding.tvMax.text = "— —"
                }
            }
        }
    }

    /**
     * Every card is reset to the unselected colours first, so only one card is ever highlighted: 1
     * is the total card, 2 is the min/max card, and any other value leaves both unselected.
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
        // The stored creation time is in seconds and scaled to milliseconds above. When no value
        // is stored it reads 0, giving the epoch date, so the creation week lies far in the past
        // and the first branch below never matches.
        val userCreateDate = Instant.ofEpochMilli(createTime)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
        val userCreateWeekStart = userCreateDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        val currentWeekStart = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        // previousOrSame and nextOrSame keep a Monday or Sunday as is: a Wednesday maps to the
        // Monday before and the Sunday after, and a Sunday maps to the Monday six days earlier and
        // itself.
        val weekStart = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))

        // Branch order matters: an account created this week hides both arrows before the range
        // checks run. Otherwise, a week strictly between the creation week and the current week
        // shows both, the current week or later shows only previous, and the creation week or
        // earlier shows only next.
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
        val startDateTime: LocalDateTime = weekStart.atTime(LocalTime.MIN)
        // LocalTime.MAX ends the week at the last instant of Sunday. Date keeps only milliseconds,
        // so the end becomes 23:59:59.999 in the system zone.
        val endDateTime = weekEnd.atTime(LocalTime.MAX)
        val startTime = Date.from(startDateTime.atZone(ZoneId.systemDefault()).toInstant())
        val endTime: Date= Date.from(endDateTime.atZone(ZoneId.systemDefault()).toInstant())

        // 格式化显示日期范围
        val startMD = startDateTime.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        val endMD = endDateTime.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))
        mBinding.topTitleBinding.time.text = "$startMD-$endMD"
        mBinding.topTitleBinding.time.text = date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        // Results arrive through the monthLiveData observer in initView, not as a return value.
        viewModel.loadHeartWeekData(startTime,endTime)
    }
}
