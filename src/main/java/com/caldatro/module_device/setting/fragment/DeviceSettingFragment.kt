/*
 * Builds the watch settings screen from the cached watch data in WatchDataHelper: the
 * raise-to-wake switch, the 24-hour switch and the screen-on duration. Each row either calls a
 * DeviceConfigViewModel sync, opens a SingleSelectDialog, or starts another fragment through
 * HostActivity. Row visibility is set in layers. Watch config flags come first, then
 * DeviceModelHelper model checks hide more rows, and the language row depends on both the model
 * and language support. Both switch states are synced once at the end of initView.
 */
package com.caldatro.module_device.setting.fragment

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.caldatro.haylou.manager.DeviceModelHelper
import com.caldatro.lib_common.bean.WatchDataHelper
import com.caldatro.module_device.HostActivity
import com.caldatro.module_device.databinding.DeviceSettingBinding
import com.caldatro.module_device.dialog.SingleSelectDialog
import com.caldatro.module_device.setting.viewmodel.DeviceConfigViewModel
import com.brarivia.hayloufun.R
import com.brarivia.lib_base.ui.BaseFragment

class DeviceSettingFragment :
    BaseFragment(R.layout.device_setting) {

    val viewModel: DeviceConfigViewModel by viewModels()
    val mBinder: DeviceSettingBinding by viewBinding(DeviceSettingBinding::bind)


    @SuppressLint("SetTextI18n")
    override fun initView() {

        viewModel.resultCode.observe(viewLifecycleOwner) {
        }
        viewModel.successState.observe(viewLifecycleOwner) {
        }

        viewModel.flagState.observe(viewLifecycleOwner) {
        }

        val watchData = WatchDataHelper.getWatchData()
        mBinder.cbRaiseWristScreen.isChecked = watchData.raiseWristScreenEnable

        val timeFormat = WatchDataHelper.getTimeFormat()

        // a time format of 1 means the 24-hour clock is active
        mBinder.cbTimeFormat.isChecked = timeFormat == 1
        // Duration is stored in seconds and shown with an S suffix, so 10 displays as 10S.
        mBinder.tvWristScreenTime.text = "${watchData.screenBrightDur}S"

        mBinder.firstMenuSort.setOnClickListener {
            HostActivity.start(requireContext(), FirstMenuSortFragment::class.java.canonicalName, getString(R.string.device_watch_menu_sort))
        }

        mBinder.rlWristScreenTime.setOnClickListener {
            // Read at click time, not from the value captured at setup, so the dialog reflects the
            // latest cached duration.
            val current = WatchDataHelper.watchData.screenBrightDur
            val sleepList = listOf(5, 10, 15)
            // A stored value outside 5, 10 and 15 gives -1 here, and the dialog then opens with
            // nothing preselected.
            val currentIndex = sleepList.indexOf(current)
            val items = sleepList.map { it.toString() + "S" }.toTypedArray()
            // The listener gets this fragment and the raw seconds list, not the S-suffixed labels.
            val dialog = SingleSelectDialog(
                requireContext(),
                R.string.device_wrist_screen_time,
                items.toList(),
                DeviceSettingSelectListener(this, sleepList)
            )
            if (currentIndex != -1) {
                dialog.selectItem = items[currentIndex]
            }
            dialog.show()
        }

        mBinder.watchLanguage.setOnClickListener {
            val watchLangVersion = WatchDataHelper.watchData.watchConfig
            // The language list opens when the config allows language setting or the firmware
            // reports a language version above zero. Otherwise the package sync screen opens if
            // package updates are supported. If neither holds, the click does nothing.
            if (watchLangVersion.isSupportWatchLanguageSetting || WatchDataHelper.watchData.watchFwInfo.langVersion > 0
            ) {
                HostActivity.start(requireContext(), LanguageListFragment::class.java.canonicalName)
            } else if (watchLangVersion.isSupportLanguagePackageUpdate) {
                HostActivity.start(requireContext(), SynLanguageFragment::class.java.canonicalName)
            }
        }

        mBinder.cbTimeFormat.setOnClickListener {
            viewModel.syncTimeFormat()
        }

        mBinder.cbRaiseWristScreen.setOnClickListener {

            viewModel.syncRaiseWrist()
        }

        mBinder.rlArmOffLock.setOnClickListener { }
        mBinder.rlSosLock.setOnClickListener {
        }

        val config = WatchDataHelper.getWatchData().watchConfig

        mBinder.firstMenuSort.isVisible = config.isSupportWatchMenuSetting

        mBinder.rlWristScreenTime.isVisible = !config.isHiddenBrightMenu
        mBinder.clTimeSystem.isVisible = !config.isHiddenTimeFormatMenu
        mBinder.rlRaiseWristScreen.isVisible = !config.isHiddenRaiseUpMenu

        // Arm-off and SOS rows are hidden for every model, and no later branch shows them again.
        mBinder.rlArmOffLock.isVisible = false
        mBinder.rlSosLock.isVisible = false

        // LS19 overrides the config flags above, hiding these rows even when the config enabled
        // them.
        if (DeviceModelHelper.isLs19()) {
            mBinder.firstMenuSort.isVisible = false
            mBinder.rlWristScreenTime.isVisible = false
            mBinder.rlRaiseWristScreen.isVisible = false
            mBinder.rlArmOffLock.isVisible = false
        }

        // LS17 hides the language row whatever WatchDataHelper reports for language support.
        if (TextUtils.equals(DeviceModelHelper.getCurrentDeviceModel(), "LS17")) {
            mBinder.watchLanguage.isVisible = false
        } else {
            mBinder.watchLanguage.isVisible = WatchDataHelper.isSupportLanguageSetting()
        }

        // S001 group models hide only the duration label and value, while rlWristScreenTime keeps
        // the visibility set from the config.
        if (DeviceModelHelper.isS001Group()) {
            mBinder.wristScreenTime.isVisible = false
            mBinder.tvWristScreenTime.isVisible = false
        }

        // Both syncs run once during setup, in addition to the calls made on each switch click.
        viewModel.syncRaiseWrist()
        viewModel.syncTimeFormat()


        // disabled callback; back presses keep their default handling
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    return
                }
            })

    }

}
