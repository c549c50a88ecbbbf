/*
 * Intercepts Bluetooth scan and connect permission requests and can show an explanation dialog
 * before the system prompt. requestPermissions either reports success straight away, opens the
 * dialog when showDialog is set, or hands off to PermissionCallbackHelper.handleRequest. The
 * dialog's positive button either restarts the request through PermissionFragment with this
 * interceptor or, after a permanent denial, opens the settings page. Its cancel button finishes
 * the activity. Results come back to deniedPermissions and grantedPermissions, which forward them
 * to the shared helper.
 */
package com.caldatro.lib_common.permission

import android.Manifest
import android.app.Activity
import android.view.View
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.PermissionFragment
import com.caldatro.lib_common.base.CommonDialog
import i4.StringRes
import v1.PermissionCallbackHelper
import v1.PermissionCheckUtils

/**@description 权限请求拦截 */
class BlePermissionInterceptor @JvmOverloads constructor(private var showDialog: Boolean = false) :
    IPermissionInterceptor {

    /**
     * BLUETOOTH_SCAN and BLUETOOTH_CONNECT are the permissions checked here, whichever list a
     * caller passes in.
     */
    private val blePermissions by lazy {
        arrayOf(
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
    }

    /**
     * 权限申请被拒绝或者无法申请时回调该方法
     *
     * @param activity              Activity对象-用于打开权限设置页
     * @param allPermissions        当前申请的所有权限
     * @param deniedPermissions     被拒绝的权限列表
     * @param never                 如果为true，代表用户勾选了不再询问且被拒绝权限
     * @param callback              权限申请结果回调接口
     */
    override fun deniedPermissions(
        activity: Activity?,
        allPermissions: List<String?>?,
        deniedPermissions: List<String?>?,
        never: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The denial is reported to the helper first, before any settings dialog below appears.
        PermissionCallbackHelper.handleDenied(
            this,
            activity,
            allPermissions,
            deniedPermissions,
            never,
            callback
        )
        // This check does not depend on never, so any denial callback that finds the Bluetooth
        // pair permanently denied opens the dialog.
        if (PermissionCheckUtils.isPermanentDenied(activity, blePermissions)) {
            // With gotoSetting = true the positive button opens settings, so the Bluetooth list
            // passed here is never requested.
            showBleLocationDialog(activity!!, callback, blePermissions.toMutableList(), true)
        }
    }

    /**
     * 授予了全部或者部分权限回调该方法
     *
     * @param activity              Activity对象-用于打开权限设置页
     * @param allPermissions        当前申请的所有权限
     * @param grantedPermissions    已被授予的权限列表
     * @param all                   如果为true，代表授予了全部权限，否则是授予部分权限
     * @param callback              权限申请结果回调接口
     */
    override fun grantedPermissions(
        activity: Activity?,
        allPermissions: List<String?>?,
        grantedPermissions: List<String?>?,
        all: Boolean,
        callback: OnPermissionCallback?
    ) {
        PermissionCallbackHelper.handleGranted(
            this,
            activity,
            allPermissions,
            grantedPermissions,
            all,
            callback
        )
    }

    override fun requestPermissions(
        activity: Activity?,
        callback: OnPermissionCallback?,
        permissions: MutableList<String?>
    ) {
        // Only the Bluetooth pair is checked. When it is held, the caller's list is reported as
        // fully granted, even if it contains other permissions.
        if (PermissionCheckUtils.isGranted(activity, blePermissions)) {
            callback?.onGranted(permissions, true)
            return
        }

        // When showDialog is set, the explanation comes first and the request starts only on a
        // positive click; otherwise the helper requests directly.
        if (showDialog) {
            showBleLocationDialog(activity!!, callback, permissions)
        } else {
            PermissionCallbackHelper.handleRequest(this, activity, callback, permissions)
        }
    }

    /**
     * The default gotoSetting = false makes the positive button request the given permissions;
     * cancel closes the activity in both modes.
     */
    private fun showBleLocationDialog(
        activity: Activity,
        callback: OnPermissionCallback?,
        permissions: List<String?>?,
        gotoSetting: Boolean = false
    ) {

        CommonDialog.Builder(activity)
            .setTitle(activity.getString(StringRes.common_ble_location_title))
            .setContent(activity.getString(StringRes.common_ble_location_content))
            .setNegativeText(activity.getString(StringRes.common_cancel))
            .setNegativeClickListener { v: View? -> onBleCancelClick(activity, v) }
            .setPositiveText(activity.getString(StringRes.common_goto_open))
            .setPositiveClickListener { v: View? ->
                onBleGotoClick(
                    gotoSetting,
                    activity,
                    permissions,
                    this,
                    callback,
                    v
                )
            }
            .build()
            .show()
    }

    companion object {
        private fun onBleGotoClick(
            gotoSetting: Boolean,
            activity: Activity,
            permissions: List<String?>?,
            interceptor: BlePermissionInterceptor,
            callback: OnPermissionCallback?,
            v: View?
        ) {
            // True only for the permanent-denial dialog; the false branch copies the list, turning
            // null into an empty list, and reruns the request through this interceptor.
            if (gotoSetting) {
                PermissionCheckUtils.gotoPermissionSettings(activity)
            } else {
                PermissionFragment.beginRequest(
                    activity,
                    ArrayList(permissions ?: emptyList()),
                    interceptor,
                    callback
                )
            }
        }


        /**
         * Cancel finishes the hosting activity, so declining Bluetooth access leaves the screen
         * rather than continuing without it.
         */
        private fun onBleCancelClick(activity: Activity, v: View?) {
            activity.finish()
        }
    }
}
