/*
 * Forwards one click to a screen, dialog or fragment chosen by an integer kind fixed at
 * construction. The target is cast to the class that kind expects, so a target of any other class
 * fails with a ClassCastException at click time. Any kind not listed falls through to the contact
 * dialog's add action.
 */
package com.brivenor.module_mine.ui.activity

import android.content.Intent
import android.view.View
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.caldatro.haylou.view.dialog.RulerDialog
import com.caldatro.hayloufun.sport.v2.MyTrackPathActivity
import com.caldatro.hayloufun.sport.v2.SportFragment
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.module_device.dialog.DeviceAddContactDialog
import com.caldatro.module_device.search.activity.AddDeviceGroupActivity
import com.caldatro.module_device.setting.activity.TestBleTaskActivity
import com.caldatro.module_home.v2.spo2.Spo2DetailsDayFragment

/** Shared click listener that routes the click to the target's handler selected by [kind]. */
class NavigationClickListener(
    @JvmField val target: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            1 -> (target as LogoutAccountActivity).finish()
            // Camera permission is requested through the fragment's host activity, with a
            // DispatchingSupplier of kind 1 wrapping the fragment; requireActivity throws if the
            // fragment is detached.
            2 -> (target as MineFragment).let { f ->
                PermissionRequests.requestCameraPermission(
                    DispatchingSupplier(f, 1),
                    f.requireActivity()
                )
            }
            4 -> (target as RulerDialog).dismiss()
            5 -> (target as SportFragment).let { f ->
                val intent = Intent(f.requireActivity(), MyTrackPathActivity::class.java)
                // The track path screen is started from the host activity, not from the fragment.
                f.requireActivity().startActivity(intent)
            }
            // As the screen's own refresh: the group list loads again.
            7 -> (target as AddDeviceGroupActivity).initData()
            9 -> TestBleTaskActivity.sendTimeRange(target as TestBleTaskActivity, v)
            // Moves the shown day forward; kind 10 in DispatchClickListener3 moves it back.
            11 -> (target as Spo2DetailsDayFragment).let { f ->
                f.viewModel.nextDay()
            }
            else -> (target as DeviceAddContactDialog).addContacts()
        }
    }
}
