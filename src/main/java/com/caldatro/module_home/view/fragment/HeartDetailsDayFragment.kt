/*
 * Shows one day of heart-rate readings in a line chart, with arrows and a calendar picker to
 * change the day. Every day change, whether from an arrow, the picker result or the first call in
 * initView, goes through updateDate, which sets the arrows and title and then asks the
 * activity-scoped HeartViewModel to load that day. The loaded day arrives on dayLiveData, whose
 * observer fills the chart, the min~max text and the latest reading, and stores the range in
 * heartMin and heartMax. The chart's select listener reads those two fields to restore the range
 * when a selection is cleared, while the two cards switch the chart type and the highlight style
 * together.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.module_device.util.ext.mmkv
import com.caldatro.module_home.databinding.FragmentHeartDetailsDayBinding
import com.caldatro.module_home.viewmodel.HeartViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.utils.ActivityColorUtils
import app.web.h5.H5UrlProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class HeartDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_heart_details_day) {
    private val mBinding by viewBinding(FragmentHeartDetailsDayBinding::bind)

    /**
     * Scoped to the host activity, so this instance is shared with any other fragment of that
     * activity that asks for it the same way.
     */
    private val viewModel: HeartViewModel by activityViewModels()

    /**
     * The day on screen; every change to it is followed by updateDate so the title, arrows and
     * data stay in step.
     */
    var selectedDate: LocalDate = LocalDate.now()
    /**
     * Fixed when the fragment is created, so the right arrow stops at that day even if the page
     * stays open past midnight.
     */
    private val today: LocalDate = LocalDate.now()

    /**
     * Both bounds are replaced by a non-empty day result; an empty result resets them to the
     * starting values.
     */
    private var heartMin = 80
    private var heartMax = 80

    override fun initView() {
        bindBar(
            detailsBarBinding = mBinding.barLayoutBinding,
            iconResId = R.mipmap.ic_details_bar_heart,
            textResId = R.string.home_describe_heart,
            url = H5UrlProvider.getHeartRateDescUrl(),
            params = null,
            colorResId = R.color.color_7B1414,
        )
        // The picker returns its choice through the result launcher below as a LocalDate.
        mBinding.topTitleBinding.time.setOnClickListener { activityResultLauncher.launch(Intent(requireActivity(), SelectMonthCalendarActivity::class.java).putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate).putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.HRM_TYPE)) }

        // Steps back one day; updateDate hides this arrow once the account's creation day is
        // reached.
        mBinding.topTitleBinding.arrowsStart.setOnClickListener {
            selectedDate = selectedDate.minusDays(1)
            updateDate(selectedDate)
        }

        mBinding.topTitleBinding.arrowsEnd.setOnClickListener {
            selectedDate = selectedDate.plusDays(1)
            updateDate(selectedDate)
        }

        // First load; without it no day is requested until the user moves the date.
        updateDate(selectedDate)

        // Card 1 pairs with chart type 0 and card 2 with type 1; both the style and the chart mode
        // change on each tap.
        mBinding.totalHrmViewBinding.rlCard1.setOnClickListener {
            updateTabStyle(1)
            mBinding.polylineChart.setCurrentType(0)
        }

        mBinding.totalHrmViewBinding.rlCard2.setOnClickListener {
            updateTabStyle(2)
            mBinding.polylineChart.setCurrentType(1)
        }

        // updateTabStyle is not called here, so the cards keep the colours the layout gives them
        // until one is tapped.
        mBinding.polylineChart.setCurrentType(0)

        // A point without a reading means no point is selected, so the day's min~max range comes
        // back and the unit is cleared; a highlighted point shows the highlight value.
        mBinding.polylineChart.selectListener = selectListener@{ _, value, isHighlighted, highlightValue ->
            val item = (if (isHighlighted) highlightValue else value).takeIf { it > 0 }
            if (item == null) {
                mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "${heartMin}~${heartMax}"
                mBinding.totalHrmViewBinding.vHrmScopeValueUnit.text = ""
                return@selectListener
            }
            // Each known type shows the reading with the BPM unit; any other type leaves both
            // texts as they were.
            when (mBinding.polylineChart.mCalendarType) {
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

        // Answers the loadHeartDayData call made in updateDate; only success is handled, so other
        // states keep the previous day on screen.
        viewModel.dayLiveData.observeState(viewLifecycleOwner) {
            onSuccess { day ->
                // This runs before the empty check so the chart can show its no-data state. The
                // early return clears the range and latest texts first.
                mBinding.polylineChart.setHasData(day.hrs.isNotEmpty())
                if (day.hrs.isEmpty()) {
                    heartMin = 80
                    heartMax = 80
                    mBinding.totalHrmViewBinding.tvHrmScopeValue.text = ""
                    mBinding.totalHrmViewBinding.tvTabOneLatest.text = ""
                    return@onSuccess
                }
                // These are the values the select listener falls back to when a selection is
                // cleared.
                heartMin = day.minHeartRate
                heartMax = day.maxHeartRate
                mBinding.polylineChart.setData(day.hrs)
                mBinding.totalHrmViewBinding.tvHrmScopeValue.text = "${heartMin}~${heartMax}"
                if (!day.newItems.isNullOrEmpty()) {
                    // The latest reading is the first element of newItems; an empty or null list
                    // keeps the old text.
                    mBinding.totalHrmViewBinding.tvTabOneLatest.text = "${day.newItems!!.first().hrm}"
                }
            }
        }
    }

    /**
     * 更新两个 Tab 的选中样式
     */
    private fun updateTabStyle(selectedIndex: Int) {
        // 先重置所有文字颜色
        mBinding.totalHrmViewBinding.tvHrmScopeValue.setTextColor(
            ActivityColorUtils.getColorCompat(R.color.text_7E7E7E)
        )
        // All six texts and both backgrounds are reset first, so only the chosen card ends up
        // highlighted; an index other than 1 or 2 leaves everything in the reset style, and
        // callers set the chart type themselves.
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

        // 再根据 selectedIndex 调整
        when (selectedIndex) {
            1 -> {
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

            else -> { /* 默认不额外处理 */
            }
        }
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires; the title click launches it.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as backing out of the picker, keeps the current day.
            if (it.resultCode == androidx.appcompat.app.AppCompatActivity.RESULT_OK) {
                // A null intent or a missing date is ignored.
                val pickedDate = it.data?.getSerializableExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE) as? LocalDate
                if (pickedDate != null) {
                    selectedDate = pickedDate
                    updateDate(selectedDate)
                }
            }
        }

    /**
     * Runs arrows, then title, then the data request whose answer comes back through dayLiveData.
     * The stored creation time is in seconds, hence the multiplication by 1000 before it becomes a
     * local day in the device zone.
     */
    private fun updateDate(date: LocalDate) {
        // 创建日期
        val createDate =
            Instant.ofEpochMilli(
                mmkv.decodeLong("user_info_create_time", 0L) * 1000
            ).atZone(ZoneId.systemDefault()).toLocalDate()

        // 创建日期和当前日期一样，就不显示两边箭头
        if (createDate == today) {
            // This check comes first and wins: an account created today has no other day to move
            // to.
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date < today // 要显示的日期小于当前日期
            && date > createDate // 要显示的日期要大于账号创建日期
        ) {
            // With the account created ten days ago, showing five days ago keeps both arrows,
            // showing today falls to the next branch and hides the right arrow, and showing the
            // creation day falls to the last branch and hides the left one.
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        } else if (date >= today) {
            // 要显示的日期不小于当前日期，就把右箭头隐藏
            mBinding.topTitleBinding.arrowsStart.visibility = View.VISIBLE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.GONE
        } else if (date <= createDate) {
            // 要显示的日期不大于账号创建日期，就把左箭头隐藏
            mBinding.topTitleBinding.arrowsStart.visibility = View.GONE
            mBinding.topTitleBinding.arrowsEnd.visibility = View.VISIBLE
        }

        // 更新日显示
        mBinding.topTitleBinding.time.text =
            date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        // The request uses local midnight of the chosen day in the device zone, passed to
        // loadHeartDayData as a Date.
        val startOfDay = date
            .atStartOfDay(ZoneId.systemDefault())
        val dayData = Date.from(startOfDay.toInstant())
        viewModel.loadHeartDayData(dayData)
    }

    companion object
}
