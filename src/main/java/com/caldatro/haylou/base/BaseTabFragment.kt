/*
 * Gates device navigation from a tab fragment behind three checks: Bluetooth, location services
 * and, below Android 12, location permission. After those checks it picks a device intent by tab
 * index and starts it. requestLocationAndOpen runs the checks in order and stops at the first one
 * that fails, showing a prompt or requesting permission. On Android 12 and above it calls
 * launchTabTarget directly; below that, the permission result goes to TabSelectCallback.
 * launchTabTarget reads the bound devices of type 2, can refuse tabs 0 and 2, and consumes
 * pendingDeviceAddress, which the location helper's callback fills.
 */
package com.caldatro.haylou.base

import android.os.Build
import androidx.annotation.LayoutRes
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.ClickDispatchListener
import com.caldatro.AppDatabase
import com.caldatro.haylou.utils.CommonUtils
import com.caldatro.lib_common.base.BleStateFragment
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.lib_common.permission.CameraPermissionInterceptor
import com.caldatro.lib_common.permission.LocationPermissionInterceptor
import com.brarivia.hayloufun.R
import app.device.AppRegistry
import intents.DeviceIntentProvider

abstract class BaseTabFragment: BleStateFragment{

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Held as a Lazy object rather than delegated, so callers read it through value, and the
     * interceptor is built on the first such read.
     */
    internal val lazyTabHelper = lazy { CameraPermissionInterceptor() }

    private val lazyPermissionInterceptor by lazy { LocationPermissionInterceptor(R.string.common_location_content_device) }

    /**
     * An empty string means no address is pending; the location helper's callback fills it, and
     * launchTabTarget clears it after each launch.
     */
    protected var pendingDeviceAddress = ""

    /**
     * Built only on first access; its callback stores the reported address in pendingDeviceAddress
     * for a later tab 2 launch.
     */
    private val lazyLocationHelper by lazy {
        LocationRequestHelper(this, lazyPermissionInterceptor) {
            pendingDeviceAddress = it
        }
    }

    /**
     * 先检查蓝牙和“定位服务”，Android 12 以下还需申请定位权限，之后再跳转
     */
    fun requestLocationAndOpen(tabIndex: Int) {
        // Bluetooth is checked first: when it is off, only the Bluetooth permission request runs
        // and no later check happens.
        if (!isBleEnable()) {
            requestBluetoothPermission()
            return
        }
        //判断“位置信息”
        if (!CommonUtils.isLocationEnabled(requireContext())) {
            // With location services off, the flow ends here; the dialog's clicks go to
            // ClickDispatchListener with code 2, and this call opens no tab.
            CommonDialog(
                requireContext(),
                getString(R.string.common_gps_permission_title),
                getString(R.string.common_gps_permission_content),
                getString(R.string.common_goto_open),
                getString(R.string.common_cancel),
                ClickDispatchListener(this, 2),
                null,
                0,
                0,
                false,
                true,
                true,
                true,
            ).show()
            return
        }
        // Android 12+ 不再申请定位权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            launchTabTarget(tabIndex)
            return
        }
        //【定位服务】打开时检测定位权限
        XXPermissions
            .with(this)
            .permission(arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
            .interceptor(lazyPermissionInterceptor)
            .unchecked()
            .request(TabSelectCallback(this, tabIndex))
    }

    fun launchTabTarget(tabIndex: Int) {
        // Returns before the database read, so an invalid index starts nothing and leaves
        // pendingDeviceAddress as it was.
        if (tabIndex == -1) return //无效
        // Bound devices of type 2; this list gates tabs 0 and 2 below and decides between the
        // unbind and connect intents for tab 3.
        val boundedDevices = AppDatabase.getInstance().boundedDeviceDao().getBoundDeviceByType(
                2,
            )
        // Tabs 0 and 2 are refused while any such device is bound; the dialog has no second
        // button, and pendingDeviceAddress is kept for later.
        if ((tabIndex == 0 || tabIndex == 2) && boundedDevices.isNotEmpty()) {
            CommonDialog(
                requireContext(), null,
                getString(R.string.common_device_bound_dialog_content),
                getString(R.string.common_device_bound_dialog_button),
                null,
                null,
                null,
                0,
                0,
                true,
                true,
                true,
                true,
            ).show()
            return
        }
        // Tab 2 reaches this point only when no device is bound, so it builds a remove intent for
        // the stored address if one is pending, else a connect intent. Tab 3 with an empty bound
        // list yields the unbind intent, and any index outside 0 to 3 yields connect. Every branch
        // yields null when no DeviceIntentProvider is registered.
        val nextIntent =
            when(tabIndex) {
                0 -> AppRegistry.getService(DeviceIntentProvider::class.java)?.buildScanIntent()
                1 -> AppRegistry.getService(DeviceIntentProvider::class.java)?.buildConnectIntent()
                2 -> {
                    if (pendingDeviceAddress.isNotEmpty()) {
                        AppRegistry.getService(DeviceIntentProvider::class.java)?.buildRemoveIntent(pendingDeviceAddress)
                    } else {
                        AppRegistry.getService(DeviceIntentProvider::class.java)?.buildConnectIntent()
                    }
                }
                3 -> if (boundedDevices.isNullOrEmpty()) {
                    AppRegistry.getService(DeviceIntentProvider::class.java)?.buildUnbindIntent()
                } else {
                    AppRegistry.getService(DeviceIntentProvider::class.java)?.buildConnectIntent()
                }
                else -> AppRegistry.getService(DeviceIntentProvider::class.java)?.buildConnectIntent()
            }
        // The intent can be null here; the address is cleared afterwards, so it is used for at
        // most one launch.
        AppRegistry.startActivitySafely(nextIntent, requireActivity())
        pendingDeviceAddress = ""
    }
}
