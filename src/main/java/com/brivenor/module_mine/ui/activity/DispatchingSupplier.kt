/*
 * Runs one action chosen by the tag and returns its result. Tag 1 checks Bluetooth readiness for a
 * MineFragment in order: adapter on, location services on, then runtime permissions. It stops at
 * the first unmet step and shows that step's prompt. Tag 2 builds a coroutine scope for an
 * IDataHelper. Any other tag runs the target as a Runnable. Only tag 2 returns something other
 * than Unit.
 */
package com.brivenor.module_mine.ui.activity

import android.bluetooth.BluetoothManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.bluetooth2.EnableBluetoothClickListener
import app.callbacks.ScreenClickListener
import app.function.ZeroArgFunction
import com.hjq.permissions.XXPermissions
import com.brarivia.hayloufun.R
import com.brivenor.module_mine.ui.fragment.MineDeferredProvider
import com.brivenor.module_mine.ui.fragment.MineFragment
import com.brivenor.module_mine.viewmodel.LazyValueProvider
import com.caldatro.haylou.db.datahelper.DataHelperExceptionHandler
import com.caldatro.haylou.db.datahelper.IDataHelper
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.caldatro.lib_common.permission.PermissionRequests
import com.caldatro.lib_common.permission.PermissionResultCallback
import com.caldatro.lib_common.utils.ResourceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class DispatchingSupplier(
    val target: Any,
    val tag: Int,
) : ZeroArgFunction {
    override fun invoke(): Any? {
        // branches no code constructs and that name another version's members are dropped
        when (tag) {
            1 -> {
                val fragment: Fragment = target as MineFragment
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so tag 1 must run while it is attached.
                val activity: FragmentActivity = fragment.requireActivity()
                val onGranted = MineDeferredProvider(fragment, 0)
                val onResult = LazyValueProvider(4)
                // The "bluetooth" service name returns a BluetoothManager, whose adapter gives the
                // on/off state.
                val systemService = activity.getSystemService("bluetooth")
                if (!(systemService as BluetoothManager).adapter.isEnabled) {
                    // Bluetooth is off: ask the user to turn it on first
                    val title = ResourceUtils.getString(R.string.common_bluetooth_permission_title)
                    val content = ResourceUtils.getString(R.string.common_bluetooth_off_content)
                    val cancelText = ResourceUtils.getString(R.string.common_cancel)
                    val openText = ResourceUtils.getString(R.string.common_goto_open)
                    // Confirm asks the system to turn Bluetooth on. Cancel, the location dialog and
                    // the permission request report to the same onResult. onGranted is passed only
                    // to the permission request.
                    val confirmListener = EnableBluetoothClickListener()
                    val cancelListener = ScreenClickListener(onResult, 6)
                    CommonDialog(
                        activity, title, content, openText, cancelText, confirmListener, cancelListener,
                        0, 0, false, true, true, true).show()
                } else if (!CommonUtils.isLocationEnabled(activity)) {
                    // Location services are off, so only the GPS dialog is shown on this pass; it
                    // reports to onResult and no permissions are requested.
                    PermissionRequests.showGpsPermissionDialog(onResult, activity)
                } else {
                    // Reached only when both the adapter and location services are on.
                    val permissions = PermissionRequests.bluetoothPermissions()
                    // The interceptor gets the device-location explanation string, and the
                    // callback gets both onGranted and onResult.
                    XXPermissions.with(activity).permission(*permissions)
                        .interceptor(LocationPermissionInterceptor(R.string.common_location_content_device))
                        .unchecked().request(PermissionResultCallback(onGranted, onResult))
                }
                return Unit
            }
            2 -> {
                target as IDataHelper
                // The handler receives uncaught exceptions from coroutines launched in the scope.
                val handler = DataHelperExceptionHandler(CoroutineExceptionHandler.Key)
                // SupervisorJob keeps one failing child from cancelling its siblings, and work
                // runs on Dispatchers.IO. Each call builds a new scope that nothing here cancels,
                // so the caller owns it.
                return CoroutineScope(SupervisorJob() + handler + Dispatchers.IO)
            }
            else -> {
                val p0 = target as Runnable
                // Runs synchronously on the calling thread before Unit is returned.
                p0.run()
                return Unit
            }
        }
    }

}
