/*
 * Routes a View click to one action chosen by actionIndex, casting the untyped target to the
 * single class that index expects. Whoever builds the listener must pair the index with a matching
 * target. A mismatch fails with ClassCastException at click time, not at construction. The
 * listener keeps no state of its own.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.ui.bg.BgSettingActivity
import com.caldatro.hayloufun.sport.running.SportRunningManager
import com.caldatro.hayloufun.sport.v2.SelectMapStyleDialog
import com.caldatro.hayloufun.sport.v2.SportRunningDataFragment
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.module_device.search.fragment.DeviceWeatherSettingFragment
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.fragment.BtCallFragment
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.view.fragment.HomeFragment
import kotlin.jvm.internal.Ref
import picker.PickerDialog2

/**
 * 按 actionIndex 将点击事件分发给 target 对应的处理逻辑。
 */
class MineIndexedClickListener(
    val target: Any,
    val actionIndex: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Needed for the cast to Ref.ObjectRef<PickerDialog2<*>?> in branch 10, whose type argument
        // cannot be checked at run time.
        @Suppress("UNCHECKED_CAST")
        // branches no code constructs and that name another version's members are dropped
        when (actionIndex) {
            1 -> (target as MineFragment).apply {
                startActivity(Intent(activity, PersonalInfoActivity::class.java))
            }
            4 -> (target as SelectMapStyleDialog).setSelectedType(1001)
            5 -> {
                val f = target as SportRunningDataFragment
                val sportManager = SportRunningManager
                // Pauses through the shared SportRunningManager first, then switches the fragment
                // into its finish display.
                sportManager.pauseSport(f.requireActivity(), false)
                f.`showFinishState`()
            }
            7 -> {
                val f = target as DeviceWeatherSettingFragment
                // With location services off, it launches the fragment's permission launcher, if
                // one is set, instead of requesting a location; with them on, it requests the
                // location directly.
                if (!DeviceWeatherSettingFragment.isLocationEnabled(f.requireContext())) {
                    f.permissionLauncher?.launch("")
                } else {
                    f.`requestLocation`()
                }
            }
            8 -> (target as BtCallFragment).apply {
                startActivity(
                    Intent(
                        requireActivity(),
                        DeviceContactActivity::class.java,
                    ),
                )
            }
            9 -> (target as DeviceFragment).`requestLocationAndOpen`(0x3)
            10 -> {
                val ref = target as Ref.ObjectRef<PickerDialog2<*>?>
                // Dismisses and then destroys any open picker, and clears the shared holder so
                // that later users of the same ref never see the destroyed dialog.
                ref.element?.let {
                    it.dismiss()
                    it.destroy()
                }
                ref.element = null
            }
            13 -> (target as HomeFragment).apply {
                BgSettingActivity.startWithoutDevice(requireActivity())
            }
            else -> (target as AddDeviceDialog).run {
                dismiss()
                scan()
            }
        }
    }
}
