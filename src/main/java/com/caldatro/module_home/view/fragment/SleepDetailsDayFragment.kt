/*
 * Shows one day of sleep data: a date header with back and forward arrows, a chart fed from the
 * activity-scoped SleepViewModel, and static helpers that format durations and rate sleep-stage
 * values. Every date change goes through refreshDate, which sets arrow visibility against the
 * stored account creation date and today, writes the header text and asks the view model for that
 * day. The chart is redrawn only by the dayLiveData observer set up in initView. selectedDate is
 * the shared state: the arrows change it, and it is reread when the activity launched from the
 * empty chart returns.
 */
package com.caldatro.module_home.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.utilcode.util.SpanUtils
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.bean.SleepScreenshotEvent
import com.caldatro.module_home.databinding.FragmentSleepDetailsDayBinding
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity
import com.caldatro.module_home.view.activity.UnConnectDeviceActivity
import com.caldatro.module_home.viewmodel.SleepViewModel
import com.brarivia.hayloufun.R
import app.web.h5.H5UrlProvider.getSleepDescUrl
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * @Description: 日详情
 */
class SleepDetailsDayFragment : BaseDetailsFragment(R.layout.fragment_sleep_details_day) {

    /**
     * Bound to the fragment's view, so it may only be touched while a view exists.
     */
    private val mBinding: FragmentSleepDetailsDayBinding by viewBinding(FragmentSleepDetailsDayBinding::bind)

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance
     * and its dayLiveData.
     */
    private val viewModel: SleepViewModel by activityViewModels()

    /**
     * Day currently shown; it starts at today and is the value every refreshDate call receives.
     */
    internal var selectedDate: LocalDate = LocalDate.now()

    /**
     * Fixed when the fragment is constructed and used as the upper limit for forward navigation
     * and for arrow visibility.
     */
    private val today = LocalDate.now()

    /**
     * Registered at construction, as the Activity Result API requires before the fragment is
     * created.
     */
    internal val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Reloads the selected day only while this fragment is still listed among its
            // manager's fragments.
            fragmentManager?.fragments?.forEach { f ->
                if (this == f) {
                    refreshDate(selectedDate)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the unregister in onDestroy, so events reach the fragment for its whole
        // lifetime, including while its view is gone.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN delivery keeps the view access below on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepScreenshot(event: SleepScreenshotEvent) {
        // mBinding needs the fragment's view, so events for other pages, or events arriving while
        // no view exists, are ignored.
        if (event.page == 0 && view != null) {
            val chart = mBinding.chart
            // The 200 ms delay lets a pending layout pass finish before the chart is drawn into a
            // bitmap.
            chart.postDelayed({
                viewModel.makeChartBitmap(false, chart = chart)
            }, 200)
        }
    }

    override fun initView() {
        // The isSupportRem extra is the string form of the boolean, "true" or "false".
        bindBar(
            mBinding.barLayout,
            R.mipmap.ic_details_bar_sleep,
            R.string.home_describe_sleep,
            getSleepDescUrl(),
            linkedMapOf("isSupportRem" to CommonUtil.isSupportedWatchModel().toString()),
            colorResId = R.color.color_361679
        )

        mBinding.calendarTitle.apply {
            time.setOnClickListener {
                // Started with startActivity rather than activityLauncher, so returning from this
                // calendar does not call refreshDate here.
                startActivity(Intent(requireContext(), SelectMonthCalendarActivity::class.java).apply {
                    putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, selectedDate)
                    putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SLEEP_TYPE)
                })
            }
            arrowsStart.setOnClickListener {
                // No lower bound is applied here; the back arrow is hidden by refreshDate once the
                // creation date is reached.
                selectedDate = selectedDate.minusDays(1)
                refreshDate(selectedDate)
            }
            arrowsEnd.setOnClickListener {
                selectedDate = selectedDate.plusDays(1)
                // Clamps to today, so a forward tap from today leaves the date unchanged and only
                // reloads it.
                selectedDate = if (selectedDate > today) today else selectedDate
                refreshDate(selectedDate)
            }
        }
        // Initial load: header text, arrows and the request for selectedDate.
        refreshDate(selectedDate)

        // Resolved once here, so the listener reuses this string on every tap.
        val noDataTitle = getString(R.string.home_sleep_nap_title)
        // Tapping the empty chart opens UnConnectDeviceActivity through activityLauncher; its
        // result callback reloads the selected day.
        mBinding.chart.setOnEmptySelectListener {
            activityLauncher.launch(
                Intent(
                    requireContext(),
                    UnConnectDeviceActivity::class.java
                ).apply {
                    putExtra(UnConnectDeviceActivity.TITLE, noDataTitle)
                })
            // Runs right after the launch so the new activity slides in from the right over the
            // held screen.
            activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
        }
        mBinding.chart.setOnItemClickListener {
            // A long press shows a toast and returns; an ordinary click does nothing.
            if (it) {
                Toast.makeText(requireContext(), "长按", Toast.LENGTH_SHORT).show()
                return@setOnItemClickListener
            }
        }

        // Both nap sections get the same title string.
        mBinding.sleepOnlyNap.napBinding.tvNapTitle.text = getString(R.string.home_sleep_nap_title)

        mBinding.sleepScore.napBinding.tvNapTitle.text = getString(R.string.home_sleep_nap_title)

        // The only place the chart receives data; refreshDate requests it, and this observer
        // applies each successful result.
        viewModel.dayLiveData.observeState(viewLifecycleOwner) { onSuccess { data ->
            mBinding.chart.setData(data)
        } }
    }

    /**
     * 刷新日历文本和数据
     */
    private fun refreshDate(date: LocalDate) {
        // Read on every refresh, so a stored creation time that changes later is picked up on the
        // next date change.
        val mmkv = CommonUtils.mmkv
        // 创建时间以秒存储，按本机时区换算为日期
        val deviceCreateDate = Instant.ofEpochMilli(mmkv.decodeLong("user_info_create_time", 0) * 1000)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // Branch order matters: a creation date equal to today hides both arrows for any date
        // before the other cases are tested. If the stored value is missing, the 0 default gives
        // the epoch date in the local zone, so the back arrow stays visible for all later days.
        if (deviceCreateDate == today) {
            // 当天
            mBinding.calendarTitle.apply {
                arrowsStart.visibility = View.GONE
                arrowsEnd.visibility = View.GONE
            }
        } else if (date < today && date > deviceCreateDate) {
            // 正常日期
            mBinding.calendarTitle.apply {
                arrowsStart.visibility = View.VISIBLE
                arrowsEnd.visibility = View.VISIBLE
            }
        } else if (date >= today) {
            // 大于等于当前日期
            mBinding.calendarTitle.apply {
                arrowsStart.visibility = View.VISIBLE
                arrowsEnd.visibility = View.GONE
            }
        } else if (date <= deviceCreateDate) {
            // 小于等于用户创建日期
            mBinding.calendarTitle.apply {
                arrowsStart.visibility = View.GONE
                arrowsEnd.visibility = View.VISIBLE
            }
        }

        // The pattern itself comes from a string resource, so header layout can differ by locale.
        mBinding.calendarTitle.time.text = date.format(DateTimeFormatter.ofPattern(getString(R.string.home_yyyyMMDD)))

        // 设置数据
        val requestDate = Date.from((date.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        viewModel.getSleepDayData(requestDate)
    }

    /**
     * Static helpers that other screens can call with their own views, without an instance of this
     * fragment.
     */
    companion object SleepStatsFormatter {
        /**
         * The fragment parameter only supplies strings and resources. Numbers use the
         * harmonyos_sans_medium font at 16 dp, and each setForegroundColor applies only to the
         * unit text just appended. Example: 135 minutes gives 135 / 60 = 2 hours and 135 % 60 = 15
         * minutes; 45 minutes gives only 45 minutes.
         */
        fun bindDurationText(
            sleepDetailsDayFragment: Fragment,
            textView: TextView,
            totalMinutes: Int,
        ) {
            if (totalMinutes >= 60) SpanUtils.with(textView)
                .append((totalMinutes / 60).toString()).setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(sleepDetailsDayFragment.getString(R.string.home_hour_unit))
                .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E))
                .append("${totalMinutes % 60}").setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true)
                .append(sleepDetailsDayFragment.getString(R.string.home_minute_unit))
                .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E)).create()
            else SpanUtils.with(textView).append("${totalMinutes % 60}").setFontFamily("harmonyos_sans_medium")
                .setFontSize(16, true).append(sleepDetailsDayFragment.getString(R.string.home_minute_unit))
                .setForegroundColor(sleepDetailsDayFragment.resources.getColor(R.color.color_7E7E7E)).create()
        }

        /**
         * Each stage has a value view, a reference-range view and a state view, and isNewEdition
         * chooses both the reference texts and the thresholds. Example, new edition with rem 35,
         * deep 60 and light 55: rem is above 30, so it gets the top text in text_FF8F39. Deep 60
         * matches 20..60 first, so it is normal, and the >= 60 branch only takes values above 60.
         * Light 55 fails < 55, so it gets the top text.
         */
        fun bindSleepStates(
            isNewEdition: Boolean,
            deepValueView: TextView,
            deepReference: TextView,
            deepStateView: TextView,
            deepValue: Int,
            lightValueView: TextView,
            lightReference: TextView,
            lightStateView: TextView,
            lightValue: Int,
            remValueView: TextView,
            remReference: TextView,
            remStateView: TextView,
            remValue: Int,
        ) {
            // Strings come from the REM view's context, which is the same context that resolves
            // the colors in the other branches.
            val context = remStateView.context

            // English locale keeps the digits ASCII whatever the device locale.
            val eng = Locale.ENGLISH
            deepValueView.text = String.format(eng, "%d", deepValue)
            lightValueView.text = String.format(eng, "%d", lightValue)
            remValueView.text = String.format(eng, "%d", remValue)

            if (isNewEdition) {
                deepReference.text = context.getString(R.string.home_sleep_time_reference_20_60)
                lightReference.text = context.getString(R.string.home_sleep_time_reference_50)
                when {
                    remValue in 10..30 -> {
                        remStateView.text =
                            context.getString(R.string.home_sleep_deep_state_normal)
                        remStateView.setTextColor(ContextCompat.getColor(remStateView.context, R.color.text_1FCE6B))
                    }
                    remValue > 30 -> {
                        remStateView.text = context.getString(R.string.home_sleep_light_state_top)
                        remStateView.setTextColor(ContextCompat.getColor(remStateView.context, R.color.text_FF8F39))
                    }
                    else -> {
                        remStateView.text = context.getString(R.string.home_sleep_deep_state_low)
                        remStateView.setTextColor(ContextCompat.getColor(remStateView.context, R.color.text_FF8F39))
                    }
                }
                when {
                    deepValue in 20..60 -> {
                        deepStateView.text =
                            context.getString(R.string.home_sleep_deep_state_normal)
                        deepStateView.setTextColor(
                            ContextCompat.getColor(
                                remStateView.context,
                                R.color.text_1FCE6B
                            )
                        )
                    }
                    deepValue >= 60 -> {
                        deepStateView.text =
                            context.getString(R.string.home_sleep_light_state_top)
                        deepStateView.setTextColor(
                            ContextCompat.getColor(
                                remStateView.context,
                                R.color.text_FF8F39
                            )
                        )
                    }
                    else -> {
                        deepStateView.text =
                            context.getString(R.string.home_sleep_deep_state_low)
                        deepStateView.setTextColor(
                            ContextCompat.getColor(
                                remStateView.context,
                                R.color.text_FF8F39
                            )
                        )
                    }
                }

                if (lightValue < 55) {
                    lightStateView.text =
                        context.getString(R.string.home_sleep_light_state_normal)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    lightStateView.text =
                        context.getString(R.string.home_sleep_light_state_top)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_FF8F39
                        )
                    )
                }
            } else {
                // Old-edition rules: deep is normal at 20 or more, and light is normal up to and
                // including 80. REM's state view is left untouched.
                deepReference.text = context.getString(R.string.home_sleep_time_reference_20)
                lightReference.text = context.getString(R.string.home_sleep_time_reference_80)
                if (deepValue >= 20) {
                    deepStateView.text =
                        context.getString(R.string.home_sleep_deep_state_normal)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    deepStateView.text =
                        context.getString(R.string.home_sleep_deep_state_low)
                    deepStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_FF8F39
                        )
                    )
                }

                if (lightValue <= 80) {
                    lightStateView.text =
                        context.getString(R.string.home_sleep_light_state_normal)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_1FCE6B
                        )
                    )
                } else {
                    lightStateView.text = context.getString(R.string.home_sleep_light_state_top)
                    lightStateView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_FF8F39
                        )
                    )
                }
            }
        }
    }
}
