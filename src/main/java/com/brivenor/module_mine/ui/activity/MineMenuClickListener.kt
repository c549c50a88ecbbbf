/*
 * One listener class serves several screens: onClick casts target to the type that kind calls for
 * and runs that screen's action, so a target of the wrong type throws ClassCastException at click
 * time. Kind 4 dismisses a share dialog, kind 6 acts on the bind fragment's current state, and any
 * other kind asks the contact screen's host activity for permission.
 */
package com.brivenor.module_mine.ui.activity

import android.view.View
import com.caldatro.haylou.view.dialog.SportShareDialog
import com.caldatro.hayloufun.sport.ui.new_.SportNewActionInvoker
import com.caldatro.module_device.search.fragment.DeviceBindFragment
import com.caldatro.module_device.setting.activity.DeviceContactActivity
import com.caldatro.module_device.setting.fragment.ContactEmptyFragment

/** Shared click listener; [kind] selects which handler runs for [target]. */
class MineMenuClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> (target as SportShareDialog).dismiss()
            6 -> {
                // The state text reads "continue", "cancel" or "bind again" by the fragment's state.
                val fragment = target as DeviceBindFragment
                // The fragment supplies its own stateSuccess and stateLoading values, and any
                // other state value falls to the retry branch.
                when (fragment.state) {
                    fragment.stateSuccess -> SportNewActionInvoker(fragment, 2).invoke()
                    fragment.stateLoading -> {
                        fragment.viewModel.cancelBinding()
                        fragment.requireActivity().finish()
                    }
                    else -> {
                        // The state is reset to 0 and the start time stamped before bindDevice
                        // runs, so the new attempt begins from this click.
                        fragment.state = 0
                        fragment.viewModel.bindStartTime = System.currentTimeMillis()
                        fragment.viewModel.bindDevice(fragment.mBindDevice)
                    }
                }
            }
            else -> {
                // The host activity must be a DeviceContactActivity.
                val fragment = target as ContactEmptyFragment
                (fragment.requireActivity() as DeviceContactActivity).requestContactPermission()
            }
        }
    }
}
