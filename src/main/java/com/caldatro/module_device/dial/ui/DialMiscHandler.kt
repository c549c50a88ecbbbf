package com.caldatro.module_device.dial.ui

import app.fenvabex.FenvaBex
import aitask.TextToImageErrors
import com.blankj.utilcode.util.TimeUtils
import com.caldatro.module_device.entity.DialDetail
import com.caldatro.module_device.setting.activity.HrAutoMonitorActivity
import com.caldatro.module_device.setting.fragment.SynWeatherFragment
import com.caldatro.module_home.bean.SleepDay
import com.caldatro.module_home.view.fragment.SleepDetailsDayFragment
import com.qw.lib.data.ErrorCode
import com.brarivia.hayloufun.R
import ai.flash.task.AiMeetingHandler
import ai.flash.task.TextToImageHandler
import ai.flash.task.UiUpdateRunnable

// kind selects which wrapped callback runs.
class DialMiscHandler(
    @JvmField val receiver: Any,
    @JvmField val kind: Int
) : ((Any?, Any?) -> Any?) {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val fragment = receiver as DialDiyFragment
            val dialDetail = p1 as DialDetail
            val position = p2 as Int
            // A dial without otherConfig clears the selection instead of applying its font colour.
            if (dialDetail.otherConfig == null) {
                fragment.viewModel.updateSelectedDial(null)
            } else {
                fragment.selectRecentDetail(
                    dialDetail,
                    dialDetail.otherConfig?.fontColor,
                    position
                )
            }
            Unit
        }
        1 -> HrAutoMonitorActivity.onOvertopSelected(receiver as HrAutoMonitorActivity, p1 as Int?, p2 as String?)
        // kind 2 only resets the weather sync state; p1 and p2 are not read.
        2 -> {
            val fragment = receiver as SynWeatherFragment
            fragment.updateSyncState(false)
            Unit
        }
        3 -> {
            val fragment = receiver as SleepDetailsDayFragment
            // Only p2 is read for kind 3.
            val sleepParams = p2 as SleepDay.SleepDayItem
            val noteText =
                when (sleepParams.status) {
                    1 -> fragment.getString(R.string.home_sleep_deep_sleep)
                    2 -> fragment.getString(R.string.home_sleep_light_sleep)
                    3 -> fragment.getString(R.string.home_sleep_awake)
                    4 -> fragment.getString(R.string.home_sleep_rem)
                    999 -> fragment.getString(R.string.home_sleep_nap_title)
                    else -> ""
                }
            // Naps carry ready-made start and end values. Other stages compute the end time from
            // start plus duration.
            if (sleepParams.status == 999) {
                fragment.binding.headerLayout.tvTimeRange.text = fragment.getString(
                    R.string.home_calendar_num_tilde_num,
                    sleepParams.napStart,
                    sleepParams.napEnd
                ) + noteText
            } else {
                // Timestamps are in seconds
                fragment.binding.headerLayout.tvTimeRange.text =
                    fragment.getString(
                        R.string.home_calendar_num_tilde_num,
                        TimeUtils.millis2String(sleepParams.startTimeStamp * 1000L, "HH:mm"),
                        TimeUtils.millis2String(
                            (sleepParams.startTimeStamp + sleepParams.duration * 60) * 1000L,
                            "HH:mm"
                        )
                    ) + noteText
            }
            // duration is in minutes. For example, 95 shows 1 h 35 min, and the end time is
            // startTimeStamp + 95 * 60 seconds.
            val totalTimeHour = sleepParams.duration / 60
            val totalTimeMinute = sleepParams.duration % 60
            fragment.binding.tvHour.text = totalTimeHour.toString()
            fragment.binding.tvMinute.text = totalTimeMinute.toString()
            Unit
        }
        4 -> {
            // kind 4 schedules a UI update for this request ID 1 s later, then logs that the
            // meeting file upload succeeded.
            val handler = receiver as AiMeetingHandler
            val requestId = p1 as String?
            handler.uiHandler.postDelayed(
                UiUpdateRunnable(handler, requestId, 0),
                1000L
            )
            FenvaBex.logInfo(
                "AFlashMeetingHandler",
                "上传会议文件成功了，请求ID：" + requestId
            )
            Unit
        }
        else -> TextToImageErrors.curServiceError(receiver as TextToImageHandler, p2 as ErrorCode?)
    }
}
