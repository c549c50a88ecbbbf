/*
 * Shows and edits a watch's do-not-disturb window and its on/off switch. On start it collects the
 * device's setting from the view model and fills the two time texts and the checkbox; if that
 * query fails it uses the locally cached copy, and a successful result is written back into the
 * watch config. Each time pick or checkbox click updates the views first. Then saveSettings reads
 * them back, turns any AM/PM text into 24-hour form and sends it with the checkbox state to the
 * view model.
 */
package com.caldatro.module_device.setting.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import util.formatTwoDigits
import com.caldatro.haylou.utils.DeviceUtils
import com.caldatro.lib_common.bean.NoDisturb
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.lib_common.ktx.WatchConfigHolder
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBinding
import com.caldatro.module_device.dialog.SelectTimeDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment
import com.brarivia.lib_base.ext.showToast
import kotlinx.coroutines.flow.catch

class DoNotDisturbFragment : BaseFragment(R.layout.device_do_not_disturb) {

    private val viewModel by viewModels<DeviceConfigViewModel>()
    internal val mBinder by viewBinding(DeviceDoNotDisturbBinding::bind)

    override fun initView() {
        lifecycleScope.launchWhenCreated {
            viewModel.syncDeviceNotDisturb()
                .catch {
                    // Fall back to the locally cached setting when the device query fails
                    updateViews(WatchDataHelper.getWatchData().noDisturb)
                }.catch {
                }.collect { noDisturb ->
                    updateViews(noDisturb)
                    // The received value is put into the watch data returned by getWatchData, and
                    // that object is then passed to updateWatchConfig.
                    val watchData = WatchDataHelper.getWatchData().apply {
                        this.noDisturb = noDisturb
                    }
                    WatchConfigHolder.updateWatchConfig(watchData)
                }
        }
        mBinder.startTimeView.setOnClickListener{
            selPeriodTimeDialog { period, hour, minute ->
                mBinder.startTimeText.text = formatTime(period, hour, minute)
                // The text must be set before this call, because saveSettings reads the time back
                // from the text views rather than from the picked values.
                saveSettings()
                // Only a PM pick (period above 0) shows the device_24to12 text; a 24-hour pick
                // (-1) or an AM pick (0) shows the success message.
                val msg = if(period <= 0){
                    getString(R.string.device_set_success_msg)
                }else{
                    getString(R.string.device_24to12)
                }
                msg.showToast()
            }
        }

        mBinder.endTimeView.setOnClickListener {
            selPeriodTimeDialog { period, hour, minute ->
                mBinder.endTimeText.text = formatTime(period, hour, minute)
                // As with the start time, the text is set first so that saveSettings sends the new
                // end time.
                saveSettings()
                val msg = if(period <= 0){
                    getString(R.string.device_set_success_msg)
                }else{
                    getString(R.string.device_24to12)
                }
                msg.showToast()
            }
        }

        // A CheckBox toggles its checked state before its click listener runs, so saveSettings
        // sends the new state.
        mBinder.checkBox.setOnClickListener {
            saveSettings()
        }
        // The loading indicator follows raiseWristState: it is shown while the value is true and
        // hidden while it is false.
        viewModel.raiseWristState.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }
        viewModel.onNotDisturb()
    }


    /** Opens the time wheels; [listener] gets the AM/PM position (-1 in 24-hour mode), hour and minute on confirm. */
    private fun selPeriodTimeDialog(listener: (period: Int, hour: Int, minute: Int) -> Unit) {
        SelectTimeDialog(requireContext(), R.string.device_do_not_disturb_mode, selectTimeListener = listener).show()
    }

    private fun updateViews(disturb: NoDisturb) {
        // Here the unit and the time are joined with one space, while formatTime uses two;
        // saveSettings trims after removing AM or PM, so both forms parse.
        if(DeviceUtils.is12HourFormat(context)){
            mBinder.startTimeText.text =
                disturb.get12HTimeUnit(disturb.startTime) + " " +
                        disturb.get12HTime(disturb.startTime)

            mBinder.endTimeText.text = disturb.get12HTimeUnit(disturb.endTime) + " " +
                    disturb.get12HTime(disturb.endTime)
        }else{
            // In 24-hour mode the stored times are shown unchanged, and saveSettings later passes
            // them back as they are.
            mBinder.startTimeText.text =
                disturb.startTime

            mBinder.endTimeText.text =
                disturb.endTime
        }

        mBinder.checkBox.isChecked = disturb.isEnable
    }

    companion object {
        // period: negative for 24-hour display, 0 for AM, otherwise PM
        internal fun formatTime(period: Int, hour: Int, minute: Int): String {
            // For example, period 1, hour 3, minute 5 gives "PM  " followed by the two formatted
            // numbers, while period -1 gives only hour:minute.
            return if (period >= 0) {
                if (period == 0) {
                    "AM  ${hour.formatTwoDigits()}:${minute.formatTwoDigits()}"
                } else {
                    "PM  ${hour.formatTwoDigits()}:${minute.formatTwoDigits()}"
                }
            } else {
                "${hour.formatTwoDigits()}:${minute.formatTwoDigits()}"
            }
        }
    }

    // Converts the displayed 12-hour texts back to 24-hour form before saving
    internal fun saveSettings() {
        // "AM  09:05" loses its marker and keeps hour 09; "PM  03:15" becomes 03:15, and its hour
        // 3 plus 12 gives "15:15". Text with neither marker is sent unchanged.
        val startTime = if (mBinder.startTimeText.text.toString().contains("AM")) {
            val startTimeStr = mBinder.startTimeText.text.toString().replace("AM", "").trim()
            startTimeStr
        } else if (mBinder.startTimeText.text.toString().contains("PM")) {
            val startTimeStr = mBinder.startTimeText.text.toString().replace("PM", "").trim()
            // Only the hour is shifted; index 1 of the split keeps the minute text exactly as it
            // was displayed.
            val startStr = startTimeStr.split(":")
            (startStr[0].toInt() + 12).toString() + ":" + startStr[1]
        } else {
            mBinder.startTimeText.text.toString()
        }

        val endTime = if (mBinder.endTimeText.text.toString().contains("AM")) {
            val endTimeStr = mBinder.endTimeText.text.toString().replace("AM", "").trim()
            endTimeStr
        } else if (mBinder.endTimeText.text.toString().contains("PM")) {
            val endTimeStr = mBinder.endTimeText.text.toString().replace("PM", "").trim()
            val listTime = endTimeStr.split(":")
            // The end time follows the same rule, so "PM  10:30" is sent as "22:30".
            val endTime = listTime[0].toInt() + 12
            "$endTime:" + listTime[1]
        } else {
            mBinder.endTimeText.text.toString()
        }
        val isChecked = mBinder.checkBox.isChecked
        // Both times and the checkbox state are sent together, so every change resends the whole
        // setting.
        viewModel.setNoDisturb(startTime, endTime, isChecked)
    }

}
