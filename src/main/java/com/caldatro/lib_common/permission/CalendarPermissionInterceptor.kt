/*
 * Shows an explanation dialog before a calendar permission request unless everything is already
 * granted, and tracks repeated permanent denials in the stored flag hasShowCalendarDialog. The
 * dialog's confirm button carries this interceptor and the callback into
 * RequestPermissionsClickListener. After a denial, the first don't-ask-again only sets the flag,
 * and the next one opens the app's permission settings page.
 */
package com.caldatro.lib_common.permission

import android.app.Activity
import com.hjq.permissions.IPermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.caldatro.hayloufun.test.SwitchClickListener
import com.caldatro.lib_common.base.CommonDialog
import com.caldatro.module_device.util.ext.CommonUtils
import com.brarivia.hayloufun.R

/**
 * 日历权限申请
 */
class CalendarPermissionInterceptor : IPermissionInterceptor {

    /**
     * The request is never started directly here; when anything is missing, it depends entirely on
     * the dialog's positive button.
     */
    override fun launchPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        callback: OnPermissionCallback?
    ) {
        // 如果已经全部授权，那么就直接回调成功
        if (XXPermissions.isGranted(activity, allPermissions)) {
            callback?.onGranted(allPermissions, true)
            return
        }
        //是否已经展示过权限弹窗
        CommonUtils.mmkv.decodeBool("hasShowCalendarDialog", false)

        //声明弹窗
        val mCommonDialog = CommonDialog(
            activity,
            title = activity.getString(R.string.common_calendar_permission_title),
            content = activity.getString(R.string.common_calendar_permission_content),
            positiveButton = activity.getString(R.string.common_goto_open),
            negativeButton = activity.getString(R.string.common_cancel),
            onClickListenerPositive = RequestPermissionsClickListener(
                activity,
                allPermissions,
                this,
                callback
            ),
            onClickListenerNegative = SwitchClickListener(1)
        )

        //弹窗
        mCommonDialog.show()
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        allPermissions: MutableList<String>,
        deniedPermissions: MutableList<String>,
        doNotAskAgain: Boolean,
        callback: OnPermissionCallback?
    ) {
        // The library's default handling runs first on every denial; the flag logic below only
        // adds to it.
        super.deniedPermissionRequest(
            activity,
            allPermissions,
            deniedPermissions,
            doNotAskAgain,
            callback
        )
        //是否已经展示过权限弹弹窗
        val hasShowContactDialog =
            CommonUtils.getBoolean("hasShowCalendarDialog", false)
        // Worked case: the first don't-ask-again denial finds the flag false, sets it to true and
        // opens nothing; the second finds it true and opens the settings page. An ordinary denial
        // in between clears the flag and restarts the count.
        when {
            doNotAskAgain -> {
                if (!hasShowContactDialog) {
                    CommonUtils.putValue(
                        "hasShowCalendarDialog",
                        true
                    )
                } else {
                    //勾选了不在询问 且已经弹过二次弹窗
                    XXPermissions.startPermissionActivity(activity)
                }
            }
            else -> {
                CommonUtils.putValue(
                    "hasShowCalendarDialog", false
                )
            }
        }
    }
}
