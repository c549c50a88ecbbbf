/*
 * Runs one action per call on the payload captured at construction, with the tag choosing both the
 * action and the type the payload is cast to. Tags 0, 1 and 4 pass the payload to a static method
 * and return its result. Tag 2 asks BTUtils to connect the device's profile if necessary, and tag
 * 3 drives a fragment's permission prompts; both return Unit. Any other tag treats the payload as
 * a DeviceFragment and returns a rotation animation. A payload that is null or of the wrong type
 * fails at the cast.
 */
package androidx.room

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import app.function.ZeroArgFunction
import com.brivenor.module_mine.ui.activity.ActionClickListener
import com.brivenor.module_mine.ui.activity.BindPhoneActivity
import com.brivenor.module_mine.ui.activity.MineActivityClickListener
import com.caldatro.haylou.app.HyApplication
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.setting.activity.DrinkReminderListActivity
import com.caldatro.module_device.v2.DeviceFragment
import com.brarivia.hayloufun.R
import com.brarivia.protocol.util.BTUtils

// Zero-argument callback whose work is selected by [tag] and applied to [payload].
class DispatchingSupplier(
    val payload: Any?,
    val tag: Int
) : ZeroArgFunction {
    override fun invoke(): Any? = when (tag) {
        0 -> SharedSQLiteStatement.a(payload as SharedSQLiteStatement)
        1 -> BindPhoneActivity.requestBindCode(payload as BindPhoneActivity)
        2 -> {
            BTUtils.connectProfileIfNecessary(HyApplication.getContext(), payload as BluetoothDevice)
            // Unit is returned explicitly so this branch's value does not depend on what
            // connectProfileIfNecessary returns.
            Unit
        }
        3 -> {
            val fragment = payload as SportNewFragment
            // "power" is the string value of Context.POWER_SERVICE, so this lookup yields the
            // PowerManager.
            val powerManager = fragment.requireActivity().getSystemService("power") as PowerManager
            if (!powerManager.isIgnoringBatteryOptimizations(fragment.requireActivity().packageName) &&
                fragment.shouldAskBatteryOptimization
            ) {
                // Ask once to exclude the app from battery optimizations.
                val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                intent.data = Uri.parse("package:" + fragment.requireActivity().packageName)
                fragment.requireActivity().startActivity(intent)
                // Clearing the flag stops later calls from reopening the battery settings screen,
                // so the next call moves on to the overlay or location steps.
                fragment.shouldAskBatteryOptimization = false
            } else if (Build.VERSION.SDK_INT > 26 && !Settings.canDrawOverlays(fragment.requireContext()) && fragment.locationEnabled) {
                if (Settings.canDrawOverlays(fragment.requireContext())) {
                    fragment.requestLocationPermission()
                } else {
                    // Shows a dialog asking for the overlay permission. Its two listeners are
                    // built with the fragment and the tags 2 and 3.
                    CommonDialog(
                        fragment.requireActivity(),
                        null,
                        fragment.requireActivity().getString(R.string.sport_overlay_permission),
                        fragment.requireActivity().getString(R.string.common_goto_setting),
                        fragment.requireActivity().getString(R.string.common_cancel),
                        MineActivityClickListener(fragment, 2),
                        ActionClickListener(fragment, 3),
                        0,
                        0,
                        false,
                        true,
                        true,
                        true).show()
                }
            } else {
                fragment.requestLocationPermission()
            }
            Unit
        }
        4 -> DrinkReminderListActivity.onUpdateSucceeded(payload as DrinkReminderListActivity)
        else -> {
            val fragment = payload as DeviceFragment
            // The animation is returned unstarted, with a linear interpolator so the rotation runs
            // at a constant speed.
            AnimationUtils.loadAnimation(fragment.context, R.anim.anim_rotate_loading).apply {
                val interpolator = LinearInterpolator()
                this.interpolator = interpolator
            }
        }
    }
}
