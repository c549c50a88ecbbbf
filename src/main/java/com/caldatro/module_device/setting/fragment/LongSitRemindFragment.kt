/*
 * Shows and edits a watch's long-sit reminder: an enable switch, a start and end time, and a noon
 * no-disturb switch. The two time texts on screen are the working state. They are filled from
 * cached watch data and from the view model's sync flow. The pickers and validateRange parse them
 * back, and saveRemind converts them to 24-hour strings. Time picks go through SelectTimeDialog to
 * callback objects built with this fragment. Either checkbox click saves the values currently on
 * screen through the view model.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.base.launchRepeatOnStarted
import com.caldatro.haylou.db.DbUtils
import com.caldatro.haylou.utils.DeviceUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.bean.LongSitRemind
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.lib_common.ktx.hide
import com.caldatro.module_device.databinding.DeviceLongSitRemindBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import kotlinx.coroutines.flow.catch

class LongSitRemindFragment : BaseFragment(R.layout.device_long_sit_remind) {

    /**
     * Binding to this fragment's view; its tvStartTime and tvEndTime texts are read back as data
     * by the pickers, validateRange and saveRemind, so their text layout must stay parseable.
     */
    val mBinder by viewBinding(DeviceLongSitRemindBinding::bind)
    /**
     * Fragment-scoped view model that provides the long-sit sync flow and the save call.
     */
    private val viewModel by viewModels<DeviceConfigViewModel>()

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Without reminder-details support, both time rows lose their compound drawables and the
        // noon row is hidden. With details but no noon support, only the noon row is hidden.
        if (!WatchDataHelper.getWatchData().watchConfig.isSupportReminderDetails) {
            mBinder.tvStartTime.setCompoundDrawablesRelative(null, null, null, null)
            mBinder.tvEndTime.setCompoundDrawablesRelative(null, null, null, null)
            mBinder.clLongSitNoonNoReminder.hide()
        } else if (!WatchDataHelper.getWatchData().watchConfig.isSupportNoonNoReminder) {
            mBinder.clLongSitNoonNoReminder.hide()
        }

        // On a flow error the cached reminder is rebound. Each emitted reminder is shown, stored
        // into the watch data object and passed to WatchConfigHolder.updateWatchConfig.
        lifecycle.launchRepeatOnStarted {
            viewModel.syncLongSitData()
                .catch { bindRemind(WatchDataHelper.getWatchData().longSitRemind) }
                .collect {
                    bindRemind(it)
                    val watchData = WatchDataHelper.getWatchData()
                    watchData.longSitRemind = it
                    WatchConfigHolder.updateWatchConfig(watchData)
                }
        }

        // Binds the cached reminder immediately, the same way bindRemind does, and later flow
        // results overwrite these views. A display-format change must be made in both places,
        // since the text is parsed back elsewhere.
        val watchData = WatchDataHelper.getWatchData()
        if (DeviceUtils.is12HourFormat(context)) {
            mBinder.tvStartTime.text = "${watchData.longSitRemind.get12HTimeUnit(watchData.longSitRemind.startTime)} ${
                watchData.longSitRemind.get12HTime(watchData.longSitRemind.startTime)
            }"
            mBinder.tvEndTime.text = "${watchData.longSitRemind.get12HTimeUnit(watchData.longSitRemind.endTime)} ${
                watchData.longSitRemind.get12HTime(watchData.longSitRemind.endTime)
            }"
        } else {
            mBinder.tvStartTime.text = watchData.longSitRemind.startTime
            mBinder.tvEndTime.text = watchData.longSitRemind.endTime
        }
        mBinder.cbLongSit.isChecked = watchData.longSitRemind.isEnable
        mBinder.cbNoonNoReminder.isChecked = watchData.longSitRemind.noonNoDisturb.isEnable

        // The label row and its text open the same picker. Clicking either checkbox saves the
        // whole screen state, not only the toggled box.
        mBinder.apply {
            startTimeView.setOnClickListener {
                pickStartTime()
            }
            tvStartTime.setOnClickListener {
                pickStartTime()
            }
            tvEndTime.setOnClickListener {
                pickEndTime()
            }
            endTimeView.setOnClickListener {
                pickEndTime()
            }
            cbLongSit.setOnClickListener {
                saveRemind()
            }
            cbNoonNoReminder.setOnClickListener {
                saveRemind()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun pickStartTime() {
        // Splitting "AM 08:30" on ':' gives ["AM 08", "30"]. Text without exactly one colon opens
        // no dialog.
        val start = mBinder.tvStartTime.text.toString().split(":")
        if (start.size == 2) {
            var startHour: Int
            var startSecond: Int
            var amPm = -1
            // The hour passed on is one below the displayed hour for prefixed text. "AM 08:30"
            // gives 7, 30 and amPm 0, and "PM 03:15" gives 2, 15 and amPm 1. Plain "14:05" gives
            // 14, 5 and amPm -1.
            if (mBinder.tvStartTime.text.toString().contains("AM")) {
                startHour = start[0].replace("AM", "").trim().toInt() - 1
                startSecond = start[1].toInt()
                amPm = 0
            } else if (mBinder.tvStartTime.text.toString().contains("PM")) {
                startHour = start[0].replace("PM", "").trim().toInt() - 1
                startSecond = start[1].toInt()
                amPm = 1
            } else {
                startHour = start[0].toInt()
                startSecond = start[1].toInt()
            }
            // The dialog's selection is boxed as Any and forwarded to a StartTimeSelectCallback
            // constructed with this fragment.
            SelectTimeDialog(
                requireContext(),
                R.string.device_start_time,
                amPm,
                startHour,
                startSecond,
                selectTimeListener = { amPm, hour, minute -> StartTimeSelectCallback(this).invoke(amPm as Any, hour as Any, minute as Any) },
            ).show()
        }
    }

    @SuppressLint("SetTextI18n")
    fun pickEndTime() {
        // Parses the end time text exactly as pickStartTime parses the start text, then forwards
        // the selection to an EndTimeSelectCallback.
        val end = mBinder.tvEndTime.text.toString().split(":")
        if (end.size == 2) {
            var endHour: Int
            var endSecond: Int
            var amPm = -1
            if (mBinder.tvEndTime.text.toString().contains("AM")) {
                endHour = end[0].replace("AM", "").trim().toInt() - 1
                endSecond = end[1].toInt()
                amPm = 0
            } else if (mBinder.tvEndTime.text.toString().contains("PM")) {
                endHour = end[0].replace("PM", "").trim().toInt() - 1
                endSecond = end[1].toInt()
                amPm = 1
            } else {
                endHour = end[0].toInt()
                endSecond = end[1].toInt()
            }
            SelectTimeDialog(
                requireContext(),
                R.string.device_end_time,
                amPm,
                endHour,
                endSecond,
                selectTimeListener = { amPm, hour, minute -> EndTimeSelectCallback(this).invoke(amPm as Any, hour as Any, minute as Any) },
            ).show()
        }
    }

    /**
     * Checks the selected time against the other end of the range shown on screen.
     * When [isEndTime] is true the selection is the new end time, otherwise the new start time.
     * Shows a dialog and returns false if the range crosses midnight or is shorter than an hour.
     */
    fun validateRange(amPm: Int, hour: Int, minute: Int, isEndTime: Boolean): Boolean {
        val startTime: Int
        val endTime: Int
        // Both branches reduce the two times to minutes since midnight: the unchanged end comes
        // from the screen text and the new one from the arguments.
        if (isEndTime) {
            var startText = mBinder.tvStartTime.text.toString()
            // The prefix is removed only when the text starts with it, so "PM 03:15" becomes
            // "03:15" before splitting.
            if (startText.startsWith("PM")) {
                startText = startText.replace("PM", "").trim()
            } else if (startText.startsWith("AM")) {
                startText = startText.replace("AM", "").trim()
            }
            val start = startText.split(":")
            val selectedHourTime: Int
            if (DeviceUtils.is12HourFormat(context)) {
                // In 12-hour mode, AM text gives h*60+m and PM text gives (h%12+12)*60+m. So "PM
                // 03:15" is 915 and "PM 12:00" is 720, while text with neither prefix gives 0.
                var startFirstTime: Int = if (mBinder.tvStartTime.text.toString().contains("AM")) {
                    start[0].toInt() * 60 + start[1].toInt()
                } else {
                    0
                }
                if (mBinder.tvStartTime.text.toString().contains("PM")) {
                    startFirstTime = (start[0].toInt() % 12 + 12) * 60 + start[1].toInt()
                }
                startTime = startFirstTime
                // Any amPm other than 0 counts as PM: amPm 1, hour 3 gives 900 before minutes are
                // added, while amPm 0, hour 3 gives 180.
                selectedHourTime = if (amPm != 0) (hour % 12 + 12) * 60 else hour * 60
            } else {
                // In 24-hour mode text and selection are used directly, e.g. "08:00" gives 480.
                startTime = start[0].toInt() * 60 + start[1].toInt()
                selectedHourTime = hour * 60
            }
            endTime = selectedHourTime + minute
        } else {
            // Same conversion applied to the end time text when a new start time is being checked.
            var endTimeText = mBinder.tvEndTime.text.toString()
            if (endTimeText.startsWith("PM")) {
                endTimeText = endTimeText.replace("PM", "").trim()
            } else if (endTimeText.startsWith("AM")) {
                endTimeText = endTimeText.replace("AM", "").trim()
            }
            val end = endTimeText.split(":")
            if (DeviceUtils.is12HourFormat(context)) {
                var endFirstTime: Int = if (mBinder.tvEndTime.text.toString().contains("AM")) {
                    end[0].toInt() * 60 + end[1].toInt()
                } else {
                    0
                }
                if (mBinder.tvEndTime.text.toString().contains("PM")) {
                    endFirstTime = (end[0].toInt() % 12 + 12) * 60 + end[1].toInt()
                }
                endTime = endFirstTime
                // The selected start uses the same AM/PM rule as the selected end above, with the
                // minute added inside.
                startTime = (if (amPm == 0) hour * 60 else (hour % 12 + 12) * 60) + minute
            } else {
                startTime = hour * 60 + minute
                endTime = end[0].toInt() * 60 + end[1].toInt()
            }
        }
        // Start 480 against end 420 fails here as crossing days. Equal times pass this check but
        // fail the next one.
        if (startTime > endTime) {
            val context = requireActivity()
            val text = context.getString(R.string.device_long_sit_cross_day)
            CommonDialog(context, null, text, null, null, null, null, 0, 0, true, true, true, true).show()
            return false
        }
        // Start 480 (08:00) and end 525 (08:45) differ by 45 and are rejected. End 540 gives
        // exactly 60 and is accepted.
        if (endTime - startTime < 60) {
            val context = requireActivity()
            val text = context.getString(R.string.device_long_sit_over_hour)
            CommonDialog(context, null, text, null, null, null, null, 0, 0, true, true, true, true).show()
            return false
        }
        return true
    }

    fun saveRemind() {
        // Times are sent as 24-hour text with prefixes removed: "AM 08:30" becomes "08:30" and "PM
        // 03:15" becomes "15:15". Unprefixed text is sent unchanged, together with both checkbox
        // states.
        viewModel.setLongSitRemind(
            startTime = when {
                mBinder.tvStartTime.text.toString().contains("AM") -> mBinder.tvStartTime.text.toString()
                    .replace("AM", "").trim()

                // Only PM hours are converted: %12+12 maps 1..11 to 13..23 and leaves 12 as 12, so
                // "PM 12:05" becomes "12:05". Minutes are kept as written.
                mBinder.tvStartTime.text.toString().contains("PM") -> {
                    mBinder.tvStartTime.text.toString().replace("PM", "").trim().split(":")
                        .let {
                            "${it[0].toInt() % 12 + 12}:${it[1]}"
                        }
                }

                else -> {
                    mBinder.tvStartTime.text.toString()
                }
            },
            isEnable = mBinder.cbLongSit.isChecked,
            remindNoon = mBinder.cbNoonNoReminder.isChecked,
            closeTime = when {
                mBinder.tvEndTime.text.toString().contains("AM") -> mBinder.tvEndTime.text.toString()
                    .replace("AM", "").trim()

                mBinder.tvEndTime.text.toString().contains("PM") -> {
                    mBinder.tvEndTime.text.toString().replace("PM", "").trim().split(":")
                        .let {
                            "${it[0].toInt() % 12 + 12}:${it[1]}"
                        }
                }

                else -> {
                    mBinder.tvEndTime.text.toString()
                }
            }
        )
    }

    /**
     * In 12-hour mode each time is shown as LongSitRemind's unit text, a space, then its 12-hour
     * time. Otherwise the raw start and end strings are shown. The checkboxes take the enabled
     * flags.
     */
    private fun bindRemind(longSitRemind: LongSitRemind) {
        if (DeviceUtils.is12HourFormat(context)) {
            mBinder.tvStartTime.text = "${longSitRemind.get12HTimeUnit(longSitRemind.startTime)} ${
                longSitRemind.get12HTime(longSitRemind.startTime)
            }"
            mBinder.tvEndTime.text = "${longSitRemind.get12HTimeUnit(longSitRemind.endTime)} ${
                longSitRemind.get12HTime(longSitRemind.endTime)
            }"
        } else {
            mBinder.tvStartTime.text = longSitRemind.startTime
            mBinder.tvEndTime.text = longSitRemind.endTime
        }
        mBinder.cbLongSit.isChecked = longSitRemind.isEnable
        mBinder.cbNoonNoReminder.isChecked = longSitRemind.noonNoDisturb.isEnable
    }

    companion object {
        // amPm: 0 for AM, positive for PM, negative for a 24-hour time without a prefix
        fun formatTime(amPm: Int, hour: Int, minute: Int): String {
            // Prefixed output has two spaces after AM or PM. validateRange and saveRemind trim
            // after removing the prefix, so "AM  08:30" still reads as 08:30.
            if (amPm >= 0) {
                if (amPm == 0) {
                    return "AM  ${DbUtils.padZero(hour)}:${DbUtils.padZero(minute)}"
                }
                return "PM  ${DbUtils.padZero(hour)}:${DbUtils.padZero(minute)}"
            }
            return "${DbUtils.padZero(hour)}:${DbUtils.padZero(minute)}"
        }
    }
}
