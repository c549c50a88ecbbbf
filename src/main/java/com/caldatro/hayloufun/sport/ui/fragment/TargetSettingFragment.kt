/*
 * Base screen for picking a sport target on a wheel, with subclasses supplying the option strings.
 * selectTargetType stores the target type and then works through a battery-optimization prompt and
 * an overlay-permission dialog. Each prompt returns early, so the call has to be repeated before
 * requestPermissionAndStart runs. startSport later reads the saved value for that type from MMKV,
 * hands it to SportRunningManager and replaces this activity with the running screen.
 */
package com.caldatro.hayloufun.sport.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

import app.callbacks.ActionDispatchClickListener
import app.callbacks.DateNavClickListener

import by.kirich1409.viewbindingdelegate.viewBinding

import com.caldatro.hayloufun.sport.bean.SportTargetSettingBean
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SportRunningActivity
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.caldatro.module_home.viewmodel.DownloadListenerAdapter
import com.brarivia.hayloufun.R
import com.brarivia.hayloufun.databinding.SportsFgTargetSettingBinding

abstract class TargetSettingFragment : SportCheckFragment() {
    val mDataBinding by viewBinding(SportsFgTargetSettingBinding::bind)

    /**
     * Wheel picker option list (display strings)
     */
    protected var targetOptions: ArrayList<String> = ArrayList<String>()
    /**
     * Subclasses fill this from MMKV in their own format; the time subclass turns stored minutes
     * into an HH:mm:ss string.
     */
    protected var targetValue: String = "0"
    protected var hasSavedTarget: Boolean = false
    /**
     * This picks the MMKV key that startSport reads: "1" distance, "2" time, "3" calories. Any
     * other value, including the empty default, yields a null target.
     */
    protected var targetType: String? = ""

    /**
     * Populates the picker options list.
     * Subclasses implement this to add their specific option values.
     */
    protected abstract fun populateOptions()

    protected fun setupPicker() {
        // Options have to exist before the adapter is built over the list.
        populateOptions()

        mDataBinding.wheelView.setCyclic(false)
        mDataBinding.wheelView.setAdapter(DownloadListenerAdapter(targetOptions))
        // Selecting an item only updates the displayed text; nothing here persists the choice.
        mDataBinding.wheelView.setOnItemSelectedListener { index -> mDataBinding.numberText.text = targetOptions[index] }
        mDataBinding.wheelView.setCurrentItem(0)
    }

    /**
     * Stores the chosen target type, then asks for the battery optimization exemption
     * and the overlay permission before starting.
     */
    fun selectTargetType(type: String?) {
        targetType = type
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        // The prompt appears only while isStateChecked is true, and the flag is cleared right
        // after, so a later call skips this step even if the user refused the exemption.
        if (!powerManager.isIgnoringBatteryOptimizations(requireActivity().getPackageName()) && isStateChecked) {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.setData(Uri.parse("package:" + requireActivity().getPackageName()))
            requireActivity().startActivity(intent)
            isStateChecked = false
            // Nothing starts here; starting needs another selectTargetType call after the user
            // returns from settings.
            return
        }

        // The overlay dialog is limited to SDK levels above 26 with overlay drawing denied and
        // isSportEnabled true; in every other case the flow falls through to
        // requestPermissionAndStart.
        if ((Build.VERSION.SDK_INT > 26) && !Settings.canDrawOverlays(requireContext()) && isSportEnabled) {
            if (Settings.canDrawOverlays(requireContext())) {
                requestPermissionAndStart()
                return
            }

            CommonDialog(
                requireActivity(),
                null,
                requireActivity().getString(R.string.sport_overlay_permission),
                requireActivity().getString(R.string.common_goto_setting),
                requireActivity().getString(R.string.common_cancel),
                DateNavClickListener(
                    this,
                    5
                ),
                ActionDispatchClickListener(
                    this,
                    4
                ),
                0,
                0,
                false,
                true,
                true,
                true).show()
            // After this return, any further progress depends on the dialog's button listeners.
            return
        }

        requestPermissionAndStart()
    }

    /**
     * Builds the target from the saved value, hands it to SportRunningManager
     * and opens the running screen.
     */
    override fun startSport() {
        var target = "0"
        // MMKV returns the "" default for a missing key, and the elvis only replaces null, so an
        // unsaved target becomes "". For example, type "2" with "30" saved gives a bean of ("2",
        // "30").
        val bean: SportTargetSettingBean? = when (targetType) {
            "1" -> {
                target = CommonUtils.mmkv.decodeString("sport_key_target_distance", "") ?: "0"
                SportTargetSettingBean(targetType!!, target)
            }
            "2" -> {
                target = CommonUtils.mmkv.decodeString("sport_key_target_time", "") ?: "0"
                SportTargetSettingBean(targetType!!, target)
            }
            "3" -> {
                target = CommonUtils.mmkv.decodeString("sport_key_target_cal", "") ?: "0"
                SportTargetSettingBean(targetType!!, target)
            }
            else -> null
        }
        // A null bean is passed through unchanged when the type is unrecognized.
        SportRunningManager.saveSportTarget(bean)
        val intent = SportRunningActivity.createIntent(requireActivity(), 3, "", null)
        startActivity(intent)
        // The host activity is finished so that going back from the running screen does not return
        // here.
        activity?.finish()
    }
}
