package androidx.room

import app.fenvabex.FenvaBex
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.b_2
import androidx.core.content.ContextCompat
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.blankj.utilcode.util.TimeUtils
import com.kizitonwose.calendar.core.CalendarMonth
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.brivenor.module_mine.viewmodel.BindPhoneViewModel
import com.caldatro.haylou.db.HealthDbHelper
import com.caldatro.haylou.manager.SleepScoreCalculator
import com.caldatro.haylou.utils.LanguageHandler
import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.haylou.utils.DateUtils2
import com.caldatro.hayloufun.sport.v2.MultiClickListener2
import com.caldatro.lib_common.base.RoutedClickListener
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.hide
import com.caldatro.lib_common.ktx.show
import com.caldatro.lib_common.utils.LogUtil
import com.caldatro.lib_room.dao.MsgNotifyDao_Impl
import com.caldatro.lib_room.table.BoundedDeviceTable
import com.caldatro.module_device.search.activity.DeviceBindActivity
import com.caldatro.module_device.search.viewmodel.DeviceBindViewModel
import com.caldatro.module_device.setting.activity.AddCalendarEventActivity
import com.caldatro.module_device.setting.activity.AddMusicActivity
import com.caldatro.module_device.setting.activity.SwitchClickListener
import com.caldatro.module_device.setting.fragment.DeviceActionClickListener
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.bean.SleepDetailsBean
import com.caldatro.module_home.bean.WomanHealthDateBean
import com.caldatro.module_home.databinding.ItemNapTextBinding
import com.caldatro.module_home.manager.MenstrualSettings
import com.caldatro.module_home.manager.PredictionManger
import com.caldatro.module_home.v2.womanhealth.WomanHealthDetailsActivity
import com.caldatro.module_home.view.fragment.HomeFragment
import com.caldatro.module_home.view.fragment.SleepDeepNapClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsActionClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsClickListener
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.caldatro.module_home.view.fragment.SleepIndexInfoClickListener
import com.lxj.xpopup.core.PopupInfo
import com.qw.lib.data.ErrorCode
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.entity.ApiLsResponse
import com.brarivia.lib_base.ui.BaseVMFragment
import com.brarivia.lib_base.ui.dialog.LoadingDialog
import com.brarivia.protocol.data.bean.RealHeart
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import ai.flash.task.AiMeetingHandler
import app.util2.SleepScores

/**
 * Shared callback whose behaviour is selected by [switching_field]; [arg] is the object the callback works on.
 */
class g_2(val arg: Any?, val switching_field: Int) : Function1<Any?, Any?> {

    private fun applySleepDetails(p0: Any?): Any {
        val sleepDetailsDayFragment = arg as SleepDetailsDayFragment
        val list = p0 as SleepDetailsBean.SleepDetailsList?
        val items = ArrayList<SleepDay.SleepDayItem>()
        SleepDay(0, items)
        Date.from(sleepDetailsDayFragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
        Date.from(sleepDetailsDayFragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time
        if (list != null) {
            val binding = sleepDetailsDayFragment.binding
            val viewModel = sleepDetailsDayFragment.viewModel
            val mergedDetails = ArrayList<IntArray>()
            val details = list.sleepDetails.toMutableList()
            if (details.isNotEmpty()) {
                // The largest first element decides the format of the entries. If any entry has a
                // first value above 1, every entry is treated as a [duration, status] pair already
                // and copied as its first two values. Otherwise every entry counts as one minute,
                // and equal statuses are merged.
                val maxDuration = details.maxOf { it.first() }
                if (maxDuration > 1) {
                    mergedDetails.addAll(details.map { intArrayOf(it.first(), it[1]) })
                } else {
                    // Per-minute entries: collapse each leading run of equal status into [count, status]
                    while (details.size > 0) {
                        // Collects the leading entries whose status matches the first one, then
                        // removes exactly that many from the front. Each pass therefore consumes
                        // at least one entry, and the loop ends. For example, [1,2],[1,2],[1,3]
                        // becomes [2,2],[1,3].
                        val run = ArrayList<IntArray>()
                        for (detail in details) {
                            if (detail[1] != details.first()[1]) {
                                break
                            }
                            run.add(detail)
                        }
                        mergedDetails.add(intArrayOf(run.size, details.first()[1]))
                        for (index in 0 until run.size) {
                            details.removeAt(0)
                        }
                    }
                }
                // Overwrites the bean's own list with the merged form, so later readers of
                // list.sleepDetails see [duration, status] pairs. This only happens when the
                // original list was non-empty.
                list.sleepDetails = mergedDetails
            }
            // Stage items are laid end to end. The first starts at list.startTime, each later one
            // starts where the previous ended, and every end is its start plus duration times 60
            // seconds. For example, a start of 1000 with durations 30 and 20 gives 1000–2800 and
            // 2800–4000.
            list.sleepDetails.forEachIndexed { index, detail ->
                if (index == 0) {
                    items.add(SleepDay.SleepDayItem(detail.last(), detail.first(), list.startTime, list.startTime + detail.first() * 60))
                } else {
                    items.add(SleepDay.SleepDayItem(detail.last(), detail.first(), items[index - 1].endTimeStamp, items[index - 1].endTimeStamp + detail.first() * 60))
                }
            }
            // && binds tighter than ||, so content is shown when there is a non-zero night total
            // with stage entries, or when the nap sum is non-zero on its own.
            if (list.totalMinutes != 0 && list.sleepDetails.isNotEmpty() || list.napSumDuration != 0.0f) {
                binding.llSleepContent.visibility = 0
                // The full night layout needs a positive total and at least one stage entry. Every
                // other visible case falls through to the nap-only layout.
                if (list.totalMinutes > 0 && list.sleepDetails.isNotEmpty()) {
                    binding.layoutSleepNight.root.visibility = 0
                    binding.layoutSleepNapOnly.root.visibility = View.GONE
                    binding.layoutSleepNight.tvSleepDeepTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_deep_sleep)
                    binding.layoutSleepNight.tvSleepLightTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_light_sleep)
                    binding.layoutSleepNight.tvSleepWakeTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_awake)
                    binding.layoutSleepNight.tvSleepRemTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_rem)
                    binding.layoutSleepNight.tvSleepRemPercentTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_rem_percent)
                    binding.layoutSleepNight.pieChart.setPieData(arrayListOf(list.deepSleepMinutes.toFloat(), list.lightSleepMinutes.toFloat(), list.remSleepMinutes.toFloat(), list.awakeSleepMinutes.toFloat()))
                    SleepDetailsDayFragment.bindDurationText(sleepDetailsDayFragment, binding.layoutSleepNight.tvSleepDeepTimeAvg, list.deepSleepMinutes)
                    SleepDetailsDayFragment.bindDurationText(sleepDetailsDayFragment, binding.layoutSleepNight.tvSleepLightTimeAvg, list.lightSleepMinutes)
                    SleepDetailsDayFragment.bindDurationText(sleepDetailsDayFragment, binding.layoutSleepNight.tvSleepWakeTimeAvg, list.awakeSleepMinutes)
                    val supportedWatchModel = CommonUtil.isSupportedWatchModel()
                    if (supportedWatchModel) {
                        binding.layoutBlocks.block3.show()
                        binding.layoutSleepNight.groupRem.show()
                        binding.layoutSleepNight.clRemTime.show()
                        SleepDetailsDayFragment.bindDurationText(sleepDetailsDayFragment, binding.layoutSleepNight.tvSleepRemTimeAvg, list.remSleepMinutes)
                    } else {
                        binding.layoutSleepNight.tvSleepRemTimeAvg.visibility = View.GONE
                        binding.layoutSleepNight.groupRem.hide()
                        binding.layoutSleepNight.clRemTime.hide()
                        binding.layoutBlocks.block3.hide()
                    }
                    binding.layoutSleepNight.tvSleepScoreTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_score_title)
                    binding.layoutSleepNight.tvSleepTimeTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_time_night)
                    binding.layoutSleepNight.tvSleepDeepPercentTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_deep_percent)
                    binding.layoutSleepNight.tvSleepLightPercentTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_light_percent)
                    binding.layoutSleepNight.tvSleepWakeTimeTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_wake_time)
                    val requireContext = sleepDetailsDayFragment.requireContext()
                    if (!list.napDetails.isNullOrEmpty()) {
                        var napMinutes = 0
                        for (napDetail in list.napDetails!!) {
                            napMinutes += napDetail.duration
                        }
                        binding.layoutSleepNight.layoutNap.root.show()
                        binding.layoutSleepNight.layoutNap.tvNapTotal.text = napMinutes.toString()
                        // A nap total above 30 minutes reuses the "more" wake text and its colour.
                        // The nap-only layout below applies the same rule.
                        if (napMinutes > 30) {
                            binding.layoutSleepNight.layoutNap.tvNapState.text = requireContext.getString(R.string.home_sleep_wake_state_more)
                            binding.layoutSleepNight.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(requireContext, R.color.text_FF8F39))
                        } else {
                            binding.layoutSleepNight.layoutNap.tvNapState.text = requireContext.getString(R.string.home_sleep_deep_state_normal)
                            binding.layoutSleepNight.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(requireContext, R.color.text_1FCE6B))
                        }
                        binding.layoutSleepNight.layoutNap.llNapList.removeAllViews()
                        for (napDetail in list.napDetails!!) {
                            val bind = ItemNapTextBinding.bind(LayoutInflater.from(sleepDetailsDayFragment.context).inflate(R.layout.item_nap_text, null))
                            bind.tvNapTime.text = napDetail.duration.toString()
                            bind.tvNapDuration.text = "${napDetail.startTime}~${napDetail.endTime}"
                            binding.layoutSleepNight.layoutNap.llNapList.addView(bind.root)
                        }
                    } else {
                        binding.layoutSleepNight.layoutNap.root.hide()
                    }
                    // A stored score of 0 is treated as missing, and a score is computed from the
                    // night figures instead. Any non-zero stored score is shown as it is.
                    val sleepScore = if (list.sleepScore == 0) {
                        SleepScoreCalculator.calculateSleepScore(list.totalMinutes, list.awakeSleepMinutes, list.deepSleepMinutes, list.awakeTimes, list.sleepTime)
                    } else {
                        list.sleepScore
                    }
                    binding.layoutSleepNight.tvSleepScore.text = sleepScore.toString()
                    binding.layoutSleepNight.ivSleepScore.setImageResource(SleepScores.getSleepScoreIcon(sleepScore))
                    binding.layoutSleepNight.tvSleepScoreDesc.text = SleepScores.getSleepScoreText(sleepScore)
                    binding.layoutSleepNight.groupSleepScore.visibility = if (list.isShowScore) 0 else View.GONE
                    val totalMinutes = list.totalMinutes
                    binding.layoutSleepNight.tvSleepHour.text = (totalMinutes / 60).toString()
                    binding.layoutSleepNight.tvSleepMinute.text = (totalMinutes % 60).toString()
                    // The percentages stay 0 when the total is 0, which avoids dividing by zero.
                    // They are held in IntRef objects because the click listeners below receive
                    // the holder itself. For example, 90 deep minutes of 420 is 21.4 before the
                    // call with 0 as its second argument.
                    val deepPercent = Ref.IntRef()
                    if (list.totalMinutes > 0) {
                        deepPercent.element = LanguageHandler.roundFloat(list.deepSleepMinutes.toFloat() / list.totalMinutes * 100, 0).toInt()
                    }
                    val lightPercent = Ref.IntRef()
                    if (list.totalMinutes > 0) {
                        lightPercent.element = LanguageHandler.roundFloat(list.lightSleepMinutes.toFloat() / list.totalMinutes * 100, 0).toInt()
                    }
                    val remPercent = Ref.IntRef()
                    if (list.totalMinutes > 0) {
                        remPercent.element = LanguageHandler.roundFloat(list.remSleepMinutes.toFloat() / list.totalMinutes * 100, 0).toInt()
                    }
                    SleepDetailsDayFragment.bindSleepStates(
                        supportedWatchModel,
                        binding.layoutSleepNight.tvSleepDeepValue, binding.layoutSleepNight.tvSleepDeepReference, binding.layoutSleepNight.tvSleepDeepState, deepPercent.element,
                        binding.layoutSleepNight.tvSleepLightValue, binding.layoutSleepNight.tvSleepLightReference, binding.layoutSleepNight.tvSleepLightState, lightPercent.element,
                        binding.layoutSleepNight.tvSleepRemValue, binding.layoutSleepNight.tvSleepRemReference, binding.layoutSleepNight.tvSleepRemState, remPercent.element
                    )
                    binding.layoutSleepNight.tvSleepWakeTimes.text = list.awakeTimes.toString()
                    // startTime and endTime are epoch seconds, so they are multiplied by 1000L
                    // before being turned into a Date. The Long literal keeps the product in Long.
                    binding.layoutSleepNight.tvSleepStartTime.text = DateUtils2.formatDateWithPattern(TimeUtils.millis2Date(list.startTime * 1000L), "HH:mm")
                    binding.layoutSleepNight.tvSleepEndTime.text = DateUtils2.formatDateWithPattern(TimeUtils.millis2Date(list.endTime * 1000L), "HH:mm")
                    // The night length is graded by hours. Under 6 is short, 6 to 10 inclusive is
                    // normal, and over 10 is long. For example, 370 minutes is 6.17 hours, which
                    // counts as normal.
                    if (list.totalMinutes / 60.0f < 6.0f) {
                        binding.layoutSleepNight.tvSleepTimeState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_time_night_state_short)
                        binding.layoutSleepNight.tvSleepTimeState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_FF8F39))
                    } else {
                        val totalHours = list.totalMinutes / 60.0f
                        if (6.0f <= totalHours && totalHours <= 10.0f) {
                            binding.layoutSleepNight.tvSleepTimeState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_time_night_state_normal)
                            binding.layoutSleepNight.tvSleepTimeState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_1FCE6B))
                        } else if (list.totalMinutes / 60.0f > 10.0f) {
                            binding.layoutSleepNight.tvSleepTimeState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_time_night_state_long)
                            binding.layoutSleepNight.tvSleepTimeState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_FF8F39))
                        }
                    }
                    // Up to two awakenings count as normal, and three or more use the "more" text.
                    if (list.awakeTimes <= 2) {
                        binding.layoutSleepNight.tvSleepWakeState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_wake_state_normal)
                        binding.layoutSleepNight.tvSleepWakeState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_1FCE6B))
                    } else {
                        binding.layoutSleepNight.tvSleepWakeState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_wake_state_more)
                        binding.layoutSleepNight.tvSleepWakeState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_FF8F39))
                    }
                    // A start hour from 5 to 23 counts as normal. Hours 0 to 4 are shown as late.
                    val startHour = Integer.parseInt(DateUtils2.formatDateWithPattern(TimeUtils.millis2Date(list.startTime * 1000L), "HH"))
                    if (startHour <= 23 && startHour >= 5) {
                        binding.layoutSleepNight.tvSleepStartState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_state_normal)
                        binding.layoutSleepNight.tvSleepStartState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_1FCE6B))
                    } else {
                        binding.layoutSleepNight.tvSleepStartState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_state_late)
                        binding.layoutSleepNight.tvSleepStartState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_FF8F39))
                    }
                    // A wake-up hour before 6 is shown as early, and any later hour is normal.
                    if (Integer.parseInt(DateUtils2.formatDateWithPattern(TimeUtils.millis2Date(list.endTime * 1000L), "HH")) < 6) {
                        binding.layoutSleepNight.tvSleepEndState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_state_early)
                        binding.layoutSleepNight.tvSleepEndState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_FF8F39))
                    } else {
                        binding.layoutSleepNight.tvSleepEndState.text = sleepDetailsDayFragment.getString(R.string.home_sleep_state_normal)
                        binding.layoutSleepNight.tvSleepEndState.setTextColor(sleepDetailsDayFragment.resources.getColor(R.color.text_1FCE6B))
                    }
                    binding.layoutSleepNight.tvSleepTimeState.setOnClickListener(com.chad.library.adapter.base.k(1, sleepDetailsDayFragment, list))
                    binding.layoutSleepNight.tvSleepDeepState.setOnClickListener(SleepDeepNapClickListener(sleepDetailsDayFragment, deepPercent, 0))
                    binding.layoutSleepNight.tvSleepRemState.setOnClickListener(DeviceActionClickListener(sleepDetailsDayFragment, remPercent, 1))
                    binding.layoutSleepNight.layoutNap.tvNapState.setOnClickListener(MultiClickListener2(2, sleepDetailsDayFragment, list))
                    binding.layoutSleepNight.tvSleepLightState.setOnClickListener(RoutedClickListener(2, sleepDetailsDayFragment, lightPercent))
                    binding.layoutSleepNight.tvSleepWakeState.setOnClickListener(SleepIndexInfoClickListener(0, sleepDetailsDayFragment, list))
                    binding.layoutSleepNight.tvSleepStartState.setOnClickListener(SwitchClickListener(2, sleepDetailsDayFragment, list))
                    binding.layoutSleepNight.tvSleepEndState.setOnClickListener(SleepDetailsClickListener(sleepDetailsDayFragment, list, 0))
                } else {
                    binding.layoutSleepNapOnly.layoutNap.tvNapState.setOnClickListener(SleepDetailsActionClickListener(0, sleepDetailsDayFragment, list))
                    binding.layoutSleepNight.root.visibility = View.GONE
                    binding.layoutSleepNapOnly.root.visibility = 0
                    val requireContext2 = sleepDetailsDayFragment.requireContext()
                    var napMinutes = 0
                    for (napDetail in list.napDetails!!) {
                        napMinutes += napDetail.duration
                    }
                    binding.layoutSleepNapOnly.layoutNap.root.show()
                    binding.layoutSleepNapOnly.layoutNap.tvNapTotal.text = napMinutes.toString()
                    if (napMinutes > 30) {
                        binding.layoutSleepNapOnly.layoutNap.tvNapState.text = requireContext2.getString(R.string.home_sleep_wake_state_more)
                        binding.layoutSleepNapOnly.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(requireContext2, R.color.text_FF8F39))
                    } else {
                        binding.layoutSleepNapOnly.layoutNap.tvNapState.text = requireContext2.getString(R.string.home_sleep_deep_state_normal)
                        binding.layoutSleepNapOnly.layoutNap.tvNapState.setTextColor(ContextCompat.getColor(requireContext2, R.color.text_1FCE6B))
                    }
                    binding.layoutSleepNapOnly.layoutNap.llNapList.removeAllViews()
                    for (napDetail in list.napDetails!!) {
                        val bind2 = ItemNapTextBinding.bind(LayoutInflater.from(sleepDetailsDayFragment.context).inflate(R.layout.item_nap_text, null))
                        bind2.tvNapTime.text = napDetail.duration.toString()
                        bind2.tvNapDuration.text = "${napDetail.startTime}~${napDetail.endTime}"
                        binding.layoutSleepNapOnly.layoutNap.llNapList.addView(bind2.root)
                    }
                }
            } else {
                binding.llSleepContent.visibility = View.GONE
            }
            val sleepDay = SleepDay(list.totalMinutes, items)
            var startTime = list.startTime
            var endTime = list.endTime
            // The legend becomes INVISIBLE rather than GONE, so it keeps its space. Both
            // availability flags go false only when there are neither stage items nor naps.
            if (items.isEmpty()) {
                if (list.napDetails.isNullOrEmpty()) {
                    binding.layoutTitle.tvTitle.text = ""
                    binding.tvTotalHour.text = "--"
                    binding.tvTotalMinute.text = "--"
                    binding.layoutBlocks.llLegend.visibility = 4
                    viewModel.dataAvailable.value = false
                    viewModel.dataAvailableByChart = false
                } else {
                    binding.layoutBlocks.llLegend.visibility = 0
                    viewModel.dataAvailable.value = true
                    viewModel.dataAvailableByChart = true
                }
            } else {
                binding.layoutBlocks.llLegend.visibility = 0
                viewModel.dataAvailable.value = true
                viewModel.dataAvailableByChart = true
            }
            binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_sleep)
            // This check runs after the legend block above and overrides it. When there are no
            // stage entries, or the night total is zero, and naps exist, the chart switches to nap
            // mode and the stage legend is set back to INVISIBLE.
            if ((list.sleepDetails.isEmpty() || list.totalMinutes == 0) && !list.napDetails.isNullOrEmpty()) {
                binding.ivSleepType.setImageResource(R.mipmap.ic_sleep_nap)
                binding.layoutNapLegend.root.show()
                binding.layoutBlocks.llLegend.visibility = 4
                val calendar = Calendar.getInstance()
                calendar.time = Date.from(sleepDetailsDayFragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
                val endSeconds = b_2.b(calendar, 11, 20, 12, 0) / 1000L
                // Field 6 of java.util.Calendar is DAY_OF_YEAR, so this moves the same calendar
                // back one day. It happens after endSeconds is read, so startSeconds is one day
                // before whatever time the preceding call left in the calendar.
                calendar.add(6, -1)
                val startSeconds = calendar.timeInMillis / 1000L
                val napItems = ArrayList<SleepDay.SleepDayItem>()
                val napDetails = list.napDetails
                if (napDetails != null) {
                    for (napDetail in napDetails) {
                        // Each nap is given a chart offset, in minutes, derived from its start
                        // value. A start above 1200 is mirrored as 1440 minus start, so 1300 gives
                        // 140. Any other start is shifted by 240, so 100 gives 340.
                        val start = if (napDetail.start > 1200) 1440 - napDetail.start else napDetail.start + 240
                        val sleepDayItem = SleepDay.SleepDayItem()
                        sleepDayItem.status = 999
                        sleepDayItem.duration = napDetail.duration
                        sleepDayItem.start = start
                        // Nap timestamps are counted from the shifted calendar, so they equal
                        // startSeconds plus the minute value times 60. For example, a start of 90
                        // gives startSeconds + 5400.
                        sleepDayItem.startTimeStamp = calendar.timeInMillis / 1000L + napDetail.start * 60
                        sleepDayItem.endTimeStamp = calendar.timeInMillis / 1000L + napDetail.end * 60
                        sleepDayItem.napStart = napDetail.startTime
                        sleepDayItem.napEnd = napDetail.endTime
                        napItems.add(sleepDayItem)
                    }
                }
                // The nap chart day has a fixed total of 1440. Its items all carry status 999,
                // which sets them apart from stage items.
                val napSleepDay = SleepDay(1440, napItems)
                var napTotal = 0
                val iterator = napSleepDay.items.iterator()
                while (iterator.hasNext()) {
                    napTotal += iterator.next().duration
                }
                // The header shows the summed nap minutes, split into hours and minutes. For
                // example, 75 shows as 1 and 15. With a zero sum the previous header text stays.
                if (napTotal > 0) {
                    val hours = napTotal / 60
                    val minutes = napTotal % 60
                    binding.tvTotalHour.text = hours.toString()
                    binding.tvTotalMinute.text = minutes.toString()
                    binding.layoutTitle.tvTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_nap_title)
                }
                binding.welteLin.setSleepData(napSleepDay, startSeconds, endSeconds)
            } else {
                binding.layoutNapLegend.root.hide()
                // A zero total leaves the header text as it was. For example, 430 minutes shows as
                // 7 and 10.
                if (sleepDay.total > 0) {
                    val hours = sleepDay.total / 60
                    val minutes = sleepDay.total % 60
                    binding.tvTotalHour.text = hours.toString()
                    binding.tvTotalMinute.text = minutes.toString()
                    binding.layoutTitle.tvTitle.text = sleepDetailsDayFragment.getString(R.string.home_sleep_night_title)
                }
                // When no night window is known, the chart falls back to the span from the start
                // of the selected day until 06:00 on the same day. Both ends are epoch seconds in
                // the system default zone.
                if (startTime == 0L) {
                    startTime = Date.from(sleepDetailsDayFragment.selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant()).time / 1000L
                }
                if (endTime == 0L) {
                    val selectedDate = sleepDetailsDayFragment.selectedDate
                    val of = LocalDateTime.of(selectedDate.year, selectedDate.month, selectedDate.dayOfMonth, 6, 0)
                    endTime = Date.from(of.atZone(ZoneId.systemDefault()).toInstant()).time / 1000L
                }
                binding.welteLin.setSleepData(sleepDay, startTime, endTime)
            }
        }
        return Unit
    }

    /**
     * One instance serves a single branch, chosen when it is constructed. arg is cast to that
     * branch's type, so a mismatched arg throws ClassCastException on the first call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (switching_field) {
            12 -> {
                val baseVMFragment = arg as BaseVMFragment<*, *>
                o as String?
                if (baseVMFragment.loadingDialog == null) {
                    baseVMFragment.requireContext()
                    val popupInfo = PopupInfo()
                    popupInfo.c = true
                    popupInfo.a = false
                    popupInfo.d = true
                    popupInfo.b = false
                    val dialog = LoadingDialog(R.mipmap.icon_base_loading, baseVMFragment.requireContext())
                    dialog.popupInfo = popupInfo
                    baseVMFragment.loadingDialog = dialog
                }
                val loadingDialog = baseVMFragment.loadingDialog
                loadingDialog?.show()
                return Unit
            }
            11 -> {
                return applySleepDetails(o)
            }
            10 -> {
                val homeFragment = arg as HomeFragment
                val adapter = homeFragment.adapter
                val list = o as List<BoundedDeviceTable>?
                // Without a bound device of type 2 the cached health data is cleared
                if (list.isNullOrEmpty() || list.filter { it.type == 2 }.isEmpty()) {
                    LogUtil.log(homeFragment.logTag, "\u6570\u636e\u5e93\u56de\u8c03BoundedDevice \u6e05\u7a7a\u6570\u636e " + list + "  ")
                    homeFragment.homeViewModel.lastRequestTime.value = null
                    val menstrualSettings = MenstrualSettings.getInstance()
                    menstrualSettings.setPeriodStartNotify(true)
                    menstrualSettings.setPeriodEndNotify(true)
                    menstrualSettings.setPregnancyStartNotify(false)
                    menstrualSettings.setPregnancyEndNotify(false)
                    PredictionManger.getInstance().homeList.postValue(ArrayList<WomanHealthDateBean>())
                    homeFragment.homeViewModel.heartLiveData.value = RealHeart()
                    homeFragment.homeViewModel.spo2LiveData.value = Pair(0, Date(0L))
                    homeFragment.homeViewModel.stressLiveData.value = Pair(0, Date(0L))
                    adapter.notifyDataSetChanged()
                }
                // This runs whether or not the reset above happened, so the loading flag and the
                // device card are refreshed on every database callback.
                homeFragment.homeViewModel.loadingLiveData.postValue(WatchDataHelper.watchData.watchConfig.isSupportWomenHealth)
                val cardList = homeFragment.homeViewModel.cardListLiveData.value
                if (cardList != null) {
                    cardList.forEachIndexed { index, providerMultiEntity ->
                        if (providerMultiEntity.multiType.itemType == 12) {
                            // Only cards with item type 12 get rebuilt device items, and each one
                            // is refreshed on its own by index.
                            cardList[index].deviceDates = homeFragment.homeViewModel.buildDeviceItems(list)
                            adapter.notifyItemChanged(index)
                        } else if (providerMultiEntity.multiType.itemType == 11) {
                            HealthDbHelper.weightChartLiveData.value?.weightHistory.isNullOrEmpty()
                        }
                    }
                }
                return Unit
            }
            9 -> {
                return WomanHealthDetailsActivity.onMonthScrolled(arg as WomanHealthDetailsActivity, o as CalendarMonth)
            }
            8 -> {
                return AddMusicActivity.onProgressChanged(arg as AddMusicActivity, o as Float)
            }
            7 -> {
                return AddCalendarEventActivity.onCalendarEnabledChanged(arg as AddCalendarEventActivity, o as Boolean)
            }
            6 -> {
                val apiLsResponse = o as ApiLsResponse<*>
                (arg as DeviceBindViewModel).message.value = apiLsResponse
                return Unit
            }
            5 -> {
                return DeviceBindActivity.onBindNonSupportFlagFalse(arg as DeviceBindActivity, o as Boolean)
            }
            4 -> {
                return MsgNotifyDao_Impl.loadAllAction(arg as MsgNotifyDao_Impl, o as SQLiteConnection)
            }
            3 -> {
                val channel = arg as ProducerScope<List<*>>
                // Sends a single list without suspending, then closes the channel, so the
                // collector receives at most this one value and then completes.
                channel.trySend(o as List<*>)
                channel.close()
                return Unit
            }
            2 -> {
                val apiLsResponse2 = o as ApiLsResponse<*>
                (arg as BindPhoneViewModel).preBindResult.value = apiLsResponse2
                return Unit
            }
            1 -> {
                val mineFragment = arg as MineFragment
                val list3 = o as List<BoundedDeviceTable>?
                if (list3 == null) {
                    mineFragment.binding.tvBlueAddDevice.show()
                    mineFragment.binding.llHaveDevice.hide()
                    return Unit
                }
                if (list3.isEmpty()) {
                    mineFragment.binding.tvBlueAddDevice.show()
                    mineFragment.binding.llHaveDevice.hide()
                    mineFragment.binding.layoutDevice.background = ContextCompat.getDrawable(mineFragment.requireContext(), R.mipmap.mine_device_bg)
                    return Unit
                }
                // With more than three devices, the full list is kept in devices and the "more"
                // entry is shown, but the adapter gets only indices 0 and 1. For example, 5
                // devices leaves 2 in the adapter. Three or fewer are all handed to the adapter
                // below.
                if (list3.size > 3) {
                    mineFragment.binding.tvMore.show()
                    mineFragment.binding.tvBlueAddDevice.hide()
                    mineFragment.binding.llHaveDevice.show()
                    mineFragment.devices = list3.toMutableList()
                    mineFragment.binding.layoutDevice.background = ContextCompat.getDrawable(mineFragment.requireContext(), R.drawable.common_shape_layout_bg_corner16)
                    mineFragment.mAdapter.setList(list3.subList(0, 2).toMutableList())
                    mineFragment.mAdapter.notifyDataSetChanged()
                    return Unit
                }
                mineFragment.binding.tvMore.hide()
                mineFragment.binding.tvBlueAddDevice.hide()
                mineFragment.binding.llHaveDevice.show()
                mineFragment.binding.layoutDevice.background = ContextCompat.getDrawable(mineFragment.requireContext(), R.drawable.common_shape_layout_bg_corner16)
                mineFragment.mAdapter.setList(list3.toMutableList())
                mineFragment.mAdapter.notifyDataSetChanged()
                return Unit
            }
            0 -> {
                return RoomDatabase.e(arg as RoomDatabase, o as SupportSQLiteDatabase)
            }
            else -> {
                val aiMeetingHandler = arg as AiMeetingHandler
                val errorCode = o as ErrorCode
                // A cancelled handler only logs. Neither a retry nor finishWithError is reached in
                // that case.
                if (!aiMeetingHandler.cancelled) {
                    FenvaBex.logError("AFlashMeetingHandler", "AI\u4f1a\u8bae\u5931\u8d25\uff1acode: 80031, msg: " + errorCode.message)
                    // An error code that is not numeric falls back to 80031, so finishWithError
                    // always receives an Int.
                    val code = try {
                        Integer.parseInt(errorCode.code)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        80031
                    }
                    // Code 14: the content is still being generated, so request it again
                    if (code == 14 && !TextUtils.isEmpty(aiMeetingHandler.content)) {
                        FenvaBex.logInfo("AFlashMeetingHandler", "\u4f1a\u8bae\u5185\u5bb9\u751f\u6210\u672a\u5b8c\u6210\uff0c\u7ee7\u7eed\u8bf7\u6c42")
                        // Repeats the request with the same content it already holds. Any code
                        // other than 14, or empty content, ends the handler with an error.
                        aiMeetingHandler.requestSummary(aiMeetingHandler.content)
                        return Unit
                    }
                    aiMeetingHandler.finishWithError(code, errorCode.message)
                } else {
                    FenvaBex.logError("AFlashMeetingHandler", "AI\u4f1a\u8bae\u5df2\u53d6\u6d88\u4e86")
                }
                return Unit
            }
        }
    }
}
