/*
 * Runs a per-screen action for a tap, chosen by the integer id fixed at construction, after
 * casting the stored target to the type that id expects. A target whose type doesn't match its id
 * throws ClassCastException on the first tap.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.brivenor.module_mine.ui.v2.MineFragment
import com.caldatro.haylou.ext.getWatchControlHelper
import com.caldatro.haylou.manager.VIPHelp
import com.caldatro.hayloufun.sport.view.dialog.AddDeviceDialog
import com.caldatro.module_device.setting.fragment.SynLanguageFragment
import com.caldatro.module_home.homeV2.HomeFragment
import com.caldatro.module_home.v2.stress.StressDetailsDayFragment
import app.device.AppRegistry as ServiceRouter
import vip.RingVipService

/**
 * The declared target type is wider than the types the branches cast to, so a mismatch only shows
 * at click time.
 */
class DispatchClickListener(@JvmField val target: View.OnCreateContextMenuListener, @JvmField val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (id) {
            3 -> with(target as MineFragment) {
                startActivity(Intent(activity, SettingActivity::class.java))
            }
            11 -> with(target as SynLanguageFragment) {
                // If the helper or watchControl is null, the stop is skipped but the activity
                // still finishes.
                getWatchControlHelper()?.watchControl?.stopTask(131122)
                requireActivity().finish()
            }
            13 -> {
                with(target as HomeFragment) {
                    // The menu opens only when both the VIP flag and the VIP info are present.
                    // Otherwise every activity is finished first, and then the VIP page intent is
                    // started.
                    if (VIPHelp.instance.isVip() && VIPHelp.instance.getVipInfo() != null) {
                        morePopWindow.value.showAtDropDownLeft(view)
                    } else {
                        ActivityUtils.finishAllActivities()
                        val intent = ServiceRouter.getService(RingVipService::class.java)?.getVipPageIntent(100)
                        ServiceRouter.startIntent(intent, requireActivity())
                    }
                }
            }
            14 -> (target as StressDetailsDayFragment).viewModel.nextDay()
            // As the dialog's own backdrop: the tap closes it.
            else -> (target as AddDeviceDialog).dismiss()
        }

    }
}
