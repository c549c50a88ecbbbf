package com.brivenor.module_mine.ui.activity

import com.caldatro.module_login.view.activity.VerificationCodeActivity
import android.view.View
import android.view.View.OnClickListener
import com.caldatro.AppDatabase
import com.caldatro.module_device.data.DeviceType
import com.caldatro.module_device.v2.DeviceFragment
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment

/**
 * `kind` selects the branch and `target` is cast to that screen's type, so a mismatched pair
 * throws ClassCastException on click. Any kind not listed falls to the else branch.
 */
class BackClickListener(val target: Any, val kind: Int) : OnClickListener {

    override fun onClick(view: View) {
        // branches no code constructs and that name another version's members are dropped
        when (kind) {
            20 -> {
                val fragment = target as Spo2DetailsWeekFragment
                // currentDate is stored before loading, so repeated clicks keep stepping back 7
                // days from the new date.
                val date = fragment.selectedDate.minusDays(7L)
                fragment.selectedDate = date
                fragment.updateWeek(date)
            }
            11 -> {
                val fragment = target as DeviceFragment
                // Only a watch is unbound, and only when watchDevice holds a value. Otherwise a
                // watch click does nothing.
                if (fragment.viewModel.deviceType.value == DeviceType.WATCH) {
                    val value = fragment.viewModel.watchDevice.value
                    if (value != null) {
                        fragment.configViewModel.unbindDevice(value)
                    }
                } else {
                    // Any other device only has its stored records removed by MAC address
                    val address = fragment.viewModel.weightDevice?.value?.address ?: ""
                    AppDatabase.getInstance().weightDao().deleteByMac(address)
                }
            }
            else -> com.caldatro.module_login.view.activity.VerificationCodeActivity.onViewClick(
                target as com.caldatro.module_login.view.activity.VerificationCodeActivity,
                view
            )
        }
    }
}
