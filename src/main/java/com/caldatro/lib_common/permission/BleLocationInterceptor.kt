/*
 * Wraps a permission request for the blePermissions array in an explanatory dialog. When
 * blePermissions are already granted, it reports success directly. When showRationale is set, it
 * shows the dialog before any request; otherwise it defers to the library. After a denial, the
 * library default runs first, and the dialog follows if blePermissions are permanently denied.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.activity.MineClickHandler
import com.caldatro.haylou.service.watch.prisavan.IndexedProvider
import com.caldatro.lib_common.base.BaseDialog
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R

/**
 * 蓝牙定位申请
 */
class BleLocationInterceptor(var showRationale: Boolean = false) :
    IPermissionInterceptor {

    /** 蓝牙定位权限 */
    @Suppress("UNCHECKED_CAST")
    private val blePermissions by lazy(IndexedProvider(2) as () -> Array<String>)

    /**
     * Success depends on blePermissions alone, yet allPermissions is the list the callback
     * receives.
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        when {
            XXPermissions.isGranted(activity, blePermissions) -> {
                callback?.onGranted(allPermissions, true)
            }

            // Passes isGoSettings = false and the caller's allPermissions on to the positive
            // listener.
            showRationale -> {
                // 展示无法获取位置权限提示框
                showBleLocationDialog(activity, allPermissions, false, callback)
            }

            else -> {
                super.launchPermissionRequest(activity, allPermissions, callback)
            }
        }
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // Runs the library's default denial handling first; the dialog below is shown afterwards.
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )

        if (XXPermissions.isPermanentDenied(activity, blePermissions)) {
            // Passes isGoSettings = true and a fresh mutable copy of blePermissions, not the
            // denied list.
            showBleLocationDialog(activity, blePermissions.toMutableList(), true, callback)
        }
    }

    /**
     * 展示蓝牙无法获取位置权限提示框
     */
    private fun showBleLocationDialog(
        activity: Activity,
        permissions: MutableList<String>?,
        isGoSettings: Boolean = false,
        callback: OnPermissionCallback?
    ) {
        // isGoSettings and the permission list go to OpenSettingsOrRequestClickListener together
        // with this interceptor and the callback, so one dialog serves both the pre-request path
        // and the after-denial path.
        val dialog: BaseDialog = CommonDialog(
            activity,
            title = activity.getString(R.string.common_ble_location_title),
            content = activity.getString(R.string.common_ble_location_content),
            positiveButton = activity.getString(R.string.common_goto_open),
            negativeButton = activity.getString(R.string.common_cancel),
            onClickListenerPositive = OpenSettingsOrRequestClickListener(
                isGoSettings,
                activity,
                permissions,
                this,
                callback
            ),
            onClickListenerNegative = MineClickHandler(activity, 8)
        )
        dialog.show()
    }

}
