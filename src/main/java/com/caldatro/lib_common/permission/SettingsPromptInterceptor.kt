/*
 * Guards the phone permission with a dialog whose first listener receives an openSettings flag.
 * Which case applies depends on settingsPromptEnabled and on whether the permission is permanently
 * denied.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.brivenor.module_mine.ui.v2.ClickDispatcher
import com.caldatro.lib_common.base.CommonDialog
import com.brarivia.hayloufun.R

/**
 * 电话
 */

class SettingsPromptInterceptor : IPermissionInterceptor {

    /**
     * 为 false 时先弹窗说明，再申请权限
     */
    var settingsPromptEnabled = false

    override fun launchPermissionRequest(
        activity: Activity, allPermissions: List<String>,
        callback: OnPermissionCallback?
    ) {
        if (XXPermissions.isGranted(activity, allPermissions)) {
            callback?.onGranted(allPermissions, true)
            return
        }
        // While the flag is false, which is its default, every request not yet granted shows the
        // dialog with openSettings false. The permanent-denial check is not reached in that case.
        if (!settingsPromptEnabled) {
            this.showSettingsPrompt(activity, allPermissions, false, callback)
            return
        }

        // With the flag true, a permanent denial shows the dialog with openSettings true.
        // Otherwise the library's default request runs without a dialog.
        if (XXPermissions.isPermanentDenied(activity, allPermissions)) {
            this.showSettingsPrompt(activity, allPermissions, true, callback)
            return
        }
        super.launchPermissionRequest(activity, allPermissions, callback)
    }

    /**
     * 显示设置权限弹窗
     */

    fun showSettingsPrompt(
        activity: Activity,
        permissions: List<String>,
        openSettings: Boolean,
        callback: OnPermissionCallback?
    ) {

        // The title and text are the same in both cases. Only the flag given to the first listener
        // differs.
        CommonDialog(
            activity,
            activity.getString(R.string.common_get_permission_title),
            activity.getString(R.string.common_phone_permission_content),
            activity.getString(R.string.common_goto_setting),
            activity.getString(R.string.common_cancel),
            ConfirmPermissionClickListener(this, openSettings, activity, permissions, callback),
            ClickDispatcher(this, 4)
        ).show()

    }
}
